// Stand-in for the runtime's barcode type: holds the code of one capture (its raw value, which is also its value).
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDCodeBarres extends WDObjet {
    public WDCodeBarres() { }

    /** The code is kept as text, as the scanner reads it (leading zeros included). */
    @Override
    public void setValeurInterne(Object v) {
        super.setValeurInterne(v);
        super.setValeurInterne(chaine(super.getValeurInterne()));
    }

    /** PROP_VALEURBRUTE (raw decoded value) and PROP_VALEUR both give the code. */
    @Override
    public WDObjet getProp(EWDPropriete propriete) {
        switch (propriete) {
            case PROP_VALEUR:
            case PROP_VALEURBRUTE:
                return new WDChaineA(getString());
            default:
                return super.getProp(propriete);
        }
    }
}
