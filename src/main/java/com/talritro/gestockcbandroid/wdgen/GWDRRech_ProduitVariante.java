/*
 * Describes a query on the SousProduit file that returns the two variant theme identifiers and
 * IDSousProduit for the rows whose Reference equals the RechReference parameter. Rows are sorted
 * by the first theme, then by the second. As in the other query descriptions, getCodeSQLOriginal
 * holds the SQL text and initArbre builds the matching clause tree. getAliasFichier and
 * getNomFichier name the single file at index 0.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRRech_ProduitVariante extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "Rech_ProduitVariante";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Reference is only used as a filter. It is compared with {RechReference#0} but not
		// selected, so a caller gets back the theme identifiers and the variant identifier only.
		return " SELECT  SousProduit.IDTHEMEVARIANTE1 AS IDTHEMEVARIANTE1,	 SousProduit.IDTHEMEVARIANTE2 AS IDTHEMEVARIANTE2,	 SousProduit.IDSousProduit AS IDSousProduit  FROM  SousProduit  WHERE   SousProduit.Reference = {RechReference#0}  ORDER BY  IDTHEMEVARIANTE1 ASC,	 IDTHEMEVARIANTE2 ASC";
	}

	@Override
	public String getAliasFichier(int nIndiceFichier)
	{
		// There is one file, so only index 0 returns a value and every other index returns null.
		String strAlias = null;
		switch(nIndiceFichier) {
		case 0: {
			strAlias = "SousProduit";
			break;
		}
		}
		return strAlias;
	}

	@Override
	public String getNomFichier(int nIndiceFichier)
	{
		// Same as getAliasFichier: SousProduit is not renamed, so its real name and alias are the
		// same string.
		String strNomReel = null;
		switch(nIndiceFichier) {
		case 0: {
			strNomReel = "SousProduit";
			break;
		}
		}
		return strNomReel;
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre()
			throws WDInvalidSQLException
	{
		final WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
		final WDDescRequeteWDR.Select clauseSelect = new WDDescRequeteWDR.Select();
		clauseSelect.setType(1);
		// The numeric suffixes on local variable names only keep the variables distinct. The query
		// itself is shaped by the values passed to the setters.
		final WDDescRequeteWDR.Rubrique rubriqueIDTHEMEVARIANTE1_9 = new WDDescRequeteWDR.Rubrique();
		rubriqueIDTHEMEVARIANTE1_9.setNom("IDTHEMEVARIANTE1");
		rubriqueIDTHEMEVARIANTE1_9.setAlias("IDTHEMEVARIANTE1");
		rubriqueIDTHEMEVARIANTE1_9.setNomFichier("SousProduit");
		rubriqueIDTHEMEVARIANTE1_9.setAliasFichier("SousProduit");
		clauseSelect.ajouterElement(rubriqueIDTHEMEVARIANTE1_9);
		final WDDescRequeteWDR.Rubrique rubriqueIDTHEMEVARIANTE2_11 = new WDDescRequeteWDR.Rubrique();
		rubriqueIDTHEMEVARIANTE2_11.setNom("IDTHEMEVARIANTE2");
		rubriqueIDTHEMEVARIANTE2_11.setAlias("IDTHEMEVARIANTE2");
		rubriqueIDTHEMEVARIANTE2_11.setNomFichier("SousProduit");
		rubriqueIDTHEMEVARIANTE2_11.setAliasFichier("SousProduit");
		clauseSelect.ajouterElement(rubriqueIDTHEMEVARIANTE2_11);
		final WDDescRequeteWDR.Rubrique rubriqueIDSousProduit_13 = new WDDescRequeteWDR.Rubrique();
		rubriqueIDSousProduit_13.setNom("IDSousProduit");
		rubriqueIDSousProduit_13.setAlias("IDSousProduit");
		rubriqueIDSousProduit_13.setNomFichier("SousProduit");
		rubriqueIDSousProduit_13.setAliasFichier("SousProduit");
		clauseSelect.ajouterElement(rubriqueIDSousProduit_13);
		requete.ajouterClause(clauseSelect);
		final WDDescRequeteWDR.From clauseFrom = new WDDescRequeteWDR.From();
		final WDDescRequeteWDR.Fichier fromFichierSousProduit_16 = new WDDescRequeteWDR.Fichier();
		fromFichierSousProduit_16.setNom("SousProduit");
		fromFichierSousProduit_16.setAlias("SousProduit");
		clauseFrom.ajouterElement(fromFichierSousProduit_16);
		requete.ajouterClause(clauseFrom);
		final WDDescRequeteWDR.Where clauseWhere = new WDDescRequeteWDR.Where();
		// This is an exact equality, not a LIKE, so the whole reference must match. A reference
		// prefix on its own returns no rows.
		final WDDescRequeteWDR.Expression expression17 = new WDDescRequeteWDR.Expression(9, "=", "SousProduit.Reference = {RechReference}");
		final WDDescRequeteWDR.Rubrique rubriqueReference_19 = new WDDescRequeteWDR.Rubrique();
		rubriqueReference_19.setNom("SousProduit.Reference");
		rubriqueReference_19.setAlias("Reference");
		rubriqueReference_19.setNomFichier("SousProduit");
		rubriqueReference_19.setAliasFichier("SousProduit");
		expression17.ajouterElement(rubriqueReference_19);
		final WDDescRequeteWDR.Parametre paramRechReference_20 = new WDDescRequeteWDR.Parametre();
		paramRechReference_20.setNom("RechReference");
		expression17.ajouterElement(paramRechReference_20);
		clauseWhere.ajouterElement(expression17);
		requete.ajouterClause(clauseWhere);
		// The two sort keys carry INDEX_RUB "0" and "1" in the order they are applied, and both
		// use TRI "0" for the ascending sort in the SQL text. Theme pairs (2,1), (1,3), (1,2) come
		// back as (1,2), (1,3), (2,1). The second theme only decides ties on the first.
		final WDDescRequeteWDR.OrderBy clauseOrderBy = new WDDescRequeteWDR.OrderBy();
		final WDDescRequeteWDR.Rubrique rubriqueIDTHEMEVARIANTE1_21 = new WDDescRequeteWDR.Rubrique();
		rubriqueIDTHEMEVARIANTE1_21.setNom("IDTHEMEVARIANTE1");
		rubriqueIDTHEMEVARIANTE1_21.setAlias("IDTHEMEVARIANTE1");
		rubriqueIDTHEMEVARIANTE1_21.setNomFichier("SousProduit");
		rubriqueIDTHEMEVARIANTE1_21.setAliasFichier("SousProduit");
		rubriqueIDTHEMEVARIANTE1_21.ajouterOption(EWDOptionRequete.TRI,"0");
		rubriqueIDTHEMEVARIANTE1_21.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		clauseOrderBy.ajouterElement(rubriqueIDTHEMEVARIANTE1_21);
		final WDDescRequeteWDR.Rubrique rubriqueIDTHEMEVARIANTE2_22 = new WDDescRequeteWDR.Rubrique();
		rubriqueIDTHEMEVARIANTE2_22.setNom("IDTHEMEVARIANTE2");
		rubriqueIDTHEMEVARIANTE2_22.setAlias("IDTHEMEVARIANTE2");
		rubriqueIDTHEMEVARIANTE2_22.setNomFichier("SousProduit");
		rubriqueIDTHEMEVARIANTE2_22.setAliasFichier("SousProduit");
		rubriqueIDTHEMEVARIANTE2_22.ajouterOption(EWDOptionRequete.TRI,"0");
		rubriqueIDTHEMEVARIANTE2_22.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
		clauseOrderBy.ajouterElement(rubriqueIDTHEMEVARIANTE2_22);
		requete.ajouterClause(clauseOrderBy);
		// Type, count and offset are all 0, and the SQL text has no row-limiting clause to match.
		final WDDescRequeteWDR.Limit clauseLimit = new WDDescRequeteWDR.Limit();
		clauseLimit.setType(0);
		clauseLimit.setNbEnregs(0);
		clauseLimit.setOffset(0);
		requete.ajouterClause(clauseLimit);
		return requete;
	}
}
