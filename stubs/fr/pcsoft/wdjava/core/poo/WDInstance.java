// Stand-in for the runtime's object-instance variable: here it only wraps a barcode object; its value and properties are the barcode's.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.media.WDCodeBarres;

public class WDInstance extends WDObjet {
    private final WDCodeBarres objet;

    public WDInstance(WDCodeBarres codeBarres) { objet = codeBarres != null ? codeBarres : new WDCodeBarres(); }

    /** Assigning a capture (or any value) to the instance stores its code in the wrapped barcode. */
    @Override
    public void setValeurInterne(Object v) {
        if (objet != null) objet.setValeurInterne(v);
    }

    @Override
    public Object getValeurInterne() { return objet == null ? "" : objet.getValeurInterne(); }

    @Override
    public WDObjet getProp(EWDPropriete propriete) { return objet.getProp(propriete); }
}
