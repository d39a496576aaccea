// Stand-in for the runtime's data functions (files, searches, queries) over the H2 connection of HFConnexion.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.database.hf.HFConnexion;
import fr.pcsoft.wdjava.database.hf.j;
import fr.pcsoft.wdjava.database.hf.k;

public class WDAPIHF {
    /** The one buffer of a table or query (name case- and accent-insensitive). */
    public static j getFichierSansCasseNiAccent(String p0) { return HFConnexion.fichier(p0); }

    /** An item used as a search or browse key. */
    public static k getRubriqueSansCasseNiAccent(String p0) { return new k(p0); }

    /** Same buffer as getFichierSansCasseNiAccent. */
    public static j getRequeteSansCasseNiAccent(String p0) { return HFConnexion.fichier(p0); }

    /** Connects to the H2 server (jdbc:h2:tcp://adresse:port/base); true on success. */
    public static WDObjet hOuvreConnexion(WDObjet adresse, WDObjet port, WDObjet utilisateur, WDObjet motDePasse, WDObjet base) {
        return new WDBooleen(HFConnexion.ouvre(adresse.getString(), port.getInt(), utilisateur.getString(), motDePasse.getString(), base.getString()));
    }

    public static WDObjet hNbEnr(j p0) {
        WDEntier8 n = new WDEntier8();
        n.setValeurInterne(p0.nbEnr());
        return n;
    }

    public static void hLitRecherchePremier(j p0, k p1, WDObjet p2) { p0.litRecherchePremier(p1.getNom(), p2 == null ? null : p2.getValeurInterne()); }

    public static WDObjet hTrouve(j p0) { return new WDBooleen(p0.trouve()); }

    public static void hAnnuleDeclaration(j p0) { p0.annuleDeclaration(); }

    public static void hAjoute(j p0) { p0.ajoute(); }

    public static void hModifie(j p0) { p0.modifie(); }

    public static void hSupprime(j p0) { p0.supprime(); }

    public static void hRaz(j p0) { p0.raz(); }

    /** Reads the current record again; true when it is still there. */
    public static WDObjet hLit(j p0) { return new WDBooleen(p0.relit(0)); }

    /** Releases the lock this connection holds on the current record (the only record number used is 0). */
    public static void hDebloqueNumEnr(j p0, long p1) { p0.debloque(); }

    /** Writes the current record (the only record number used is 0); the lock option is ignored. */
    public static void hModifie(j p0, long p1, long p2) {
        if (p1 != 0) throw new UnsupportedOperationException("hModifie: only record 0 (the current record) is supported");
        p0.modifie();
    }

    /**
     * Reads record p1 (0: the current one) again; with the lock option (16) it also locks it for this connection.
     * True when it was read (and locked); false when another connection holds the lock.
     */
    public static WDObjet hLit(j p0, long p1, long p2) { return new WDBooleen(p0.relit(p1) && ((p2 & 16) == 0 || p0.bloque())); }

    /** Runs the registered query with positional parameters; the mode is ignored. */
    public static void hExecuteRequete(j p0, WDObjet p1, WDObjet[] p2) { p0.executeRequete(p2); }
}
