/*
 * Drives the launcher through the Appli helper and checks how startup ends. A good login reaches
 * Fen_Demarrage, shows a welcome toast and sets the global user id. A wrong password keeps
 * Fen_Login open, a missing connection settings file shows a message, and answering No to the quit
 * prompt keeps the activity alive. Each test assigns appli first, so the shared @After has
 * something to stop.
 */
package com.talritro.gestockcbandroid.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** From the launcher: company choice, login, the main window. */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest {
    private Appli appli;

    @After
    public void arrete() {
        appli.arrete();
    }

    @Test
    public void laSocieteChoisieEtLaConnexionMenentALaFenetrePrincipale() throws Exception {
        appli = Appli.identifiee();
        String ecran = appli.ecran();
        assertTrue(ecran, ecran.startsWith("Fenêtre Fen_Demarrage"));
        assertEquals("Bienvenue, M. Martin Paul", ShadowToast.getTextOfLatestToast());
        // The global user id is widened through Number before comparing; the logged-in user is
        // expected to have id 1.
        assertEquals(1L, ((Number) GWDPGeStockCBAndroid.vWD_gnUtilisateur.getValeurInterne()).longValue());
    }

    @Test
    public void unMauvaisMotDePasseEstRefuse() throws Exception {
        appli = Appli.demarre();
        // The first Valider confirms the company choice and opens the login window; the user row
        // is inserted only after that, before the credentials are typed.
        appli.clic("BT_Valider");
        appli.sql("INSERT INTO personne (nom, motdepasse) VALUES ('Martin', 'secret')");
        appli.saisit("SAI_Utilisateur", "Martin");
        appli.saisit("SAI_MotDePasse", "faux");
        appli.clic("BT_Valider");
        assertTrue(appli.ecran(), appli.ecran().startsWith("Fenêtre Fen_Login"));
        assertEquals("Nom d'utilisateur ou mot de passe incorrect.", WDAPIDialogue.dernierMessage());
    }

    @Test
    public void sansFichierDeConnexionUnMessageEstAffiche() throws Exception {
        appli = Appli.demarre();
        // The launcher is torn down and its connection settings file is deleted from the files
        // folder, so the freshly built launcher starts without it.
        appli.activite.pause().stop().destroy();
        new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "ConnexionHFCS.ini").delete();
        appli.activite = org.robolectric.Robolectric.buildActivity(fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur.class).setup();
        assertTrue(WDAPIDialogue.dernierMessage(), WDAPIDialogue.dernierMessage().startsWith("Aucune société n'est paramétrée"));
    }

    @Test
    public void quitterReponduNonGardeLApplicationOuverte() throws Exception {
        appli = Appli.identifiee();
        // The answer is set before the click, so BT_FIN's confirmation is answered No.
        WDAPIDialogue.repondreOuiNon(false);
        appli.clic("BT_FIN");
        assertTrue(appli.ecran().startsWith("Fenêtre Fen_Demarrage"));
        assertFalse(appli.activite.get().isFinishing());
    }
}
