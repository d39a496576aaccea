/*
 * Describes a lookup on the Produit file that returns Reference and LibProd. It keeps products
 * whose reference starts with the Rech_Reference parameter, whose label contains the RechLibProd
 * parameter and whose PlusaVendre field is 0, sorted by reference in ascending order.
 * getCodeSQLOriginal gives the SQL text and initArbre builds the matching clause tree.
 * getAliasFichier and getNomFichier report the single file at index 0. A change to the filter or
 * sort has to be made in both the text and the tree.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRRech_Produit extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		return "Rech_Produit";
	}
	@Override
	public String getCodeSQLOriginal() {
		// Placeholders are numbered by where they appear: #0 for the reference prefix and #1 for
		// the label fragment. The % signs outside the braces place the wildcards: after the value
		// for a starts-with match, and on both sides for a contains match.
		return " SELECT  Produit.Reference AS Reference,	 Produit.LibProd AS LibProd  FROM  Produit  WHERE   Produit.Reference LIKE {Rech_Reference#0}% AND	Produit.LibProd LIKE %{RechLibProd#1}% AND	Produit.PlusaVendre = 0  ORDER BY  Reference ASC";
	}
	@Override
	public String getAliasFichier(int i) {
		// The query reads one file, so only index 0 yields a name and every other index returns
		// null.
		String alias = null;
		switch(i) {
			case 0:{
				alias = "Produit";
				break;
			}
		}
		return alias;
	}
	@Override
	public String getNomFichier(int i) {
		// Same rule as getAliasFichier: Produit is not renamed, so index 0 gives "Produit" and any
		// other index gives null.
		String nomFichier = null;
		switch(i) {
			case 0:{
				nomFichier = "Produit";
				break;
			}
		}
		return nomFichier;
	}
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		final WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
		final WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
		select.setType(1);
		final WDDescRequeteWDR.Rubrique rubrique1 = new WDDescRequeteWDR.Rubrique();
		rubrique1.setNom("Reference");
		rubrique1.setAlias("Reference");
		rubrique1.setNomFichier("Produit");
		rubrique1.setAliasFichier("Produit");
		select.ajouterElement(rubrique1);
		final WDDescRequeteWDR.Rubrique rubrique2 = new WDDescRequeteWDR.Rubrique();
		rubrique2.setNom("LibProd");
		rubrique2.setAlias("LibProd");
		rubrique2.setNomFichier("Produit");
		rubrique2.setAliasFichier("Produit");
		select.ajouterElement(rubrique2);
		requete.ajouterClause(select);
		final WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
		final WDDescRequeteWDR.Fichier from_fichier3 = new WDDescRequeteWDR.Fichier();
		from_fichier3.setNom("Produit");
		from_fichier3.setAlias("Produit");
		from.ajouterElement(from_fichier3);
		requete.ajouterClause(from);
		final WDDescRequeteWDR.Where wh = new WDDescRequeteWDR.Where();
		// The three-part condition A AND B AND C is stored as nested two-operand ANDs, (A AND B)
		// AND C. This outer node holds expression1, which covers the two LIKE tests, followed by
		// expression8 for PlusaVendre. Each node also keeps the source text it covers, so a node's
		// text and its children must change together.
		final WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(24, "AND", "Produit.Reference LIKE {Rech_Reference}%\r\n\tAND	Produit.LibProd LIKE %{RechLibProd}%\r\n\tAND	Produit.PlusaVendre = 0");
		final WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(24, "AND", "Produit.Reference LIKE {Rech_Reference}%\r\n\tAND	Produit.LibProd LIKE %{RechLibProd}%");
		final WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(32, "LIKE", "Produit.Reference LIKE {Rech_Reference}%");
		// These options restate where the % sits: starts-with is on, and contains and ends-with
		// are off, matching {Rech_Reference}%. With Rech_Reference "AB", the references "AB12" and
		// "AB" match, but "XAB" does not.
		expression2.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
		expression2.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"1");
		expression2.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"0");
		expression2.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
		expression2.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
		expression2.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
		final WDDescRequeteWDR.Rubrique rubrique6 = new WDDescRequeteWDR.Rubrique();
		rubrique6.setNom("Produit.Reference");
		rubrique6.setAlias("Reference");
		rubrique6.setNomFichier("Produit");
		rubrique6.setAliasFichier("Produit");
		expression2.ajouterElement(rubrique6);
		final WDDescRequeteWDR.Parametre parametre3 = new WDDescRequeteWDR.Parametre();
		parametre3.setNom("Rech_Reference");
		expression2.ajouterElement(parametre3);
		// expression2 is added first, so it becomes the left operand of the inner AND, and
		// expression4 becomes the right one.
		expression1.ajouterElement(expression2);
		final WDDescRequeteWDR.Expression expression4 = new WDDescRequeteWDR.Expression(32, "LIKE", "Produit.LibProd LIKE %{RechLibProd}%");
		expression4.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
		expression4.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
		// Here contains is on instead, matching %{RechLibProd}%. With RechLibProd "vis", both
		// "visserie" and "boite de vis" qualify, because the fragment may appear anywhere in the
		// label.
		expression4.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
		expression4.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
		expression4.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
		expression4.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
		final WDDescRequeteWDR.Rubrique rubrique7 = new WDDescRequeteWDR.Rubrique();
		rubrique7.setNom("Produit.LibProd");
		rubrique7.setAlias("LibProd");
		rubrique7.setNomFichier("Produit");
		rubrique7.setAliasFichier("Produit");
		expression4.ajouterElement(rubrique7);
		final WDDescRequeteWDR.Parametre parametre5 = new WDDescRequeteWDR.Parametre();
		parametre5.setNom("RechLibProd");
		expression4.ajouterElement(parametre5);
		expression1.ajouterElement(expression4);
		expression.ajouterElement(expression1);
		final WDDescRequeteWDR.Expression expression8 = new WDDescRequeteWDR.Expression(9, "=", "Produit.PlusaVendre = 0");
		final WDDescRequeteWDR.Rubrique rubrique9 = new WDDescRequeteWDR.Rubrique();
		rubrique9.setNom("Produit.PlusaVendre");
		rubrique9.setAlias("PlusaVendre");
		rubrique9.setNomFichier("Produit");
		rubrique9.setAliasFichier("Produit");
		expression8.ajouterElement(rubrique9);
		// The right side of this test is a fixed literal, not a parameter, so products with a
		// non-zero PlusaVendre are left out whatever values the caller passes.
		final WDDescRequeteWDR.Literal literal9 = new WDDescRequeteWDR.Literal();
		literal9.setValeur("0");
		literal9.setTypeWL(1);
		expression8.ajouterElement(literal9);
		expression.ajouterElement(expression8);
		wh.ajouterElement(expression);
		requete.ajouterClause(wh);
		final WDDescRequeteWDR.OrderBy orderby = new WDDescRequeteWDR.OrderBy();
		final WDDescRequeteWDR.Rubrique rubrique10 = new WDDescRequeteWDR.Rubrique();
		rubrique10.setNom("Reference");
		rubrique10.setAlias("Reference");
		rubrique10.setNomFichier("Produit");
		rubrique10.setAliasFichier("Produit");
		// TRI "0" goes with the ascending sort in the SQL text, where the descending sort in
		// Rech_Commande uses "1". References "B2" and "A7" come back as "A7" then "B2".
		rubrique10.ajouterOption(EWDOptionRequete.TRI,"0");
		rubrique10.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		orderby.ajouterElement(rubrique10);
		requete.ajouterClause(orderby);
		// Type, count and offset are all 0, and the SQL text has no row-limiting clause to match.
		final WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}
	public GWDRRech_Produit() {
		super();
	}
}
