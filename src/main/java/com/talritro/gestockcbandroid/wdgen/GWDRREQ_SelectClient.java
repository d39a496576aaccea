/*
 * Describes a search over the Client file in two forms, as SQL text and as a parse tree built by
 * initArbre. The query has six columns, a WHERE that ANDs two contains-style LIKE tests fed by the
 * RechCode and RechNom parameters, and an ascending sort on Nom. The tree mirrors the SQL clause
 * by clause. getNomFichier and getAliasFichier map rank 0 of the one-entry FROM list to Client.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SelectClient extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "REQ_SelectClient";
	}

	/**
	 * Parameter slots are numbered in order of appearance, RechCode as #0 and RechNom as #1; the %
	 * on each side makes each LIKE match the value anywhere in the column.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  Client.Code AS Code,\t Client.Nom AS Nom,\t Client.Adresse AS Adresse,\t Client.CodePostal AS CodePostal,\t Client.Ville AS Ville,\t Client.Telephone AS Telephone  FROM  Client  WHERE   Client.Code LIKE %{RechCode#0}% AND\tClient.Nom LIKE %{RechNom#1}%  ORDER BY  Nom ASC";
	}

	/**
	 * Each clause is filled first and then attached to the Requete in SQL order: SELECT, FROM,
	 * WHERE, ORDER BY, LIMIT.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Columns are appended in select-list order, so their positions line up with the column
		// index used in ORDER BY below.
		Select Select = new Select();
		Select.setType( 1 );
		Rubrique Rubrique = new Rubrique();
		Rubrique.setNom( "Code" );
		Rubrique.setAlias( "Code" );
		Rubrique.setNomFichier( "Client" );
		Rubrique.setAliasFichier( "Client" );
		Select.ajouterElement( Rubrique );
		Rubrique Rubrique_1 = new Rubrique();
		Rubrique_1.setNom( "Nom" );
		Rubrique_1.setAlias( "Nom" );
		Rubrique_1.setNomFichier( "Client" );
		Rubrique_1.setAliasFichier( "Client" );
		Select.ajouterElement( Rubrique_1 );
		Rubrique Rubrique_2 = new Rubrique();
		Rubrique_2.setNom( "Adresse" );
		Rubrique_2.setAlias( "Adresse" );
		Rubrique_2.setNomFichier( "Client" );
		Rubrique_2.setAliasFichier( "Client" );
		Select.ajouterElement( Rubrique_2 );
		Rubrique Rubrique_3 = new Rubrique();
		Rubrique_3.setNom( "CodePostal" );
		Rubrique_3.setAlias( "CodePostal" );
		Rubrique_3.setNomFichier( "Client" );
		Rubrique_3.setAliasFichier( "Client" );
		Select.ajouterElement( Rubrique_3 );
		Rubrique Rubrique_4 = new Rubrique();
		Rubrique_4.setNom( "Ville" );
		Rubrique_4.setAlias( "Ville" );
		Rubrique_4.setNomFichier( "Client" );
		Rubrique_4.setAliasFichier( "Client" );
		Select.ajouterElement( Rubrique_4 );
		Rubrique Rubrique_5 = new Rubrique();
		Rubrique_5.setNom( "Telephone" );
		Rubrique_5.setAlias( "Telephone" );
		Rubrique_5.setNomFichier( "Client" );
		Rubrique_5.setAliasFichier( "Client" );
		Select.ajouterElement( Rubrique_5 );
		From From = new From();
		Fichier Fichier = new Fichier();
		Fichier.setNom( "Client" );
		Fichier.setAlias( "Client" );
		From.ajouterElement( Fichier );
		Requete Requete = new Requete(1);
		Requete.ajouterClause( Select );
		Requete.ajouterClause( From );
		// Root of the WHERE tree: an AND whose children are the two LIKE tests, added Code first
		// and then Nom, as the SQL states them; its text drops the #0 and #1 suffixes.
		Expression Expression = new Expression(24,"AND","Client.Code LIKE %{RechCode}%\r\n\tAND\tClient.Nom LIKE %{RechNom}%");
		Expression Expression_1 = new Expression(32,"LIKE","Client.Code LIKE %{RechCode}%");
		Expression_1.ajouterOption( EWDOptionRequete.LIKE_CASE_SENSITIVE, "0" );
		Expression_1.ajouterOption( EWDOptionRequete.LIKE_COMMENCE_PAR, "0" );
		// Only the contains flag is 1, which agrees with the %...% around the parameter;
		// starts-with, ends-with, NOT LIKE and case sensitivity all stay 0.
		Expression_1.ajouterOption( EWDOptionRequete.LIKE_CONTIENT, "1" );
		Expression_1.ajouterOption( EWDOptionRequete.LIKE_FINI_PAR, "0" );
		Expression_1.ajouterOption( EWDOptionRequete.NOT_LIKE, "0" );
		Expression_1.ajouterOption( EWDOptionRequete.LIKE_CARACT_ECHAP, "92" );
		Rubrique Rubrique_6 = new Rubrique();
		Rubrique_6.setNom( "Client.Code" );
		Rubrique_6.setAlias( "Code" );
		Rubrique_6.setNomFichier( "Client" );
		Rubrique_6.setAliasFichier( "Client" );
		Expression_1.ajouterElement( Rubrique_6 );
		Parametre Parametre = new Parametre();
		Parametre.setNom( "RechCode" );
		Expression_1.ajouterElement( Parametre );
		Expression.ajouterElement( Expression_1 );
		Expression Expression_2 = new Expression(32,"LIKE","Client.Nom LIKE %{RechNom}%");
		// Same option set as the Code test; changing one without the other makes the two search
		// fields filter differently.
		Expression_2.ajouterOption( EWDOptionRequete.LIKE_CASE_SENSITIVE, "0" );
		Expression_2.ajouterOption( EWDOptionRequete.LIKE_COMMENCE_PAR, "0" );
		Expression_2.ajouterOption( EWDOptionRequete.LIKE_CONTIENT, "1" );
		Expression_2.ajouterOption( EWDOptionRequete.LIKE_FINI_PAR, "0" );
		Expression_2.ajouterOption( EWDOptionRequete.NOT_LIKE, "0" );
		Expression_2.ajouterOption( EWDOptionRequete.LIKE_CARACT_ECHAP, "92" );
		Rubrique Rubrique_7 = new Rubrique();
		Rubrique_7.setNom( "Client.Nom" );
		Rubrique_7.setAlias( "Nom" );
		Rubrique_7.setNomFichier( "Client" );
		Rubrique_7.setAliasFichier( "Client" );
		Expression_2.ajouterElement( Rubrique_7 );
		Parametre Parametre_1 = new Parametre();
		Parametre_1.setNom( "RechNom" );
		Expression_2.ajouterElement( Parametre_1 );
		Expression.ajouterElement( Expression_2 );
		Where Where = new Where();
		Where.ajouterElement( Expression );
		Requete.ajouterClause( Where );
		OrderBy OrderBy = new OrderBy();
		Rubrique Rubrique_8 = new Rubrique();
		Rubrique_8.setNom( "Nom" );
		Rubrique_8.setAlias( "Nom" );
		Rubrique_8.setNomFichier( "Client" );
		Rubrique_8.setAliasFichier( "Client" );
		// Sort flag 0 goes with the ASC in the SQL text, and index 1 is Nom's position in the
		// select list, counting from 0.
		Rubrique_8.ajouterOption( EWDOptionRequete.TRI, "0" );
		Rubrique_8.ajouterOption( EWDOptionRequete.INDEX_RUB, "1" );
		OrderBy.ajouterElement( Rubrique_8 );
		Requete.ajouterClause( OrderBy );
		// All limit values are 0, matching SQL text that has no LIMIT clause.
		Limit Limit = new Limit();
		Limit.setType( 0 );
		Limit.setNbEnregs( 0 );
		Limit.setOffset( 0 );
		Requete.ajouterClause( Limit );
		return Requete;
	}

	/**
	 * Only rank 0 exists, giving Client; any other rank falls through the switch and returns null.
	 */
	public String getNomFichier( int rang )
	{
		String chaine = null;

		switch( rang )
		{
		case 0 : chaine = "Client";
			break;
		}
		return chaine;
	}

	/**
	 * Same range as getNomFichier; the alias equals the file name, so both give Client for rank 0.
	 */
	public String getAliasFichier( int rang )
	{
		String chaine = null;

		switch( rang )
		{
		case 0 : chaine = "Client";
			break;
		}
		return chaine;
	}

}
