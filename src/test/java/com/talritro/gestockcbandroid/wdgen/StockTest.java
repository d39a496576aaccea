/*
 * Drives the stock entry and exit windows under Robolectric against a seeded database. Each test
 * clicks buttons, types barcodes and quantities into named views, reads the rendered screen text,
 * then queries mvtstock or produit to check what was written. Before every test, demarre seeds one
 * zone, product P1 (barcode 111, pmp 2, stockmini 10) and one entry of 4 at price 2. After every
 * test, arrete closes the app, so each test starts from exactly one movement.
 */
package com.talritro.gestockcbandroid.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import java.math.BigDecimal;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Stock entries and exits by barcode, from the main window. */
@RunWith(RobolectricTestRunner.class)
public class StockTest {
    /**
     * Replaced by demarre before each test and closed by arrete after it, so no state carries from
     * one test to the next.
     */
    private Appli appli;

    @Before
    public void demarre() throws Exception {
        appli = Appli.identifiee();
        appli.sql("INSERT INTO zonestockage (nomzone) VALUES ('Magasin')");
        appli.sql("INSERT INTO produit (reference, gencode, libprod, pmp, stockmini) VALUES ('P1', '111', 'Vis', 2, 10)");
        // This seeded row is the single movement that the COUNT(*) assertions expect to find
        // afterwards.
        appli.sql("INSERT INTO mvtstock (reference, quantite, prixachat, entreesortie, datemvt, nomzone) VALUES ('P1', 4, 2, 1, '20260101', 'Magasin')");
    }

    @After
    public void arrete() {
        appli.arrete();
    }

    @Test
    public void uneEntreeDe6EcritLeMouvementEtLeNouveauPMP() throws Exception {
        appli.clic("BT_Entree");
        ((Spinner) appli.vue("Combo_ZONE")).setSelection(1);
        appli.saisit("SAI_ChampCB", "111");
        // The proposed quantity 6 equals stockmini 10 less the 4 already in stock.
        assertTrue(appli.ecran(), appli.ecran().contains("Sai_Quantite: Quantité = 6"));
        appli.saisit("Sai_PMP", "3.5");
        appli.clic("BT_Valider");
        assertEquals(0, new BigDecimal("6").compareTo((BigDecimal) appli.valeur("SELECT quantite FROM mvtstock WHERE entreesortie = 1 AND prixachat = 3.5 AND nomzone = 'Magasin' AND idsousproduit = 0")));
        // Weighted average price: (4 × 2 + 6 × 3.5) / 10 = 29 / 10 = 2.9. compareTo ignores
        // BigDecimal scale, so a stored 2.90 also passes.
        assertEquals(0, new BigDecimal("2.9").compareTo((BigDecimal) appli.valeur("SELECT pmp FROM produit WHERE reference = 'P1'")));
    }

    @Test
    public void uneSortieDeVarianteChoisieEcritSonIdEtMontreSonStock() throws Exception {
        appli.sql("INSERT INTO produit (reference, gencode, libprod, appelvariante) VALUES ('P2', '222', 'Pull', 1)");
        appli.sql("INSERT INTO themevariante (idthemevariante, themevariante) VALUES (1, 'Rouge'), (2, 'Bleu'), (3, 'XL')");
        // Variant 1 combines Rouge and XL, while variant 2 has only Bleu, its second theme being
        // 0.
        appli.sql("INSERT INTO sousproduit (idsousproduit, reference, idthemevariante1, idthemevariante2) VALUES (1, 'P2', 1, 3), (2, 'P2', 2, 0)");
        appli.sql("INSERT INTO mvtstock (reference, quantite, entreesortie, datemvt, nomzone, idsousproduit) VALUES ('P2', 3, 1, '20260101', 'Magasin', 1), ('P2', 5, 1, '20260101', 'Magasin', 2)");
        appli.clic("BT_Sortie");
        ((Spinner) appli.vue("Combo_ZONE")).setSelection(1);
        appli.saisit("SAI_ChampCB", "222");
        assertTrue(appli.ecran(), appli.ecran().startsWith("Fenêtre FEN_CLASSEVARIANTESORTIE"));
        appli.clic("ZR_Variante#2");
        appli.clic("BT_Valider");
        String ecran = appli.ecran();
        // The label text holds a literal backslash-n between product name and variant, hence the
        // escaped form. The stock of 5 is that of variant 2 alone, not the 8 of both variants.
        assertTrue(ecran, ecran.contains("Lib_ProduitTrouve = Pull\\nBleu\n") && ecran.contains("Sai_Stock: Stock à la date = 5"));
        appli.saisit("Sai_Quantite", "2");
        appli.clic("BT_Valider");
        // An exit is stored with entreesortie 2 and a negative quantity, here -2 for the 2 typed.
        assertEquals(0, new BigDecimal("-2").compareTo((BigDecimal) appli.valeur("SELECT quantite FROM mvtstock WHERE entreesortie = 2 AND idsousproduit = 2 AND nomzone = 'Magasin'")));
    }

    @Test
    public void unCodeInconnuRemetLeFormulaireAZero() throws Exception {
        appli.clic("BT_Entree");
        appli.saisit("SAI_ChampCB", "111");
        // An unknown code scanned after a found one must clear the loaded product rather than keep
        // P1 and its stock field.
        appli.saisit("SAI_ChampCB", "999");
        String ecran = appli.ecran();
        assertTrue(ecran, ecran.contains("Lib_ProduitTrouve = Aucun produit sélectionné") && !ecran.contains("Sai_Stock"));
    }

    @Test
    public void uneQuantiteNulleNEcritRien() throws Exception {
        appli.clic("BT_Entree");
        appli.saisit("SAI_ChampCB", "111");
        appli.saisit("Sai_Quantite", "0");
        appli.clic("BT_Valider");
        assertEquals("Votre quantité est à zéro.", fr.pcsoft.wdjava.api.WDAPIDialogue.dernierMessage());
        // The refused validation leaves only the seeded movement.
        assertEquals(1L, appli.valeur("SELECT COUNT(*) FROM mvtstock"));
    }

    /** A product with variants scanned over a loaded one, its variant window left without a choice: neither entry nor exit is written. */
    @Test
    public void unProduitAVariantesLaisseSansChoixNeRecoitNiEntreeNiSortie() throws Exception {
        appli.sql("INSERT INTO produit (reference, gencode, libprod, appelvariante) VALUES ('P2', '222', 'Pull', 1)");
        for (String fenetre : new String[] {"BT_Entree", "BT_Sortie"}) {
            appli.clic(fenetre);
            appli.saisit("SAI_ChampCB", "111");
            appli.saisit("Sai_Quantite", "3");
            appli.saisit("SAI_ChampCB", "222");
            // Back closes the variant window opened by barcode 222 without choosing a variant.
            appli.activite.get().onBackPressed();
            appli.clic("BT_Valider");
            // This second back leaves the entry or exit window, so the next loop turn starts again
            // from the main window's buttons.
            appli.activite.get().onBackPressed();
        }
        // Neither the entry pass nor the exit pass added a row to the seeded one.
        assertEquals(1L, appli.valeur("SELECT COUNT(*) FROM mvtstock"));
    }
}
