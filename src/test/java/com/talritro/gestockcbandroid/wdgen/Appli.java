package com.talritro.gestockcbandroid.wdgen;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import org.h2.tools.Server;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import serveur.ServeurDonnees;

/**
 * Drives the app as a person would: the data server stand-in on a loopback port, the settings file
 * in the data folder, the launcher, then taps and typing on the views of the window on top.
 */
final class Appli {
    final Server serveur;
    final String url;
    ActivityController<WDActiviteLanceur> activite;

    private Appli(Server serveur, String base) {
        this.serveur = serveur;
        this.url = "jdbc:h2:tcp://127.0.0.1:" + serveur.getPort() + "/" + base;
    }

    /** Server stand-in, a settings file naming one company (its database), and the launcher. */
    static Appli demarre() throws Exception {
        File dossier = Files.createTempDirectory("serveur").toFile();
        Appli a = new Appli(ServeurDonnees.demarre(0, dossier.getPath()), "gestockcbreseau");
        File ini = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ConnexionHFCS.ini");
        Files.writeString(ini.toPath(), "[CONNEXION]\nServeur=127.0.0.1\nPort=" + a.serveur.getPort()
                + "\nUtilisateur=sa\nMotDePasse=\n[SOCIETES]\nSociete1=gestockcbreseau\n");
        a.activite = Robolectric.buildActivity(WDActiviteLanceur.class).setup();
        return a;
    }

    /** Started, the company chosen (so its data model exists) and a user made by the test logged in. */
    static Appli identifiee() throws Exception {
        Appli a = demarre();
        a.clic("BT_Valider");
        a.sql("INSERT INTO personne (nom, prenom, civilite, motdepasse, nomgroupware) VALUES ('Martin', 'Paul', 'M.', 'secret', '')");
        a.saisit("SAI_Utilisateur", "Martin");
        a.saisit("SAI_MotDePasse", "secret");
        a.clic("BT_Valider");
        return a;
    }

    void arrete() {
        activite.pause().stop().destroy();
        serveur.stop();
    }

    // --- the database, as the shop's other programs see it ---------------------------------------------
    void sql(String requete, Object... valeurs) throws Exception {
        try (Connection c = DriverManager.getConnection(url, "sa", ""); PreparedStatement p = c.prepareStatement(requete)) {
            for (int i = 0; i < valeurs.length; i++) p.setObject(i + 1, valeurs[i]);
            p.execute();
        }
    }

    /** The first column of the first row, or null. */
    Object valeur(String requete, Object... valeurs) throws Exception {
        try (Connection c = DriverManager.getConnection(url, "sa", ""); PreparedStatement p = c.prepareStatement(requete)) {
            for (int i = 0; i < valeurs.length; i++) p.setObject(i + 1, valeurs[i]);
            try (ResultSet r = p.executeQuery()) {
                return r.next() ? r.getObject(1) : null;
            }
        }
    }

    // --- the screen ------------------------------------------------------------------------------------
    View vue(String nom) {
        return WDActiviteLanceur.vue(nom);
    }

    void clic(String nom) {
        vue(nom).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types into an edit field, then leaves it with the keyboard's Done key, as a scanner's Enter does. */
    void saisit(String nom, String texte) {
        EditText e = (EditText) vue(nom);
        e.requestFocus();
        e.setText(texte);
        e.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ShadowLooper.idleMainLooper();
    }

    String ecran() {
        return WDActiviteLanceur.ecran();
    }
}
