/*
 * Shows the not-yet-delivered lines of one supplier order in an editable table and, on validation,
 * books the received quantities into stock. declarerGlobale receives the order id and order
 * number, runs the reqlignecommande query and adds one row for each line whose ordered minus
 * delivered quantity is not zero. Editing the Quantité or Prix Achat cell flips the shared
 * CasQ/CasP flags and recomputes that row's total. The Valider click walks the rows, writes one
 * mvtstock entry per received line and recomputes the product's pmp. It then raises the order
 * line's qlivree, marks the order when no line is left open, resets the Fen_COMMANDEFOUR window
 * and closes this one.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.p;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * <p>Classe générée à partir de l'objet :
 * <ol>
 * <li>fenêtre Android nommée "Fen_ReceptionCommande".
 * </ol>
 * @see GWDPGeStockCBAndroid
 */
public class GWDFFen_ReceptionCommande extends WDFenetre
{
	/**
	 * Empty here: the window registers no listener of its own; only the Valider button does, in
	 * its own override.
	 */
	@Override
	public void activerEcoute()
	{
	}
	/**
	 * <p>Création des champs de la fenêtre.</p>
	 */
	@Override
	protected void creerChamps()
	{
		// initialiserObjet dereferences both fields, so they must be created before it runs or it
		// fails with a null reference.
		mWD_Table_Reception = new GWDTable_Reception();
		mWD_BT_Valider = new GWDBT_Valider();
	}
	/**
	 * <p>Initialisations propres à la fenêtre.</p>
	 */
	@Override
	public void initialiserObjet()
	{
		// Window size 320x483 holds the table (height 432 at y 0) and the button (height 48 at y
		// 433), which ends at 481.
		super.setQuid(2648775682702947775L);
		super.setChecksum("1044685419");
		super.setNom("Fen_ReceptionCommande");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 483);
		super.setTitre("Réception Commande");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		activerEcoute();
		// Each control is initialised before it is registered under its name.
		// terminerInitialisation comes last, once both are attached.
		mWD_Table_Reception.initialiserObjet();
		super.ajouter("Table_Reception", mWD_Table_Reception);
		mWD_BT_Valider.initialiserObjet();
		super.ajouter("BT_Valider", mWD_BT_Valider);
		super.terminerInitialisation();
	}
	/**
	 * Initialisation des variables globales et remplissage de la table avec les lignes non soldées de la commande.
	 */
	@Override
	public void declarerGlobale(WDObjet[] pParams)
	{
		// Reads the two window parameters, declares the window's global variables, then fills the
		// table from the query.
		int nbParametres;
		
		super.declarerGlobale(pParams);
		// A null parameter array is treated as zero parameters.
		nbParametres = (pParams!=null)?pParams.length:0;
		// The first parameter is the supplier order id. When it is missing, the variable stays
		// null and erreurPassageParametreFenetre is told that parameter 1 was expected.
		if(nbParametres>0)
		{
			vWD_idCdeFour=pParams[0];
		}
		else
		{
			vWD_idCdeFour=null;
			erreurPassageParametreFenetre(nbParametres,1);
		}
		super.ajouterVariableGlobale("idCdeFour", vWD_idCdeFour);
		// The second parameter is the order number. It only appears in the comment text of each
		// row; stock records use the id instead.
		if(1<nbParametres)
		{
			vWD_NumeroCde=pParams[1];
		}
		else
		{
			vWD_NumeroCde=null;
			erreurPassageParametreFenetre(nbParametres,2);
		}
		super.ajouterVariableGlobale("NumeroCde", vWD_NumeroCde);
		// CasQ and CasP are set by the Quantité and Prix Achat columns when a cell is entered.
		// nQuantiteasolder is reused as scratch space for every query row.
		vWD_CasQ=new WDBooleen();
		super.ajouterVariableGlobale("CasQ", vWD_CasQ);
		vWD_CasP=new WDBooleen();
		super.ajouterVariableGlobale("CasP", vWD_CasP);
		vWD_nQuantiteasolder=new WDMonetaire();
		super.ajouterVariableGlobale("nQuantiteasolder", vWD_nQuantiteasolder);
		// The order id is the query's only argument, so the result holds the lines of that one
		// order.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("reqlignecommande"), new WDEntier(0), new WDObjet[]{vWD_idCdeFour});
		IWDParcours parcours0=null;
		try
		{
			// The finally block ends the iteration even if adding a row throws.
			parcours0=WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("reqlignecommande"), null, true);
			while(parcours0.testParcours())
			{
				// Remaining quantity is ordered minus delivered; for example, 10 ordered and 4
				// delivered gives 6.
				vWD_nQuantiteasolder.setValeur(WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("quantite").opMoins(WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("qlivree")));
				// Fully delivered lines (difference 0) are skipped. Any other difference,
				// including a negative one, produces a row.
				if(vWD_nQuantiteasolder.opDiff(0))
				{
					// Values are positional and must follow the column order set in
					// initialiserSousObjets: line id, reference, label, sub-product id, quantity
					// to receive, net price, total and comment. The total is price times
					// remaining, for example 2.50 × 6 = 15.00.
					WDAPITable.tableAjouteLigne(mWD_Table_Reception, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("idlignecdefournisseur"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("libprod"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("idsousproduit"), vWD_nQuantiteasolder, WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("prixnetht"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("prixnetht").opMult(vWD_nQuantiteasolder), (new WDChaineA("Entrée en stock suite à réception marchandises de la commande n° ")).opPlus(vWD_NumeroCde)});
				}
			}
		}
		finally
		{
			if(parcours0!=null)
			{
				parcours0.finParcours();
			}
		}
	}
	
	/**
	 * <p>Définition de la variable globale identifiée par le code :"idCdeFour".</p>
	 */
	public WDObjet vWD_idCdeFour = WDVarNonAllouee.ref;
	/**
	 * <p>Définition de la variable globale identifiée par le code :"NumeroCde".</p>
	 */
	public WDObjet vWD_NumeroCde = WDVarNonAllouee.ref;
	/**
	 * <p>Définition de la variable globale identifiée par le code :"CasQ".</p>
	 */
	public WDObjet vWD_CasQ = WDVarNonAllouee.ref;
	/**
	 * <p>Définition de la variable globale identifiée par le code :"CasP".</p>
	 */
	public WDObjet vWD_CasP = WDVarNonAllouee.ref;
	/**
	 * <p>Définition de la variable globale identifiée par le code :"nQuantiteasolder".</p>
	 */
	public WDObjet vWD_nQuantiteasolder = WDVarNonAllouee.ref;
	
	/**
	 * Created in creerChamps. The button reads the current row's values through the table's column
	 * fields.
	 */
	public GWDTable_Reception mWD_Table_Reception;
	public GWDBT_Valider mWD_BT_Valider;
	/**
	 * <p>Classe associée au champ nommé "Table_Reception" de la fenêtre "Fen_ReceptionCommande".</p>
	 * @see GWDFFen_ReceptionCommande#mWD_Table_Reception
	 */
	class GWDTable_Reception extends WDTable
	{
		/**
		 * No header ids or labels are resolved: every cell maps to id 0, and no id maps to a
		 * label.
		 */
		@Override
		protected final int getIdEnteteAt(int pIndiceColonne, int pIndiceLigne)
		{
			return 0;
		}
		@Override
		protected final String getLibelleEnteteFromId(int pIdEntete)
		{
			return null;
		}
		/**
		 * Registration order fixes column positions, which the value array in declarerGlobale
		 * relies on. Reordering these calls shifts every value into the wrong column. Each column
		 * is initialised only after all columns are registered.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterColonne("Col_IdLignecommande", mWD_Col_IdLignecommande);
			super.ajouterColonne("Col_Reference", mWD_Col_Reference);
			super.ajouterColonne("Col_Descriptif", mWD_Col_Descriptif);
			super.ajouterColonne("Col_IdSousProduit", mWD_Col_IdSousProduit);
			super.ajouterColonne("Col_Quantite", mWD_Col_Quantite);
			super.ajouterColonne("Col_PrixAchat", mWD_Col_PrixAchat);
			super.ajouterColonne("Col_TotalHT", mWD_Col_TotalHT);
			super.ajouterColonne("Col_Commentaire", mWD_Col_Commentaire);
			mWD_Col_IdLignecommande.initialiserObjet();
			mWD_Col_Reference.initialiserObjet();
			mWD_Col_Descriptif.initialiserObjet();
			mWD_Col_IdSousProduit.initialiserObjet();
			mWD_Col_Quantite.initialiserObjet();
			mWD_Col_PrixAchat.initialiserObjet();
			mWD_Col_TotalHT.initialiserObjet();
			mWD_Col_Commentaire.initialiserObjet();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Attaches the table to the enclosing window instance through the outer-class
			// reference.
			super.setFenetre(GWDFFen_ReceptionCommande.this.getWDFenetreThis());
			super.setQuid(2648790259823246971L);
			super.setChecksum("1040839487");
			super.setNom("Table_Reception");
			super.setType(9);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 432);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setHauteurLigne(26);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(3);
			super.setSaisieEnCascade(true);
			super.setLettreAppel(0);
			super.setNumColonneAncree(8);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(true);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(4470846, creerPolice("Droid Sans", -8.0, 0), -1);
			super.setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			super.setStyleSeparateurVerticaux(true, 15461355);
			super.setStyleSeparateurHorizontaux(0, 15461355);
			super.setCadreInterne(2, 16777215, 15461355, 7039851, 4, 4);
			super.setDessinerLigneVide(true);
			super.setCouleursLigne(4470846, 16777215, 4470846, 16777215);
			super.setStyleSelectionMode9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Select.png?E5_3NP_4_4_4_4", new int[] {1,2,1,2,2,2,1,2,1}, new int[] {4,4,4,4}, 5, creerPolice("Arial", -8.0, 0));
			super.setStyleEnteteColonne(20, 1, WDCadreFactory.creerCadre9Images_GEN("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Table_ColTitle.png?E5_3NP_4_4_4_4", new int[] {1,2,1,2,2,2,1,2,1}, new int[] {4,4,4,4}, 6114691, 1, 5), creerPolice("Roboto Condensed", -8.0, 0), 16777215, true, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Table_ColPict.png");
			super.setScrollRapideTable(false, null);
			super.setBtnEnrouleDeroule(true);
			super.setSwipe(0);
			super.setNbMaxLignes(3);
			activerEcoute();
			// Columns are built after the table's own settings are applied and before
			// terminerInitialisation closes its setup.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
		
		/**
		 * Column fields are created during the table's field initialisation, so they already exist
		 * when initialiserSousObjets registers them. This hidden column holds the order line id
		 * that the button uses to find the lignecdefournisseur record to update.
		 */
		public GWDCol_IdLignecommande mWD_Col_IdLignecommande = new GWDCol_IdLignecommande();
		/**
		 * <p>Classe associée au champ nommé "Col_IdLignecommande" de la table "Table_Reception".</p>
		 * 
		 */
		class GWDCol_IdLignecommande extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReceptionCommande.this.getWDFenetreThis());
				super.setQuid(2648790259823312507L);
				super.setNom("Col_IdLignecommande");
				super.setType(20004);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(1);
				super.setLargeurInitiale(100);
				super.setTitre("Col_IdLignecommande");
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
			@Override
			protected void initChampAssocie()
			{
				super.setPoliceColonne(p.creerPolice("Roboto Condensed", -8.0, 0));
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("999999999999999999999"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
			}
		}
		/**
		 * Holds the product reference. The button looks up the produit record by this value, and a
		 * row whose reference is not found is left unbooked.
		 */
		public GWDCol_Reference mWD_Col_Reference = new GWDCol_Reference();
		/**
		 * <p>Classe associée au champ nommé "Col_Reference" de la table "Table_Reception".</p>
		 * 
		 */
		class GWDCol_Reference extends WDColonneTexteMultiLigne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReceptionCommande.this.getWDFenetreThis());
				super.setQuid(2648790259823378043L);
				super.setNom("Col_Reference");
				super.setType(20001);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(1);
				super.setLargeurInitiale(78);
				super.setTitre("Référence");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
			@Override
			protected void initChampAssocie()
			{
				super.setPoliceColonne(p.creerPolice("Roboto Condensed", -8.0, 0));
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
			}
		}
		/**
		 * Holds the product label from the query's libprod item. Nothing in this window reads it
		 * back.
		 */
		public GWDCol_Descriptif mWD_Col_Descriptif = new GWDCol_Descriptif();
		/**
		 * <p>Classe associée au champ nommé "Col_Descriptif" de la table "Table_Reception".</p>
		 * 
		 */
		class GWDCol_Descriptif extends WDColonneTexteMultiLigne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReceptionCommande.this.getWDFenetreThis());
				super.setQuid(2648790259823443579L);
				super.setNom("Col_Descriptif");
				super.setType(20001);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(1);
				super.setLargeurInitiale(145);
				super.setTitre("Descriptif");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
			@Override
			protected void initChampAssocie()
			{
				super.setPoliceColonne(p.creerPolice("Roboto Condensed", -8.0, 0));
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
			}
		}
		/**
		 * Hidden column for the sub-product id. The button treats any non-zero value as a variant
		 * line and zero as a plain product.
		 */
		public GWDCol_IdSousProduit mWD_Col_IdSousProduit = new GWDCol_IdSousProduit();
		/**
		 * <p>Classe associée au champ nommé "Col_IdSousProduit" de la table "Table_Reception".</p>
		 * 
		 */
		class GWDCol_IdSousProduit extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReceptionCommande.this.getWDFenetreThis());
				super.setQuid(2648790259823509115L);
				super.setNom("Col_IdSousProduit");
				super.setType(20004);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(1);
				super.setLargeurInitiale(100);
				super.setTitre("Col_IdSousProduit");
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
			@Override
			protected void initChampAssocie()
			{
				super.setPoliceColonne(p.creerPolice("Roboto Condensed", -8.0, 0));
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("99999999999999999999"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
			}
		}
		/**
		 * Quantity to receive, in order units. Its initial state of 0 and its entry/exit handlers
		 * set it apart from the other columns except Prix Achat.
		 */
		public GWDCol_Quantite mWD_Col_Quantite = new GWDCol_Quantite();
		/**
		 * <p>Classe associée au champ nommé "Col_Quantite" de la table "Table_Reception".</p>
		 * 
		 */
		class GWDCol_Quantite extends WDColonneTexteSimple
		{
			/**
			 * Entering this cell sets CasQ and clears CasP, marking the quantity as the cell being
			 * edited.
			 */
			@Override
			public void entreeChamp()
			{
				super.entreeChamp();
				vWD_CasQ.setValeur(true);
				vWD_CasP.setValeur(false);
			}
			/**
			 * On leaving the cell, its text is normalised first so the val() calls below read the
			 * edited value. For example, "2,5" becomes "2.5", and with a price of "4" the total
			 * becomes 10.
			 */
			@Override
			public void sortieChamp()
			{
				super.sortieChamp();
				// Remplace la virgule décimale par un point
				WDContexte.getMoiMeme().setValeur(WDAPIChaine.remplace(WDContexte.getMoiMeme(), new WDChaineA(","), new WDChaineA(".")));
				mWD_Col_TotalHT.setValeur(WDAPIChaine.val(this).opMult(WDAPIChaine.val(mWD_Col_PrixAchat)));
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReceptionCommande.this.getWDFenetreThis());
				super.setQuid(2648790259823574651L);
				super.setNom("Col_Quantite");
				super.setType(20001);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(0);
				super.setLargeurInitiale(79);
				super.setTitre("Quantité");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
			@Override
			protected void initChampAssocie()
			{
				super.setPoliceColonne(p.creerPolice("Roboto Condensed", -8.0, 0));
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("15"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
			}
		}
		/**
		 * Purchase price per order unit, pre-filled from prixnetht. It is divided by the product's
		 * conditionnement when the movement is written.
		 */
		public GWDCol_PrixAchat mWD_Col_PrixAchat = new GWDCol_PrixAchat();
		/**
		 * <p>Classe associée au champ nommé "Col_PrixAchat" de la table "Table_Reception".</p>
		 * 
		 */
		class GWDCol_PrixAchat extends WDColonneTexteSimple
		{
			/**
			 * Mirror of the quantity column: entering this cell sets CasP and clears CasQ.
			 */
			@Override
			public void entreeChamp()
			{
				super.entreeChamp();
				vWD_CasQ.setValeur(false);
				vWD_CasP.setValeur(true);
			}
			/**
			 * Same normalisation as the quantity column, then total = quantity × price, using this
			 * cell as the price.
			 */
			@Override
			public void sortieChamp()
			{
				super.sortieChamp();
				// Remplace la virgule décimale par un point
				WDContexte.getMoiMeme().setValeur(WDAPIChaine.remplace(WDContexte.getMoiMeme(), new WDChaineA(","), new WDChaineA(".")));
				mWD_Col_TotalHT.setValeur(WDAPIChaine.val(mWD_Col_Quantite).opMult(WDAPIChaine.val(this)));
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReceptionCommande.this.getWDFenetreThis());
				super.setQuid(2648790259823640187L);
				super.setNom("Col_PrixAchat");
				super.setType(20001);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(0);
				super.setLargeurInitiale(126);
				super.setTitre("Prix Achat");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
			@Override
			protected void initChampAssocie()
			{
				super.setPoliceColonne(p.creerPolice("Roboto Condensed", -8.0, 0));
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("15"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
			}
		}
		/**
		 * Row total, filled when rows are added and refreshed whenever quantity or price is left.
		 * Nothing in this window reads it back.
		 */
		public GWDCol_TotalHT mWD_Col_TotalHT = new GWDCol_TotalHT();
		/**
		 * <p>Classe associée au champ nommé "Col_TotalHT" de la table "Table_Reception".</p>
		 * 
		 */
		class GWDCol_TotalHT extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReceptionCommande.this.getWDFenetreThis());
				super.setQuid(2648790259823705723L);
				super.setNom("Col_TotalHT");
				super.setType(20005);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(1);
				super.setLargeurInitiale(127);
				super.setTitre("Total Achat");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
			@Override
			protected void initChampAssocie()
			{
				super.setPoliceColonne(p.creerPolice("Roboto Condensed", -8.0, 0));
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(4);
				super.setMasqueSaisie(new WDChaineU("MoneySystemMask"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
			}
		}
		/**
		 * Free comment pre-filled with the reception text. It is copied into the observations of
		 * the stock movement. It is the only column given a non-zero width anchoring rate.
		 */
		public GWDCol_Commentaire mWD_Col_Commentaire = new GWDCol_Commentaire();
		/**
		 * <p>Classe associée au champ nommé "Col_Commentaire" de la table "Table_Reception".</p>
		 * 
		 */
		class GWDCol_Commentaire extends WDColonneTexteMultiLigne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReceptionCommande.this.getWDFenetreThis());
				super.setQuid(2648790259823771259L);
				super.setNom("Col_Commentaire");
				super.setType(20001);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(1);
				super.setLargeurInitiale(260);
				super.setTitre("Commentaire");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(1000);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
			@Override
			protected void initChampAssocie()
			{
				super.setPoliceColonne(p.creerPolice("Roboto Condensed", -8.0, 0));
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
			}
		}
	}
	/**
	 * The Valider button: its click books every row with a non-zero quantity and then closes the
	 * window.
	 */
	class GWDBT_Valider extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ReceptionCommande.this.getWDFenetreThis());
			super.setQuid(2648790839655173247L);
			super.setChecksum("1052178651");
			super.setNom("BT_Valider");
			super.setType(4);
			super.setLibelle("Valider");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Placed directly under the table, which ends at y 432.
			super.setPositionInitiale(2, 433);
			super.setTailleInitiale(316, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(9, 1000, 1000, 500, 1000);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * The steps run in a fixed order for each row: movement insert, pmp recalculation, then
		 * the order-line update. After the loop come the order-wide count, the optional status
		 * change and the reset of the order window.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_strVariante=new WDChaineA();
			WDObjet vWD_Conditionnement=new WDMonetaire();
			WDObjet vWD_nTotalAchat=new WDMonetaire();
			WDObjet vWD_nTotalQte=new WDMonetaire();
			WDObjet vWD_nComptePasSolde=new WDEntier();
			
			// With an empty table nothing is written and control falls straight through to closing
			// the window.
			if(WDAPITable.tableOccurrence(mWD_Table_Reception).opDiff(0))
			{
				WDAPIDivers.sablier(true);
				IWDParcours parcours0=null;
				try
				{
					// Inside the loop, the column fields read the values of the row currently
					// being visited.
					parcours0=WDParcoursChamp.pourTout(mWD_Table_Reception, 2);
					while(parcours0.testParcours())
					{
						// Rows whose quantity reads as 0 produce no movement and leave qlivree
						// unchanged.
						if(WDAPIChaine.val(mWD_Table_Reception.mWD_Col_Quantite).opDiff(0))
						{
							// When no produit has this reference, the whole row is skipped: no
							// movement, no pmp change and no qlivree update.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), mWD_Table_Reception.mWD_Col_Reference);
							if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
							{
								// The variant text is cleared for each row so a previous row's
								// variant does not leak into a plain product.
								vWD_strVariante.setValeur("");
								// Conditionnement du produit (1 si non renseigné)
								vWD_Conditionnement.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("conditionnement"));
								// A conditionnement of 0 becomes 1, so the multiplication below
								// keeps the quantity and the price division never divides by zero.
								if(vWD_Conditionnement.opEgal(0))
								{
									vWD_Conditionnement.setValeur(1);
								}
								// Converts order units to stock units. For example, 3 received
								// with a conditionnement of 12 stores 36, and a price of 24.00
								// stores 2.00 per unit, so the value stays 72 either way.
								WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIChaine.val(mWD_Table_Reception.mWD_Col_Quantite).opMult(vWD_Conditionnement));
								WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("datemvt").setValeur(WDAPIDate.dateSys());
								WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat").setValeur(WDAPIChaine.val(mWD_Table_Reception.mWD_Col_PrixAchat).opDiv(vWD_Conditionnement));
								// An entreesortie of 1 marks an entry, and only such movements
								// count in the pmp loop below.
								WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").setValeur(1);
								// Non-zero sub-product id: resolve the variant text from the
								// sub-product's two theme ids.
								if(mWD_Table_Reception.mWD_Col_IdSousProduit.opDiff(0))
								{
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sousproduit"), WDAPIHF.getRubriqueSansCasseNiAccent("idsousproduit"), mWD_Table_Reception.mWD_Col_IdSousProduit);
									if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sousproduit")).getBoolean())
									{
										// The first theme's name is taken directly after this
										// search. Only the second theme is checked with hTrouve
										// before its name is appended.
										WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"), WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"), WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("idthemevariante1"));
										vWD_strVariante.setValeur(WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante"));
										WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"), WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"), WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("idthemevariante2"));
										if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("themevariante")).getBoolean())
										{
											// Gives text such as "A - B" when both themes are
											// found.
											vWD_strVariante.setValeur(vWD_strVariante.opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante")));
										}
									}
									// Observations read "(user) Sur PDA <device id> : <comment>"
									// followed by a CRLF and "Variante : <variant>". These two
									// items are set even when the sousproduit search fails, and
									// then the variant stays empty.
									WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur((new WDChaineA("(")).opPlus(GWDPGeStockCBAndroid.vWD_gsGPWPersonne).opPlus(") Sur PDA ").opPlus(WDAPISys.sysIdentifiant()).opPlus(" : ").opPlus(mWD_Table_Reception.mWD_Col_Commentaire).opPlus("\r\n").opPlus("Variante : ").opPlus(vWD_strVariante));
									WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("idsousproduit").setValeur(mWD_Table_Reception.mWD_Col_IdSousProduit);
								}
								else
								{
									// Without a sub-product, the observations have no variant line
									// and idsousproduit is stored as 0.
									WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur((new WDChaineA("(")).opPlus(GWDPGeStockCBAndroid.vWD_gsGPWPersonne).opPlus(") Sur PDA ").opPlus(WDAPISys.sysIdentifiant()).opPlus(" : ").opPlus(mWD_Table_Reception.mWD_Col_Commentaire));
									WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("idsousproduit").setValeur(0);
								}
								// nomzone comes from whatever commandefournisseur record is
								// current in its buffer; this method itself only reads that file
								// after the row loop.
								WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("reference").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));
								WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numcommande").setValeur(vWD_idCdeFour);
								WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numbl").setValeur(0);
								WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("nomzone").setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("nomzone"));
								// The insert must precede the pmp loop so that the new entry is
								// part of the average.
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
								// Recalcul du prix moyen pondéré à partir des entrées en stock du produit
								vWD_nTotalAchat.setValeur(0);
								vWD_nTotalQte.setValeur(0);
								IWDParcours parcours1=null;
								try
								{
									// Visits every mvtstock record whose reference equals the
									// current product's reference. The produit buffer is untouched
									// by this loop, so the hModifie below still targets the
									// product found earlier.
									parcours1=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), 1, true);
									while(parcours1.testParcours())
									{
										if(WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").opEgal(1))
										{
											// Weighted sum over entries only. For example, an old
											// entry of 10 at 2.00 plus the new 36 at 2.50 gives 20
											// + 90 = 110 over a quantity of 46.
											vWD_nTotalAchat.setValeur(vWD_nTotalAchat.opPlus(WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").opMult(WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat"))));
											vWD_nTotalQte.setValeur(vWD_nTotalQte.opPlus(WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite")));
										}
									}
								}
								finally
								{
									if(parcours1!=null)
									{
										parcours1.finParcours();
									}
								}
								
								// pmp = total value / total quantity; in the example, 110 / 46 ≈
								// 2.39. The new entry is always included, but the quantity total
								// can still be 0 when the entries' quantities cancel out.
								WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp").setValeur(vWD_nTotalAchat.opDiv(vWD_nTotalQte));
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("produit"));
								// The hidden line id locates the order line. qlivree grows by the
								// quantity in order units (not multiplied by conditionnement); for
								// example, 4 already delivered + 3 gives 7.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur"), WDAPIHF.getRubriqueSansCasseNiAccent("idlignecdefournisseur"), mWD_Table_Reception.mWD_Col_IdLignecommande);
								if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur")).getBoolean())
								{
									WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("qlivree").setValeur(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("qlivree").opPlus(WDAPIChaine.val(mWD_Table_Reception.mWD_Col_Quantite)));
									WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur"));
								}
							}
						}
					}
				}
				finally
				{
					if(parcours0!=null)
					{
						parcours0.finParcours();
					}
				}
				
				// Compte les lignes de la commande qui ne sont pas encore soldées
				vWD_nComptePasSolde.setValeur(0);
				IWDParcours parcours2=null;
				try
				{
					parcours2=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur"), WDAPIHF.getRubriqueSansCasseNiAccent("numcommande"), vWD_idCdeFour, 1, true);
					while(parcours2.testParcours())
					{
						if(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("qlivree").opDiff(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("quantite")))
						{
							vWD_nComptePasSolde.setValeur(vWD_nComptePasSolde.opPlus(1));
						}
					}
				}
				finally
				{
					if(parcours2!=null)
					{
						parcours2.finParcours();
					}
				}
				
				// With no open line left, the order record is found by its number and its
				// etatcommande is set to 3 before saving.
				if(vWD_nComptePasSolde.opEgal(0))
				{
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"), WDAPIHF.getRubriqueSansCasseNiAccent("numcommande"), vWD_idCdeFour);
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur")).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("etatcommande").setValeur(3);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"), 0L, 16L);
					}
				}
				
				// Resets the order window for a new order: selects its first tab page, clears its
				// table, releases the order record lock, restores the default zone and clears the
				// comment. It then recomputes totals, clears title, id, mode and supplier, and
				// refreshes the delivery date and status label.
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.setValeur(1);
				WDAPITable.tableSupprimeTout(GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Table_Commande);
				WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"), 0L);
				
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_COMBO_ZONE.setValeur(GWDPGeStockCBAndroid.vWD_VarZoneStockage);
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Sai_Commentaire.setValeur("");
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().fWD_calculTotaux();
				
				GWDPGeStockCBAndroid.ms_Project.mWD_Fen_COMMANDEFOUR.setTitre(new WDChaineA("Aucun fournisseur sélectionné").getString());
				GWDPGeStockCBAndroid.vWD_nIdCde.setValeur(0);
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_GR_MODECDESOLDEE.setEtat(0);
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_COMBO_FOURNISSEUR.setValeur("");
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().fWD_mAJDateLivraison();
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_RADTITRE.setValeur("CDF en création, non enregistrée");
				// The wait cursor turned on at the start of this branch is turned off here, at its
				// end.
				WDAPIDivers.sablier(false);
			}
			// Closes the window in both cases, whether or not any rows were processed.
			WDAPIFenetre.ferme();
		}
		@Override
		public void activerEcoute()
		{
			// Registers the click listener; without it clicSurBoutonGauche would never run.
			super.activerEcouteurClic();
		}
	}
	/**
	 * Display options returned to the framework: no action-bar mode, maximised, with a title bar,
	 * and without an automatic scrollbar.
	 */
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	@Override
	public boolean isThemeDark()
	{
		return false;
	}
	@Override
	public String getNomGabarit()
	{
		// Name of the style template that the window's images and fonts belong to.
		return "190 Stil";
	}
	/**
	 * <p>Activité associée à la fenêtre.</p>
	 * @see GWDFFen_ReceptionCommande
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * The activity always hosts the single window instance held by the project object, so the
		 * activity and the project share the same window state.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ReceptionCommande;
		}
	}
}
