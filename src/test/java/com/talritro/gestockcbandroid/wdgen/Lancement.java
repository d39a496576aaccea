package com.talritro.gestockcbandroid.wdgen;

import android.provider.Settings;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): copies the settings file given by -Dlancement.ini into the data
 * folder, starts the launcher against the running data server stand-in and prints the screen, then
 * runs the actions of -Dlancement.actions ("clic NAME; saisie NAME=text; choix NAME=row; oui; non;
 * camera CODE; retour"), printing the screen after each. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Lancement {

    @Test
    public void lance() throws Exception {
        File ini = new File(System.getProperty("lancement.ini", "ConnexionHFCS.ini"));
        if (ini.isFile()) {
            Files.copy(ini.toPath(), new File(RuntimeEnvironment.getApplication().getFilesDir(), "ConnexionHFCS.ini").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // A device always has an id (sysIMEI); Robolectric gives none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, System.getProperty("lancement.appareil", "0123456789abcdef"));
        Robolectric.buildActivity(WDActiviteLanceur.class).setup();
        System.out.println(WDActiviteLanceur.ecran());
        for (String action : System.getProperty("lancement.actions", "").split(";")) {
            action = action.trim();
            if (action.isEmpty()) continue;
            String verbe = action.split(" ", 2)[0];
            String reste = action.substring(verbe.length()).trim();
            String nom = reste.split("=", 2)[0].trim();
            String valeur = reste.contains("=") ? reste.split("=", 2)[1].trim() : "";
            switch (verbe) {
                case "clic": WDActiviteLanceur.vue(nom).performClick(); break;
                case "saisie":
                    EditText e = (EditText) WDActiviteLanceur.vue(nom);
                    e.requestFocus();
                    e.setText(valeur);
                    e.onEditorAction(EditorInfo.IME_ACTION_DONE);
                    break;
                case "choix": ((Spinner) WDActiviteLanceur.vue(nom)).setSelection(Integer.parseInt(valeur)); break;
                case "oui": WDAPIDialogue.repondreOuiNon(true); break;
                case "non": WDAPIDialogue.repondreOuiNon(false); break;
                case "camera": WDAPICodeBarres.presenteCode(reste); break;
                case "retour": ((WDActiviteLanceur) fr.pcsoft.wdjava.ui.champs.fenetre.Ecran.activite()).onBackPressed(); break;
                default: throw new IllegalArgumentException("unknown action: " + action);
            }
            ShadowLooper.idleMainLooper();
            System.out.println("> " + action + "\n" + WDActiviteLanceur.ecran());
        }
    }
}
