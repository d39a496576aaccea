/*
 * Totals the Quantite column of MVTSTOCK over the rows for one IDSousProduit value, dated on or
 * before a cut-off, in one zone. The logical name and the SQL text describe the query for the
 * parent runtime. initArbre rebuilds that query as a clause tree whose parameters are
 * RechidSousProduit, RechDate and RecnNomZone. The two file lookups answer only for index 0, which
 * is MVTSTOCK.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRRech_StockVariante  extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "Rech_StockVariante";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The zone placeholder is spelled RecnNomZone here and in the tree, so a caller must bind
		// that exact name. The #0 to #2 suffixes give positions that the tree's parameter names
		// omit.
		return " SELECT  SUM(MVTSTOCK.Quantite) AS la_somme_Quantite  FROM  MVTSTOCK  WHERE   MVTSTOCK.IDSousProduit = {RechidSousProduit#0} AND\tMVTSTOCK.DateMvt <= {RechDate#1} AND\tMVTSTOCK.NOMZONE = {RecnNomZone#2}";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The single output column is SUM(Quantite), aliased la_somme_Quantite. For example,
		// matching rows with 4 and 6 give 10.
		final Select selectPrincipal = new Select();
		selectPrincipal.setType( 1);
		Expression expressionRequete = new Expression( 28, "SUM","SUM(MVTSTOCK.Quantite)");
		expressionRequete.ajouterOption( EWDOptionRequete.SELECT, "1");
		Rubrique rubriqueRequete = new Rubrique();
		rubriqueRequete.setNom( "MVTSTOCK.Quantite");
		rubriqueRequete.setAlias( "Quantite");
		rubriqueRequete.setNomFichier( "MVTSTOCK");
		rubriqueRequete.setAliasFichier( "MVTSTOCK");
		expressionRequete.setAlias( "la_somme_Quantite");
		expressionRequete.ajouterElement( rubriqueRequete);
		selectPrincipal.ajouterElement( expressionRequete);
		// MVTSTOCK is aliased under its own name, matching the file alias on every Rubrique below.
		final From fromPrincipal = new From();
		Fichier fichierRequete = new Fichier();
		fichierRequete.setNom( "MVTSTOCK");
		fichierRequete.setAlias( "MVTSTOCK");
		fromPrincipal.ajouterElement( fichierRequete);
		// The select and from clauses go in first; the where and limit clauses follow in that
		// order.
		Requete requeteWdr = new Requete( 1);
		requeteWdr.ajouterClause( selectPrincipal);
		requeteWdr.ajouterClause( fromPrincipal);
		// The WHERE tree is left-nested. The outer AND pairs an inner AND (the IDSousProduit
		// equality and the date cut-off) with the zone test, so all three conditions must hold for
		// a row to be summed. Each node keeps its own SQL fragment beside the item and parameter
		// it compares.
		Expression expressionWherePrincipal = new Expression( 24, "AND","MVTSTOCK.IDSousProduit = {RechidSousProduit}\r\n\tAND\tMVTSTOCK.DateMvt <= {RechDate}\r\n\tAND\tMVTSTOCK.NOMZONE = {RecnNomZone}");
		Expression expressionRequete2 = new Expression( 24, "AND","MVTSTOCK.IDSousProduit = {RechidSousProduit}\r\n\tAND\tMVTSTOCK.DateMvt <= {RechDate}");
		Expression expressionRequete3 = new Expression( 9, "=","MVTSTOCK.IDSousProduit = {RechidSousProduit}");
		Rubrique rubriqueRequete2 = new Rubrique();
		rubriqueRequete2.setNom( "MVTSTOCK.IDSousProduit");
		rubriqueRequete2.setAlias( "IDSousProduit");
		rubriqueRequete2.setNomFichier( "MVTSTOCK");
		rubriqueRequete2.setAliasFichier( "MVTSTOCK");
		expressionRequete3.ajouterElement( rubriqueRequete2);
		Parametre pParametre = new Parametre();
		pParametre.setNom( "RechidSousProduit");
		expressionRequete3.ajouterElement( pParametre);
		expressionRequete2.ajouterElement( expressionRequete3);
		// The cut-off includes the date itself: a movement dated on RechDate counts.
		Expression expressionRequete4 = new Expression( 12, "<=","MVTSTOCK.DateMvt <= {RechDate}");
		Rubrique rubriqueRequete3 = new Rubrique();
		rubriqueRequete3.setNom( "MVTSTOCK.DateMvt");
		rubriqueRequete3.setAlias( "DateMvt");
		rubriqueRequete3.setNomFichier( "MVTSTOCK");
		rubriqueRequete3.setAliasFichier( "MVTSTOCK");
		expressionRequete4.ajouterElement( rubriqueRequete3);
		Parametre pParametre2 = new Parametre();
		pParametre2.setNom( "RechDate");
		expressionRequete4.ajouterElement( pParametre2);
		expressionRequete2.ajouterElement( expressionRequete4);
		expressionWherePrincipal.ajouterElement( expressionRequete2);
		Expression expressionRequete5 = new Expression( 9, "=","MVTSTOCK.NOMZONE = {RecnNomZone}");
		Rubrique rubriqueRequete4 = new Rubrique();
		rubriqueRequete4.setNom( "MVTSTOCK.NOMZONE");
		rubriqueRequete4.setAlias( "NOMZONE");
		rubriqueRequete4.setNomFichier( "MVTSTOCK");
		rubriqueRequete4.setAliasFichier( "MVTSTOCK");
		expressionRequete5.ajouterElement( rubriqueRequete4);
		Parametre pParametre3 = new Parametre();
		// This parameter name matches the placeholder text above, including its RecnNomZone
		// spelling.
		pParametre3.setNom( "RecnNomZone");
		expressionRequete5.ajouterElement( pParametre3);
		expressionWherePrincipal.ajouterElement( expressionRequete5);
		Where nouvelleClause = new Where();
		nouvelleClause.ajouterElement( expressionWherePrincipal);
		requeteWdr.ajouterClause( nouvelleClause);
		// The limit clause comes last, with type, record count and offset all zero.
		Limit limitPrincipal = new Limit();
		limitPrincipal.setType( 0);
		limitPrincipal.setNbEnregs( 0);
		limitPrincipal.setOffset( 0);
		requeteWdr.ajouterClause( limitPrincipal);
		return requeteWdr;
	}

	@Override
	public String getNomFichier( int index)
	{
		// Only index 0 names a file, since the query reads MVTSTOCK alone; every other index
		// yields null.
		switch( index)
		{
			case 0: return "MVTSTOCK";
			default: return null;
		}
	}

	@Override
	public String getAliasFichier( int index)
	{
		// This follows getNomFichier: index 0 gives the alias MVTSTOCK and any other index gives
		// null.
		switch( index)
		{
			case 0: return "MVTSTOCK";
			default: return null;
		}
	}	
}
