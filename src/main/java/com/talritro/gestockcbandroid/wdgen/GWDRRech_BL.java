/*
 * Describes a query that joins BL to PERSONNE and Client and filters on two parameters, both as
 * SQL text and as a matching parse tree. initArbre builds SELECT, FROM, WHERE, ORDER BY and LIMIT
 * in that order. Its WHERE tree nests an AND of the two join equalities beside an AND of the two
 * parameter tests. getNomFichier and getAliasFichier map ranks 0 to 2 onto the FROM list in the
 * order it is built.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRRech_BL extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "Rech_BL";
	}

	/**
	 * The joins are written as WHERE equalities rather than JOIN syntax, so a BL row appears only
	 * when both its PECLEUNIK and its Code find a match; unlike the client search, the parameters
	 * are exact = tests, not LIKE.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  BL.NumBL AS NumBL,\t BL.NUMEROPIECE AS NUMEROPIECE,\t BL.DateBL AS DateBL,\t BL.Societe AS Societe,\t BL.EnAttente AS EnAttente,\t PERSONNE.NOM AS NOM,\t Client.Nom AS Nom_Cl,\t BL.NOMZONE AS NOMZONE  FROM  Client,\t BL,\t PERSONNE  WHERE   PERSONNE.PECLEUNIK = BL.PECLEUNIK AND  Client.Code = BL.Code  AND  ( BL.EnAttente = {RechAttente#0} AND\tBL.NOMZONE = {RechNomZone#1} )  ORDER BY  NumBL DESC";
	}

	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Eight columns in SQL order: six come from BL, one from PERSONNE and one from Client,
		// each tagged with its own file so the select list can span the join.
		Select Select = new Select();
		Select.setType( 1 );
		Rubrique Rubrique = new Rubrique();
		Rubrique.setNom( "NumBL" );
		Rubrique.setAlias( "NumBL" );
		Rubrique.setNomFichier( "BL" );
		Rubrique.setAliasFichier( "BL" );
		Select.ajouterElement( Rubrique );
		Rubrique Rubrique_1 = new Rubrique();
		Rubrique_1.setNom( "NUMEROPIECE" );
		Rubrique_1.setAlias( "NUMEROPIECE" );
		Rubrique_1.setNomFichier( "BL" );
		Rubrique_1.setAliasFichier( "BL" );
		Select.ajouterElement( Rubrique_1 );
		Rubrique Rubrique_2 = new Rubrique();
		Rubrique_2.setNom( "DateBL" );
		Rubrique_2.setAlias( "DateBL" );
		Rubrique_2.setNomFichier( "BL" );
		Rubrique_2.setAliasFichier( "BL" );
		Select.ajouterElement( Rubrique_2 );
		Rubrique Rubrique_3 = new Rubrique();
		Rubrique_3.setNom( "Societe" );
		Rubrique_3.setAlias( "Societe" );
		Rubrique_3.setNomFichier( "BL" );
		Rubrique_3.setAliasFichier( "BL" );
		Select.ajouterElement( Rubrique_3 );
		Rubrique Rubrique_4 = new Rubrique();
		Rubrique_4.setNom( "EnAttente" );
		Rubrique_4.setAlias( "EnAttente" );
		Rubrique_4.setNomFichier( "BL" );
		Rubrique_4.setAliasFichier( "BL" );
		Select.ajouterElement( Rubrique_4 );
		Rubrique Rubrique_5 = new Rubrique();
		Rubrique_5.setNom( "NOM" );
		Rubrique_5.setAlias( "NOM" );
		Rubrique_5.setNomFichier( "PERSONNE" );
		Rubrique_5.setAliasFichier( "PERSONNE" );
		Select.ajouterElement( Rubrique_5 );
		// Aliased Nom_Cl so the client's name column does not share the name NOM with PERSONNE's
		// column in the result.
		Rubrique Rubrique_6 = new Rubrique();
		Rubrique_6.setNom( "Nom" );
		Rubrique_6.setAlias( "Nom_Cl" );
		Rubrique_6.setNomFichier( "Client" );
		Rubrique_6.setAliasFichier( "Client" );
		Select.ajouterElement( Rubrique_6 );
		Rubrique Rubrique_7 = new Rubrique();
		Rubrique_7.setNom( "NOMZONE" );
		Rubrique_7.setAlias( "NOMZONE" );
		Rubrique_7.setNomFichier( "BL" );
		Rubrique_7.setAliasFichier( "BL" );
		Select.ajouterElement( Rubrique_7 );
		// The FROM order Client, BL, PERSONNE fixes the ranks 0, 1 and 2 returned by getNomFichier
		// and getAliasFichier; reordering here means updating both switches.
		From From = new From();
		Fichier Fichier = new Fichier();
		Fichier.setNom( "Client" );
		Fichier.setAlias( "Client" );
		From.ajouterElement( Fichier );
		Fichier Fichier_1 = new Fichier();
		Fichier_1.setNom( "BL" );
		Fichier_1.setAlias( "BL" );
		From.ajouterElement( Fichier_1 );
		Fichier Fichier_2 = new Fichier();
		Fichier_2.setNom( "PERSONNE" );
		Fichier_2.setAlias( "PERSONNE" );
		From.ajouterElement( Fichier_2 );
		Requete Requete = new Requete(1);
		Requete.ajouterClause( Select );
		Requete.ajouterClause( From );
		// Root AND: the left child is the join pair and the right child is the parenthesised
		// parameter pair, so the tree keeps the grouping the parentheses give in the SQL text.
		Expression Expression = new Expression(24,"AND","PERSONNE.PECLEUNIK = BL.PECLEUNIK\r\n\tAND\t\tClient.Code = BL.Code\r\n\tAND\r\n\t(\r\n\t\tBL.EnAttente = {RechAttente}\r\n\t\tAND\tBL.NOMZONE = {RechNomZone}\r\n\t)");
		Expression Expression_1 = new Expression(24,"AND","PERSONNE.PECLEUNIK = BL.PECLEUNIK\r\n\tAND\t\tClient.Code = BL.Code");
		// Each equality holds two Rubriques, PERSONNE's key and then BL's, in the order they are
		// written in the condition text.
		Expression Expression_2 = new Expression(9,"=","PERSONNE.PECLEUNIK = BL.PECLEUNIK");
		Rubrique Rubrique_8 = new Rubrique();
		Rubrique_8.setNom( "PERSONNE.PECLEUNIK" );
		Rubrique_8.setAlias( "PECLEUNIK" );
		Rubrique_8.setNomFichier( "PERSONNE" );
		Rubrique_8.setAliasFichier( "PERSONNE" );
		Expression_2.ajouterElement( Rubrique_8 );
		Rubrique Rubrique_9 = new Rubrique();
		Rubrique_9.setNom( "BL.PECLEUNIK" );
		Rubrique_9.setAlias( "PECLEUNIK" );
		Rubrique_9.setNomFichier( "BL" );
		Rubrique_9.setAliasFichier( "BL" );
		Expression_2.ajouterElement( Rubrique_9 );
		Expression_1.ajouterElement( Expression_2 );
		Expression Expression_3 = new Expression(9,"=","Client.Code = BL.Code");
		Rubrique Rubrique_10 = new Rubrique();
		Rubrique_10.setNom( "Client.Code" );
		Rubrique_10.setAlias( "Code" );
		Rubrique_10.setNomFichier( "Client" );
		Rubrique_10.setAliasFichier( "Client" );
		Expression_3.ajouterElement( Rubrique_10 );
		Rubrique Rubrique_11 = new Rubrique();
		Rubrique_11.setNom( "BL.Code" );
		Rubrique_11.setAlias( "Code" );
		Rubrique_11.setNomFichier( "BL" );
		Rubrique_11.setAliasFichier( "BL" );
		Expression_3.ajouterElement( Rubrique_11 );
		Expression_1.ajouterElement( Expression_3 );
		Expression.ajouterElement( Expression_1 );
		// Built after the join subtree and added second to the root, matching the order of the two
		// halves in the condition; the parameter names here lack the #0 and #1 suffixes of the SQL
		// text.
		Expression Expression_4 = new Expression(24,"AND","BL.EnAttente = {RechAttente}\r\n\t\tAND\tBL.NOMZONE = {RechNomZone}");
		Expression Expression_5 = new Expression(9,"=","BL.EnAttente = {RechAttente}");
		Rubrique Rubrique_12 = new Rubrique();
		Rubrique_12.setNom( "BL.EnAttente" );
		Rubrique_12.setAlias( "EnAttente" );
		Rubrique_12.setNomFichier( "BL" );
		Rubrique_12.setAliasFichier( "BL" );
		Expression_5.ajouterElement( Rubrique_12 );
		// RechAttente is compared with BL.EnAttente by plain equality, so a caller must supply the
		// exact stored value; no wildcard is added as in the client search.
		Parametre Parametre = new Parametre();
		Parametre.setNom( "RechAttente" );
		Expression_5.ajouterElement( Parametre );
		Expression_4.ajouterElement( Expression_5 );
		Expression Expression_6 = new Expression(9,"=","BL.NOMZONE = {RechNomZone}");
		Rubrique Rubrique_13 = new Rubrique();
		Rubrique_13.setNom( "BL.NOMZONE" );
		Rubrique_13.setAlias( "NOMZONE" );
		Rubrique_13.setNomFichier( "BL" );
		Rubrique_13.setAliasFichier( "BL" );
		Expression_6.ajouterElement( Rubrique_13 );
		Parametre Parametre_1 = new Parametre();
		Parametre_1.setNom( "RechNomZone" );
		Expression_6.ajouterElement( Parametre_1 );
		Expression_4.ajouterElement( Expression_6 );
		Expression.ajouterElement( Expression_4 );
		Where Where = new Where();
		Where.ajouterElement( Expression );
		Requete.ajouterClause( Where );
		OrderBy OrderBy = new OrderBy();
		Rubrique Rubrique_14 = new Rubrique();
		Rubrique_14.setNom( "NumBL" );
		Rubrique_14.setAlias( "NumBL" );
		Rubrique_14.setNomFichier( "BL" );
		Rubrique_14.setAliasFichier( "BL" );
		// Sort flag 1 goes with the DESC in the SQL text, and index 0 is NumBL's position as the
		// first select column, so rows come highest NumBL first.
		Rubrique_14.ajouterOption( EWDOptionRequete.TRI, "1" );
		Rubrique_14.ajouterOption( EWDOptionRequete.INDEX_RUB, "0" );
		OrderBy.ajouterElement( Rubrique_14 );
		Requete.ajouterClause( OrderBy );
		// As in the client query, all limit values are 0 and the SQL text has no LIMIT clause.
		Limit Limit = new Limit();
		Limit.setType( 0 );
		Limit.setNbEnregs( 0 );
		Limit.setOffset( 0 );
		Requete.ajouterClause( Limit );
		return Requete;
	}

	/**
	 * Returns the file at a FROM rank: 0 gives Client, 1 gives BL and 2 gives PERSONNE; any other
	 * rank, negative included, falls through the switch and returns null.
	 */
	public String getNomFichier( int rang )
	{
		String chaine = null;

		switch( rang )
		{
		case 0 : chaine = "Client";
			break;
		case 1 : chaine = "BL";
			break;
		case 2 : chaine = "PERSONNE";
			break;
		}
		return chaine;
	}

	/**
	 * Same ranks and results as getNomFichier, since every file in FROM is aliased by its own
	 * name.
	 */
	public String getAliasFichier( int rang )
	{
		String chaine = null;

		switch( rang )
		{
		case 0 : chaine = "Client";
			break;
		case 1 : chaine = "BL";
			break;
		case 2 : chaine = "PERSONNE";
			break;
		}
		return chaine;
	}

}
