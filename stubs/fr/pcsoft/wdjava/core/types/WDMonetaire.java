// Stand-in for the runtime's currency type: an exact decimal kept to 6 decimals.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import java.math.BigDecimal;

public class WDMonetaire extends WDObjet {
    public WDMonetaire() { setValeurInterne(0L); }

    @Override
    public void setValeurInterne(Object v) {
        super.setValeurInterne(v);
        Object n = nombre(super.getValeurInterne());
        super.setValeurInterne(arrondi(n instanceof Long ? BigDecimal.valueOf((Long) n) : (BigDecimal) n, 6));
    }
}
