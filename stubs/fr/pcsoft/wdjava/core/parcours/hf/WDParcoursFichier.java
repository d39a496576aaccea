// Stand-in for the runtime's FOR EACH over a data file (records whose key equals a value) or over a query's rows.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.j;
import fr.pcsoft.wdjava.database.hf.k;
import java.util.List;

/** The rows are read when the browse starts; each step makes the next one the buffer's current record. */
public class WDParcoursFichier implements IWDParcours {
    private final j fichier;
    private final List<Object[]> lignes;
    private int position = -1;
    private boolean fini;

    private WDParcoursFichier(j fichier, List<Object[]> lignes) {
        this.fichier = fichier;
        this.lignes = lignes;
    }

    /** Browses a query's rows (key null) or a whole file in key order. The boolean is accepted and ignored. */
    public static IWDParcours pourTout(j fichier, k cle, boolean p2) {
        return new WDParcoursFichier(fichier, fichier.lignesParcours(cle == null ? null : cle.getNom(), null));
    }

    /**
     * Browses the records whose key equals the value, in key then record order. The callers pass 1 and true
     * (a forward browse); both are accepted and ignored.
     */
    public static IWDParcours pourTout(j fichier, k cle, WDObjet valeur, int p3, boolean p4) {
        return new WDParcoursFichier(fichier, cle == null ? fichier.lignesParcours(null, null)
                : fichier.lignesParcours(cle.getNom(), valeur == null ? null : valeur.getValeurInterne()));
    }

    @Override
    public boolean testParcours() {
        if (fini) return false;
        if (++position < lignes.size()) {
            fichier.charge(lignes.get(position));
            return true;
        }
        fini = true;
        fichier.horsParcours();
        return false;
    }

    /** Ends the browse; left early, the buffer stays on the row reached. */
    @Override
    public void finParcours() { fini = true; }
}
