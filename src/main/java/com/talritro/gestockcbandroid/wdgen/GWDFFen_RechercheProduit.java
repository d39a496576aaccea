/*
 * Lets the user search products by two typed criteria and pass one of them to the supplier order
 * window. The Rechercher button empties the result table, runs Rech_Produit with the reference and
 * label fields, and refills the table with reference and label. The Valider button reads produit
 * by the selected reference. When a record is found, it sets the order window's
 * vWD_ValIdSousProduit to 0, calls that window's fWD_ajoutProduit and closes. fermetureFenetre
 * drops the query declaration.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Product search for the supplier order: products still sold whose reference starts with, and
 * whose label contains, what is typed (Rech_Produit). The product chosen is added to the order as
 * a scanned one.
 */
public class GWDFFen_RechercheProduit extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_RechercheProduit;
		}
	}

	class GWDSai_Reference extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_RechercheProduit.this.getWDFenetreThis());
			super.setNom("Sai_Reference");
			super.setType(20001);
			super.setLibelle("Référence");
			super.setTypeSaisie(0);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDSai_LibProd extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_RechercheProduit.this.getWDFenetreThis());
			super.setNom("Sai_LibProd");
			super.setType(20001);
			super.setLibelle("Libellé");
			super.setTypeSaisie(0);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDBT_Rechercher extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_RechercheProduit.this.getWDFenetreThis());
			super.setNom("BT_Rechercher");
			super.setType(4);
			super.setLibelle("Rechercher");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Emptied before each search so results never pile up across clicks.
			WDAPITable.tableSupprimeTout(mWD_Table_Produit);
			// The field objects are passed reference first, then label, in the query's parameter
			// order.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_produit"), new WDEntier(0), new WDObjet[]{mWD_Sai_Reference, mWD_Sai_LibProd});
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("rech_produit"), null, true);
				while (parcours.testParcours())
				{
					// Only reference and label are kept for each row; the reference is what
					// BT_Valider looks up later.
					WDAPITable.tableAjouteLigne(mWD_Table_Produit, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("libprod")});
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

	class GWDTable_Produit extends WDTable
	{
		class GWDCOL_Reference extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_RechercheProduit.this.getWDFenetreThis());
				super.setNom("COL_Reference");
				super.setType(20001);
				super.setTitre("Référence");
				super.setEtatInitial(1);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		class GWDCOL_LibProd extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_RechercheProduit.this.getWDFenetreThis());
				super.setNom("COL_LibProd");
				super.setType(20001);
				super.setTitre("Libellé");
				super.setEtatInitial(1);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		public GWDCOL_Reference mWD_COL_Reference = new GWDCOL_Reference();
		public GWDCOL_LibProd mWD_COL_LibProd = new GWDCOL_LibProd();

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
			super.ajouterColonne("COL_Reference", mWD_COL_Reference);
			super.ajouterColonne("COL_LibProd", mWD_COL_LibProd);
			mWD_COL_Reference.initialiserObjet();
			mWD_COL_LibProd.initialiserObjet();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_RechercheProduit.this.getWDFenetreThis());
			super.setNom("Table_Produit");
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
	 * The selected product goes to the order window, as a product found by its code.
	 */
	class GWDBT_Valider extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_RechercheProduit.this.getWDFenetreThis());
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
			// With no row selected, the click does nothing.
			if (WDAPITable.tableSelectOccurrence(mWD_Table_Produit).opDiff(0))
			{
				// Reading produit by the selected reference makes it the current record; hTrouve
				// then confirms a match, so a reference not found leaves this window open.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), mWD_Table_Produit.mWD_COL_Reference);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
				{
					// vWD_ValIdSousProduit is set to 0 before fWD_ajoutProduit is called, while
					// the produit record just read is still current.
					GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().vWD_ValIdSousProduit.setValeur(0);
					GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().fWD_ajoutProduit();
					WDAPIFenetre.ferme();
				}
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	public GWDSai_Reference mWD_Sai_Reference;
	public GWDSai_LibProd mWD_Sai_LibProd;
	public GWDBT_Rechercher mWD_BT_Rechercher;
	public GWDTable_Produit mWD_Table_Produit;
	public GWDBT_Valider mWD_BT_Valider;

	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// Drops the Rech_Produit declaration when the window closes.
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("rech_produit"));
	}

	public void activerEcoute()
	{
	}

	protected void creerChamps()
	{
		mWD_Sai_Reference = new GWDSai_Reference();
		mWD_Sai_LibProd = new GWDSai_LibProd();
		mWD_BT_Rechercher = new GWDBT_Rechercher();
		mWD_Table_Produit = new GWDTable_Produit();
		mWD_BT_Valider = new GWDBT_Valider();
	}

	/**
	 * Fields are initialised and registered in display order; creerChamps must have built them
	 * first, or these calls hit null fields.
	 */
	public void initialiserObjet()
	{
		super.setNom("Fen_RechercheProduit");
		super.setType(1);
		super.setTitre("Recherche produit");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_Sai_Reference.initialiserObjet();
		super.ajouter("Sai_Reference", mWD_Sai_Reference);
		mWD_Sai_LibProd.initialiserObjet();
		super.ajouter("Sai_LibProd", mWD_Sai_LibProd);
		mWD_BT_Rechercher.initialiserObjet();
		super.ajouter("BT_Rechercher", mWD_BT_Rechercher);
		mWD_Table_Produit.initialiserObjet();
		super.ajouter("Table_Produit", mWD_Table_Produit);
		mWD_BT_Valider.initialiserObjet();
		super.ajouter("BT_Valider", mWD_BT_Valider);
		super.terminerInitialisation();
	}

	public boolean isMaximisee()
	{
		return true;
	}
}
