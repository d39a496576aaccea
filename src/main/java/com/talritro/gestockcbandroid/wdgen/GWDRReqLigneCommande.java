/*
 * Describes one fixed database query to the framework: the order lines of one supplier order
 * joined with that order's header fields. getNomLogique and getCodeSQLOriginal return the query's
 * name and SQL text. initArbre builds the same query again as an object tree, clause by clause.
 * getNomFichier and getAliasFichier map a position to one of the two source files, in the same
 * order the FROM clause lists them. No state is kept between calls, so the methods can be called
 * in any order.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Every method returns constants or freshly built objects, so the text in getCodeSQLOriginal and
 * the tree in initArbre must be edited together to stay equivalent.
 */
public class GWDRReqLigneCommande extends WDDescRequeteWDR {
@Override
public String getNomLogique() {
return "ReqLigneCommande";
}
@Override
public String getCodeSQLOriginal() {
// Each row pairs one LigneCdeFournisseur line with its CommandeFournisseur header. The join sits
// in the WHERE clause, so a line whose NumCommande has no matching header is dropped, and an order
// with no lines gives zero rows. For PrixAchat 20, Remise 10 and Quantite 3, PrixNetHT is
// 20*(1-10/100) = 18 and TotalHTLigne is 18*3 = 54. The placeholder here is written
// {RechNumCde#0}, while the tree's expression text and Parametre use RechNumCde without the
// suffix.
return " SELECT  LigneCdeFournisseur.NumCommande AS NumCommande,	 LigneCdeFournisseur.IDLigneCdeFournisseur AS IDLigneCdeFournisseur,	 LigneCdeFournisseur.Reference AS Reference,	 LigneCdeFournisseur.LibProd AS LibProd,	 LigneCdeFournisseur.Quantite AS Quantite,	 LigneCdeFournisseur.Conditionnement AS Conditionnement,	 LigneCdeFournisseur.Remise AS Remise,	 LigneCdeFournisseur.PrixAchat AS PrixAchat,	 LigneCdeFournisseur.Qlivree AS Qlivree,	 LigneCdeFournisseur.Commentaire AS Commentaire,	 LigneCdeFournisseur.UNITE AS UNITE,	 LigneCdeFournisseur.IDSousProduit AS IDSousProduit,	 CommandeFournisseur.NUMEROPIECE AS NUMEROPIECE,	 CommandeFournisseur.GenCode AS GenCode,	 CommandeFournisseur.DateCommande AS DateCommande,	 CommandeFournisseur.TotalHT AS TotalHT,	 CommandeFournisseur.EtatCommande AS EtatCommande,	 CommandeFournisseur.Observations AS Observations,	 CommandeFournisseur.DateLivraison AS DateLivraison,	 CommandeFournisseur.NomFournisseur AS NomFournisseur,	 (LigneCdeFournisseur.PrixAchat *(1-LigneCdeFournisseur.Remise/100))*LigneCdeFournisseur.Quantite AS TotalHTLigne,	 (LigneCdeFournisseur.PrixAchat *(1-LigneCdeFournisseur.Remise/100)) AS PrixNetHT  FROM  CommandeFournisseur,	 LigneCdeFournisseur  WHERE   CommandeFournisseur.NumCommande = LigneCdeFournisseur.NumCommande  AND  ( LigneCdeFournisseur.NumCommande = {RechNumCde#0} )  ORDER BY  IDLigneCdeFournisseur ASC";}
/**
 * Creates a new tree on each call and adds clauses to the root in the order SELECT, FROM, WHERE,
 * ORDER BY, LIMIT. Each part is built from the leaves up: a node is filled with its operands
 * before it is attached to its parent.
 */
@Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
        /* Clause 'SELECT' */
        WDDescRequeteWDR.Select clauseSelect = new WDDescRequeteWDR.Select();
        clauseSelect.setType(1);
            // Each plain column is a Rubrique with a bare name, an alias equal to that name, and
            // its source file. The order of ajouterElement calls sets the column order, which
            // matches the SQL text and is relied on by the ORDER BY index below.
            WDDescRequeteWDR.Rubrique rubrique1 = new WDDescRequeteWDR.Rubrique();
        rubrique1.setNom("NumCommande");
        rubrique1.setAlias("NumCommande");
        rubrique1.setNomFichier("LigneCdeFournisseur");
        rubrique1.setAliasFichier("LigneCdeFournisseur");
        clauseSelect.ajouterElement(rubrique1);
        WDDescRequeteWDR.Rubrique rubrique2 = new WDDescRequeteWDR.Rubrique();
        rubrique2.setNom("IDLigneCdeFournisseur");
        rubrique2.setAlias("IDLigneCdeFournisseur");
        rubrique2.setNomFichier("LigneCdeFournisseur");
        rubrique2.setAliasFichier("LigneCdeFournisseur");
        clauseSelect.ajouterElement(rubrique2);
        WDDescRequeteWDR.Rubrique rubrique3 = new WDDescRequeteWDR.Rubrique();
        rubrique3.setNom("Reference");
        rubrique3.setAlias("Reference");
        rubrique3.setNomFichier("LigneCdeFournisseur");
        rubrique3.setAliasFichier("LigneCdeFournisseur");
        clauseSelect.ajouterElement(rubrique3);
        WDDescRequeteWDR.Rubrique rubrique4 = new WDDescRequeteWDR.Rubrique();
        rubrique4.setNom("LibProd");
        rubrique4.setAlias("LibProd");
        rubrique4.setNomFichier("LigneCdeFournisseur");
        rubrique4.setAliasFichier("LigneCdeFournisseur");
        clauseSelect.ajouterElement(rubrique4);
        WDDescRequeteWDR.Rubrique rubrique5 = new WDDescRequeteWDR.Rubrique();
        rubrique5.setNom("Quantite");
        rubrique5.setAlias("Quantite");
        rubrique5.setNomFichier("LigneCdeFournisseur");
        rubrique5.setAliasFichier("LigneCdeFournisseur");
        clauseSelect.ajouterElement(rubrique5);
        WDDescRequeteWDR.Rubrique rubrique6 = new WDDescRequeteWDR.Rubrique();
        rubrique6.setNom("Conditionnement");
        rubrique6.setAlias("Conditionnement");
        rubrique6.setNomFichier("LigneCdeFournisseur");
        rubrique6.setAliasFichier("LigneCdeFournisseur");
        clauseSelect.ajouterElement(rubrique6);
        WDDescRequeteWDR.Rubrique rubrique7 = new WDDescRequeteWDR.Rubrique();
        rubrique7.setNom("Remise");
        rubrique7.setAlias("Remise");
        rubrique7.setNomFichier("LigneCdeFournisseur");
        rubrique7.setAliasFichier("LigneCdeFournisseur");
        clauseSelect.ajouterElement(rubrique7);
        WDDescRequeteWDR.Rubrique rubrique8 = new WDDescRequeteWDR.Rubrique();
        rubrique8.setNom("PrixAchat");
        rubrique8.setAlias("PrixAchat");
        rubrique8.setNomFichier("LigneCdeFournisseur");
        rubrique8.setAliasFichier("LigneCdeFournisseur");
        clauseSelect.ajouterElement(rubrique8);
        WDDescRequeteWDR.Rubrique rubrique9 = new WDDescRequeteWDR.Rubrique();
        rubrique9.setNom("Qlivree");
        rubrique9.setAlias("Qlivree");
        rubrique9.setNomFichier("LigneCdeFournisseur");
        rubrique9.setAliasFichier("LigneCdeFournisseur");
        clauseSelect.ajouterElement(rubrique9);
        WDDescRequeteWDR.Rubrique rubrique10 = new WDDescRequeteWDR.Rubrique();
        rubrique10.setNom("Commentaire");
        rubrique10.setAlias("Commentaire");
        rubrique10.setNomFichier("LigneCdeFournisseur");
        rubrique10.setAliasFichier("LigneCdeFournisseur");
        clauseSelect.ajouterElement(rubrique10);
        WDDescRequeteWDR.Rubrique rubrique11 = new WDDescRequeteWDR.Rubrique();
        rubrique11.setNom("UNITE");
        rubrique11.setAlias("UNITE");
        rubrique11.setNomFichier("LigneCdeFournisseur");
        rubrique11.setAliasFichier("LigneCdeFournisseur");
        clauseSelect.ajouterElement(rubrique11);
        WDDescRequeteWDR.Rubrique rubrique12 = new WDDescRequeteWDR.Rubrique();
        rubrique12.setNom("IDSousProduit");
        rubrique12.setAlias("IDSousProduit");
        rubrique12.setNomFichier("LigneCdeFournisseur");
        rubrique12.setAliasFichier("LigneCdeFournisseur");
        clauseSelect.ajouterElement(rubrique12);
        // From here to column 20, the columns come from CommandeFournisseur, so these header
        // values repeat on every line row of the same order.
        WDDescRequeteWDR.Rubrique rubrique13 = new WDDescRequeteWDR.Rubrique();
        rubrique13.setNom("NUMEROPIECE");
        rubrique13.setAlias("NUMEROPIECE");
        rubrique13.setNomFichier("CommandeFournisseur");
        rubrique13.setAliasFichier("CommandeFournisseur");
        clauseSelect.ajouterElement(rubrique13);
        WDDescRequeteWDR.Rubrique rubrique14 = new WDDescRequeteWDR.Rubrique();
        rubrique14.setNom("GenCode");
        rubrique14.setAlias("GenCode");
        rubrique14.setNomFichier("CommandeFournisseur");
        rubrique14.setAliasFichier("CommandeFournisseur");
        clauseSelect.ajouterElement(rubrique14);
        WDDescRequeteWDR.Rubrique rubrique15 = new WDDescRequeteWDR.Rubrique();
        rubrique15.setNom("DateCommande");
        rubrique15.setAlias("DateCommande");
        rubrique15.setNomFichier("CommandeFournisseur");
        rubrique15.setAliasFichier("CommandeFournisseur");
        clauseSelect.ajouterElement(rubrique15);
        WDDescRequeteWDR.Rubrique rubrique16 = new WDDescRequeteWDR.Rubrique();
        rubrique16.setNom("TotalHT");
        rubrique16.setAlias("TotalHT");
        rubrique16.setNomFichier("CommandeFournisseur");
        rubrique16.setAliasFichier("CommandeFournisseur");
        clauseSelect.ajouterElement(rubrique16);
        WDDescRequeteWDR.Rubrique rubrique17 = new WDDescRequeteWDR.Rubrique();
        rubrique17.setNom("EtatCommande");
        rubrique17.setAlias("EtatCommande");
        rubrique17.setNomFichier("CommandeFournisseur");
        rubrique17.setAliasFichier("CommandeFournisseur");
        clauseSelect.ajouterElement(rubrique17);
        WDDescRequeteWDR.Rubrique rubrique18 = new WDDescRequeteWDR.Rubrique();
        rubrique18.setNom("Observations");
        rubrique18.setAlias("Observations");
        rubrique18.setNomFichier("CommandeFournisseur");
        rubrique18.setAliasFichier("CommandeFournisseur");
        clauseSelect.ajouterElement(rubrique18);
        WDDescRequeteWDR.Rubrique rubrique19 = new WDDescRequeteWDR.Rubrique();
        rubrique19.setNom("DateLivraison");
        rubrique19.setAlias("DateLivraison");
        rubrique19.setNomFichier("CommandeFournisseur");
        rubrique19.setAliasFichier("CommandeFournisseur");
        clauseSelect.ajouterElement(rubrique19);
        WDDescRequeteWDR.Rubrique rubrique20 = new WDDescRequeteWDR.Rubrique();
        rubrique20.setNom("NomFournisseur");
        rubrique20.setAlias("NomFournisseur");
        rubrique20.setNomFichier("CommandeFournisseur");
        rubrique20.setAliasFichier("CommandeFournisseur");
        clauseSelect.ajouterElement(rubrique20);
        // TotalHTLigne is the tree 22 * Quantite, where 22 is PrixAchat * 24, 24 is 1 - 26, and 26
        // is Remise / 100. Each Expression carries its operator and the full source text of its
        // subexpression, and its operands are added left to right afterwards.
        WDDescRequeteWDR.Expression expression21 = new WDDescRequeteWDR.Expression(4, "*", "(LigneCdeFournisseur.PrixAchat *(1-LigneCdeFournisseur.Remise/100))*LigneCdeFournisseur.Quantite");
        WDDescRequeteWDR.Expression expression22 = new WDDescRequeteWDR.Expression(4, "*", "(LigneCdeFournisseur.PrixAchat *(1-LigneCdeFournisseur.Remise/100))");
        WDDescRequeteWDR.Rubrique rubrique23 = new WDDescRequeteWDR.Rubrique();
        // Inside expressions a Rubrique's name is qualified as File.Column while its alias stays
        // bare, unlike the select-list columns above.
        rubrique23.setNom("LigneCdeFournisseur.PrixAchat");
        rubrique23.setAlias("PrixAchat");
        rubrique23.setNomFichier("LigneCdeFournisseur");
        rubrique23.setAliasFichier("LigneCdeFournisseur");
            expression22.ajouterElement(rubrique23);
        WDDescRequeteWDR.Expression expression24 = new WDDescRequeteWDR.Expression(2, "-", "(1-LigneCdeFournisseur.Remise/100)");
        // Literal values are held as strings, here "1"; the same type code is used for the "100"
        // literal.
        WDDescRequeteWDR.Literal literal25 = new WDDescRequeteWDR.Literal();
        literal25.setValeur("1");
        literal25.setTypeWL(8);
            expression24.ajouterElement(literal25);
        WDDescRequeteWDR.Expression expression26 = new WDDescRequeteWDR.Expression(5, "/", "LigneCdeFournisseur.Remise/100");
        WDDescRequeteWDR.Rubrique rubrique27 = new WDDescRequeteWDR.Rubrique();
        rubrique27.setNom("LigneCdeFournisseur.Remise");
        rubrique27.setAlias("Remise");
        rubrique27.setNomFichier("LigneCdeFournisseur");
        rubrique27.setAliasFichier("LigneCdeFournisseur");
            expression26.ajouterElement(rubrique27);
        WDDescRequeteWDR.Literal literal28 = new WDDescRequeteWDR.Literal();
        literal28.setValeur("100");
        literal28.setTypeWL(8);
            expression26.ajouterElement(literal28);
            // These three calls close the nesting from the inside out: the division goes into the
            // subtraction, that into the net price, and that into the product with Quantite.
            expression24.ajouterElement(expression26);
            expression22.ajouterElement(expression24);
            expression21.ajouterElement(expression22);
        WDDescRequeteWDR.Rubrique rubrique29 = new WDDescRequeteWDR.Rubrique();
        rubrique29.setNom("LigneCdeFournisseur.Quantite");
        rubrique29.setAlias("Quantite");
        rubrique29.setNomFichier("LigneCdeFournisseur");
        rubrique29.setAliasFichier("LigneCdeFournisseur");
            expression21.ajouterElement(rubrique29);
        // The alias is set on the root expression only, after its operands; the inner nodes get
        // none.
        expression21.setAlias("TotalHTLigne");
        // TotalHTLigne becomes the 21st select column.
        clauseSelect.ajouterElement(expression21);
        // PrixNetHT repeats the price subtree of TotalHTLigne but builds it from separate node
        // objects, not by reusing expression22.
        WDDescRequeteWDR.Expression expression30 = new WDDescRequeteWDR.Expression(4, "*", "(LigneCdeFournisseur.PrixAchat *(1-LigneCdeFournisseur.Remise/100))");
        WDDescRequeteWDR.Rubrique rubrique31 = new WDDescRequeteWDR.Rubrique();
        rubrique31.setNom("LigneCdeFournisseur.PrixAchat");
        rubrique31.setAlias("PrixAchat");
        rubrique31.setNomFichier("LigneCdeFournisseur");
        rubrique31.setAliasFichier("LigneCdeFournisseur");
            expression30.ajouterElement(rubrique31);
        WDDescRequeteWDR.Expression expression32 = new WDDescRequeteWDR.Expression(2, "-", "(1-LigneCdeFournisseur.Remise/100)");
        WDDescRequeteWDR.Literal literal33 = new WDDescRequeteWDR.Literal();
        literal33.setValeur("1");
        literal33.setTypeWL(8);
            expression32.ajouterElement(literal33);
        WDDescRequeteWDR.Expression expression34 = new WDDescRequeteWDR.Expression(5, "/", "LigneCdeFournisseur.Remise/100");
        WDDescRequeteWDR.Rubrique rubrique35 = new WDDescRequeteWDR.Rubrique();
        rubrique35.setNom("LigneCdeFournisseur.Remise");
        rubrique35.setAlias("Remise");
        rubrique35.setNomFichier("LigneCdeFournisseur");
        rubrique35.setAliasFichier("LigneCdeFournisseur");
            expression34.ajouterElement(rubrique35);
        WDDescRequeteWDR.Literal literal36 = new WDDescRequeteWDR.Literal();
        literal36.setValeur("100");
        literal36.setTypeWL(8);
            expression34.ajouterElement(literal36);
            expression32.ajouterElement(expression34);
            expression30.ajouterElement(expression32);
        // PrixNetHT becomes the 22nd and last select column, matching the SQL text.
        expression30.setAlias("PrixNetHT");
        clauseSelect.ajouterElement(expression30);
        /* Clause 'FROM' */
        WDDescRequeteWDR.From clauseFrom = new WDDescRequeteWDR.From();
            WDDescRequeteWDR.Fichier fichier37 = new WDDescRequeteWDR.Fichier();
            fichier37.setNom("CommandeFournisseur");
            fichier37.setAlias("CommandeFournisseur");
            clauseFrom.ajouterElement(fichier37);
            WDDescRequeteWDR.Fichier fichier38 = new WDDescRequeteWDR.Fichier();
            fichier38.setNom("LigneCdeFournisseur");
            fichier38.setAlias("LigneCdeFournisseur");
            clauseFrom.ajouterElement(fichier38);
        /* Arbre */
        WDDescRequeteWDR.Requete requeteRacine = new WDDescRequeteWDR.Requete(1);
        requeteRacine.ajouterClause(clauseSelect);
        requeteRacine.ajouterClause(clauseFrom);
        /* Clause 'WHERE' */
        WDDescRequeteWDR.Expression expression39 = new WDDescRequeteWDR.Expression(24, "AND", "CommandeFournisseur.NumCommande = LigneCdeFournisseur.NumCommande\r\n\tAND\r\n\t(\r\n\t\tLigneCdeFournisseur.NumCommande = {RechNumCde}\r\n\t)");
        WDDescRequeteWDR.Expression expression40 = new WDDescRequeteWDR.Expression(9, "=", "CommandeFournisseur.NumCommande = LigneCdeFournisseur.NumCommande");
        WDDescRequeteWDR.Rubrique rubrique41 = new WDDescRequeteWDR.Rubrique();
        rubrique41.setNom("CommandeFournisseur.NumCommande");
        rubrique41.setAlias("NumCommande");
        rubrique41.setNomFichier("CommandeFournisseur");
        rubrique41.setAliasFichier("CommandeFournisseur");
            expression40.ajouterElement(rubrique41);
        WDDescRequeteWDR.Rubrique rubrique42 = new WDDescRequeteWDR.Rubrique();
        rubrique42.setNom("LigneCdeFournisseur.NumCommande");
        rubrique42.setAlias("NumCommande");
        rubrique42.setNomFichier("LigneCdeFournisseur");
        rubrique42.setAliasFichier("LigneCdeFournisseur");
            expression40.ajouterElement(rubrique42);
            expression39.ajouterElement(expression40);
        WDDescRequeteWDR.Expression expression43 = new WDDescRequeteWDR.Expression(9, "=", "LigneCdeFournisseur.NumCommande = {RechNumCde}");
        WDDescRequeteWDR.Rubrique rubrique44 = new WDDescRequeteWDR.Rubrique();
        rubrique44.setNom("LigneCdeFournisseur.NumCommande");
        rubrique44.setAlias("NumCommande");
        rubrique44.setNomFichier("LigneCdeFournisseur");
        rubrique44.setAliasFichier("LigneCdeFournisseur");
            expression43.ajouterElement(rubrique44);
        // The parameter node carries only a name; its value is not set anywhere here, so it must
        // be supplied when the query runs.
        WDDescRequeteWDR.Parametre parametre45 = new WDDescRequeteWDR.Parametre();
        parametre45.setNom("RechNumCde");
            expression43.ajouterElement(parametre45);
            expression39.ajouterElement(expression43);
        WDDescRequeteWDR.Where clauseWhere = new WDDescRequeteWDR.Where();
        clauseWhere.ajouterElement(expression39);
        requeteRacine.ajouterClause(clauseWhere);
        /* Clause 'ORDER BY' */
        WDDescRequeteWDR.OrderBy clauseOrderby = new WDDescRequeteWDR.OrderBy();
        // IDLigneCdeFournisseur is the second select column, so its zero-based position is 1
        // (NumCommande is 0), which is the value given as INDEX_RUB. If the select order changes,
        // this value has to be kept in step.
        WDDescRequeteWDR.Rubrique rubrique46 = new WDDescRequeteWDR.Rubrique();
        rubrique46.setNom("IDLigneCdeFournisseur");
        rubrique46.setAlias("IDLigneCdeFournisseur");
        rubrique46.setNomFichier("LigneCdeFournisseur");
        rubrique46.setAliasFichier("LigneCdeFournisseur");
                            rubrique46.ajouterOption(EWDOptionRequete.TRI, "0");
                            rubrique46.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
            clauseOrderby.ajouterElement(rubrique46);
        requeteRacine.ajouterClause(clauseOrderby);
        /* Clause 'LIMIT' */
        WDDescRequeteWDR.Limit clauseLimit = new WDDescRequeteWDR.Limit();
        clauseLimit.setType(0);
        clauseLimit.setNbEnregs(0);
        clauseLimit.setOffset(0);
        requeteRacine.ajouterClause(clauseLimit);
        // The caller gets the fully assembled root.
        return requeteRacine;
    }
/**
 * Position 0 maps to CommandeFournisseur and 1 to LigneCdeFournisseur, following the FROM order.
 * Any other position, including a negative one, gives null.
 */
@Override
public String getNomFichier(int position) {
String nomFichier;
switch (position) {
case 0:
// Index 0
nomFichier = "CommandeFournisseur";
break;
case 1:
// Index 1
nomFichier = "LigneCdeFournisseur";
break;
default:
nomFichier = null;
}
return nomFichier;
}
/**
 * Returns the same strings as getNomFichier, because each file's alias is its own name.
 * Out-of-range positions likewise give null.
 */
@Override
public String getAliasFichier(int position) {
String alias;
switch (position) {
case 0:
// Index 0
alias = "CommandeFournisseur";
break;
case 1:
// Index 1
alias = "LigneCdeFournisseur";
break;
default:
alias = null;
}
return alias;
}
}
