/*
 * Lets the user pick a client by code and name criteria. BT_Rechercher empties Table_Client, runs
 * the query req_selectclient with the two criteria fields as its parameters, and copies code, nom
 * and ville of each result row into the table. init runs that search once, so the window opens
 * already filled. BT_Valider copies the Code cell of the chosen row into the project global
 * gnRechIdClient, reads the client record with that code and writes its code and name into the
 * title of Fen_BL before closing. Closing releases the query, and creerChamps must build the
 * fields before initialiserObjet initialises and registers them.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Client choice for the BL: the clients whose code and name contain the criteria (REQ_SelectClient);
 * the chosen one becomes gnRechIdClient and the title of Fen_BL.
 */
public class GWDFFen_SelectClient extends WDFenetre
{
	/**
	 * Code criterion, sent as the first parameter of req_selectclient on each search; it starts
	 * empty, so the first search is unfiltered.
	 */
	class GWDSAI_RechCode extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			super.setNom("SAI_RechCode");
			super.setType(20001);
			super.setLibelle("Code");
			super.setValeurInitiale("");
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Name criterion, sent as the second parameter; in BLTest, typing pon here leaves only Dupont
	 * (code 2) in the list.
	 */
	class GWDSAI_RechNom extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			super.setNom("SAI_RechNom");
			super.setType(20001);
			super.setLibelle("Nom");
			super.setValeurInitiale("");
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBT_Rechercher extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			super.setNom("BT_Rechercher");
			super.setType(4);
			super.setLibelle("Rechercher");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Rebuilds the list on each click: the table is emptied before the query runs, so rows
		 * from an earlier search never mix with the new result.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPITable.tableSupprimeTout(mWD_Table_Client);
			// The parameter array keeps the order code, then name, which is the order the query
			// receives them in.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_selectclient"), new WDEntier(0), new WDObjet[] { mWD_SAI_RechCode, mWD_SAI_RechNom });
			IWDParcours parcours = null;
			try
			{
				// Browses the query result as a file; the finally block ends the browse even when
				// adding a row throws.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_selectclient"), null, true);
				while (parcours.testParcours())
				{
					// The three values follow the column order set in initialiserSousObjets (Code,
					// Nom, Ville); changing one order without the other shifts every cell.
					WDAPITable.tableAjouteLigne(mWD_Table_Client, new Object[] { WDAPIHF.getFichierSansCasseNiAccent("req_selectclient").getRubriqueSansCasseNiAccent("code"), WDAPIHF.getFichierSansCasseNiAccent("req_selectclient").getRubriqueSansCasseNiAccent("nom"), WDAPIHF.getFichierSansCasseNiAccent("req_selectclient").getRubriqueSansCasseNiAccent("ville") });
				}
			}
			finally
			{
				// parcours is still null when pourTout itself throws, hence the check.
				if (parcours != null) parcours.finParcours();
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Result list of three text columns, filled only by BT_Rechercher and read by BT_Valider
	 * through COL_Code.
	 */
	class GWDTable_Client extends WDTable
	{
		class GWDCOL_Code extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
				super.setNom("COL_Code");
				super.setEtatInitial(1);
				super.setTitre("Code");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		class GWDCOL_Nom extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
				super.setNom("COL_Nom");
				super.setEtatInitial(1);
				super.setTitre("Nom");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		class GWDCOL_Ville extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
				super.setNom("COL_Ville");
				super.setEtatInitial(1);
				super.setTitre("Ville");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		public GWDCOL_Code mWD_COL_Code = new GWDCOL_Code();
		public GWDCOL_Nom mWD_COL_Nom = new GWDCOL_Nom();
		public GWDCOL_Ville mWD_COL_Ville = new GWDCOL_Ville();

		protected final String getLibelleEnteteFromId(int p_id)
		{
			return null;
		}

		protected final int getIdEnteteAt(final int p_ligne, final int p_colonne)
		{
			return 0;
		}

		/**
		 * Columns are added, then initialised, in the same order as the values of each row added
		 * by BT_Rechercher.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterColonne("COL_Code", mWD_COL_Code);
			super.ajouterColonne("COL_Nom", mWD_COL_Nom);
			super.ajouterColonne("COL_Ville", mWD_COL_Ville);
			mWD_COL_Code.initialiserObjet();
			mWD_COL_Nom.initialiserObjet();
			mWD_COL_Ville.initialiserObjet();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			super.setNom("Table_Client");
			super.setType(9);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setModeSelection(1);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDBT_Valider extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			super.setNom("BT_Valider");
			super.setType(4);
			super.setLibelle("Valider");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Takes the client of the selected row, records it as the search client and shows it in
		 * the Fen_BL title.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// An empty Code cell means no client row is chosen; the user gets a message and focus
			// goes back to the table.
			if (mWD_Table_Client.mWD_COL_Code.opEgal(""))
			{
				WDAPIDialogue.info(new WDChaineA("Choisissez un client.").getString());
				WDAPIDivers.repriseSaisie(mWD_Table_Client);
			}
			// The global is set first because the lookup just below uses it as its key.
			GWDPGeStockCBAndroid.vWD_gnRechIdClient.setValeur(mWD_Table_Client.mWD_COL_Code);
			// Loads the client whose code equals the key; the code and nom read on the next line
			// come from this record.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), GWDPGeStockCBAndroid.vWD_gnRechIdClient);
			// Example: choosing Dupont, code 2, gives the title Client : 2 - Dupont, while BLTest
			// sees Client : 1 - Comptoir before any choice.
			GWDPGeStockCBAndroid.ms_Project.getFen_BL().setTitre(new WDChaineA("Client : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code")).opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")).getString());
			WDAPIFenetre.ferme();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Lets the activity hosting this window reach the one instance held by the project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_SelectClient;
		}
	}

	public GWDSAI_RechCode mWD_SAI_RechCode;
	public GWDSAI_RechNom mWD_SAI_RechNom;
	public GWDBT_Rechercher mWD_BT_Rechercher;
	public GWDTable_Client mWD_Table_Client;
	public GWDBT_Valider mWD_BT_Valider;

	/**
	 * Must run before initialiserObjet, which initialises and adds each of these fields.
	 */
	protected void creerChamps()
	{
		mWD_SAI_RechCode = new GWDSAI_RechCode();
		mWD_SAI_RechNom = new GWDSAI_RechNom();
		mWD_BT_Rechercher = new GWDBT_Rechercher();
		mWD_Table_Client = new GWDTable_Client();
		mWD_BT_Valider = new GWDBT_Valider();
	}

	/**
	 * Opens on the whole client list (empty criteria).
	 */
	public void init()
	{
		super.init();
		// Runs BT_Rechercher's treatment through the VM instead of a click, after the base init so
		// the fields and table already exist.
		WDAPIVM.executeTraitement(mWD_BT_Rechercher, 18);
	}

	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// Releases req_selectclient; the next opening runs it again through init.
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_selectclient"));
	}

	/**
	 * Each field is initialised before being added, under the name the tests look up (SAI_RechNom,
	 * BT_Rechercher, Table_Client, BT_Valider).
	 */
	public void initialiserObjet()
	{
		super.setNom("Fen_SelectClient");
		super.setType(1);
		super.setTitre("Choix du client");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_SAI_RechCode.initialiserObjet();
		super.ajouter("SAI_RechCode", mWD_SAI_RechCode);
		mWD_SAI_RechNom.initialiserObjet();
		super.ajouter("SAI_RechNom", mWD_SAI_RechNom);
		mWD_BT_Rechercher.initialiserObjet();
		super.ajouter("BT_Rechercher", mWD_BT_Rechercher);
		mWD_Table_Client.initialiserObjet();
		super.ajouter("Table_Client", mWD_Table_Client);
		mWD_BT_Valider.initialiserObjet();
		super.ajouter("BT_Valider", mWD_BT_Valider);
		super.terminerInitialisation();
	}

	public void activerEcoute()
	{
	}

	public boolean isMaximisee()
	{
		return true;
	}
}
