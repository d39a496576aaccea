// Stand-in for the runtime's ANSI string type: holds a string; numbers assigned to it become their text.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineA extends WDObjet {
    public WDChaineA(String valeur) { setValeurInterne(valeur); }
    public WDChaineA() { }

    @Override
    public void setValeurInterne(Object v) {
        super.setValeurInterne(v);
        super.setValeurInterne(chaine(super.getValeurInterne()));
    }
}
