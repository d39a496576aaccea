// Stand-in for the runtime's event dispatch: runs app code with its current window and field, and lets ferme/repriseSaisie/finProgramme end the running handler.
package fr.pcsoft.wdjava.ui.events;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.util.ArrayList;

/**
 * Every piece of app code started by the stand-in (a control's event, a window's opening or closing step,
 * {@code executeTraitement}) runs through {@link #executer}. It pushes a frame (window, field) that
 * {@code WDContexte.getMaFenetre()/getMoiMeme()} read, and it is the boundary where an early end of the handler
 * ({@link #terminerTraitement()}) stops: the rest of the handler is skipped, its finally blocks still run. Any
 * other exception goes through untouched.
 */
public final class Evenements {
    private Evenements() { }

    /** Ends the running handler; caught only by {@link #executer}. */
    private static final class FinTraitement extends RuntimeException {
        final boolean reprise;
        FinTraitement(boolean reprise) {
            super("fin du traitement", null, false, false);
            this.reprise = reprise;
        }
    }

    private static final class Cadre {
        final WDFenetre fenetre;
        final WDObjet champ;
        final boolean limite;
        Cadre(WDFenetre fenetre, WDObjet champ, boolean limite) { this.fenetre = fenetre; this.champ = champ; this.limite = limite; }
    }

    private static final ArrayList<Cadre> pile = new ArrayList<>();
    private static int limites;
    private static int silence;
    private static long compteur;

    /** Runs app code as a handler of {@code champ} (may be null) in window {@code fenetre}; true when it ended with repriseSaisie. */
    public static boolean executer(WDFenetre fenetre, WDObjet champ, Runnable code) {
        int profondeur = pile.size();
        int limitesAvant = limites;
        compteur++;
        pile.add(new Cadre(fenetre, champ, true));
        limites++;
        try {
            code.run();
        } catch (FinTraitement fin) {
            // the handler was ended by ferme / repriseSaisie / finProgramme
            return fin.reprise;
        } finally {
            while (pile.size() > profondeur) pile.remove(pile.size() - 1);
            limites = limitesAvant;
        }
        return false;
    }

    /** A procedure's context (initExecProc*): same window unless given, same field. */
    public static void entrer(WDFenetre fenetre) {
        Cadre haut = pile.isEmpty() ? null : pile.get(pile.size() - 1);
        WDFenetre f = fenetre != null ? fenetre : (haut == null ? null : haut.fenetre);
        pile.add(new Cadre(f, haut == null ? null : haut.champ, false));
    }

    /** Leaves the context opened by {@link #entrer}. */
    public static void sortir() {
        if (!pile.isEmpty() && !pile.get(pile.size() - 1).limite) pile.remove(pile.size() - 1);
    }

    /** The window whose code is running, null outside any handler. */
    public static WDFenetre fenetreCourante() {
        for (int i = pile.size() - 1; i >= 0; i--) if (pile.get(i).fenetre != null) return pile.get(i).fenetre;
        return null;
    }

    /** The field whose code is running, null when none. */
    public static WDObjet champCourant() { return pile.isEmpty() ? null : pile.get(pile.size() - 1).champ; }

    /**
     * Ends the running handler. No-op outside handlers, and inside a procedure (initExecProc*): there the call is
     * the procedure's last statement and its caller goes on (e.g. a looper window's Cancel runs the parent window's
     * "not found" procedure, which ends with repriseSaisie, and then closes itself).
     */
    public static void terminerTraitement() { terminerTraitement(false); }

    /** Same, telling {@link #executer} whether repriseSaisie ended it. */
    public static void terminerTraitement(boolean reprise) {
        if (limites > 0 && pile.get(pile.size() - 1).limite) throw new FinTraitement(reprise);
    }

    /** Runs view changes made by the program: the views' listeners must not report them as user events. */
    public static void silencieux(Runnable r) {
        silence++;
        try { r.run(); } finally { silence--; }
    }

    public static boolean estSilencieux() { return silence > 0; }

    /** Counts started handlers (a double tap is two taps with no handler in between). */
    public static long compteur() { return compteur; }

    /** Forgets every frame (a new run of the program). */
    public static void reinitialiser() { pile.clear(); limites = 0; silence = 0; }
}
