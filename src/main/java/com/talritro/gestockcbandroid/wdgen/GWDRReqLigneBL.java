/*
 * Describes one stored query that reads the lines of a single delivery note (BL) by joining
 * PERSONNE, BL and LigneBL and filtering on the RechNumBL parameter. The query comes in two forms:
 * the raw SQL text from getCodeSQLOriginal and an object tree from initArbre. Both list the same
 * sixteen columns, the same three tables, the same conditions and the same sort, so a change to
 * one form must be made to the other as well. getNomFichier and getAliasFichier resolve the tables
 * by their zero-based position in the FROM list.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Overrides WDDescRequeteWDR methods and holds no fields, so every call returns freshly built
 * values.
 */
public class GWDRReqLigneBL extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "ReqLigneBL";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  LigneBL.NumBL AS NumBL,	 LigneBL.IDLigneBL AS IDLigneBL,	 LigneBL.Reference AS Reference,	 LigneBL.LibProd AS LibProd,	 LigneBL.Quantite AS Quantite,	 LigneBL.UNITE AS UNITE,	 BL.NUMEROPIECE AS NUMEROPIECE,	 BL.GenCode AS GenCode,	 BL.DateBL AS DateBL,	 BL.PECLEUNIK AS PECLEUNIK,	 BL.Societe AS Societe,	 BL.Code AS Code,	 LigneBL.IDSousProduit AS IDSousProduit,	 PERSONNE.NOM AS NOM,	 PERSONNE.PRENOM AS PRENOM,	 BL.HeureBL AS HeureBL  FROM  PERSONNE,	 BL,	 LigneBL  WHERE   BL.NumBL = LigneBL.NumBL AND  PERSONNE.PECLEUNIK = BL.PECLEUNIK  AND  ( LigneBL.NumBL = {RechNumBL#0} )  ORDER BY  IDLigneBL ASC";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Each Rubrique below is added in the same order as the columns in the SQL text. For each
		// column the name equals the alias, and the file name equals the file alias.
		WDDescRequeteWDR.Select selectTmp1 = new WDDescRequeteWDR.Select();	
		selectTmp1.setType(1);	
		
		WDDescRequeteWDR.Rubrique rubriqueTmp2 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp2.setNom("NumBL");	
		rubriqueTmp2.setAlias("NumBL");	
		rubriqueTmp2.setNomFichier("LigneBL");	
		rubriqueTmp2.setAliasFichier("LigneBL");	
		
		selectTmp1.ajouterElement(rubriqueTmp2);
		WDDescRequeteWDR.Rubrique rubriqueTmp4 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp4.setNom("IDLigneBL");	
		rubriqueTmp4.setAlias("IDLigneBL");	
		rubriqueTmp4.setNomFichier("LigneBL");	
		rubriqueTmp4.setAliasFichier("LigneBL");	
		
		selectTmp1.ajouterElement(rubriqueTmp4);
		WDDescRequeteWDR.Rubrique rubriqueTmp6 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp6.setNom("Reference");	
		rubriqueTmp6.setAlias("Reference");	
		rubriqueTmp6.setNomFichier("LigneBL");	
		rubriqueTmp6.setAliasFichier("LigneBL");	
		
		selectTmp1.ajouterElement(rubriqueTmp6);
		WDDescRequeteWDR.Rubrique rubriqueTmp8 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp8.setNom("LibProd");	
		rubriqueTmp8.setAlias("LibProd");	
		rubriqueTmp8.setNomFichier("LigneBL");	
		rubriqueTmp8.setAliasFichier("LigneBL");	
		
		selectTmp1.ajouterElement(rubriqueTmp8);
		WDDescRequeteWDR.Rubrique rubriqueTmp10 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp10.setNom("Quantite");	
		rubriqueTmp10.setAlias("Quantite");	
		rubriqueTmp10.setNomFichier("LigneBL");	
		rubriqueTmp10.setAliasFichier("LigneBL");	
		
		selectTmp1.ajouterElement(rubriqueTmp10);
		WDDescRequeteWDR.Rubrique rubriqueTmp12 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp12.setNom("UNITE");	
		rubriqueTmp12.setAlias("UNITE");	
		rubriqueTmp12.setNomFichier("LigneBL");	
		rubriqueTmp12.setAliasFichier("LigneBL");	
		
		selectTmp1.ajouterElement(rubriqueTmp12);
		WDDescRequeteWDR.Rubrique rubriqueTmp14 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp14.setNom("NUMEROPIECE");	
		rubriqueTmp14.setAlias("NUMEROPIECE");	
		rubriqueTmp14.setNomFichier("BL");	
		rubriqueTmp14.setAliasFichier("BL");	
		
		selectTmp1.ajouterElement(rubriqueTmp14);
		WDDescRequeteWDR.Rubrique rubriqueTmp16 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp16.setNom("GenCode");	
		rubriqueTmp16.setAlias("GenCode");	
		rubriqueTmp16.setNomFichier("BL");	
		rubriqueTmp16.setAliasFichier("BL");	
		
		selectTmp1.ajouterElement(rubriqueTmp16);
		WDDescRequeteWDR.Rubrique rubriqueTmp18 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp18.setNom("DateBL");	
		rubriqueTmp18.setAlias("DateBL");	
		rubriqueTmp18.setNomFichier("BL");	
		rubriqueTmp18.setAliasFichier("BL");	
		
		selectTmp1.ajouterElement(rubriqueTmp18);
		WDDescRequeteWDR.Rubrique rubriqueTmp20 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp20.setNom("PECLEUNIK");	
		rubriqueTmp20.setAlias("PECLEUNIK");	
		rubriqueTmp20.setNomFichier("BL");	
		rubriqueTmp20.setAliasFichier("BL");	
		
		selectTmp1.ajouterElement(rubriqueTmp20);
		WDDescRequeteWDR.Rubrique rubriqueTmp22 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp22.setNom("Societe");	
		rubriqueTmp22.setAlias("Societe");	
		rubriqueTmp22.setNomFichier("BL");	
		rubriqueTmp22.setAliasFichier("BL");	
		
		selectTmp1.ajouterElement(rubriqueTmp22);
		WDDescRequeteWDR.Rubrique rubriqueTmp24 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp24.setNom("Code");	
		rubriqueTmp24.setAlias("Code");	
		rubriqueTmp24.setNomFichier("BL");	
		rubriqueTmp24.setAliasFichier("BL");	
		
		selectTmp1.ajouterElement(rubriqueTmp24);
		WDDescRequeteWDR.Rubrique rubriqueTmp26 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp26.setNom("IDSousProduit");	
		rubriqueTmp26.setAlias("IDSousProduit");	
		rubriqueTmp26.setNomFichier("LigneBL");	
		rubriqueTmp26.setAliasFichier("LigneBL");	
		
		selectTmp1.ajouterElement(rubriqueTmp26);
		WDDescRequeteWDR.Rubrique rubriqueTmp28 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp28.setNom("NOM");	
		rubriqueTmp28.setAlias("NOM");	
		rubriqueTmp28.setNomFichier("PERSONNE");	
		rubriqueTmp28.setAliasFichier("PERSONNE");	
		
		selectTmp1.ajouterElement(rubriqueTmp28);
		WDDescRequeteWDR.Rubrique rubriqueTmp30 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp30.setNom("PRENOM");	
		rubriqueTmp30.setAlias("PRENOM");	
		rubriqueTmp30.setNomFichier("PERSONNE");	
		rubriqueTmp30.setAliasFichier("PERSONNE");	
		
		selectTmp1.ajouterElement(rubriqueTmp30);
		WDDescRequeteWDR.Rubrique rubriqueTmp32 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp32.setNom("HeureBL");	
		rubriqueTmp32.setAlias("HeureBL");	
		rubriqueTmp32.setNomFichier("BL");	
		rubriqueTmp32.setAliasFichier("BL");	
		
		selectTmp1.ajouterElement(rubriqueTmp32);
		// The tables are added as PERSONNE, BL, LigneBL, which is the order that the index
		// switches in getNomFichier and getAliasFichier rely on.
		WDDescRequeteWDR.From fromTmp34 = new WDDescRequeteWDR.From();	
		WDDescRequeteWDR.Fichier fichierTmp35 = new WDDescRequeteWDR.Fichier();	
		fichierTmp35.setNom("PERSONNE");	
		fichierTmp35.setAlias("PERSONNE");	
		
		fromTmp34.ajouterElement(fichierTmp35);
		WDDescRequeteWDR.Fichier fichierTmp37 = new WDDescRequeteWDR.Fichier();	
		fichierTmp37.setNom("BL");	
		fichierTmp37.setAlias("BL");	
		
		fromTmp34.ajouterElement(fichierTmp37);
		WDDescRequeteWDR.Fichier fichierTmp39 = new WDDescRequeteWDR.Fichier();	
		fichierTmp39.setNom("LigneBL");	
		fichierTmp39.setAlias("LigneBL");	
		
		fromTmp34.ajouterElement(fichierTmp39);
		// SELECT and FROM are attached at once. WHERE, ORDER BY and LIMIT are attached only after
		// their own subtrees are built, so the clause order matches the SQL text.
		WDDescRequeteWDR.Requete requeteTmp41 = new WDDescRequeteWDR.Requete(1);	
		requeteTmp41.ajouterClause(selectTmp1);
		requeteTmp41.ajouterClause(fromTmp34);
		// Root of the condition. Its first child is the AND of the two join equalities and its
		// second is the parameter filter, which gives the nesting (join1 AND join2) AND filter.
		// Code 24 goes with every "AND" node and 9 with every "=" node here.
		WDDescRequeteWDR.Expression expressionTmp43 = new WDDescRequeteWDR.Expression(24, "AND", "BL.NumBL = LigneBL.NumBL\r\n	AND		PERSONNE.PECLEUNIK = BL.PECLEUNIK\r\n	AND\r\n	(\r\n		LigneBL.NumBL = {RechNumBL}\r\n	)");	
		WDDescRequeteWDR.Expression expressionTmp44 = new WDDescRequeteWDR.Expression(24, "AND", "BL.NumBL = LigneBL.NumBL\r\n	AND		PERSONNE.PECLEUNIK = BL.PECLEUNIK");	
		WDDescRequeteWDR.Expression expressionTmp45 = new WDDescRequeteWDR.Expression(9, "=", "BL.NumBL = LigneBL.NumBL");	
		// Unlike the SELECT columns, the operands inside conditions carry table-qualified names
		// such as BL.NumBL, while the alias keeps the bare column name.
		WDDescRequeteWDR.Rubrique rubriqueTmp46 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp46.setNom("BL.NumBL");	
		rubriqueTmp46.setAlias("NumBL");	
		rubriqueTmp46.setNomFichier("BL");	
		rubriqueTmp46.setAliasFichier("BL");	
		
		expressionTmp45.ajouterElement(rubriqueTmp46);
		WDDescRequeteWDR.Rubrique rubriqueTmp48 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp48.setNom("LigneBL.NumBL");	
		rubriqueTmp48.setAlias("NumBL");	
		rubriqueTmp48.setNomFichier("LigneBL");	
		rubriqueTmp48.setAliasFichier("LigneBL");	
		
		expressionTmp45.ajouterElement(rubriqueTmp48);
		// Attaching the first equality before the second keeps the children in the same order as
		// the text held by expressionTmp44.
		expressionTmp44.ajouterElement(expressionTmp45);
		// Links each BL row to its PERSONNE row through PECLEUNIK. Because this is an inner
		// equality, a BL row with no matching person yields no output rows.
		WDDescRequeteWDR.Expression expressionTmp50 = new WDDescRequeteWDR.Expression(9, "=", "PERSONNE.PECLEUNIK = BL.PECLEUNIK");	
		WDDescRequeteWDR.Rubrique rubriqueTmp51 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp51.setNom("PERSONNE.PECLEUNIK");	
		rubriqueTmp51.setAlias("PECLEUNIK");	
		rubriqueTmp51.setNomFichier("PERSONNE");	
		rubriqueTmp51.setAliasFichier("PERSONNE");	
		
		expressionTmp50.ajouterElement(rubriqueTmp51);
		WDDescRequeteWDR.Rubrique rubriqueTmp53 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp53.setNom("BL.PECLEUNIK");	
		rubriqueTmp53.setAlias("PECLEUNIK");	
		rubriqueTmp53.setNomFichier("BL");	
		rubriqueTmp53.setAliasFichier("BL");	
		
		expressionTmp50.ajouterElement(rubriqueTmp53);
		expressionTmp44.ajouterElement(expressionTmp50);
		expressionTmp43.ajouterElement(expressionTmp44);
		// Restricts the result to one delivery note. The left operand is LigneBL.NumBL, and the
		// right operand is the RechNumBL parameter added just below.
		WDDescRequeteWDR.Expression expressionTmp55 = new WDDescRequeteWDR.Expression(9, "=", "LigneBL.NumBL = {RechNumBL}");	
		WDDescRequeteWDR.Rubrique rubriqueTmp56 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp56.setNom("LigneBL.NumBL");	
		rubriqueTmp56.setAlias("NumBL");	
		rubriqueTmp56.setNomFichier("LigneBL");	
		rubriqueTmp56.setAliasFichier("LigneBL");	
		
		expressionTmp55.ajouterElement(rubriqueTmp56);
		// Only the name is set, so the value must be supplied under exactly the name RechNumBL
		// before the query runs.
		WDDescRequeteWDR.Parametre parametreTmp58 = new WDDescRequeteWDR.Parametre();	
		parametreTmp58.setNom("RechNumBL");	
		
		expressionTmp55.ajouterElement(parametreTmp58);
		expressionTmp43.ajouterElement(expressionTmp55);
		WDDescRequeteWDR.Where whereTmp60 = new WDDescRequeteWDR.Where();	
		whereTmp60.ajouterElement(expressionTmp43);
		requeteTmp41.ajouterClause(whereTmp60);
		// Sorts on IDLigneBL, matching ORDER BY IDLigneBL ASC in the SQL text.
		WDDescRequeteWDR.OrderBy orderbyTmp62 = new WDDescRequeteWDR.OrderBy();	
		WDDescRequeteWDR.Rubrique rubriqueTmp63 = new WDDescRequeteWDR.Rubrique();	
		rubriqueTmp63.setNom("IDLigneBL");	
		rubriqueTmp63.setAlias("IDLigneBL");	
		rubriqueTmp63.setNomFichier("LigneBL");	
		rubriqueTmp63.setAliasFichier("LigneBL");	
		rubriqueTmp63.ajouterOption(EWDOptionRequete.TRI, "0");	
		// The value 1 matches IDLigneBL's zero-based position in the SELECT list (NumBL is 0,
		// IDLigneBL is 1). Reordering the SELECT columns therefore means updating this value too.
		rubriqueTmp63.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");	
		
		orderbyTmp62.ajouterElement(rubriqueTmp63);
		requeteTmp41.ajouterClause(orderbyTmp62);
		// Type, record count and offset are all set to zero. No LIMIT appears in the SQL text.
		WDDescRequeteWDR.Limit limitTmp65 = new WDDescRequeteWDR.Limit();	
		limitTmp65.setType(0);	
		limitTmp65.setNbEnregs(0);	
		limitTmp65.setOffset(0);	
		
		requeteTmp41.ajouterClause(limitTmp65);
		return requeteTmp41;
	}

	@Override
	public String getNomFichier(int numFichier)
	{
		String nomFichier = null;
		switch(numFichier)
		{
			case 0 : nomFichier = "PERSONNE"; break;
			case 1 : nomFichier = "BL"; break;
			case 2 : nomFichier = "LigneBL"; break;
		}
		return nomFichier;
	}

	@Override
	public String getAliasFichier(int numFichier)
	{
		String alias = null;
		switch(numFichier)
		{
			case 0 : alias = "PERSONNE"; break;
			case 1 : alias = "BL"; break;
			case 2 : alias = "LigneBL"; break;
		}
		return alias;
	}

}
