// Stand-in for the runtime's math functions: arrondi (exact decimal rounding).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIMath {
    /** p0 rounded to p1 decimals, halves away from zero, in exact decimal (a whole number stays as it is for p1 >= 0). */
    public static WDObjet arrondi(WDObjet p0, int p1) {
        WDObjet o = new WDObjet();
        o.setValeurInterne(WDObjet.arrondi(WDObjet.nombre(p0 == null ? "" : p0.getValeurInterne()), p1));
        return o;
    }
}
