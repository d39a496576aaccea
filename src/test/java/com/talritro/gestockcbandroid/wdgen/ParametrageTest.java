/*
 * Covers three actions from the main window of a logged-in app. Choosing a setup writes it to
 * PARAM.ini, and after a full restart and login it is shown again. Switching user requires the new
 * user's password. The screen lock stays in place until the right password is given.
 */
package com.talritro.gestockcbandroid.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device's setup, the change of user and the screen lock, from the main window. */
@RunWith(RobolectricTestRunner.class)
public class ParametrageTest {
    private Appli appli;

    @After
    public void arrete() {
        appli.arrete();
    }

    @Test
    public void leParametrageChoisiEstEcritDansParamIniEtReluAuDemarrageSuivant() throws Exception {
        appli = Appli.identifiee();
        appli.sql("INSERT INTO parametragebl (nomparametragebl) VALUES ('Atelier'), ('Comptoir')");
        appli.clic("BT_PARAMETRAGE");
        ((Spinner) appli.vue("Combo_Parametrage")).setSelection(2);
        assertTrue(appli.ecran(), appli.ecran().contains("Ce PDA est lié au paramétrage : Comptoir"));
        File ini = new File(RuntimeEnvironment.getApplication().getFilesDir(), "PARAM.ini");
        // The exact file content: a PARAM section with a single PARAM key.
        assertEquals("[PARAM]\nPARAM=Comptoir\n", Files.readString(ini.toPath()));
        // The launcher is destroyed and rebuilt, so the setup can come back only from PARAM.ini; a
        // login follows to reach the main window again.
        appli.activite.pause().stop().destroy();
        appli.activite = Robolectric.buildActivity(WDActiviteLanceur.class).setup();
        appli.clic("BT_Valider");
        appli.saisit("SAI_Utilisateur", "Martin");
        appli.saisit("SAI_MotDePasse", "secret");
        appli.clic("BT_Valider");
        assertTrue(appli.ecran(), appli.ecran().contains("Ce PDA est lié au paramétrage : Comptoir"));
    }

    @Test
    public void unAutreUtilisateurPrendLaMainAvecSonMotDePasse() throws Exception {
        appli = Appli.identifiee();
        appli.sql("INSERT INTO personne (nom, motdepasse) VALUES ('Durand', 'mdp')");
        appli.clic("BT_Utilisateur");
        appli.saisit("SAI_Utilisateur", "Durand");
        appli.saisit("SAI_MotDePasse", "faux");
        appli.clic("BT_Valider");
        // With the wrong password the window stays open and the global user name still holds the
        // previous user.
        assertTrue(appli.ecran(), appli.ecran().startsWith("Fenêtre Fen_ChangementUtilisateur"));
        assertEquals("Martin", GWDPGeStockCBAndroid.vWD_gsGPWPersonne.getString());
        appli.saisit("SAI_MotDePasse", "mdp");
        appli.clic("BT_Valider");
        assertEquals("Durand", GWDPGeStockCBAndroid.vWD_gsGPWPersonne.getString());
    }

    @Test
    public void leVerrouRefuseUnMauvaisMotDePasseEtSOuvreAvecLeBon() throws Exception {
        appli = Appli.identifiee();
        appli.clic("BT_VERROUECRAN");
        appli.saisit("SAI_MotDePasse", "faux");
        appli.clic("BT_Valider");
        assertEquals("Mot de passe incorrect.", WDAPIDialogue.dernierMessage());
        appli.activite.get().onBackPressed();
        // Back after the refusal does not bypass the lock; the lock window is still showing.
        assertTrue(appli.ecran(), appli.ecran().startsWith("Fenêtre Fen_Verrou"));
        appli.saisit("SAI_MotDePasse", "secret");
        appli.clic("BT_Valider");
        assertTrue(appli.ecran(), appli.ecran().startsWith("Fenêtre Fen_Demarrage"));
    }
}
