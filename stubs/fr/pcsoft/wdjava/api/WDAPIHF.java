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
    public static j getFichierSansCasseNiAccent(String nom) { return HFConnexion.fichier(nom); }

    /** An item used as a search or browse key. */
    public static k getRubriqueSansCasseNiAccent(String nom) { return new k(nom); }

    /** Same buffer as getFichierSansCasseNiAccent. */
    public static j getRequeteSansCasseNiAccent(String nom) { return HFConnexion.fichier(nom); }

    /** Connects to the H2 server (jdbc:h2:tcp://adresse:port/base); true on success. */
    public static WDObjet hOuvreConnexion(WDObjet adresse, WDObjet port, WDObjet utilisateur, WDObjet motDePasse, WDObjet base) {
        return new WDBooleen(HFConnexion.ouvre(adresse.getString(), port.getInt(), utilisateur.getString(), motDePasse.getString(), base.getString()));
    }

    public static WDObjet hNbEnr(j fichier) {
        WDEntier8 n = new WDEntier8();
        n.setValeurInterne(fichier.nbEnr());
        return n;
    }

    public static void hLitRecherchePremier(j fichier, k cle, WDObjet valeur) { fichier.litRecherchePremier(cle.getNom(), valeur == null ? null : valeur.getValeurInterne()); }

    public static WDObjet hTrouve(j fichier) { return new WDBooleen(fichier.trouve()); }

    public static void hAnnuleDeclaration(j requete) { requete.annuleDeclaration(); }

    public static void hAjoute(j fichier) { fichier.ajoute(); }

    public static void hModifie(j fichier) { fichier.modifie(); }

    public static void hSupprime(j fichier) { fichier.supprime(); }

    public static void hRaz(j fichier) { fichier.raz(); }

    /** Reads the current record again; true when it is still there. */
    public static WDObjet hLit(j fichier) { return new WDBooleen(fichier.relit(0)); }

    /** Releases the lock this connection holds on the current record (the only record number used is 0). */
    public static void hDebloqueNumEnr(j fichier, long numeroEnr) { fichier.debloque(); }

    /** Writes the current record (the only record number used is 0); the lock option is ignored. */
    public static void hModifie(j fichier, long numeroEnr, long options) {
        if (numeroEnr != 0) throw new UnsupportedOperationException("hModifie: only record 0 (the current record) is supported");
        fichier.modifie();
    }

    /**
     * Reads record numeroEnr (0: the current one) again; with the lock option (16) it also locks it for this connection.
     * True when it was read (and locked); false when another connection holds the lock.
     */
    public static WDObjet hLit(j fichier, long numeroEnr, long options) { return new WDBooleen(fichier.relit(numeroEnr) && ((options & 16) == 0 || fichier.bloque())); }

    /** Runs the registered query with positional parameters; the mode is ignored. */
    public static void hExecuteRequete(j requete, WDObjet mode, WDObjet[] params) { requete.executeRequete(params); }
}
