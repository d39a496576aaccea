// Stand-in for the runtime's string functions (val, sansEspace, completeRep, gauche, droite, milieu, taille, remplace, extraitChaine); positions count from 1.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDAPIChaine {
    /** The leading number of the value ("" or text without a number gives 0): a whole number stays whole, a decimal stays exact. */
    public static WDObjet val(WDObjet p0) {
        Object v = p0 == null ? "" : p0.getValeurInterne();
        return valeur(WDObjet.nombre(v));
    }

    /** The string without the spaces, tabs and line breaks at either end. */
    public static WDObjet sansEspace(WDObjet p0) {
        String s = texte(p0);
        int debut = 0, fin = s.length();
        while (debut < fin && estEspace(s.charAt(debut))) debut++;
        while (fin > debut && estEspace(s.charAt(fin - 1))) fin--;
        return new WDChaineA(s.substring(debut, fin));
    }

    /** The folder path ending with exactly one separator ('/' on Android); an empty path stays empty. */
    public static WDObjet completeRep(String p0) {
        String s = p0 == null ? "" : p0;
        if (s.isEmpty() || s.endsWith("/") || s.endsWith("\\")) return new WDChaineA(s);
        return new WDChaineA(s + "/");
    }

    /** The first p1 characters (all of them when the string is shorter, "" when p1 <= 0). */
    public static WDObjet gauche(WDObjet p0, int p1) {
        String s = texte(p0);
        return new WDChaineA(s.substring(0, borne(p1, s.length())));
    }

    /** p2 characters from the 1-based position p1, clipped to the string. */
    public static WDObjet milieu(WDObjet p0, int p1, int p2) {
        String s = texte(p0);
        int debut = Math.max(p1, 1) - 1;
        if (debut >= s.length() || p2 <= 0) return new WDChaineA("");
        // a start before 1 eats into the length, as if the string were padded on the left
        int longueur = p1 < 1 ? p2 - (1 - p1) : p2;
        if (longueur <= 0) return new WDChaineA("");
        return new WDChaineA(s.substring(debut, debut + borne(longueur, s.length() - debut)));
    }

    /** The length of the value's text, as a whole number. */
    public static WDObjet taille(WDObjet p0) {
        return valeur((long) texte(p0).length());
    }

    /** The last p1 characters (all of them when the string is shorter, "" when p1 <= 0). */
    public static WDObjet droite(WDObjet p0, int p1) {
        String s = texte(p0);
        return new WDChaineA(s.substring(s.length() - borne(p1, s.length())));
    }

    /** Every occurrence of p1 replaced by p2 (case-sensitive); an empty p1 changes nothing. */
    public static WDObjet remplace(WDObjet p0, WDObjet p1, WDObjet p2) {
        String s = texte(p0), ancien = texte(p1), nouveau = texte(p2);
        return new WDChaineA(ancien.isEmpty() ? s : s.replace(ancien, nouveau));
    }

    /**
     * The p1-th part (1-based) of the string cut at each p2. Empty parts count. Past the last part (or for p1 < 1)
     * the result is "", the end-of-string marker: a loop reading parts until "" stops there.
     */
    public static WDObjet extraitChaine(WDObjet p0, int p1, WDObjet p2) {
        String s = texte(p0), sep = texte(p2);
        if (p1 < 1) return new WDChaineA("");
        if (sep.isEmpty()) return new WDChaineA(p1 == 1 ? s : "");
        int debut = 0;
        for (int n = 1; n < p1; n++) {
            int i = s.indexOf(sep, debut);
            if (i < 0) return new WDChaineA("");
            debut = i + sep.length();
        }
        int fin = s.indexOf(sep, debut);
        return new WDChaineA(fin < 0 ? s.substring(debut) : s.substring(debut, fin));
    }

    // --- helpers -------------------------------------------------------------------------------
    private static String texte(WDObjet o) { return o == null ? "" : o.getString(); }

    private static int borne(int n, int max) { return Math.max(0, Math.min(n, max)); }

    private static boolean estEspace(char c) { return c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\u00a0'; }

    private static WDObjet valeur(Object v) {
        WDObjet o = new WDObjet();
        o.setValeurInterne(v);
        return o;
    }
}
