// Stand-in for the runtime's string functions (val, sansEspace, completeRep, gauche, droite, milieu, taille, remplace, extraitChaine); positions count from 1.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDAPIChaine {
    /** The leading number of the value ("" or text without a number gives 0): a whole number stays whole, a decimal stays exact. */
    public static WDObjet val(WDObjet chaine) {
        Object v = chaine == null ? "" : chaine.getValeurInterne();
        return valeur(WDObjet.nombre(v));
    }

    /** The string without the spaces, tabs and line breaks at either end. */
    public static WDObjet sansEspace(WDObjet chaine) {
        String s = texte(chaine);
        int debut = 0, fin = s.length();
        while (debut < fin && estEspace(s.charAt(debut))) debut++;
        while (fin > debut && estEspace(s.charAt(fin - 1))) fin--;
        return new WDChaineA(s.substring(debut, fin));
    }

    /** The folder path ending with exactly one separator ('/' on Android); an empty path stays empty. */
    public static WDObjet completeRep(String chemin) {
        String s = chemin == null ? "" : chemin;
        if (s.isEmpty() || s.endsWith("/") || s.endsWith("\\")) return new WDChaineA(s);
        return new WDChaineA(s + "/");
    }

    /** The first nombre characters (all of them when the string is shorter, "" when nombre <= 0). */
    public static WDObjet gauche(WDObjet chaine, int nombre) {
        String s = texte(chaine);
        return new WDChaineA(s.substring(0, borne(nombre, s.length())));
    }

    /** nbCaracteres characters from the 1-based position, clipped to the string. */
    public static WDObjet milieu(WDObjet chaine, int position, int nbCaracteres) {
        String s = texte(chaine);
        int debut = Math.max(position, 1) - 1;
        if (debut >= s.length() || nbCaracteres <= 0) return new WDChaineA("");
        // a start before 1 eats into the length, as if the string were padded on the left
        int longueur = position < 1 ? nbCaracteres - (1 - position) : nbCaracteres;
        if (longueur <= 0) return new WDChaineA("");
        return new WDChaineA(s.substring(debut, debut + borne(longueur, s.length() - debut)));
    }

    /** The length of the value's text, as a whole number. */
    public static WDObjet taille(WDObjet chaine) {
        return valeur((long) texte(chaine).length());
    }

    /** The last nombre characters (all of them when the string is shorter, "" when nombre <= 0). */
    public static WDObjet droite(WDObjet chaine, int nombre) {
        String s = texte(chaine);
        return new WDChaineA(s.substring(s.length() - borne(nombre, s.length())));
    }

    /** Every occurrence of recherche replaced by remplacement (case-sensitive); an empty recherche changes nothing. */
    public static WDObjet remplace(WDObjet chaine, WDObjet recherche, WDObjet remplacement) {
        String s = texte(chaine), ancien = texte(recherche), nouveau = texte(remplacement);
        return new WDChaineA(ancien.isEmpty() ? s : s.replace(ancien, nouveau));
    }

    /**
     * The rang-th part (1-based) of the string cut at each separateur. Empty parts count. Past the last part (or for rang < 1)
     * the result is "", the end-of-string marker: a loop reading parts until "" stops there.
     */
    public static WDObjet extraitChaine(WDObjet chaine, int rang, WDObjet separateur) {
        String s = texte(chaine), sep = texte(separateur);
        if (rang < 1) return new WDChaineA("");
        if (sep.isEmpty()) return new WDChaineA(rang == 1 ? s : "");
        int debut = 0;
        for (int n = 1; n < rang; n++) {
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
