// Stand-in for the runtime's math functions: arrondi (exact decimal rounding).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class WDAPIMath {
    /** p0 rounded to p1 decimals, halves away from zero, in exact decimal (a whole number stays as it is for p1 >= 0). */
    public static WDObjet arrondi(WDObjet p0, int p1) {
        Object n = WDObjet.nombre(p0 == null ? "" : p0.getValeurInterne());
        Object r;
        if (n instanceof Long && p1 >= 0) {
            r = n;
        } else {
            BigDecimal b = n instanceof Long ? BigDecimal.valueOf((Long) n) : (BigDecimal) n;
            r = b.setScale(p1, RoundingMode.HALF_UP); // HALF_UP: ties go away from zero
        }
        WDObjet o = new WDObjet();
        o.setValeurInterne(r);
        return o;
    }
}
