// Stand-in for the runtime's currency type: an exact decimal kept to 6 decimals.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDMonetaire extends WDObjet {
    public WDMonetaire() { setValeurInterne(0L); }

    @Override
    public void setValeurInterne(Object v) {
        super.setValeurInterne(v);
        super.setValeurInterne(arrondi(getBigDecimal(), 6));
    }
}
