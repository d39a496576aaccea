// Stand-in for the runtime's browsable data source of file-bound lists: a table's rows ordered by a key.
package fr.pcsoft.wdjava.database.hf;

import java.util.List;
import java.util.Map;

public class HFDataSource {
    private final String fichier;
    private final String rubriqueCle;

    public HFDataSource(String fichier, String rubriqueCle) {
        this.fichier = fichier;
        this.rubriqueCle = rubriqueCle;
    }

    /** Every row of the file (or executed query), ordered by the key; column names in lower case. */
    public List<Map<String, Object>> lireTout() { return HFConnexion.fichier(fichier).lireTout(rubriqueCle); }

    /** No filter is ever set. */
    public Object getFilter() { return null; }
}
