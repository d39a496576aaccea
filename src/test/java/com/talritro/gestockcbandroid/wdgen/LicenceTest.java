/*
 * Opens the licence window on a logged-in app with a fixed device id and checks both of its tabs.
 * The generated key, shown in PPARTIE1 to PPARTIE5, must be the same on reopening, and the second
 * tab must show the device id. An activation code, typed or pasted into APARTIE1 to APARTIE5, must
 * be split into its parts and refused without activating or storing anything; refuseSansActiver
 * holds these refusal checks. The request mail must carry the key and the device id.
 */
package com.talritro.gestockcbandroid.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIReg;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The licence window (Fen_Enregistrement), from the main window's Licence button; the licence stays in force. */
@RunWith(RobolectricTestRunner.class)
public class LicenceTest {
    /**
     * A wrong code in groups of 8, 8, 16, 16 and 8 digits; the typing test relies on each field
     * handing the focus on once it holds its group.
     */
    private static final String CODE_FAUX = "12345678-23456789-3456789012345678-4567890123456789-56789012";
    private final Application app = RuntimeEnvironment.getApplication();
    private Appli appli;

    @Before
    public void demarre() throws Exception {
        // This id is what LIB_NomduPC and the request mail are expected to show.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        appli = Appli.identifiee();
        appli.clic("Licence");
    }

    @After
    public void arrete() {
        appli.arrete();
    }

    private String cle() {
        StringBuilder sb = new StringBuilder();
        // Joins the five displayed parts with dashes, giving the same 4-8-8-4-4 shape that the
        // generator produces.
        for (int i = 1; i <= 5; i++) sb.append(i > 1 ? "-" : "").append(((TextView) appli.vue("PPARTIE" + i)).getText());
        return sb.toString();
    }

    /** Types the text, one character at a time, into whichever field has the focus. */
    private void tape(String texte) {
        for (char c : texte.toCharArray()) {
            ((EditText) appli.activite.get().getWindow().getDecorView().findFocus()).append(String.valueOf(c));
            ShadowLooper.idleMainLooper();
        }
    }

    private void refuseSansActiver() {
        assertEquals("Le code d'activation est incorrect.\nVérifiez votre saisie et recommencez.", WDAPIDialogue.dernierMessage());
        assertFalse(GWDPGeStockCBAndroid.vWD_gbActive.getBoolean());
        // An empty CRYPTE/DEBU entry shows that no activation was stored.
        assertEquals("", WDAPIReg.iniLit("CRYPTE", "DEBU", "", WDAPIFichier.fRepDonnees().getString() + "/CRYPTE.INI").getString());
    }

    @Test
    public void laCleEnregistreeEstLaMemeALaReouvertureAvecLIdentifiantDeLAppareil() {
        String cle = cle();
        assertTrue(cle, cle.matches("\\d{4}-\\d{8}-\\d{8}-\\d{4}-\\d{4}"));
        appli.activite.get().onBackPressed();
        // The looper is idled so that the window's closing finishes before the screen is read.
        ShadowLooper.idleMainLooper();
        assertTrue(appli.ecran(), appli.ecran().startsWith("Fenêtre Fen_Demarrage"));
        appli.clic("Licence");
        assertEquals(cle, cle());
        appli.clic("Onglet1#2");
        assertTrue(appli.ecran(), appli.ecran().contains("LIB_NomduPC = a1b2c3d4e5f60718"));
    }

    @Test
    public void unCodeTapeAvanceDePartieEnPartieEtEstRefuse() {
        appli.clic("Onglet1#2");
        appli.vue("APARTIE1").requestFocus();
        // The code is typed without dashes, so only the fields' own focus moves split it; after
        // the last group the focus must be on BT_Verif.
        tape(CODE_FAUX.replace("-", ""));
        assertTrue(appli.vue("BT_Verif").hasFocus());
        assertEquals("4567890123456789", ((TextView) appli.vue("APARTIE4")).getText().toString());
        appli.clic("BT_Verif");
        refuseSansActiver();
        assertEquals("56789012", ((TextView) appli.vue("APARTIE5")).getText().toString());
    }

    @Test
    public void unCodeCollePuisVerifieEstRefuse() {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("code", " " + CODE_FAUX + "\r\n"));
        appli.clic("Onglet1#2");
        appli.clic("BT_COLLER");
        String ecran = appli.ecran();
        assertTrue(ecran, ecran.contains("APARTIE1: 1 = 12345678") && ecran.contains("APARTIE3: 3 = 3456789012345678") && ecran.contains("APARTIE5: 5 = 56789012"));
        appli.clic("BT_Verif");
        refuseSansActiver();
    }

    @Test
    public void leMailDeDemandePorteLaCleEtLAppareil() {
        String cle = cle();
        appli.clic("B_EnvoiMail");
        assertTrue(WDAPIDialogue.dernierMessage().startsWith("Un mail pré-rempli va maintenant être créé"));
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"enregistrement@editeur.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Demande de Code d'activation pour GeStockCBAndroid®", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String texte = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(texte, texte.contains("l'appareil Android a1b2c3d4e5f60718 et la clé") && texte.contains("Clé : " + cle + "\r\n"));
        // No second activity was started, so the mail intent is the only one.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
