// Stand-in for the runtime's boolean type.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet {
    public WDBooleen(boolean valeur) { setValeurInterne(valeur); }
    public WDBooleen() { setValeurInterne(false); }

    @Override
    public void setValeurInterne(Object v) {
        if (!(v instanceof Boolean)) {
            WDObjet o = new WDObjet();
            o.setValeurInterne(v);
            v = o.getBoolean();
        }
        super.setValeurInterne(v);
    }
}
