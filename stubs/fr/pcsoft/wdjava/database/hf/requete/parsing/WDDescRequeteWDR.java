// Stand-in for the runtime's query description: the subclass gives the name and SQL text that HFConnexion runs; the tree classes are plain holders.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * Subclasses supply a query's logical name, its SQL text, its parse tree, and a file's name and
 * alias by position. The nested tree classes have empty bodies, so every setter, clause and
 * element passed to them is discarded.
 */
public abstract class WDDescRequeteWDR {
    public abstract String getNomLogique();
    public abstract String getCodeSQLOriginal();
    public abstract Requete initArbre() throws WDInvalidSQLException;
    public abstract String getNomFichier(int p0);
    public abstract String getAliasFichier(int p0);
    public static class Requete {
        public Requete(int p0) { }
        public void ajouterClause(Select p0) { }
        public void ajouterClause(From p0) { }
        public void ajouterClause(Where p0) { }
        public void ajouterClause(Limit p0) { }
        public void ajouterClause(OrderBy p0) { }
    }
    public static class Select {
        public void setType(int p0) { }
        public void ajouterElement(Expression p0) { }
        public void ajouterElement(Rubrique p0) { }
    }
    public static class From {
        public void ajouterElement(Fichier p0) { }
    }
    public static class Where {
        public void ajouterElement(Expression p0) { }
    }
    public static class OrderBy {
        public void ajouterElement(Rubrique p0) { }
    }
    public static class Limit {
        public void setType(int p0) { }
        public void setNbEnregs(int p0) { }
        public void setOffset(int p0) { }
    }
    public static class Rubrique {
        public void setNom(String p0) { }
        public void setAlias(String p0) { }
        public void setNomFichier(String p0) { }
        public void setAliasFichier(String p0) { }
        public void ajouterOption(EWDOptionRequete p0, String p1) { }
    }
    public static class Fichier {
        public void setNom(String p0) { }
        public void setAlias(String p0) { }
    }
    public static class Expression {
        public Expression(int p0, String p1, String p2) { }
        public void setAlias(String p0) { }
        public void ajouterElement(Rubrique p0) { }
        public void ajouterElement(Parametre p0) { }
        public void ajouterElement(Expression p0) { }
        public void ajouterElement(Literal p0) { }
        public void ajouterOption(EWDOptionRequete p0, String p1) { }
    }
    public static class Parametre {
        public void setNom(String p0) { }
    }
    public static class Literal {
        public void setValeur(String p0) { }
        public void setTypeWL(int p0) { }
    }
}
