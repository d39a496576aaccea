// Stand-in for the runtime's 4-byte integer: whatever is assigned is converted to a whole number (truncated).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier extends WDObjet {
    public WDEntier(int valeur) { setValeurInterne((long) valeur); }
    public WDEntier(WDObjet valeur) { setValeurInterne(valeur.getValeurInterne()); }
    public WDEntier() { setValeurInterne(0L); }

    @Override
    public void setValeurInterne(Object v) {
        super.setValeurInterne(v);
        Object n = nombre(super.getValeurInterne());
        super.setValeurInterne(n instanceof Long ? n : (Object) ((java.math.BigDecimal) n).longValue());
    }
}
