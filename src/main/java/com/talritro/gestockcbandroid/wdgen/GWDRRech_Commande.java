/*
 * Describes a one-file query over CommandeFournisseur. It returns nine columns for the rows whose
 * EtatCommande equals the CasEtatCde parameter, highest NumCommande first. The query is given
 * twice: as SQL text by getCodeSQLOriginal and as a clause tree built by initArbre.
 * getAliasFichier and getNomFichier report the file name and alias for each index. Both forms
 * describe the same query, so a column, filter or sort changed in one has to be changed in the
 * other to keep them in agreement.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRRech_Commande extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		return "Rech_Commande";
	}
	@Override
	public String getCodeSQLOriginal() {
		// The #0 after CasEtatCde numbers the placeholder by where it appears (Rech_Produit uses
		// #0 and #1). The tree in initArbre names the same parameter without that suffix.
		return " SELECT  CommandeFournisseur.NumCommande AS NumCommande,	 CommandeFournisseur.NUMEROPIECE AS NUMEROPIECE,	 CommandeFournisseur.GenCode AS GenCode,	 CommandeFournisseur.DateCommande AS DateCommande,	 CommandeFournisseur.TotalHT AS TotalHT,	 CommandeFournisseur.EtatCommande AS EtatCommande,	 CommandeFournisseur.Observations AS Observations,	 CommandeFournisseur.DateLivraison AS DateLivraison,	 CommandeFournisseur.NomFournisseur AS NomFournisseur  FROM  CommandeFournisseur  WHERE   CommandeFournisseur.EtatCommande = {CasEtatCde#0}  ORDER BY  NumCommande DESC";
	}
	@Override
	public String getAliasFichier(int i) {
		// Only index 0 exists because the query reads a single file. Any other index, negative
		// ones included, falls through the switch and returns null.
		String alias = null;
		switch(i) {
			case 0:{
				alias = "CommandeFournisseur";
				break;
			}
		}
		return alias;
	}
	@Override
	public String getNomFichier(int i) {
		// Mirrors getAliasFichier. The file is not renamed in this query, so name and alias are
		// the same string, and any index other than 0 gives null.
		String nomFichier = null;
		switch(i) {
			case 0:{
				nomFichier = "CommandeFournisseur";
				break;
			}
		}
		return nomFichier;
	}
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		// Clauses are appended in the order they appear in the SQL text: SELECT, FROM, WHERE,
		// ORDER BY, then the limit clause.
		final WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
		final WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
		select.setType(1);
		// Each selected column gives its field and the file it comes from. The alias repeats the
		// field name, so result columns keep the names from the AS parts of the SQL text.
		final WDDescRequeteWDR.Rubrique rubrique1 = new WDDescRequeteWDR.Rubrique();
		rubrique1.setNom("NumCommande");
		rubrique1.setAlias("NumCommande");
		rubrique1.setNomFichier("CommandeFournisseur");
		rubrique1.setAliasFichier("CommandeFournisseur");
		select.ajouterElement(rubrique1);
		final WDDescRequeteWDR.Rubrique rubrique2 = new WDDescRequeteWDR.Rubrique();
		rubrique2.setNom("NUMEROPIECE");
		rubrique2.setAlias("NUMEROPIECE");
		rubrique2.setNomFichier("CommandeFournisseur");
		rubrique2.setAliasFichier("CommandeFournisseur");
		select.ajouterElement(rubrique2);
		final WDDescRequeteWDR.Rubrique rubrique3 = new WDDescRequeteWDR.Rubrique();
		rubrique3.setNom("GenCode");
		rubrique3.setAlias("GenCode");
		rubrique3.setNomFichier("CommandeFournisseur");
		rubrique3.setAliasFichier("CommandeFournisseur");
		select.ajouterElement(rubrique3);
		final WDDescRequeteWDR.Rubrique rubrique4 = new WDDescRequeteWDR.Rubrique();
		rubrique4.setNom("DateCommande");
		rubrique4.setAlias("DateCommande");
		rubrique4.setNomFichier("CommandeFournisseur");
		rubrique4.setAliasFichier("CommandeFournisseur");
		select.ajouterElement(rubrique4);
		final WDDescRequeteWDR.Rubrique rubrique5 = new WDDescRequeteWDR.Rubrique();
		rubrique5.setNom("TotalHT");
		rubrique5.setAlias("TotalHT");
		rubrique5.setNomFichier("CommandeFournisseur");
		rubrique5.setAliasFichier("CommandeFournisseur");
		select.ajouterElement(rubrique5);
		final WDDescRequeteWDR.Rubrique rubrique6 = new WDDescRequeteWDR.Rubrique();
		rubrique6.setNom("EtatCommande");
		rubrique6.setAlias("EtatCommande");
		rubrique6.setNomFichier("CommandeFournisseur");
		rubrique6.setAliasFichier("CommandeFournisseur");
		select.ajouterElement(rubrique6);
		final WDDescRequeteWDR.Rubrique rubrique7 = new WDDescRequeteWDR.Rubrique();
		rubrique7.setNom("Observations");
		rubrique7.setAlias("Observations");
		rubrique7.setNomFichier("CommandeFournisseur");
		rubrique7.setAliasFichier("CommandeFournisseur");
		select.ajouterElement(rubrique7);
		final WDDescRequeteWDR.Rubrique rubrique8 = new WDDescRequeteWDR.Rubrique();
		rubrique8.setNom("DateLivraison");
		rubrique8.setAlias("DateLivraison");
		rubrique8.setNomFichier("CommandeFournisseur");
		rubrique8.setAliasFichier("CommandeFournisseur");
		select.ajouterElement(rubrique8);
		final WDDescRequeteWDR.Rubrique rubrique9 = new WDDescRequeteWDR.Rubrique();
		rubrique9.setNom("NomFournisseur");
		rubrique9.setAlias("NomFournisseur");
		rubrique9.setNomFichier("CommandeFournisseur");
		rubrique9.setAliasFichier("CommandeFournisseur");
		select.ajouterElement(rubrique9);
		requete.ajouterClause(select);
		final WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
		final WDDescRequeteWDR.Fichier from_fichier10 = new WDDescRequeteWDR.Fichier();
		from_fichier10.setNom("CommandeFournisseur");
		from_fichier10.setAlias("CommandeFournisseur");
		from.ajouterElement(from_fichier10);
		requete.ajouterClause(from);
		final WDDescRequeteWDR.Where wh = new WDDescRequeteWDR.Where();
		// The only filter is one equality between the EtatCommande field and the CasEtatCde
		// parameter. The field is added before the parameter, matching the left and right sides of
		// the text. With CasEtatCde set to some state, only orders in exactly that state are
		// returned.
		final WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(9, "=", "CommandeFournisseur.EtatCommande = {CasEtatCde}");
		final WDDescRequeteWDR.Rubrique rubrique11 = new WDDescRequeteWDR.Rubrique();
		// Unlike the SELECT entries, this field name is qualified with the file name, as it is
		// written in the WHERE text.
		rubrique11.setNom("CommandeFournisseur.EtatCommande");
		rubrique11.setAlias("EtatCommande");
		rubrique11.setNomFichier("CommandeFournisseur");
		rubrique11.setAliasFichier("CommandeFournisseur");
		expression.ajouterElement(rubrique11);
		final WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
		parametre.setNom("CasEtatCde");
		expression.ajouterElement(parametre);
		wh.ajouterElement(expression);
		requete.ajouterClause(wh);
		final WDDescRequeteWDR.OrderBy orderby = new WDDescRequeteWDR.OrderBy();
		final WDDescRequeteWDR.Rubrique rubrique12 = new WDDescRequeteWDR.Rubrique();
		rubrique12.setNom("NumCommande");
		rubrique12.setAlias("NumCommande");
		rubrique12.setNomFichier("CommandeFournisseur");
		rubrique12.setAliasFichier("CommandeFournisseur");
		// TRI is "1" here, where the SQL text sorts DESC, while the ascending sorts in the other
		// descriptions use "0". With NumCommande values 10, 12 and 11, the rows come out as 12,
		// 11, 10. INDEX_RUB "0" marks this as the first and only sort key.
		rubrique12.ajouterOption(EWDOptionRequete.TRI,"1");
		rubrique12.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		orderby.ajouterElement(rubrique12);
		requete.ajouterClause(orderby);
		// Type, count and offset are all 0, and the SQL text has no row-limiting clause to match.
		final WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}
	public GWDRRech_Commande() {
		super();
	}
}
