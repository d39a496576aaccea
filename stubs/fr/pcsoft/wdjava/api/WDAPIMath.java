// Stand-in for the runtime's math functions: arrondi (exact decimal rounding).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIMath {
    /** The value rounded to the given decimals, halves away from zero, in exact decimal (a whole number stays as it is for decimales >= 0). */
    public static WDObjet arrondi(WDObjet valeur, int decimales) {
        WDObjet o = new WDObjet();
        o.setValeurInterne(WDObjet.arrondi(WDObjet.nombre(valeur == null ? "" : valeur.getValeurInterne()), decimales));
        return o;
    }
}
