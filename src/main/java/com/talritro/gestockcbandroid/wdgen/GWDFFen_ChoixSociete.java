/*
 * Lists the companies and connects to the chosen one's database. init reads the CONNEXION section
 * of the file named by gsFichierConfig into the server, port, user and password globals. It then
 * fills the single-column table from the SOCIETES section. The button copies the selected company
 * into gsNomBase and opens an HF connection with the five globals. On success it opens Fen_Login
 * as a child window. init therefore has to run before the button's connection uses those globals.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Start window: choose the company. The connection settings and the companies (one database
 * each) come from the file named by gsFichierConfig; the chosen company's database is connected
 * and the login window opens.
 */
public class GWDFFen_ChoixSociete extends WDFenetre
{
	class GWDTABLE_Societe extends WDTable
	{
		class GWDCOL_Base extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ChoixSociete.this.getWDFenetreThis());
				super.setNom("COL_Base");
				super.setType(20001);
				super.setTitre("Société");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		public GWDCOL_Base mWD_COL_Base;

		public GWDTABLE_Societe()
		{
			super();
			// The column is created in the table's constructor so that it already exists when
			// initialiserSousObjets adds it.
			mWD_COL_Base = new GWDCOL_Base();
		}

		/**
		 * There are no header labels to look up by id, so this returns null.
		 */
		protected final String getLibelleEnteteFromId(int p_id)
		{
			return null;
		}
		/**
		 * Every cell maps to header id 0.
		 */
		protected final int getIdEnteteAt(final int p_ligne, final int p_colonne)
		{
			return 0;
		}
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The column is attached to the table first and then initialised.
			super.ajouterColonne("COL_Base", mWD_COL_Base);
			mWD_COL_Base.initialiserObjet();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChoixSociete.this.getWDFenetreThis());
			super.setNom("TABLE_Societe");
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
			super.setFenetre(GWDFFen_ChoixSociete.this.getWDFenetreThis());
			super.setNom("BT_Valider");
			super.setType(4);
			super.setLibelle("Se connecter");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Connects to the selected company's database with the settings read at opening, then
		 * opens the login window.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// An empty column value means no company is selected. A message is then shown and
			// input is handed back to the table.
			if (mWD_TABLE_Societe.mWD_COL_Base.opEgal(""))
			{
				WDAPIDialogue.info(new WDChaineA("Choisissez une société.").getString());
				WDAPIDivers.repriseSaisie(mWD_TABLE_Societe);
			}
			// The text shown for the company is used directly as the database name in the
			// connection.
			GWDPGeStockCBAndroid.vWD_gsNomBase.setValeur(mWD_TABLE_Societe.mWD_COL_Base);
			// The server, port, user and password come from init, and the database name from the
			// line above. A false result from hOuvreConnexion is treated as a failed connection.
			if (WDAPIHF.hOuvreConnexion(GWDPGeStockCBAndroid.vWD_gsAdresseServeur, GWDPGeStockCBAndroid.vWD_gnPort, GWDPGeStockCBAndroid.vWD_gsUtilisateur, GWDPGeStockCBAndroid.vWD_gsMotdePasse, GWDPGeStockCBAndroid.vWD_gsNomBase).opEgal(false))
			{
				// With Serveur=srv, Port=4900 and the company BASE1, the message reads "Connexion
				// impossible au serveur srv:4900 pour la société BASE1".
				WDAPIDialogue.info(new WDChaineA("Connexion impossible au serveur ").opPlus(GWDPGeStockCBAndroid.vWD_gsAdresseServeur).opPlus(":").opPlus(GWDPGeStockCBAndroid.vWD_gnPort).opPlus(" pour la société ").opPlus(GWDPGeStockCBAndroid.vWD_gsNomBase).getString());
			}
			else
			{
				// ouvreFille opens Fen_Login as a child, so this window stays open underneath it.
				WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_Login);
			}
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
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ChoixSociete;
		}
	}

	public GWDTABLE_Societe mWD_TABLE_Societe;
	public GWDBT_Valider mWD_BT_Valider;

	protected void creerChamps()
	{
		mWD_TABLE_Societe = new GWDTABLE_Societe();
		mWD_BT_Valider = new GWDBT_Valider();
	}

	/**
	 * Reads the connection settings into the globals and lists the companies: keys Societe1,
	 * Societe2... of the SOCIETES section, up to the first missing one.
	 */
	public void init()
	{
		super.init();
		WDObjet vWD_nSociete = new WDEntier();
		WDObjet vWD_sBase = new WDChaineA();
		GWDPGeStockCBAndroid.vWD_gsAdresseServeur.setValeur(WDAPIReg.iniLit(new WDChaineA("CONNEXION").getString(), new WDChaineA("Serveur").getString(), new WDChaineA("").getString(), GWDPGeStockCBAndroid.vWD_gsFichierConfig.getString()));
		// A missing Port key yields the string "0", which setValeur converts into the integer
		// gnPort.
		GWDPGeStockCBAndroid.vWD_gnPort.setValeur(WDAPIReg.iniLit(new WDChaineA("CONNEXION").getString(), new WDChaineA("Port").getString(), new WDChaineA("0").getString(), GWDPGeStockCBAndroid.vWD_gsFichierConfig.getString()));
		GWDPGeStockCBAndroid.vWD_gsUtilisateur.setValeur(WDAPIReg.iniLit(new WDChaineA("CONNEXION").getString(), new WDChaineA("Utilisateur").getString(), new WDChaineA("").getString(), GWDPGeStockCBAndroid.vWD_gsFichierConfig.getString()));
		GWDPGeStockCBAndroid.vWD_gsMotdePasse.setValeur(WDAPIReg.iniLit(new WDChaineA("CONNEXION").getString(), new WDChaineA("MotDePasse").getString(), new WDChaineA("").getString(), GWDPGeStockCBAndroid.vWD_gsFichierConfig.getString()));
		vWD_nSociete.setValeur(1);
		// The key name is built from the counter, so the first key read is Societe1.
		vWD_sBase.setValeur(WDAPIReg.iniLit(new WDChaineA("SOCIETES").getString(), new WDChaineA("Societe").opPlus(vWD_nSociete).getString(), new WDChaineA("").getString(), GWDPGeStockCBAndroid.vWD_gsFichierConfig.getString()));
		// A missing key returns the default "", which ends the loop. For example, with Societe1=A,
		// Societe2=B and no Societe3, rows A and B are added and nSociete ends at 3. Keys after a
		// gap, such as Societe5 when Societe4 is missing, are never read.
		while (vWD_sBase.opDiff(""))
		{
			WDAPITable.tableAjouteLigne(mWD_TABLE_Societe, new Object[] { vWD_sBase });
			vWD_nSociete.opInc();
			vWD_sBase.setValeur(WDAPIReg.iniLit(new WDChaineA("SOCIETES").getString(), new WDChaineA("Societe").opPlus(vWD_nSociete).getString(), new WDChaineA("").getString(), GWDPGeStockCBAndroid.vWD_gsFichierConfig.getString()));
		}
		// nSociete still equal to 1 means that Societe1 was missing and no row was added. An empty
		// Serveur also counts as not configured. In either case the message is shown and no row is
		// selected.
		if (GWDPGeStockCBAndroid.vWD_gsAdresseServeur.opEgal("") || vWD_nSociete.opEgal(1))
		{
			WDAPIDialogue.info(new WDChaineA("Aucune société n'est paramétrée : le fichier ").opPlus(GWDPGeStockCBAndroid.vWD_gsFichierConfig).opPlus(" est absent ou incomplet.").getString());
		}
		else
		{
			// Row 1, the first listed company, is preselected, so the button can be used without
			// touching the table.
			WDAPITable.tableSelectPlus(mWD_TABLE_Societe, new int[] { 1 });
		}
	}

	public void initialiserObjet()
	{
		super.setNom("Fen_ChoixSociete");
		super.setType(1);
		super.setTitre("Choix de la société");
		super.setVisibleInitial(true);
		activerEcoute();
		// The table's initialiserObjet calls initialiserSousObjets, which attaches COL_Base before
		// the table is added to the window.
		mWD_TABLE_Societe.initialiserObjet();
		super.ajouter("TABLE_Societe", mWD_TABLE_Societe);
		mWD_BT_Valider.initialiserObjet();
		super.ajouter("BT_Valider", mWD_BT_Valider);
		super.terminerInitialisation();
	}

	public void activerEcoute()
	{
	}

	/**
	 * Returning true asks for this window to be shown maximised.
	 */
	public boolean isMaximisee()
	{
		return true;
	}
}
