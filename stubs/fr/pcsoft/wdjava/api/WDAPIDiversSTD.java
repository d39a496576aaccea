// Stand-in for the runtime's miscellaneous functions: random numbers (initHasard, hasard) and the Android clipboard (pressePapier).
package fr.pcsoft.wdjava.api;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.fenetre.Ecran;
import java.util.Random;

public class WDAPIDiversSTD {
    private static volatile Random hasard = new Random();

    /** The text on Android's clipboard, or "" when it is empty, holds no text or cannot be reached. */
    public static WDObjet pressePapier() {
        try {
            Application app = Ecran.application();
            if (app == null) return new WDChaineA("");
            ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm == null) return new WDChaineA("");
            ClipData clip = cm.getPrimaryClip();
            if (clip == null || clip.getItemCount() == 0) return new WDChaineA("");
            CharSequence texte = clip.getItemAt(0).coerceToText(app);
            return new WDChaineA(texte == null ? "" : texte.toString());
        } catch (RuntimeException | LinkageError e) {
            return new WDChaineA("");
        }
    }

    /**
     * Starts a new random series. Callers call it before every draw (key generation loops): each call takes a fresh,
     * independently seeded generator, never one seeded from the clock alone, so repeated calls within the same
     * millisecond still give different numbers and those loops end.
     */
    public static void initHasard() {
        hasard = new Random();
    }

    /** A whole number drawn uniformly between 1 and maximum inclusive (key generation builds digits 1..9 from hasard(9)); 0 when maximum < 1. */
    public static WDObjet hasard(int maximum) {
        WDObjet o = new WDObjet();
        o.setValeurInterne(maximum < 1 ? 0L : (long) (hasard.nextInt(maximum) + 1));
        return o;
    }
}
