// Stand-in plumbing shared by the runtime's controls: name, window, caption, visibility, plan, state and the Android view that holds the value.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.Ecran;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.events.Evenements;
import java.util.List;

/**
 * Base of the stand-in's controls. Its members carry unusual names on purpose: the generated code calls many
 * methods unqualified from control inner classes, and a name shared with the window's methods would change which
 * one is called. Everything here is either private or named "...Champ", except setPersistant, which the
 * generated code calls on controls and windows alike.
 */
public abstract class ChampBase extends WDObjet {
    private String nom = "";
    private WDFenetre fenetre;
    private String libelle = "";
    private boolean visible = true;
    private int plan;
    private int etat;
    private boolean persistant;
    private View vue;

    /** Builds the control's views (called once, on first need); returns the outer view. */
    protected abstract View creerVueChamp(Context contexte);

    /** The view a driver acts on (tagged with the control's name); the outer view by default. */
    protected View vuePrincipaleChamp() { return vueChamp(); }

    /** The outer view, built on first call. */
    public final View vueChamp() {
        if (vue == null) {
            vue = creerVueChamp(Ecran.contexte());
            etiqueterChamp();
            rafraichirChamp();
            appliquerEtatChamp(etat);
        }
        return vue;
    }

    protected final boolean vueCreeeChamp() { return vue != null; }

    // --- name, window, caption -----------------------------------------------------------------------------
    public final String nomChamp() { return nom; }

    public final void nommerChamp(String n) {
        nom = n == null ? "" : n;
        if (vue != null) etiqueterChamp();
    }

    /** Tags the views with the name (subclasses tag their rows/panes/options as well). */
    protected void etiqueterChamp() {
        View v = vuePrincipaleChamp();
        if (v != null) v.setTag(nom);
    }

    public final WDFenetre fenetreChamp() { return fenetre; }

    public final void fixerFenetreChamp(WDFenetre f) { fenetre = f; }

    public final String libelleChamp() { return libelle; }

    protected final void fixerLibelleChamp(String s) {
        libelle = s == null ? "" : s;
        libelleModifieChamp(libelle);
    }

    /** Shows a new caption (hook). */
    protected void libelleModifieChamp(String s) { }

    // --- visibility, plan, state --------------------------------------------------------------------------
    public final boolean estVisibleChamp() { return visible; }

    public final void visibiliteChamp(boolean b) {
        visible = b;
        rafraichirChamp();
    }

    protected final void fixerPlanChamp(int p) {
        plan = p;
        rafraichirChamp();
    }

    /** Visible, and on plan 0 or on the window's current plan. */
    public boolean estAfficheChamp() {
        return visible && (plan == 0 || fenetre == null || fenetre.planCourantFenetre() == plan);
    }

    /** Applies visibility to the views (after a change of visibility or of the window's plan). */
    public void rafraichirChamp() {
        if (vue == null) return;
        final int v = estAfficheChamp() ? View.VISIBLE : View.GONE;
        if (vue.getVisibility() != v) Evenements.silencieux(() -> vue.setVisibility(v));
    }

    public final int etatChampCourant() { return etat; }

    /** 0 active, 1 display only, 4 greyed. */
    public final void etatChamp(int e) {
        etat = e;
        if (vue != null) appliquerEtatChamp(e);
    }

    protected void appliquerEtatChamp(int e) {
        View v = vuePrincipaleChamp();
        if (v != null) v.setEnabled(e != 4);
    }

    /** A persistent control's value is kept between openings of its window (Ecran stores and gives it back). */
    public void setPersistant(boolean persistant) { this.persistant = persistant; }

    public final boolean estPersistantChamp() { return persistant; }

    // --- events -------------------------------------------------------------------------------------------
    /** Runs a handler of this control through the dispatcher (current window = this control's window). */
    protected final void declencherChamp(Runnable code) { Evenements.executer(fenetre, this, code); }

    /** Gives the input focus to this control (a program action: no event). */
    public void focaliserChamp() { Ecran.focaliser(fenetre, vuePrincipaleChamp()); }

    // --- screen dump --------------------------------------------------------------------------------------
    /** Appends this control's lines to the screen dump ("NAME: caption = value", "NAME = value" without caption). */
    public void decrireChamp(List<String> lignes) {
        lignes.add(enteteChamp() + " = " + uneLigne(getString()));
    }

    /** "NAME: caption", or "NAME" when the control has no caption. */
    protected final String enteteChamp() { return libelle.isEmpty() ? nom : nom + ": " + uneLigne(libelle); }

    /** A text on one line (line breaks shown as \n). */
    public static String uneLigne(String s) {
        return s == null ? "" : s.replace("\r\n", "\\n").replace("\n", "\\n").replace("\r", "\\n");
    }

    // --- values -------------------------------------------------------------------------------------------
    /** Any value (a WDObjet, a value kind, a Java number or string) as one of the value kinds. */
    public static Object valeurDe(Object v) {
        if (v instanceof WDObjet) return ((WDObjet) v).getValeurInterne();
        WDObjet o = new WDObjet();
        o.setValeurInterne(v);
        return o.getValeurInterne();
    }

    /** Any value as a whole number (a row, option or pane number). */
    protected static int entierChamp(Object v) {
        WDObjet o = new WDObjet();
        o.setValeurInterne(valeurDe(v));
        return o.getInt();
    }

    /** An entered text as the value of an input of the given type (1 numeric and 4 currency hold numbers). */
    public static Object valeurSaisieChamp(String texte, int typeSaisie) {
        if (typeSaisie == 1 || typeSaisie == 4) return texte == null || texte.trim().isEmpty() ? (Object) 0L : nombre(texte);
        return texte == null ? "" : texte;
    }

    /** How an input of the given type shows a value. */
    public static String texteSaisieChamp(Object v, int typeSaisie, boolean blancSiZero) {
        if (typeSaisie == 1 || typeSaisie == 4) {
            Object n = (v instanceof String && ((String) v).trim().isEmpty()) ? (Object) 0L : nombre(v);
            String s = chaine(n);
            return blancSiZero && (n instanceof Long ? (Long) n == 0 : ((java.math.BigDecimal) n).signum() == 0) ? "" : s;
        }
        return chaine(v);
    }
}
