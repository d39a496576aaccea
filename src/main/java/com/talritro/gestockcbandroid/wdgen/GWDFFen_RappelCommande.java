/*
 * Shows supplier orders filtered by a three-option state selector and hands the chosen one to
 * Fen_COMMANDEFOUR. The selector is the only parameter of the Rech_Commande query run by the
 * Afficher button, which empties and refills the table on each click. declarerGlobale runs that
 * same button code once when the window opens. The table's hidden first column holds numcommande,
 * which the Valider button uses to read commandefournisseur and to fill the order window.
 * fermetureFenetre drops the query declaration.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDBoutonRadio;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Recall of a saved supplier order: the orders of the chosen state (Rech_Commande); the one chosen
 * is locked (fWD_verifBlocage) and shown in Fen_COMMANDEFOUR.
 */
public class GWDFFen_RappelCommande extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_RappelCommande;
		}
	}

	/**
	 * First option added to SEL_Etat, so it is the one selected by value 1.
	 */
	class GWDSEL_Etat_Option_0 extends WDBoutonRadio
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setLibelle("Commandes enregistrées");
			super.terminerInitialisation();
		}
	}

	class GWDSEL_Etat_Option_1 extends WDBoutonRadio
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setLibelle("Commandes validées");
			super.terminerInitialisation();
		}
	}

	/**
	 * Third option added, so it is the one selected by value 3.
	 */
	class GWDSEL_Etat_Option_2 extends WDBoutonRadio
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setLibelle("Commandes soldées");
			super.terminerInitialisation();
		}
	}

	/**
	 * The state looked for: its value (1, 2 or 3) is etatcommande.
	 */
	class GWDSEL_Etat extends WDSelecteur
	{
		public GWDSEL_Etat_Option_0 mWD_SEL_Etat_Option_0 = new GWDSEL_Etat_Option_0();
		public GWDSEL_Etat_Option_1 mWD_SEL_Etat_Option_1 = new GWDSEL_Etat_Option_1();
		public GWDSEL_Etat_Option_2 mWD_SEL_Etat_Option_2 = new GWDSEL_Etat_Option_2();

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterOption(mWD_SEL_Etat_Option_0);
			super.ajouterOption(mWD_SEL_Etat_Option_1);
			super.ajouterOption(mWD_SEL_Etat_Option_2);
			// positionnerOptions runs only once all three options have been added.
			positionnerOptions();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_RappelCommande.this.getWDFenetreThis());
			super.setNom("SEL_Etat");
			super.setType(6);
			super.setLibelle("Etat");
			// The initial value "1" selects the first option.
			super.setValeurInitiale("1");
			super.setVisibleInitial(true);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDBT_Afficher extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_RappelCommande.this.getWDFenetreThis());
			super.setNom("BT_Afficher");
			super.setType(4);
			super.setLibelle("Afficher");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The table is emptied first, so each click replaces the list instead of adding to it.
			WDAPITable.tableSupprimeTout(mWD_Table_Commande);
			// The selector object itself is the query's one parameter, so its current value picks
			// the state listed.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_commande"), new WDEntier(0), new WDObjet[]{mWD_SEL_Etat});
			IWDParcours parcours = null;
			try
			{
				// The finally block ends the walk of the result even if adding a row throws.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("rech_commande"), null, true);
				while (parcours.testParcours())
				{
					// Each row holds numcommande for the hidden column, then numeropiece,
					// datecommande, nomfournisseur and totalht, matching the column order set in
					// initialiserSousObjets.
					WDAPITable.tableAjouteLigne(mWD_Table_Commande, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("rech_commande").getRubriqueSansCasseNiAccent("numcommande"), WDAPIHF.getFichierSansCasseNiAccent("rech_commande").getRubriqueSansCasseNiAccent("numeropiece"), WDAPIHF.getFichierSansCasseNiAccent("rech_commande").getRubriqueSansCasseNiAccent("datecommande"), WDAPIHF.getFichierSansCasseNiAccent("rech_commande").getRubriqueSansCasseNiAccent("nomfournisseur"), WDAPIHF.getFichierSansCasseNiAccent("rech_commande").getRubriqueSansCasseNiAccent("totalht")});
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDTable_Commande extends WDTable
	{
		class GWDCOL_NumCommande extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_RappelCommande.this.getWDFenetreThis());
				super.setNom("COL_NumCommande");
				super.setType(20001);
				super.setTitre("COL_NumCommande");
				super.setEtatInitial(1);
				// Hidden column holding the key that BT_Valider reads.
				super.setVisibleInitial(false);
				super.terminerInitialisation();
			}
		}

		class GWDCOL_NumeroPiece extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_RappelCommande.this.getWDFenetreThis());
				super.setNom("COL_NumeroPiece");
				super.setType(20001);
				super.setTitre("N°");
				super.setEtatInitial(1);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		class GWDCOL_DateCommande extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_RappelCommande.this.getWDFenetreThis());
				super.setNom("COL_DateCommande");
				super.setType(20001);
				super.setTitre("Date");
				super.setEtatInitial(1);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		class GWDCOL_Fournisseur extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_RappelCommande.this.getWDFenetreThis());
				super.setNom("COL_Fournisseur");
				super.setType(20001);
				super.setTitre("Fournisseur");
				super.setEtatInitial(1);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		class GWDCOL_TotalHT extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_RappelCommande.this.getWDFenetreThis());
				super.setNom("COL_TotalHT");
				super.setType(20001);
				super.setTitre("Total HT");
				super.setEtatInitial(1);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		/**
		 * Column objects are built with the table and registered before initialiserObjet is called
		 * on each.
		 */
		public GWDCOL_NumCommande mWD_COL_NumCommande = new GWDCOL_NumCommande();
		public GWDCOL_NumeroPiece mWD_COL_NumeroPiece = new GWDCOL_NumeroPiece();
		public GWDCOL_DateCommande mWD_COL_DateCommande = new GWDCOL_DateCommande();
		public GWDCOL_Fournisseur mWD_COL_Fournisseur = new GWDCOL_Fournisseur();
		public GWDCOL_TotalHT mWD_COL_TotalHT = new GWDCOL_TotalHT();

		protected final String getLibelleEnteteFromId(int p_id)
		{
			return null;
		}

		protected final int getIdEnteteAt(final int p_ligne, final int p_colonne)
		{
			return 0;
		}

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterColonne("COL_NumCommande", mWD_COL_NumCommande);
			super.ajouterColonne("COL_NumeroPiece", mWD_COL_NumeroPiece);
			super.ajouterColonne("COL_DateCommande", mWD_COL_DateCommande);
			super.ajouterColonne("COL_Fournisseur", mWD_COL_Fournisseur);
			super.ajouterColonne("COL_TotalHT", mWD_COL_TotalHT);
			mWD_COL_NumCommande.initialiserObjet();
			mWD_COL_NumeroPiece.initialiserObjet();
			mWD_COL_DateCommande.initialiserObjet();
			mWD_COL_Fournisseur.initialiserObjet();
			mWD_COL_TotalHT.initialiserObjet();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_RappelCommande.this.getWDFenetreThis());
			super.setNom("Table_Commande");
			super.setType(9);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * The selected order becomes the current commandefournisseur record; one locked elsewhere
	 * stays here (fWD_verifBlocage has told the user).
	 */
	class GWDBT_Valider extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_RappelCommande.this.getWDFenetreThis());
			super.setNom("BT_Valider");
			super.setType(4);
			super.setLibelle("Valider");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// With no selected row, tableSelectOccurrence gives 0 and the click does nothing.
			if (WDAPITable.tableSelectOccurrence(mWD_Table_Commande).opDiff(0))
			{
				// Makes the order with the selected row's hidden numcommande the current
				// commandefournisseur record, the one fWD_verifBlocage(2) then checks.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"), WDAPIHF.getRubriqueSansCasseNiAccent("numcommande"), mWD_Table_Commande.mWD_COL_NumCommande);
				if (!GWDCPProceduresGlobales.fWD_verifBlocage(new WDEntier(2)).getBoolean())
				{
					// The order window is filled from the number column before this window closes;
					// a true result from fWD_verifBlocage skips both steps.
					GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().fWD_remplitChamps(mWD_Table_Commande.mWD_COL_NumCommande);
					WDAPIFenetre.ferme();
				}
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	public GWDSEL_Etat mWD_SEL_Etat;
	public GWDBT_Afficher mWD_BT_Afficher;
	public GWDTable_Commande mWD_Table_Commande;
	public GWDBT_Valider mWD_BT_Valider;

	/**
	 * The saved orders (state 1) are listed at once.
	 */
	public void declarerGlobale(WDObjet[] p_tabWDParam)
	{
		super.declarerGlobale(p_tabWDParam);
		// Runs the Afficher button's code, so the table is filled before the user does anything.
		WDAPIVM.executeTraitement(mWD_BT_Afficher, 18);
	}

	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// Rech_Commande is the only query this window runs, so it is the one dropped.
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("rech_commande"));
	}

	public void activerEcoute()
	{
	}

	protected void creerChamps()
	{
		mWD_SEL_Etat = new GWDSEL_Etat();
		mWD_BT_Afficher = new GWDBT_Afficher();
		mWD_Table_Commande = new GWDTable_Commande();
		mWD_BT_Valider = new GWDBT_Valider();
	}

	public void initialiserObjet()
	{
		super.setNom("Fen_RappelCommande");
		super.setType(1);
		super.setTitre("Rappel commande");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_SEL_Etat.initialiserObjet();
		super.ajouter("SEL_Etat", mWD_SEL_Etat);
		mWD_BT_Afficher.initialiserObjet();
		super.ajouter("BT_Afficher", mWD_BT_Afficher);
		mWD_Table_Commande.initialiserObjet();
		super.ajouter("Table_Commande", mWD_Table_Commande);
		mWD_BT_Valider.initialiserObjet();
		super.ajouter("BT_Valider", mWD_BT_Valider);
		super.terminerInitialisation();
	}

	public boolean isMaximisee()
	{
		return true;
	}
}
