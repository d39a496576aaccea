/*
 * Covers the stock count from the Inventaire button. Setup binds the device to setup PDA1 in zone
 * Magasin and seeds product P1 with a pmp of 2 and one incoming movement of 4. Validating a
 * counted quantity writes a movement for the difference: an entry (entreesortie 1) when the count
 * is above stock, or an exit (2) with a negative quantity when it is below. An entry also reprices
 * pmp. Further tests check refusal without inventory rights, the demo cap on movements,
 * per-variant counts, and that nothing is written when a variant product is left unchosen.
 */
package com.talritro.gestockcbandroid.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** Inventory count from the main window's "Inventaire" button, on a device bound to setup PDA1. */
@RunWith(RobolectricTestRunner.class)
public class InventaireTest {
    private Appli appli;

    @Before
    public void demarre() throws Exception {
        // Written before the app starts so that the PDA1 binding, and through it zone Magasin, is
        // read at startup.
        Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "PARAM.ini").toPath(), "[PARAM]\nPARAM=PDA1\n");
        appli = Appli.identifiee();
        appli.sql("INSERT INTO numeropiece (idnumeropiece) VALUES (1)");
        appli.sql("INSERT INTO zonestockage (nomzone) VALUES ('Magasin')");
        appli.sql("INSERT INTO parametragebl (nomparametragebl, nomzone) VALUES ('PDA1', 'Magasin')");
        appli.sql("INSERT INTO produit (reference, gencode, libprod, pmp, stockmini) VALUES ('P1', '111', 'Vis', 2, 10)");
        // The only movement: 4 units in at price 2 in Magasin, so P1's stock shows as 4.
        appli.sql("INSERT INTO mvtstock (reference, quantite, prixachat, entreesortie, datemvt, nomzone) VALUES ('P1', 4, 2, 1, '20260101', 'Magasin')");
    }

    @After
    public void arrete() {
        appli.arrete();
    }

    /**
     * Numeric columns come back as BigDecimal, which is why the tests compare with compareTo: it
     * ignores scale, so 2 equals 2.00.
     */
    private BigDecimal nombre(String requete) throws Exception {
        return (BigDecimal) appli.valeur(requete);
    }

    @Test
    public void unComptageAuDessusDuStockEcritUneEntreeDeLEcart() throws Exception {
        appli.clic("BT_INVENTAIRE");
        appli.saisit("SAI_ChampCB", "111");
        assertTrue(appli.ecran(), appli.ecran().contains("Combo_ZONE: Zone de stockage = Magasin") && appli.ecran().contains("Sai_Stock: Stock à la date = 4"));
        // Counting 6 against a stock of 4, at price 4, gives an entry of 6 - 4 = 2.
        appli.saisit("Sai_PMP", "4");
        appli.saisit("Sai_Quantite", "6");
        appli.clic("BT_Valider");
        // The LIKE pattern matches the user, any device and a dd/mm/yyyy-shaped date, then a CR LF
        // and the product label.
        assertEquals(0, new BigDecimal("2").compareTo(nombre("SELECT quantite FROM mvtstock WHERE entreesortie = 1 AND prixachat = 4 AND nomzone = 'Magasin'"
                + " AND observations LIKE '(Martin) Entrée en stock suite à inventaire sur PDA % du __/__/____ :' || CHAR(13) || CHAR(10) || 'Vis'")));
        // Weighted cost: (4 × 2 + 2 × 4) / 6 = 16 / 6, which is 2.67 to two decimals.
        assertEquals(0, new BigDecimal("2.67").compareTo(nombre("SELECT pmp FROM produit WHERE reference = 'P1'")));
        assertTrue(appli.ecran(), appli.ecran().contains("Lib_ProduitTrouve = Aucun produit sélectionné"));
    }

    @Test
    public void unComptageEnDessousDuStockEcritUneSortie() throws Exception {
        appli.clic("BT_INVENTAIRE");
        appli.saisit("SAI_ChampCB", "111");
        // Minus lowers the count from the stock of 4 to 3, so an exit of 3 - 4 = -1 is written at
        // price 2 and pmp stays 2.
        appli.clic("BT_Moins");
        appli.clic("BT_Valider");
        assertEquals(0, new BigDecimal("-1").compareTo(nombre("SELECT quantite FROM mvtstock WHERE entreesortie = 2 AND prixachat = 2"
                + " AND observations LIKE '(Martin) Sortie de stock suite à inventaire sur PDA %'")));
        assertEquals(0, new BigDecimal("2").compareTo(nombre("SELECT pmp FROM produit WHERE reference = 'P1'")));
    }

    @Test
    public void unUtilisateurSansLeDroitInventaireEstRefuse() throws Exception {
        // Group Vente has stock rights but not inventory rights; moving every user into it makes
        // BT_INVENTAIRE refuse and stay on the main window.
        appli.sql("INSERT INTO groupware (nomgroupware, a_inventaire, a_stock) VALUES ('Vente', 0, 1)");
        appli.sql("UPDATE personne SET nomgroupware = 'Vente'");
        appli.clic("BT_INVENTAIRE");
        assertEquals("Vous n'avez pas les droits nécessaires pour réaliser cette action.", WDAPIDialogue.dernierMessage());
        assertTrue(appli.ecran(), appli.ecran().startsWith("Fenêtre Fen_Demarrage"));
    }

    @Test
    public void auDelaDe200MouvementsLaVersionDemoRefuse() throws Exception {
        // SYSTEM_RANGE is an H2 table function; together with the seeded movement these rows bring
        // the total to 201.
        appli.sql("INSERT INTO mvtstock (reference, quantite, entreesortie) SELECT 'P1', 0, 1 FROM SYSTEM_RANGE(1, 200)");
        appli.clic("BT_INVENTAIRE");
        assertEquals("Vous n'avez plus accès à la saisie des inventaires dans cette version DEMO", WDAPIDialogue.dernierMessage());
        assertTrue(appli.ecran(), appli.ecran().startsWith("Fenêtre Fen_Demarrage"));
    }

    /** Two counts in a row (each movement gets its own id); a variant without a second theme shows none. */
    @Test
    public void lesVariantesSeComptentChacuneDansLaZone() throws Exception {
        appli.sql("INSERT INTO produit (reference, gencode, libprod, appelvariante) VALUES ('P2', '222', 'Pull', 1)");
        appli.sql("INSERT INTO themevariante (idthemevariante, themevariante) VALUES (1, 'Rouge'), (2, 'Bleu'), (3, 'XL')");
        // Variant 1 is Rouge with XL; variant 2 is Bleu with a second theme of 0, which shows as
        // an empty Att_V2.
        appli.sql("INSERT INTO sousproduit (idsousproduit, reference, idthemevariante1, idthemevariante2) VALUES (1, 'P2', 1, 3), (2, 'P2', 2, 0)");
        // Stock per variant in Magasin: 3 for variant 1 and 5 for variant 2.
        appli.sql("INSERT INTO mvtstock (reference, quantite, entreesortie, datemvt, nomzone, idsousproduit) VALUES ('P2', 3, 1, '20260101', 'Magasin', 1), ('P2', 5, 1, '20260101', 'Magasin', 2)");
        appli.clic("BT_INVENTAIRE");
        appli.saisit("SAI_ChampCB", "222");
        assertTrue(appli.ecran(), appli.ecran().contains("ZR_Variante#2: Att_V1=Bleu | Att_V2= | Att_Id=2"));
        appli.clic("ZR_Variante#2");
        appli.clic("BT_Valider");
        assertTrue(appli.ecran(), appli.ecran().contains("Lib_ProduitTrouve = Pull\\nBleu\n") && appli.ecran().contains("Sai_Stock: Stock à la date = 5"));
        // Counting 7 against 5 writes an entry of 2 for variant 2; counting 0 against 3 then
        // writes an exit of -3 for variant 1.
        appli.saisit("Sai_Quantite", "7");
        appli.clic("BT_Valider");
        appli.saisit("SAI_ChampCB", "222");
        appli.clic("ZR_Variante#1");
        appli.clic("BT_Valider");
        appli.saisit("Sai_Quantite", "0");
        appli.clic("BT_Valider");
        assertEquals(0, new BigDecimal("2").compareTo(nombre("SELECT quantite FROM mvtstock WHERE entreesortie = 1 AND idsousproduit = 2 AND observations LIKE '%Pull' || CHAR(13) || CHAR(10) || 'Bleu'")));
        assertEquals(0, new BigDecimal("-3").compareTo(nombre("SELECT quantite FROM mvtstock WHERE entreesortie = 2 AND idsousproduit = 1 AND observations LIKE '%Rouge - XL'")));
    }

    /** A product with variants scanned over a counted one, its variant window left without a choice: nothing is written. */
    @Test
    public void unProduitAVariantesLaisseSansChoixNeRecoitPasLeComptagePrecedent() throws Exception {
        appli.sql("INSERT INTO produit (reference, gencode, libprod, appelvariante, pmp) VALUES ('P2', '222', 'Pull', 1, 7)");
        // The only variant has theme 0; scanning P2 opens the variant window, and Back closes it
        // without a choice.
        appli.sql("INSERT INTO sousproduit (idsousproduit, reference, idthemevariante1) VALUES (1, 'P2', 0)");
        appli.clic("BT_INVENTAIRE");
        appli.saisit("SAI_ChampCB", "111");
        // P1's count of 6 is typed but not validated before P2 is scanned. Neither product may
        // receive it: only the seeded movement remains and P2's pmp stays 7.
        appli.saisit("Sai_Quantite", "6");
        appli.saisit("SAI_ChampCB", "222");
        appli.activite.get().onBackPressed();
        appli.clic("BT_Valider");
        assertEquals("Aucun produit sélectionné pour le moment.", WDAPIDialogue.dernierMessage());
        assertEquals(1L, appli.valeur("SELECT COUNT(*) FROM mvtstock"));
        assertEquals(0, new BigDecimal("7").compareTo(nombre("SELECT pmp FROM produit WHERE reference = 'P2'")));
    }
}
