/*
 * Exercises label printing from the main window. Setup seeds a device id, a PARAM.ini that binds
 * the device to setup PDA1, and a label printer, format and product. It then starts a
 * PosteImpression on the same database and opens the label window. The tests check that a
 * validated request is written to impressionpda with the chosen format, quantity and device id and
 * is marked printed. They also check that the format survives reopening and that nothing is
 * written without a format or a selected product. The @After stops the PosteImpression before the
 * app.
 */
package com.talritro.gestockcbandroid.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.widget.Spinner;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import serveur.PosteImpression;

/** Label printing requests from the main window, printed by the shop's PC stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EtiquetteTest {
    private Appli appli;
    private PosteImpression poste;

    @Before
    public void demarre() throws Exception {
        // This device id is the value later expected in the demandeepar column.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // Written before the app starts so that it binds to PDA1, whose row below names printer
        // Zebra.
        Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "PARAM.ini").toPath(), "[PARAM]\nPARAM=PDA1\n");
        appli = Appli.identifiee();
        appli.sql("INSERT INTO parametragebl (nomparametragebl, imprimanteetiquette, typeimprimanteetiquette, nomzone) VALUES ('PDA1', 'Zebra', 1, 'Magasin')");
        appli.sql("INSERT INTO numeropiece VALUES (DEFAULT)");
        appli.sql("INSERT INTO etiquette (nomformat) VALUES ('Petit')");
        appli.sql("INSERT INTO produit (reference, gencode, libprod) VALUES ('P1', '111', 'Vis')");
        // Given the app's database url, so it handles the requests that the app writes to the same
        // tables.
        poste = PosteImpression.demarre(appli.url, "sa", "");
        appli.clic("BT_ETIQUETTE");
    }

    @After
    public void arrete() {
        poste.arrete();
        appli.arrete();
    }

    @Test
    public void troisEtiquettesDUnProduitSontDemandeesEtImprimees() throws Exception {
        ((Spinner) appli.vue("Combo_ETIQUETTE")).setSelection(1);
        // Scanning 111 selects P1 with a quantity of 1; the two + clicks raise it to 3, the
        // qetiquette value checked below.
        appli.saisit("SAI_ChampCB", "111");
        appli.clic("BT_Plus");
        appli.clic("BT_Plus");
        appli.clic("BT_Valider");
        assertEquals("L'impression s'est bien déroulée.", WDAPIDialogue.dernierMessage());
        assertEquals(1L, appli.valeur("SELECT COUNT(*) FROM impressionpda"));
        // impressionrealisee = 1 shows that the PosteImpression processed the request; P1 has no
        // variants, so idsousproduit is 0.
        assertEquals(1L, appli.valeur("SELECT COUNT(*) FROM impressionpda WHERE nomimprimante = 'Zebra' AND nomformat = 'Petit' AND reference = 'P1'"
                + " AND idsousproduit = 0 AND qetiquette = 3 AND nomparametrage = 'PDA1' AND etat = 'ETIQUETTE' AND demandeepar = 'a1b2c3' AND impressionrealisee = 1"));
    }

    @Test
    public void leFormatChoisiEstGardeALaReouverture() throws Exception {
        ((Spinner) appli.vue("Combo_ETIQUETTE")).setSelection(1);
        // Back closes the label window, so seeing Petit after reopening shows the choice is kept
        // between openings.
        appli.activite.get().onBackPressed();
        appli.clic("BT_ETIQUETTE");
        assertTrue(appli.ecran(), appli.ecran().contains("Combo_ETIQUETTE: Etiquette = Petit"));
    }

    @Test
    public void sansFormatRienNEstEcrit() throws Exception {
        // The format spinner is left untouched, so validation is refused before anything is
        // written.
        appli.saisit("SAI_ChampCB", "111");
        appli.clic("BT_Valider");
        assertEquals("Vous devez impérativement sélectionner un format d'étiquette.", WDAPIDialogue.dernierMessage());
        assertEquals(0L, appli.valeur("SELECT COUNT(*) FROM impressionpda"));
    }

    @Test
    public void annulerDansLesVariantesRevientALaFenetreEtiquette() throws Exception {
        // appelvariante 1 makes scanning 222 open the variant window instead of selecting the
        // product.
        appli.sql("INSERT INTO produit (reference, gencode, libprod, appelvariante) VALUES ('P2', '222', 'Pull', 1)");
        appli.sql("INSERT INTO themevariante (idthemevariante, themevariante) VALUES (1, 'Rouge')");
        appli.sql("INSERT INTO sousproduit (idsousproduit, reference, idthemevariante1) VALUES (1, 'P2', 1)");
        appli.saisit("SAI_ChampCB", "222");
        assertTrue(appli.ecran(), appli.ecran().startsWith("Fenêtre FEN_CLASSEVARIANTEETIQUETTE"));
        appli.clic("BT_Annuler");
        assertTrue(appli.ecran(), appli.ecran().startsWith("Fenêtre Fen_ETIQUETTECB") && appli.ecran().contains("Lib_ProduitTrouve = Aucun produit sélectionné"));
    }

    @Test
    public void unProduitAVariantesLaisseSansChoixNeSImprimePas() throws Exception {
        appli.sql("INSERT INTO produit (reference, gencode, libprod, appelvariante) VALUES ('P2', '222', 'Pull', 1)");
        ((Spinner) appli.vue("Combo_ETIQUETTE")).setSelection(1);
        appli.saisit("SAI_ChampCB", "111");
        // Scanning P2 after P1 replaces the selection and opens the variant window; closing it
        // with Back leaves no product selected, so P1 is not printed either.
        appli.saisit("SAI_ChampCB", "222");
        appli.activite.get().onBackPressed();
        appli.clic("BT_Valider");
        assertEquals("Aucun produit sélectionné pour le moment.", WDAPIDialogue.dernierMessage());
        assertEquals(0L, appli.valeur("SELECT COUNT(*) FROM impressionpda"));
    }
}
