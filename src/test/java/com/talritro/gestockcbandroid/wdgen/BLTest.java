/*
 * Drives delivery notes through the real screens and checks what they write with plain SQL. Each
 * test starts from the same data: a logged-in user, two clients, a PDA1 setup in zone Magasin
 * whose default client is 1, and a kit P2 built from two C1 and one C2. Screens are reached by
 * view name through Appli; dialog answers are set, and the last message is read, through
 * WDAPIDialogue. The tests cover validation, hold and recall, deletion, a note locked by another
 * session and the demo limit.
 */
package com.talritro.gestockcbandroid.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import java.io.File;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Delivery notes (Fen_BL) from the main window, for the setup PDA1 of zone Magasin. */
@RunWith(RobolectricTestRunner.class)
public class BLTest {
    private Appli appli;

    @Before
    public void demarre() throws Exception {
        // Written before Appli starts the launcher; PDA1 is the name the parametragebl row below
        // carries.
        Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "PARAM.ini").toPath(), "[PARAM]\nPARAM=PDA1\n");
        // identifiee creates the only personne row, which is why the first test expects pecleunik
        // = 1 on the note.
        appli = Appli.identifiee();
        appli.sql("INSERT INTO numeropiece DEFAULT VALUES");
        appli.sql("INSERT INTO client (code, nom) VALUES (1, 'Comptoir'), (2, 'Dupont')");
        // clientdefaut 1 is why a new note opens on Client : 1 - Comptoir.
        appli.sql("INSERT INTO parametragebl (nomparametragebl, nomzone, clientdefaut) VALUES ('PDA1', 'Magasin', 1)");
        appli.sql("INSERT INTO produit (reference, gencode, libprod, unite, pmp) VALUES ('P2', '222', 'Kit', 'U', 5), ('C1', '', 'Vis', 'U', 1), ('C2', '', 'Ecrou', 'U', 1)");
        // Composition per kit: 2 of C1 and 1 of C2, so selling 2 P2 moves out 4 C1 and 2 C2.
        appli.sql("INSERT INTO composantproduit (reference, referencecomposant, qdecomposant) VALUES ('P2', 'C1', 2), ('P2', 'C2', 1)");
    }

    @After
    public void arrete() {
        appli.arrete();
    }

    /**
     * A missing row gives null, and compareTo(null) then throws, so an absent row fails the test
     * too.
     */
    private BigDecimal nombre(String requete, Object... valeurs) throws Exception {
        return (BigDecimal) appli.valeur(requete, valeurs);
    }

    /**
     * Scans 111 (P1 with variants) and picks row 2, Bleu; scans 222 twice and an unknown 999;
     * switches the client to Dupont; adds an observation on tab 2; then validates.
     */
    @Test
    public void unBLDeDeuxProduitsValideEcritEnteteLignesEtMouvements() throws Exception {
        appli.sql("INSERT INTO produit (reference, gencode, libprod, unite, appelvariante, pmp) VALUES ('P1', '111', 'Pull', 'U', 1, 8)");
        appli.sql("INSERT INTO themevariante (idthemevariante, themevariante) VALUES (1, 'Rouge'), (2, 'Bleu'), (3, 'XL')");
        // Variant 2 is Bleu with no second theme, so the line label becomes Pull, CRLF, Bleu,
        // which the screen dump shows with \n.
        appli.sql("INSERT INTO sousproduit (idsousproduit, reference, idthemevariante1, idthemevariante2) VALUES (1, 'P1', 1, 3), (2, 'P1', 2, 0)");
        appli.clic("BT_BL");
        String ecran = appli.ecran();
        assertTrue(ecran, ecran.startsWith("Fenêtre Fen_BL : Client : 1 - Comptoir") && ecran.contains("RADTITRE = BL en création, non enregistré"));
        appli.saisit("SAI_ChampCB", "111");
        appli.clic("ZR_Variante#2");
        appli.clic("BT_Valider");
        appli.saisit("SAI_ChampCB", "222");
        // A repeated code raises the existing P2 line to 2 instead of adding a row.
        appli.saisit("SAI_ChampCB", "222");
        appli.saisit("SAI_ChampCB", "999");
        assertEquals("Aucun produit ne correspond au code 999.", WDAPIDialogue.dernierMessage());
        ecran = appli.ecran();
        assertTrue(ecran, ecran.contains("Table_BL#1: P1 | Pull\\nBleu | U | 1") && ecran.contains("Table_BL#2 *: P2 | Kit | U | 2"));
        appli.clic("BT_Client");
        appli.saisit("SAI_RechNom", "pon");
        appli.clic("BT_Rechercher");
        // Dupont is the only client matching pon, so it is row 1.
        appli.clic("Table_Client#1");
        appli.clic("BT_Valider");
        appli.clic("Onglet1#2");
        appli.saisit("Sai_ObsBL", "Livrer le matin");
        appli.clic("Onglet1#1");
        appli.clic("BT_Valider");
        // After validation the grid is empty, ready for the next note.
        assertTrue(appli.ecran(), appli.ecran().contains("Table_BL = 0 ligne(s)"));
        // The header must carry the chosen client 2, the zone, the user, the observation, a
        // gencode starting with BL and a piece number equal to numbl.
        Object numbl = appli.valeur("SELECT numbl FROM bl WHERE enattente = 0 AND code = 2 AND nomzone = 'Magasin' AND pecleunik = 1 AND observations = 'Livrer le matin' AND gencode LIKE 'BL%' AND numeropiece = CAST(numbl AS VARCHAR)");
        assertEquals(1L, appli.valeur("SELECT COUNT(*) FROM bl"));
        assertEquals(0, BigDecimal.ONE.compareTo(nombre("SELECT quantite FROM lignebl WHERE numbl = ? AND reference = 'P1' AND idsousproduit = 2 AND libprod = 'Pull' || CHAR(13) || CHAR(10) || 'Bleu'", numbl)));
        assertEquals(0, new BigDecimal("2").compareTo(nombre("SELECT quantite FROM lignebl WHERE numbl = ? AND reference = 'P2'", numbl)));
        // Outgoing movements are entreesortie 2 with negative quantities.
        String mvt = "SELECT quantite FROM mvtstock WHERE entreesortie = 2 AND nomzone = 'Magasin' AND numbl = ? AND reference = ";
        // prixachat 8 comes from the pmp of P1.
        assertEquals(0, new BigDecimal("-1").compareTo(nombre(mvt + "'P1' AND idsousproduit = 2 AND prixachat = 8", numbl)));
        assertEquals(0, new BigDecimal("-2").compareTo(nombre(mvt + "'P2'", numbl)));
        // Components follow the kit: 2 kits × 2 C1 = -4, and 2 × 1 C2 = -2.
        assertEquals(0, new BigDecimal("-4").compareTo(nombre(mvt + "'C1'", numbl)));
        assertEquals(0, new BigDecimal("-2").compareTo(nombre(mvt + "'C2'", numbl)));
    }

    /**
     * A held note keeps its number through recall and a second hold, and stock moves only when it
     * is finally validated.
     */
    @Test
    public void unBLRappeleRemisEnAttenteLeResteEtValideSortLeStock() throws Exception {
        appli.clic("BT_BL");
        appli.saisit("SAI_ChampCB", "222");
        appli.clic("BT_NouveauBL");
        appli.clic("BT_Attente");
        assertTrue(appli.ecran(), appli.ecran().contains("Table_BL = 0 ligne(s)"));
        Object numbl = appli.valeur("SELECT numbl FROM bl WHERE enattente = 1 AND nomzone = 'Magasin'");
        // After the first hold the note has one line, P2 with quantity 1.
        assertEquals(1L, appli.valeur("SELECT COUNT(*) FROM lignebl WHERE numbl = ?", numbl));
        appli.clic("BT_RappelBL");
        appli.clic("Table_RappelBL#1");
        appli.clic("BT_Valider");
        appli.saisit("SAI_ChampCB", "222");
        String ecran = appli.ecran();
        // Recall adds the new scan to the same line: 1 + 1 = 2.
        assertTrue(ecran, ecran.contains("RADTITRE = BL n° " + numbl + " rappelé") && ecran.contains("Table_BL#1 *: P2 | Kit | U | 2"));
        appli.clic("BT_NouveauBL");
        appli.clic("BT_Attente");
        assertTrue(appli.ecran(), appli.ecran().contains("Table_BL = 0 ligne(s)"));
        assertEquals(1L, appli.valeur("SELECT COUNT(*) FROM bl WHERE enattente = 1 AND numbl = ?", numbl));
        assertEquals(0, new BigDecimal("2").compareTo(nombre("SELECT quantite FROM lignebl WHERE numbl = ?", numbl)));
        // No stock movement is written while the note is on hold.
        assertEquals(0L, appli.valeur("SELECT COUNT(*) FROM mvtstock"));
        appli.clic("BT_RappelBL");
        appli.clic("Table_RappelBL#1");
        appli.clic("BT_Valider");
        // The first BT_Valider confirms the recall choice; the second validates the note on
        // Fen_BL.
        appli.clic("BT_Valider");
        assertEquals(1L, appli.valeur("SELECT COUNT(*) FROM bl WHERE enattente = 0 AND numbl = ?", numbl));
        // The same note passes from held to validated, and no second header is written.
        assertEquals(1L, appli.valeur("SELECT COUNT(*) FROM bl"));
        assertEquals(0, new BigDecimal("2").compareTo(nombre("SELECT SUM(quantite) FROM lignebl WHERE numbl = ?", numbl)));
        assertEquals(0, new BigDecimal("-2").compareTo(nombre("SELECT quantite FROM mvtstock WHERE reference = 'P2' AND numbl = ?", numbl)));
    }

    /**
     * A held note 7 with 3 of P2, inserted by SQL, is recalled and deleted; the next validation
     * then writes a new note.
     */
    @Test
    public void supprimerLeBLRappeleLeRetireEtRepartSurUnNouveauBL() throws Exception {
        appli.sql("INSERT INTO bl (numbl, numeropiece, code, enattente, nomzone, pecleunik) VALUES (7, '7', 1, 1, 'Magasin', 1)");
        appli.sql("INSERT INTO lignebl (numbl, reference, libprod, quantite, unite) VALUES (7, 'P2', 'Kit', 3, 'U')");
        appli.clic("BT_BL");
        appli.clic("BT_RappelBL");
        appli.clic("Table_RappelBL#1");
        appli.clic("BT_Valider");
        appli.clic("BT_NouveauBL");
        // Set before the click, so the confirmation asked by BT_Supprimer is answered yes.
        WDAPIDialogue.repondreOuiNon(true);
        appli.clic("BT_Supprimer");
        String ecran = appli.ecran();
        assertTrue(ecran, ecran.contains("Table_BL = 0 ligne(s)") && ecran.contains("RADTITRE = BL en création, non enregistré"));
        // The header is gone, and the screen is back to a new unsaved note.
        assertEquals(0L, appli.valeur("SELECT COUNT(*) FROM bl"));
        appli.saisit("SAI_ChampCB", "222");
        appli.clic("BT_Valider");
        assertEquals(1L, appli.valeur("SELECT COUNT(*) FROM bl WHERE enattente = 0"));
    }

    /**
     * A second connection writes a lock row for bl key [7] under its own session. While that
     * connection stays open, the recall is refused; once the try block closes it, the same
     * BT_Valider recalls note 7.
     */
    @Test
    public void unBLBloqueSurUnAutreAppareilNEstRappeleQuApresSaLiberation() throws Exception {
        appli.sql("INSERT INTO bl (numbl, numeropiece, code, enattente, nomzone, pecleunik) VALUES (7, '7', 1, 1, 'Magasin', 1)");
        appli.clic("BT_BL");
        appli.clic("BT_RappelBL");
        try (Connection autre = DriverManager.getConnection(appli.url, "sa", "")) {
            autre.createStatement().execute("INSERT INTO HF_VERROUS (FICHIER, CLE, SESSION_ID) VALUES ('bl', '[7]', SESSION_ID())");
            appli.clic("Table_RappelBL#1");
            appli.clic("BT_Valider");
            assertEquals("Le Bon de Livraison est bloqué sur une autre machine.", WDAPIDialogue.dernierMessage());
            // The refusal leaves the recall window on top, so BT_Valider can be clicked again
            // after the lock is gone.
            assertTrue(appli.ecran(), appli.ecran().startsWith("Fenêtre Fen_RappelBL"));
        }
        appli.clic("BT_Valider");
        assertTrue(appli.ecran(), appli.ecran().contains("RADTITRE = BL n° 7 rappelé"));
    }

    /**
     * Fifty headers already exist; validating a 51st shows the demo message and writes neither a
     * header nor movements.
     */
    @Test
    public void en_DEMO_le51eBLNEstPasEnregistre() throws Exception {
        for (int i = 1; i <= 50; i++) appli.sql("INSERT INTO bl (numbl, code) VALUES (?, 1)", i);
        appli.clic("BT_BL");
        appli.saisit("SAI_ChampCB", "222");
        appli.clic("BT_Valider");
        assertEquals("En version DEMO, vous ne pouvez pas enregistrer plus de 50 BL.", WDAPIDialogue.dernierMessage());
        assertEquals(50L, appli.valeur("SELECT COUNT(*) FROM bl"));
        assertEquals(0L, appli.valeur("SELECT COUNT(*) FROM mvtstock"));
    }
}
