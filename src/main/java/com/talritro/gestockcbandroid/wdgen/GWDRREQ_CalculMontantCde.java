/*
 * Describes a stored query that totals the net amount of one supplier order. For each
 * LigneCdeFournisseur line whose NumCommande matches the RechNumCde parameter, it multiplies
 * purchase price by quantity and by one minus Remise over 100, and sums the results as
 * TotalHTLigne. initArbre builds the same statement as a tree of select, from, where and limit
 * clauses mirroring getCodeSQLOriginal. getNomFichier and getAliasFichier report the single file
 * read.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_CalculMontantCde extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "REQ_CalculMontantCde";
	}

	public String getCodeSQLOriginal()
	{
		// Remise is treated as a percentage. For example, a line with PrixAchat 10, Quantite 3 and
		// Remise 20 gives 10*3*(1-0.2)=24, and a second line at 5, 2 and 0 adds 10, so
		// TotalHTLigne is 34. In standard SQL, a SUM over no matching rows yields NULL rather than
		// 0.
		return " SELECT  SUM(LigneCdeFournisseur.PrixAchat *LigneCdeFournisseur.Quantite * (1- (LigneCdeFournisseur.Remise /100)) ) AS TotalHTLigne  FROM  LigneCdeFournisseur  WHERE   LigneCdeFournisseur.NumCommande = {RechNumCde#0}";
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		Select h_WDR0 = new Select();
		h_WDR0.setType(1);
		
		// The tree is built bottom-up: each inner expression receives its operands through
		// ajouterElement before it is attached to its parent. The nesting therefore matches the
		// parentheses, SUM((PrixAchat*Quantite)*(1-(Remise/100))).
		Expression h_WDR1 = new Expression(28,"SUM","SUM(LigneCdeFournisseur.PrixAchat *LigneCdeFournisseur.Quantite * (1- (LigneCdeFournisseur.Remise /100)) )");
		h_WDR1.ajouterOption(EWDOptionRequete.SELECT,"1");
		
		Expression h_WDR2 = new Expression(4,"*","LigneCdeFournisseur.PrixAchat *LigneCdeFournisseur.Quantite * (1- (LigneCdeFournisseur.Remise /100))");
		
		Expression h_WDR3 = new Expression(4,"*","LigneCdeFournisseur.PrixAchat *LigneCdeFournisseur.Quantite");
		
		Rubrique h_WDR4 = new Rubrique();
		h_WDR4.setNom("LigneCdeFournisseur.PrixAchat");
		h_WDR4.setAlias("PrixAchat");
		h_WDR4.setNomFichier("LigneCdeFournisseur");
		h_WDR4.setAliasFichier("LigneCdeFournisseur");
		h_WDR3.ajouterElement(h_WDR4);
		
		Rubrique h_WDR5 = new Rubrique();
		h_WDR5.setNom("LigneCdeFournisseur.Quantite");
		h_WDR5.setAlias("Quantite");
		h_WDR5.setNomFichier("LigneCdeFournisseur");
		h_WDR5.setAliasFichier("LigneCdeFournisseur");
		h_WDR3.ajouterElement(h_WDR5);
		h_WDR2.ajouterElement(h_WDR3);
		
		// The literal 1 is added before the division node, so the operand order gives 1 minus the
		// ratio rather than the reverse.
		Expression h_WDR6 = new Expression(2,"-","(1- (LigneCdeFournisseur.Remise /100))");
		
		Literal h_WDR7 = new Literal();
		h_WDR7.setValeur("1");
		h_WDR7.setTypeWL(8);
		h_WDR6.ajouterElement(h_WDR7);
		
		Expression h_WDR8 = new Expression(5,"/","(LigneCdeFournisseur.Remise /100)");
		
		Rubrique h_WDR9 = new Rubrique();
		h_WDR9.setNom("LigneCdeFournisseur.Remise");
		h_WDR9.setAlias("Remise");
		h_WDR9.setNomFichier("LigneCdeFournisseur");
		h_WDR9.setAliasFichier("LigneCdeFournisseur");
		h_WDR8.ajouterElement(h_WDR9);
		
		Literal h_WDR10 = new Literal();
		h_WDR10.setValeur("100");
		h_WDR10.setTypeWL(8);
		h_WDR8.ajouterElement(h_WDR10);
		h_WDR6.ajouterElement(h_WDR8);
		h_WDR2.ajouterElement(h_WDR6);
		h_WDR1.setAlias("TotalHTLigne");
		h_WDR1.ajouterElement(h_WDR2);
		h_WDR0.ajouterElement(h_WDR1);
		
		From h_WDR11 = new From();
		
		Fichier h_WDR12 = new Fichier();
		h_WDR12.setNom("LigneCdeFournisseur");
		h_WDR12.setAlias("LigneCdeFournisseur");
		h_WDR11.ajouterElement(h_WDR12);
		
		Requete h_WDR13 = new Requete(1);
		h_WDR13.ajouterClause(h_WDR0);
		h_WDR13.ajouterClause(h_WDR11);
		
		// RechNumCde must be given a value before the query runs; it is compared with each line's
		// NumCommande.
		Expression h_WDR14 = new Expression(9,"=","LigneCdeFournisseur.NumCommande = {RechNumCde}");
		
		Rubrique h_WDR15 = new Rubrique();
		h_WDR15.setNom("LigneCdeFournisseur.NumCommande");
		h_WDR15.setAlias("NumCommande");
		h_WDR15.setNomFichier("LigneCdeFournisseur");
		h_WDR15.setAliasFichier("LigneCdeFournisseur");
		h_WDR14.ajouterElement(h_WDR15);
		
		Parametre h_WDR16 = new Parametre();
		h_WDR16.setNom("RechNumCde");
		h_WDR14.ajouterElement(h_WDR16);
		
		Where h_WDR17 = new Where();
		h_WDR17.ajouterElement(h_WDR14);
		h_WDR13.ajouterClause(h_WDR17);
		
		Limit h_WDR18 = new Limit();
		h_WDR18.setType(0);
		h_WDR18.setNbEnregs(0);
		h_WDR18.setOffset(0);
		h_WDR13.ajouterClause(h_WDR18);
		
		return h_WDR13;
	}

	/**
	 * Position 0 is the only valid one because the query reads one file; any other position
	 * returns null.
	 */
	public String getNomFichier(int p_WDRposition)
	{
		switch(p_WDRposition) {
		case 0:
			return "LigneCdeFournisseur";
		default:
			return null;
		}
	}

	public String getAliasFichier(int p_WDRposition)
	{
		switch(p_WDRposition) {
		case 0:
			return "LigneCdeFournisseur";
		default:
			return null;
		}
	}
}
