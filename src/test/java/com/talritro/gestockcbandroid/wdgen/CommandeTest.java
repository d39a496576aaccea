/*
 * Drives supplier orders through the screens and checks the tables with SQL. Each test starts with
 * a logged-in user, zone Magasin, a PDA1 setup printing on A4, supplier Dupont, and products P1 (2
 * per unit) and P3 (0.5 per unit, packs of 6). commande inserts an order C7 with its lines by SQL,
 * rappelle recalls one through the screens by state and row, and egal compares decimals by value.
 * The tests cover totals with discount, double validation, print and reception with PMP, partial
 * reception and correction, the demo limit, and deletion.
 */
package com.talritro.gestockcbandroid.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import serveur.PosteImpression;

/** Supplier orders from the main window: entry, save, recall, validation and print, reception, correction. */
@RunWith(RobolectricTestRunner.class)
public class CommandeTest {
    private Appli appli;

    @Before
    public void demarre() throws Exception {
        Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "PARAM.ini").toPath(), "[PARAM]\nPARAM=PDA1\n");
        appli = Appli.identifiee();
        appli.sql("INSERT INTO zonestockage (nomzone) VALUES ('Magasin')");
        appli.sql("INSERT INTO numeropiece DEFAULT VALUES");
        // imprimantea4 A4 is the printer later found in impressionpda.
        appli.sql("INSERT INTO parametragebl (nomparametragebl, nomzone, imprimantea4) VALUES ('PDA1', 'Magasin', 'A4')");
        appli.sql("INSERT INTO fournisseur (nomfournisseur) VALUES ('Dupont')");
        // P1 has conditionnement 0 and P3 conditionnement 6, the pack size the reception tests
        // multiply by.
        appli.sql("INSERT INTO produit (reference, gencode, libprod, prixachatht, conditionnement) VALUES ('P1', '111', 'Vis', 2, 0), ('P3', '333', 'Ecrou', 0.5, 6)");
    }

    @After
    public void arrete() {
        appli.arrete();
    }

    /** An order saved by SQL: lines {reference, libprod, quantite, conditionnement, prixachat, remise, qlivree}. */
    private long commande(int etat, Object[]... lignes) throws Exception {
        // Header numbered by the database; the new number is read back as MAX(numcommande), so
        // each call must produce the highest one.
        appli.sql("INSERT INTO commandefournisseur (numeropiece, etatcommande, nomfournisseur, nomzone) VALUES ('C7', ?, 'Dupont', 'Magasin')", etat);
        long n = ((Number) appli.valeur("SELECT MAX(numcommande) FROM commandefournisseur")).longValue();
        for (Object[] l : lignes) {
            appli.sql("INSERT INTO lignecdefournisseur (numcommande, reference, libprod, quantite, conditionnement, prixachat, remise, qlivree) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                    n, l[0], l[1], l[2], l[3], l[4], l[5], l[6]);
        }
        return n;
    }

    /**
     * Recall path: state picked in SEL_Etat, list shown with BT_Afficher, row picked, then
     * validated.
     */
    private void rappelle(int etat, int ligne) {
        appli.clic("BT_Rappel");
        appli.clic("SEL_Etat#" + etat);
        appli.clic("BT_Afficher");
        appli.clic("Table_Commande#" + ligne);
        appli.clic("BT_Valider");
    }

    private static void egal(String attendu, Object valeur) {
        // Compares by value with compareTo, so 30 matches 30.00; both values go into the failure
        // message, and a null or non-BigDecimal value throws.
        assertEquals(attendu + " <> " + valeur, 0, new BigDecimal(attendu).compareTo((BigDecimal) valeur));
    }

    /**
     * Total traced: P1 10 × 2 = 20, less 10 % = 18, plus P2 4 × 3 = 12, gives 30.
     */
    @Test
    public void uneCommandeDeDeuxLignesAvecRemiseEnregistreeALeBonTotal() throws Exception {
        appli.sql("INSERT INTO produit (reference, libprod, prixachatht, appelvariante) VALUES ('P2', 'Pull', 3, 1)");
        appli.sql("INSERT INTO themevariante (idthemevariante, themevariante) VALUES (1, 'Rouge'), (2, 'Bleu'), (3, 'XL')");
        appli.sql("INSERT INTO sousproduit (idsousproduit, reference, idthemevariante1, idthemevariante2) VALUES (1, 'P2', 1, 3), (2, 'P2', 2, 0)");
        appli.clic("BT_CDF");
        assertTrue(appli.ecran(), appli.ecran().startsWith("Fenêtre Fen_COMMANDEFOUR : Aucun fournisseur sélectionné\n"));
        ((Spinner) appli.vue("COMBO_FOURNISSEUR")).setSelection(1);
        appli.saisit("SAI_ChampCB", "111");
        appli.saisit("Quantite#1", "10");
        appli.saisit("Remise#1", "10");
        appli.clic("BT_Recherche");
        // pul finds Pull, whose variants then open the choice where row 2 is Bleu.
        appli.saisit("Sai_LibProd", "pul");
        appli.clic("BT_Rechercher");
        appli.clic("Table_Produit#1");
        appli.clic("BT_Valider");
        appli.clic("ZR_Variante#2");
        appli.clic("BT_Valider");
        appli.saisit("Quantite#2", "4");
        assertTrue(appli.ecran(), appli.ecran().contains("Lib_TotalHT = 30\n"));
        appli.clic("BT_Nouvelle");
        appli.clic("BT_Attente");
        // On hold means etatcommande 1, and the gencode starts with CDF.
        egal("30", appli.valeur("SELECT totalht FROM commandefournisseur WHERE etatcommande = 1 AND nomfournisseur = 'Dupont' AND nomzone = 'Magasin' AND gencode LIKE 'CDF%'"));
        assertEquals("Pull\r\nBleu", appli.valeur("SELECT libprod FROM lignecdefournisseur WHERE reference = 'P2' AND idsousproduit = 2 AND quantite = 4"));
        String ecran = appli.ecran();
        // After the hold the window is back to no supplier and no lines.
        assertTrue(ecran, ecran.startsWith("Fenêtre Fen_COMMANDEFOUR : Aucun fournisseur sélectionné\n") && ecran.contains("Table_Commande = 0 ligne(s)"));
    }

    /**
     * Validate, back, validate again: the tables still hold one header and one line.
     */
    @Test
    public void uneNouvelleCommandeValideeDeuxFoisNEstEnregistreeQuUneFois() throws Exception {
        appli.clic("BT_CDF");
        appli.saisit("SAI_ChampCB", "111");
        appli.clic("BT_Valider");
        appli.activite.get().onBackPressed();
        appli.clic("BT_Valider");
        assertEquals(1L, appli.valeur("SELECT COUNT(*) FROM commandefournisseur"));
        assertEquals(1L, appli.valeur("SELECT COUNT(*) FROM lignecdefournisseur"));
    }

    @Test
    public void rappeleeValideeImprimeeEtRecueEntierementElleEcritLesEntreesLePMPEtLEtat3() throws Exception {
        // Stock before reception: 6 units of P1 at 2.
        appli.sql("INSERT INTO mvtstock (reference, quantite, prixachat, entreesortie, datemvt, nomzone) VALUES ('P1', 6, 2, 1, '20260101', 'Magasin')");
        // P1 is 10 units at 2 with 10 % off; P3 is 4 packs of 6 at 3 a pack.
        long n = commande(1, new Object[] {"P1", "Vis", 10, 1, 2, 10, 0}, new Object[] {"P3", "Ecrou", 4, 6, 3, 0, 0});
        // The print station runs on the same database from before the print until it is stopped
        // and its message checked.
        PosteImpression poste = PosteImpression.demarre(appli.url, "sa", "");
        appli.clic("BT_CDF");
        rappelle(1, 1);
        assertTrue(appli.ecran(), appli.ecran().contains("RADTITRE = CDF n° C7\n") && appli.ecran().contains("Lib_TotalHT = 30\n"));
        appli.clic("BT_Valider");
        appli.clic("Valider");
        poste.arrete();
        assertEquals("L'impression s'est bien déroulée.", WDAPIDialogue.dernierMessage());
        // The print job is recorded with state CDFV, the setup's A4 printer and piece C7.
        assertEquals(1L, appli.valeur("SELECT COUNT(*) FROM impressionpda WHERE etat = 'CDFV' AND idcdf = ? AND nomimprimante = 'A4' AND numeropiece = 'C7'", n));
        // Validation moved the order to state 2, where it is now recalled for reception.
        rappelle(2, 1);
        appli.clic("BT_Reception");
        appli.clic("BT_Valider");
        assertEquals(3, appli.valeur("SELECT etatcommande FROM commandefournisseur WHERE numcommande = ?", n));
        // P3 enters as units: 4 packs × 6 = 24, at 3 / 6 = 0.5 each.
        egal("24", appli.valeur("SELECT quantite FROM mvtstock WHERE reference = 'P3' AND entreesortie = 1 AND prixachat = 0.5 AND numcommande = ? AND nomzone = 'Magasin'", n));
        // Net P1 price is 2 less 10 % = 1.8; PMP = (6 × 2 + 10 × 1.8) / 16 = 30 / 16 = 1.875.
        egal("1.875", appli.valeur("SELECT pmp FROM produit WHERE reference = 'P1'"));
    }

    /**
     * Orders 4 packs of 6; receiving 3 writes 18 units; a correction of 1 pack then brings qlivree
     * to 2 and the movements to 12 = 2 × 6.
     */
    @Test
    public void uneReceptionPartielleCorrigeeDonneLaBonneQuantiteLivree() throws Exception {
        long n = commande(2, new Object[] {"P3", "Ecrou", 4, 6, 3, 0, 0});
        appli.clic("BT_CDF");
        rappelle(2, 1);
        appli.clic("BT_Reception");
        appli.saisit("Col_Quantite#1", "3");
        appli.clic("BT_Valider");
        rappelle(2, 1);
        appli.clic("Table_Commande#1");
        appli.clic("BT_ModifQ");
        appli.saisit("Col_Correction#1", "1");
        WDAPIDialogue.repondreOuiNon(true);
        appli.clic("BT_Valider");
        egal("2", appli.valeur("SELECT qlivree FROM lignecdefournisseur WHERE numcommande = ?", n));
        egal("12", appli.valeur("SELECT SUM(quantite) FROM mvtstock WHERE numcommande = ?", n));
        appli.clic("Table_Commande#1");
        appli.clic("BT_ModifQ");
        // The row reads ordered 4, delivered 2, and a correction back at 0.
        assertTrue(appli.ecran(), appli.ecran().contains("Table_Modification#1: P3 | Ecrou |  | 4 | 2 | 0\n"));
    }

    /** More to correct than the order lines still hold (the movements count more): the lines go to 0 and the correction ends. */
    @Test
    public void uneCorrectionAuDelaDesLignesLesVideEtSeTermine() throws Exception {
        // The line says 1 pack delivered, while the movements already hold 18 units, that is 3
        // packs.
        long n = commande(2, new Object[] {"P3", "Ecrou", 4, 6, 3, 0, 1});
        appli.sql("INSERT INTO mvtstock (reference, quantite, entreesortie, numcommande, nomzone, idsousproduit) VALUES ('P3', 18, 1, ?, 'Magasin', 0)", n);
        appli.clic("BT_CDF");
        rappelle(2, 1);
        appli.clic("Table_Commande#1");
        appli.clic("BT_ModifQ");
        appli.saisit("Col_Correction#1", "2");
        WDAPIDialogue.repondreOuiNon(true);
        // A correction of 2: qlivree stops at 0, and the movements drop by 2 × 6 to 6.
        appli.clic("BT_Valider");
        egal("0", appli.valeur("SELECT qlivree FROM lignecdefournisseur WHERE numcommande = ?", n));
        egal("6", appli.valeur("SELECT SUM(quantite) FROM mvtstock WHERE numcommande = ?", n));
    }

    @Test
    public void laVingtEtUniemeCommandeNEstPasEnregistreeEnDemo() throws Exception {
        // Twenty orders already exist.
        for (int i = 0; i < 20; i++) appli.sql("INSERT INTO commandefournisseur (etatcommande) VALUES (1)");
        appli.clic("BT_CDF");
        appli.saisit("SAI_ChampCB", "111");
        appli.clic("BT_Nouvelle");
        appli.clic("BT_Attente");
        // The 21st is refused, and nothing is written.
        assertEquals("En version DEMO, vous ne pouvez pas enregistrer plus de 20 commandes.", WDAPIDialogue.dernierMessage());
        assertEquals(20L, appli.valeur("SELECT COUNT(*) FROM commandefournisseur"));
    }

    @Test
    public void laCommandeRappeleeEstSupprimeeSaufSiUneLigneEstRecue() throws Exception {
        // recue has 4 units received, so it cannot be deleted; ancienne has none.
        long recue = commande(2, new Object[] {"P1", "Vis", 10, 1, 2, 0, 4});
        long ancienne = commande(1, new Object[] {"P1", "Vis", 10, 1, 2, 0, 0});
        commande(1, new Object[] {"P1", "Vis", 5, 1, 2, 0, 0});
        appli.clic("BT_CDF");
        rappelle(2, 1);
        appli.clic("BT_Nouvelle");
        appli.clic("BT_Supprimer");
        assertEquals("Vous ne pouvez pas supprimer une commande pour laquelle des réceptions de marchandises ont été constatées.", WDAPIDialogue.dernierMessage());
        appli.clic("BT_Nouvelle");
        appli.clic("BT_Attente");
        // Row 2 of the state-1 list is expected to be ancienne, as the checks below show.
        rappelle(1, 2);
        // Pre-answers yes to the delete confirmation.
        WDAPIDialogue.repondreOuiNon(true);
        appli.clic("BT_Nouvelle");
        appli.clic("BT_Supprimer");
        assertEquals(2L, appli.valeur("SELECT COUNT(*) FROM commandefournisseur"));
        assertEquals(0L, appli.valeur("SELECT COUNT(*) FROM commandefournisseur WHERE numcommande = ?", ancienne));
        // recue keeps state 2 even after being put on hold again.
        assertEquals(1L, appli.valeur("SELECT COUNT(*) FROM commandefournisseur WHERE numcommande = ? AND etatcommande = 2", recue));
    }
}
