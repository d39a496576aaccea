/*
 * Lists the bl records returned by the Rech_BL query and loads the chosen one into the Fen_BL
 * window. init runs Rech_BL with the value 1 and the global stock zone and copies each result row
 * into the table, whose hidden first column keeps numbl for later lookups. The button's click
 * reads bl by that numbl and asks fWD_verifBlocage(1) about it. It then fills Fen_BL's table from
 * the ReqLigneBL query and its other fields from the current bl and client records.
 * fermetureFenetre drops both query declarations.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * The on-hold BLs of the stock zone (Rech_BL). The chosen one, once fWD_verifBlocage(1) finds it
 * free, is loaded into Fen_BL (ReqLigneBL), which keeps the bl buffer on it through nIdBL.
 */
public class GWDFFen_RappelBL extends WDFenetre
{
	class GWDTable_RappelBL extends WDTable
	{
		class GWDCOL_NumBL extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_RappelBL.this.getWDFenetreThis());
				super.setNom("COL_NumBL");
				super.setEtatInitial(1);
				super.setTitre("COL_NumBL");
				super.setTypeSaisie(1);
				// Hidden: this column only carries numbl, the key the button uses to read bl.
				super.setVisibleInitial(false);
				super.terminerInitialisation();
			}
		}

		class GWDCOL_NumeroPiece extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_RappelBL.this.getWDFenetreThis());
				super.setNom("COL_NumeroPiece");
				super.setEtatInitial(1);
				super.setTitre("N°");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		class GWDCOL_DateBL extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_RappelBL.this.getWDFenetreThis());
				super.setNom("COL_DateBL");
				super.setEtatInitial(1);
				super.setTitre("Date");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		class GWDCOL_Client extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_RappelBL.this.getWDFenetreThis());
				super.setNom("COL_Client");
				super.setEtatInitial(1);
				super.setTitre("Client");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		/**
		 * Columns are built with the table, and initialiserSousObjets attaches them in this order,
		 * the same order as the values given to tableAjouteLigne.
		 */
		public GWDCOL_NumBL mWD_COL_NumBL = new GWDCOL_NumBL();
		public GWDCOL_NumeroPiece mWD_COL_NumeroPiece = new GWDCOL_NumeroPiece();
		public GWDCOL_DateBL mWD_COL_DateBL = new GWDCOL_DateBL();
		public GWDCOL_Client mWD_COL_Client = new GWDCOL_Client();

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
			super.ajouterColonne("COL_NumBL", mWD_COL_NumBL);
			super.ajouterColonne("COL_NumeroPiece", mWD_COL_NumeroPiece);
			super.ajouterColonne("COL_DateBL", mWD_COL_DateBL);
			super.ajouterColonne("COL_Client", mWD_COL_Client);
			mWD_COL_NumBL.initialiserObjet();
			mWD_COL_NumeroPiece.initialiserObjet();
			mWD_COL_DateBL.initialiserObjet();
			mWD_COL_Client.initialiserObjet();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_RappelBL.this.getWDFenetreThis());
			super.setNom("Table_RappelBL");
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
			super.setFenetre(GWDFFen_RappelBL.this.getWDFenetreThis());
			super.setNom("BT_Valider");
			super.setType(4);
			super.setLibelle("Rappeler le BL");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Loads the chosen BL into Fen_BL: its lines with the key "reference;variant id" rebuilt,
		 * its remarks and client; nIdBL takes its number.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// tableSelectOccurrence gives the number of selected rows, so 0 means no BL is chosen.
			if (WDAPITable.tableSelectOccurrence(mWD_Table_RappelBL).opEgal(0))
			{
				WDAPIDialogue.info(new WDChaineA("Choisissez un BL.").getString());
				WDAPIDivers.repriseSaisie(mWD_Table_RappelBL);
			}
			// Reads the first bl whose numbl equals the hidden column of the selected row, making
			// it the current bl record; the later reads of observations, numbl, code and
			// numeropiece all come from this record.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bl"), WDAPIHF.getRubriqueSansCasseNiAccent("numbl"), mWD_Table_RappelBL.mWD_COL_NumBL);
			// A true result is the case that sends focus back to the list instead of loading the
			// BL.
			if (GWDCPProceduresGlobales.fWD_verifBlocage(new WDEntier(1)).getBoolean())
			{
				WDAPIDivers.repriseSaisie(mWD_Table_RappelBL);
			}
			// Fen_BL's Onglet1 is set to 1 and its Table_BL emptied, so the recalled lines replace
			// whatever was shown there.
			GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.setValeur(1);
			WDAPITable.tableSupprimeTout(GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.mWD_Table_BL);
			// ReqLigneBL takes the same hidden numbl as its one parameter.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("reqlignebl"), new WDEntier(0), new WDObjet[] { mWD_Table_RappelBL.mWD_COL_NumBL });
			IWDParcours parcours = null;
			try
			{
				// The finally block ends the walk of the result even if adding a row throws.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("reqlignebl"), null, true);
				while (parcours.testParcours())
				{
					// Each row gets reference, label, variant id, a key made by joining reference,
					// a semicolon and variant id, then unit and quantity; for reference A12 and
					// variant 3 the key is "A12;3".
					WDAPITable.tableAjouteLigne(GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.mWD_Table_BL, new Object[] { WDAPIHF.getFichierSansCasseNiAccent("reqlignebl").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("reqlignebl").getRubriqueSansCasseNiAccent("libprod"), WDAPIHF.getFichierSansCasseNiAccent("reqlignebl").getRubriqueSansCasseNiAccent("idsousproduit"), WDAPIHF.getFichierSansCasseNiAccent("reqlignebl").getRubriqueSansCasseNiAccent("reference").opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("reqlignebl").getRubriqueSansCasseNiAccent("idsousproduit")), WDAPIHF.getFichierSansCasseNiAccent("reqlignebl").getRubriqueSansCasseNiAccent("unite"), WDAPIHF.getFichierSansCasseNiAccent("reqlignebl").getRubriqueSansCasseNiAccent("quantite") });
				}
			}
			finally
			{
				if (parcours != null) parcours.finParcours();
			}
			// This read uses the bl record loaded before the query ran, not a query row.
			GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.mWD_Sai_ObsBL.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("observations"));
			// nIdBL and gnRechIdClient are project globals, so the recalled BL's number and client
			// code stay set after this window closes.
			GWDPGeStockCBAndroid.vWD_nIdBL.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl"));
			GWDPGeStockCBAndroid.vWD_gnRechIdClient.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("code"));
			// gnRechIdClient is then the key for reading the client record, whose code and nom
			// make Fen_BL's title as "Client : <code> - <nom>".
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), GWDPGeStockCBAndroid.vWD_gnRechIdClient);
			GWDPGeStockCBAndroid.ms_Project.getFen_BL().setTitre(new WDChaineA("Client : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code")).opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")).getString());
			// The radio title reads "BL n° " followed by numeropiece and " rappelé".
			GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_RADTITRE.setValeur(new WDChaineA("BL n° ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numeropiece")).opPlus(" rappelé"));
			// Closing ends the recall; fermetureFenetre is where both query declarations are
			// dropped.
			WDAPIFenetre.ferme();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_RappelBL;
		}
	}

	public GWDTable_RappelBL mWD_Table_RappelBL;
	public GWDBT_Valider mWD_BT_Valider;

	protected void creerChamps()
	{
		mWD_Table_RappelBL = new GWDTable_RappelBL();
		mWD_BT_Valider = new GWDBT_Valider();
	}

	/**
	 * Lists the on-hold BLs (EnAttente 1) of the zone VarZoneStockage, latest first.
	 */
	public void init()
	{
		super.init();
		// Rech_BL's parameters are 1 and the global VarZoneStockage, in that order.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_bl"), new WDEntier(0), new WDObjet[] { new WDEntier(1), GWDPGeStockCBAndroid.vWD_VarZoneStockage });
		IWDParcours parcours = null;
		try
		{
			parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("rech_bl"), null, true);
			while (parcours.testParcours())
			{
				// Values follow the column order: numbl into the hidden column, then numeropiece,
				// datebl and nom_cl.
				WDAPITable.tableAjouteLigne(mWD_Table_RappelBL, new Object[] { WDAPIHF.getFichierSansCasseNiAccent("rech_bl").getRubriqueSansCasseNiAccent("numbl"), WDAPIHF.getFichierSansCasseNiAccent("rech_bl").getRubriqueSansCasseNiAccent("numeropiece"), WDAPIHF.getFichierSansCasseNiAccent("rech_bl").getRubriqueSansCasseNiAccent("datebl"), WDAPIHF.getFichierSansCasseNiAccent("rech_bl").getRubriqueSansCasseNiAccent("nom_cl") });
			}
		}
		finally
		{
			if (parcours != null) parcours.finParcours();
		}
	}

	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// Both queries are dropped because the button runs ReqLigneBL as well as init running
		// Rech_BL.
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("rech_bl"));
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("reqlignebl"));
	}

	public void initialiserObjet()
	{
		super.setNom("Fen_RappelBL");
		super.setType(1);
		super.setTitre("BL en attente");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_Table_RappelBL.initialiserObjet();
		super.ajouter("Table_RappelBL", mWD_Table_RappelBL);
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
