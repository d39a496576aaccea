// Stand-in for the runtime's window manager: the stack of open windows inside the launcher activity, dialogs, toasts and the screen dump.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.events.Evenements;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Windows are view trees stacked in the activity's container: the last opened is shown, the others are hidden;
 * closing one shows the one below. When the last window closes the program ends (the activity finishes).
 */
public final class Ecran {
    private Ecran() { }

    private static Activity activite;
    private static FrameLayout conteneur;
    private static final ArrayList<WDFenetre> pile = new ArrayList<>();
    private static boolean termine;
    private static final ArrayList<AlertDialog> dialogues = new ArrayList<>();
    private static final ArrayList<String> textesDialogues = new ArrayList<>();
    private static String dernierDialogue;
    private static String dernierToast;
    private static String texteSplash = "";
    private static final java.util.ArrayDeque<Boolean> reponses = new java.util.ArrayDeque<>();

    // --- host -------------------------------------------------------------------------------------------
    /** A new run in this activity: windows of an earlier run are forgotten without running their code. */
    public static void attacher(Activity a, FrameLayout c) {
        for (WDFenetre f : pile) f.oublierFenetre();
        pile.clear();
        Evenements.reinitialiser();
        termine = false;
        dialogues.clear();
        textesDialogues.clear();
        dernierDialogue = null;
        dernierToast = null;
        texteSplash = "";
        synchronized (reponses) { reponses.clear(); }
        activite = a;
        conteneur = c;
    }

    public static void detacher(Activity a) {
        if (activite == a) {
            activite = null;
            conteneur = null;
        }
    }

    /** The launcher activity, else the application. */
    public static Context contexte() {
        if (activite != null) return activite;
        Application app = application();
        if (app == null) throw new IllegalStateException("no Android context: start fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur first");
        return app;
    }

    public static Activity activite() { return activite; }

    /** The running Android application, null when there is none (or no Android at all). */
    public static Application application() {
        try {
            return android.app.ActivityThread.currentApplication();
        } catch (RuntimeException | LinkageError e) {
            return null;
        }
    }

    /** Shows the splash screen's texts (null = none) until the first window covers them. */
    public static void montrerSplash(String titre, String version, String message) {
        StringBuilder sb = new StringBuilder();
        LinearLayout l = conteneur == null ? null : new LinearLayout(contexte());
        if (l != null) l.setOrientation(LinearLayout.VERTICAL);
        for (String s : new String[] { titre, version, message }) {
            if (s == null) continue;
            if (sb.length() > 0) sb.append(" / ");
            sb.append(s);
            if (l != null) {
                TextView t = new TextView(contexte());
                t.setText(s);
                l.addView(t);
            }
        }
        texteSplash = sb.toString();
        if (l != null) conteneur.addView(l, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // --- windows ----------------------------------------------------------------------------------------
    /** The name a window is registered (and opened) under. */
    public static void nommerFenetre(WDFenetre f, String nom) { if (f != null) f.nomEnregistre = nom; }

    /** The window on top, null when none is open. */
    public static WDFenetre fenetreDessus() { return pile.isEmpty() ? null : pile.get(pile.size() - 1); }


    private static boolean ouvrante(WDFenetre f) { return f.ouverte && !f.enFermeture; }

    /** Opens a window over the current one (an open window is brought to the front). */
    public static void ouvrir(final WDFenetre f, final WDObjet[] params) {
        if (f == null) throw new IllegalArgumentException("ouvreFille: no window");
        if (termine) return;
        if (f.ouverte) {
            if (!f.enFermeture) {
                pile.remove(f);
                pile.add(f);
                montrerDessus();
            }
            return;
        }
        f.preparerFenetre(contexte());
        f.ouverte = true;
        pile.add(f);
        if (conteneur != null) {
            Evenements.silencieux(() -> conteneur.addView(f.racine, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)));
        }
        montrerDessus();
        boolean fini = false;
        try {
            Evenements.executer(f, null, f::creerChamps);
            if (ouvrante(f)) Evenements.executer(f, null, f::initialiserObjet);
            if (ouvrante(f)) persister(f, false);
            if (ouvrante(f)) Evenements.executer(f, null, () -> f.declarerGlobale(params));
            if (ouvrante(f)) Evenements.executer(f, null, f::init);
            fini = true;
        } finally {
            if (!fini && ouvrante(f)) retirer(f);
        }
        if (ouvrante(f) && fenetreDessus() == f) montrerDessus();
    }

    /**
     * Closes a window (stores its persistent controls, runs fermetureFenetre); false when it is not open or already
     * closing, or when its closing code ended with repriseSaisie, which keeps it open (unless the program ends).
     */
    public static boolean fermer(final WDFenetre f) {
        if (f == null || !f.ouverte || f.enFermeture) return false;
        f.enFermeture = true;
        boolean garde = false;
        try {
            persister(f, true);
            garde = Evenements.executer(f, null, f::fermetureFenetre) && !termine;
        } finally {
            f.enFermeture = false;
            if (!garde) retirer(f);
        }
        return !garde;
    }

    /** Stores (or gives back) the values of a window's persistent controls, in the app's data folder. */
    private static void persister(WDFenetre f, boolean stocker) {
        SharedPreferences p = contexte().getSharedPreferences("persistance", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = p.edit();
        for (Map.Entry<String, WDObjet> c : f.champsFenetre().entrySet()) {
            if (!(c.getValue() instanceof ChampBase) || !((ChampBase) c.getValue()).estPersistantChamp()) continue;
            String cle = f.nomFenetre() + "." + c.getKey();
            if (stocker) e.putString(cle, c.getValue().getString());
            else if (p.contains(cle)) c.getValue().setValeur(p.getString(cle, ""));
        }
        e.commit();
    }

    private static void retirer(final WDFenetre f) {
        boolean dessus = fenetreDessus() == f;
        pile.remove(f);
        f.ouverte = false;
        final View r = f.racine;
        if (conteneur != null && r != null) Evenements.silencieux(() -> conteneur.removeView(r));
        if (pile.isEmpty()) {
            if (!termine) terminerProgramme();
        } else if (dessus) {
            montrerDessus();
        }
    }

    /** Shows the top window, hides the others, restores its focus (all without events). */
    private static void montrerDessus() {
        final WDFenetre haut = fenetreDessus();
        if (haut == null) return;
        Evenements.silencieux(() -> {
            for (WDFenetre f : pile) {
                if (f == haut || f.racine == null) continue;
                if (f.racine.getVisibility() == View.VISIBLE) {
                    View focus = f.racine.findFocus();
                    if (focus != null) f.vueFocus = focus;
                    f.racine.setVisibility(View.GONE);
                }
            }
            if (haut.racine != null) {
                haut.racine.setVisibility(View.VISIBLE);
                View cible = haut.vueFocus != null && haut.vueFocus.isAttachedToWindow() && haut.vueFocus.isShown() ? haut.vueFocus : haut.racine;
                cible.requestFocus();
            }
        });
        if (activite != null) activite.setTitle(haut.titreFenetre());
    }

    /** Gives a view the focus (no event); in a window that is not on top, it gets the focus when that window shows again. */
    public static void focaliser(WDFenetre f, final View v) {
        if (v == null) return;
        if (f != null && f.ouverte && f != fenetreDessus()) {
            f.vueFocus = v;
            return;
        }
        Evenements.silencieux(() -> {
            if (v.isFocusable()) v.setFocusableInTouchMode(true);
            v.requestFocus();
        });
    }

    static void titreModifie(WDFenetre f) {
        if (activite != null && f == fenetreDessus()) activite.setTitle(f.titreFenetre());
    }

    /** Ends the program: closes every window (their closing code runs) and finishes the activity. */
    public static void terminerProgramme() {
        if (termine) return;
        termine = true;
        List<WDFenetre> ouvertes = new ArrayList<>(pile);
        for (int i = ouvertes.size() - 1; i >= 0; i--) fermer(ouvertes.get(i));
        for (AlertDialog d : dialogues) if (d.isShowing()) d.dismiss();
        if (activite != null && !activite.isFinishing()) activite.finish();
    }

    // --- dialogs and toasts ------------------------------------------------------------------------------
    /** Shows a message in an (non-blocking) Android dialog and remembers it. */
    public static void afficherDialogue(String message) {
        dernierDialogue = message;
        if (activite != null && !activite.isFinishing()) {
            AlertDialog d = new AlertDialog.Builder(activite).setMessage(message).setPositiveButton(android.R.string.ok, null).create();
            d.show();
            dialogues.add(d);
            textesDialogues.add(message);
        }
    }

    public static String dernierDialogue() { return dernierDialogue; }

    /** Queues the answer to a coming yes/no question (emptied when the launcher activity starts). */
    public static void ajouterReponse(boolean oui) { synchronized (reponses) { reponses.add(oui); } }

    /** The next queued answer, null when none. */
    public static Boolean prochaineReponse() { synchronized (reponses) { return reponses.poll(); } }

    public static void afficherToast(String message) {
        dernierToast = message;
        Toast.makeText(contexte(), message, Toast.LENGTH_LONG).show();
    }

    // --- driver helpers ----------------------------------------------------------------------------------
    /** The view tagged with a control's name in the window on top. */
    public static View vue(String nomChamp) {
        WDFenetre f = fenetreDessus();
        if (f == null || f.racine == null) throw new IllegalStateException("no window is open");
        View v = f.racine.findViewWithTag(nomChamp);
        if (v == null) throw new IllegalArgumentException("no control " + nomChamp + " in window " + f.nomFenetre());
        return v;
    }

    /** What is on the screen: the top window's title, its visible controls, open dialogs, the last toast. */
    public static String ecran() {
        List<String> lignes = new ArrayList<>();
        WDFenetre f = fenetreDessus();
        if (f == null) {
            lignes.add(termine ? "(programme terminé)" : "(aucune fenêtre)" + (texteSplash.isEmpty() ? "" : " " + texteSplash));
        } else {
            lignes.add("Fenêtre " + f.nomFenetre() + " : " + ChampBase.uneLigne(f.titreFenetre()));
            if (f.menuFenetre() != null) f.menuFenetre().decrireChamp(lignes);
            for (Map.Entry<String, WDObjet> e : f.champsFenetre().entrySet()) {
                if (e.getValue() instanceof ChampBase) {
                    ChampBase c = (ChampBase) e.getValue();
                    if (c.estAfficheChamp()) c.decrireChamp(lignes);
                }
            }
        }
        for (int i = 0; i < dialogues.size(); i++) {
            if (dialogues.get(i).isShowing()) lignes.add("Dialogue : " + ChampBase.uneLigne(textesDialogues.get(i)));
        }
        if (dernierToast != null) lignes.add("Toast : " + ChampBase.uneLigne(dernierToast));
        return String.join("\n", lignes) + "\n";
    }
}
