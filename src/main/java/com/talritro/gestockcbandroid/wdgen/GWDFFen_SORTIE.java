/*
 * Runs a stock-exit screen: a barcode typed or captured into SAI_ChampCB is looked up in stages
 * (produit by gencode, then by gencodeperso, then sousproduit by gencode, then the global
 * procedure fWD_rechercheCB), and the hit's price, minimum stock and stock sum at the chosen date
 * and zone are shown. BT_Valider then adds a movement with a negated quantity to mvtstock and
 * resets the screen through fWD_nonTrouve. The inner control classes share state through three
 * window variables; CasReception decides whether Valider may write, and Sai_IdSousproduit (0 or a
 * variant id) picks which stock query the date and zone handlers rerun. creerChamps must run
 * before initialiserObjet and declarerGlobale, because both of those call methods on the control
 * fields it fills. Closing the window cancels the two query declarations used for the stock sums.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierAccesDirect;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window class whose controls are non-static inner classes, so every handler reaches the shared
 * fields and the other controls through GWDFFen_SORTIE.this.
 */
public class GWDFFen_SORTIE extends WDFenetre
{
	/**
	 * Created in creerChamps and attached last in initialiserObjet, after every other control has
	 * been registered.
	 */
	public GWDActionBar1 mWD_ActionBar1 ;	


	/**
	 * Every control field is null until creerChamps runs; each is then configured and registered
	 * under its own name in initialiserObjet, and handlers in other controls use these fields
	 * directly.
	 */
	public GWDBT_Capture mWD_BT_Capture; 
 	public GWDBT_ChercheCB mWD_BT_ChercheCB; 
 	public GWDBT_Moins mWD_BT_Moins; 
 	public GWDBT_Plus mWD_BT_Plus; 
 	public GWDBT_Valider mWD_BT_Valider; 
 	public GWDCombo_ZONE mWD_Combo_ZONE; 
	/**
	 * Plain group that Sai_PMP, Sai_StockMini and Sai_Stock join through setGroupe, so one
	 * setVisible call on it shows or hides all three together after a lookup or a reset.
	 */
	public WDGroupe mWD_GR_ProduitTrouve; 
 	/**
 	 * Framing label that the barcode field's focus handlers show and hide, so the user can see
 	 * when a scan will land in SAI_ChampCB.
 	 */
 	public GWDLib_Focus mWD_Lib_Focus; 
 	public GWDLib_ProduitTrouve mWD_Lib_ProduitTrouve; 
 	public GWDSAI_ChampCB mWD_SAI_ChampCB; 
 	public GWDSai_DateStock mWD_Sai_DateStock; 
 	/**
 	 * Holds 0 for a plain product or the variant id for a sousproduit hit; the date and zone
 	 * handlers test it to choose between rech_stock and rech_stockvariante, and Valider copies it
 	 * into mvtstock.idsousproduit.
 	 */
 	public GWDSai_IdSousproduit mWD_Sai_IdSousproduit; 
 	public GWDSai_PMP mWD_Sai_PMP; 
 	public GWDSai_Quantite mWD_Sai_Quantite; 
 	public GWDSai_Stock mWD_Sai_Stock; 
 	public GWDSai_StockMini mWD_Sai_StockMini; 

	/**
	 * Holds the unallocated placeholder until declarerGlobale replaces it with a WDBooleen; true
	 * means a product is loaded and Valider may write, and fWD_nonTrouve and the variant-window
	 * branches set it back to false.
	 */
	public WDObjet vWD_CasReception = WDVarNonAllouee.ref;// Variables Globales de la fenetre
	
	/**
	 * Variant id read from sousproduit during a lookup; BT_ChercheCB resets it to 0 before each
	 * non-blank lookup so a previous variant cannot leak into the next scan.
	 */
	public WDObjet vWD_ValIdSousProduit = WDVarNonAllouee.ref;// Variables Globales de la fenetre
	
	/**
	 * Text shown for the found item: the product libprod, and for a sousproduit hit also a line
	 * break and the variant theme names.
	 */
	public WDObjet vWD_ValTexteVariante = WDVarNonAllouee.ref;// Variables Globales de la fenetre
	
	
	/**
	 * Puts the screen back into its empty state: Valider refuses afterwards because CasReception
	 * is false, the product group is hidden, quantity returns to 1 and the barcode field is
	 * emptied and given focus. BT_ChercheCB calls it when every lookup stage fails, and Valider
	 * calls it after a successful write so the same product must be scanned again before another
	 * exit can be recorded.
	 */
	public void fWD_nonTrouve() 
	{
		initExecProcLocale("NonTrouve");
		// initExecProcLocale and finExecProcLocale bracket the body, and the finally block makes
		// sure the closing call runs even if one of the control updates throws.
		try
		{
			vWD_CasReception.setValeur(false);
			mWD_GR_ProduitTrouve.setVisible(false);
			mWD_Lib_ProduitTrouve.setValeur("Aucun produit sélectionné");
			// Setting the id back to 0 makes later date or zone changes use the product query
			// rather than the variant one.
			mWD_Sai_IdSousproduit.setValeur(0);
			mWD_Sai_Quantite.setValeur(1);
			mWD_SAI_ChampCB.setValeur("");
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Creates the three window variables with typed values and registers each by name with the
	 * base window. It also writes to Combo_ZONE and Sai_DateStock, so it needs the controls built
	 * by creerChamps; the parameter array is not read.
	 */
	public void declarerGlobale(WDObjet[] p_tabWDParam) 
	{

		vWD_CasReception = new WDBooleen();
		// Starting at false means Valider shows its no-product message until a lookup succeeds.
		vWD_CasReception.setValeur(false);
		super.ajouterVariableGlobale("CasReception", vWD_CasReception);

		vWD_ValIdSousProduit = new WDEntier8();
		vWD_ValIdSousProduit.setValeur(0);
		super.ajouterVariableGlobale("ValIdSousProduit", vWD_ValIdSousProduit);

		vWD_ValTexteVariante = new WDChaineA();
		vWD_ValTexteVariante.setValeur("");
		super.ajouterVariableGlobale("ValTexteVariante", vWD_ValTexteVariante);

		// The zone starts from the project-level variable vWD_VarZoneStockage; zone and date are
		// both parameters of every stock query, so both are set before the first lookup can run.
		mWD_Combo_ZONE.setValeur(GWDPGeStockCBAndroid.vWD_VarZoneStockage);

		// Today's system date is the default exit date; the user may change it, which reruns the
		// stock query when a product is loaded.
		mWD_Sai_DateStock.setValeur(WDAPIDate.dateSys());
		}
	
	
	
	/**
	 * After the base initialisation, focus is handed to the barcode field so the first scan goes
	 * there without a tap.
	 */
	public void init()
	{
		super.init();
		WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
	}
	
	/**
	 * The base close runs first; the two queries whose results fill Sai_Stock are then cancelled
	 * with hAnnuleDeclaration.
	 */
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		
		// Both rech_stock and rech_stockvariante are cancelled whether or not this session ran
		// them.
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("rech_stock"));
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("rech_stockvariante"));
	}
	
	
	public void activerEcoute() 
	{
	}
	
	/**
	 * Only instantiates the controls; their properties are set later in initialiserObjet, where
	 * the window registers each one by name.
	 */
	protected void creerChamps() 
	{
 		// The group object must exist before Sai_PMP, Sai_StockMini and Sai_Stock run their
 		// initialiserObjet, because each passes this field to setGroupe.
 		mWD_GR_ProduitTrouve = new WDGroupe();
 		mWD_BT_ChercheCB = new GWDBT_ChercheCB();
 		mWD_Combo_ZONE = new GWDCombo_ZONE();
 		mWD_Sai_DateStock = new GWDSai_DateStock();
 		mWD_Lib_ProduitTrouve = new GWDLib_ProduitTrouve();
 		mWD_Sai_Stock = new GWDSai_Stock();
 		mWD_Sai_StockMini = new GWDSai_StockMini();
 		mWD_Sai_PMP = new GWDSai_PMP();
 		mWD_Sai_Quantite = new GWDSai_Quantite();
 		mWD_Sai_IdSousproduit = new GWDSai_IdSousproduit();
 		mWD_BT_Valider = new GWDBT_Valider();
 		mWD_BT_Plus = new GWDBT_Plus();
 		mWD_BT_Moins = new GWDBT_Moins();
 		mWD_BT_Capture = new GWDBT_Capture();
 		mWD_Lib_Focus = new GWDLib_Focus();
 		mWD_SAI_ChampCB = new GWDSAI_ChampCB();

		
		GWDFFen_SORTIE.this.mWD_ActionBar1 = new GWDActionBar1();
	}
	
	/**
	 * Sets the window's own properties, then for each control calls its initialiserObjet and
	 * registers it with ajouter under the name used in that control's setNom, and finishes with
	 * the action bar and terminerInitialisation. The order matters for the group, which is
	 * initialised and added before the three members that reference it.
	 */
	public void initialiserObjet() 
	{ 
			super.setQuid(2638378399700530918L);
		super.setChecksum("639578332");
		super.setNom("Fen_SORTIE");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
				super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The 320 by 460 size frames the control positions below; for example Sai_Stock at y 414
		// with height 44 ends at 458, just inside the 460 height.
		super.setTailleInitiale(320, 460);
		super.setTitre("Sortie de Stock");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
 		super.setPersistant(true);
 		super.setGFI(true);
		
		super.setAnimationFenetre(0);
		
		super.setImageFond("", 1, 0, 1);
	// The window's own activerEcoute has an empty body, so no listener is registered at window
	// level; each control registers its own.
	activerEcoute();		


	


		// The group uses init and ajouter rather than initialiserObjet, since it is a plain
		// WDGroupe with no generated subclass.
		mWD_GR_ProduitTrouve.init("GR_ProduitTrouve");
		ajouter("GR_ProduitTrouve", mWD_GR_ProduitTrouve);

		mWD_BT_ChercheCB.initialiserObjet();
		super.ajouter("BT_ChercheCB", mWD_BT_ChercheCB);

		mWD_Combo_ZONE.initialiserObjet();
		super.ajouter("Combo_ZONE", mWD_Combo_ZONE);

		mWD_Sai_DateStock.initialiserObjet();
		super.ajouter("Sai_DateStock", mWD_Sai_DateStock);

		mWD_Lib_ProduitTrouve.initialiserObjet();
		super.ajouter("Lib_ProduitTrouve", mWD_Lib_ProduitTrouve);

		mWD_Sai_Stock.initialiserObjet();
		super.ajouter("Sai_Stock", mWD_Sai_Stock);

		mWD_Sai_StockMini.initialiserObjet();
		super.ajouter("Sai_StockMini", mWD_Sai_StockMini);

		mWD_Sai_PMP.initialiserObjet();
		super.ajouter("Sai_PMP", mWD_Sai_PMP);

		mWD_Sai_Quantite.initialiserObjet();
		super.ajouter("Sai_Quantite", mWD_Sai_Quantite);

		mWD_Sai_IdSousproduit.initialiserObjet();
		super.ajouter("Sai_IdSousproduit", mWD_Sai_IdSousproduit);

		mWD_BT_Valider.initialiserObjet();
		super.ajouter("BT_Valider", mWD_BT_Valider);

		mWD_BT_Plus.initialiserObjet();
		super.ajouter("BT_Plus", mWD_BT_Plus);

		mWD_BT_Moins.initialiserObjet();
		super.ajouter("BT_Moins", mWD_BT_Moins);

		mWD_BT_Capture.initialiserObjet();
		super.ajouter("BT_Capture", mWD_BT_Capture);

		mWD_Lib_Focus.initialiserObjet();
		super.ajouter("Lib_Focus", mWD_Lib_Focus);

		mWD_SAI_ChampCB.initialiserObjet();
		super.ajouter("SAI_ChampCB", mWD_SAI_ChampCB);

		// The action bar is registered through ajouterActionBar, separate from the ajouter calls
		// used for ordinary controls.
		GWDFFen_SORTIE.this.mWD_ActionBar1.initialiserObjet();
		super.ajouterActionBar(GWDFFen_SORTIE.this.mWD_ActionBar1);
		// Called once, after every child is registered, to close the window's setup.
		super.terminerInitialisation();
	}
 
	/**
	 * The methods from here to getNomGabarit return fixed answers to the framework's questions
	 * about the window's display and style; none of them reads any state.
	 */
	public int getModeActionBar() 
	{
		return 1;
	}
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	public int getModeBarreSysteme()
	{
		return 1;
	}
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
			public boolean isThemeDark()
	{
		return false;
	}
	public String getNomGabarit() 
	{
		return "190 Stil";
	}
	/**
	 * Static activity class that does not keep its own window reference; it looks the window up
	 * each time through the project singleton ms_Project.mWD_Fen_SORTIE.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre() 
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_SORTIE;
		}
	}

	/**
	 * Action bar with only the left button enabled and the right one disabled, with no event code
	 * of its own.
	 */
	class GWDActionBar1 extends WDActionBar
	{
			
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SORTIE.this.getWDFenetreThis());
			super.setNom("ActionBar1");
			super.setNote("");

 			super.setParamBoutonGauche(true, 1, "", "");
 			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 7099839, true);
			super.setImageFond("");

			super.terminerInitialisation();
	
		}
		
	 
	}
	
	
	/**
	 * Barcode entry field and the hub of the screen: typed or captured codes land here, leaving it
	 * starts the lookup in BT_ChercheCB, and almost every handler in the window hands focus back
	 * to it.
	 */
	class GWDSAI_ChampCB extends WDChampSaisieSimple
	{
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SORTIE.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 238, 40);
			super.setQuid(2638378399700596454L);
			super.setChecksum("634724771");
			super.setNom("SAI_ChampCB");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(15);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The field sits at x 5 to 243, y 2 to 46, inside the Lib_Focus rectangle x 2 to 246,
			// y 2 to 47, so the label surrounds it when visible.
			super.setPositionInitiale(5, 2);
			super.setTailleInitiale(238, 44);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("8"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			// The only control here with a positive tab number (1); the others use -1 or stay
			// non-navigable, which keeps keyboard entry on this field.
			super.setNumTab(1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(9, "");
			super.setRetraitGauche(5);
			super.setMiseABlancSiZero(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4470846, creerPolice("Arial", -8.0, 0), -2);
			super.setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt"+".png?E5_3NP_8_8_8_8", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{8,8,8,8}, 1, 5);
			super.setStyleSaisie(7101155, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		
					
/**
 * After base handling, the code of BT_ChercheCB is run through WDAPIVM.executeTraitement, so
 * leaving the field triggers the product lookup without the user pressing that button; blank input
 * is ignored there.
 */
public void sortieChamp()
{
  super.sortieChamp();
		WDAPIVM.executeTraitement(GWDFFen_SORTIE.this.mWD_BT_ChercheCB, 18);
		
	}

/**
 * Shows Lib_Focus while the field has focus; perteDeFocus hides it again, so the frame follows the
 * field.
 */
public void priseDeFocus()
{
  super.priseDeFocus();
		mWD_Lib_Focus.setVisible(true);
		
	}

public void perteDeFocus()
{
  super.perteDeFocus();
		mWD_Lib_Focus.setVisible(false);
		
	}
	 
		/**
		 * Registers the focus listener; without it the focus handlers of this field would not be
		 * called.
		 */
		public void activerEcoute(){
	super.activerEcouteurFocus();
	}
					}
	
	
	/**
	 * Label that starts invisible and has no listeners; only SAI_ChampCB's focus handlers change
	 * its visibility.
	 */
	class GWDLib_Focus extends WDLibelle
	{
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SORTIE.this.getWDFenetreThis());
			super.setQuid(2648086731197709380L);
			super.setChecksum("943122038");
			super.setNom("Lib_Focus");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(244, 45);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(14);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4470846, -1, creerPolice("Droid Sans", -8.0, 0), 3);
			super.setCadreExterieur(2, -1, 7101155, 99, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		
					
		 
		/**
		 * Empty on purpose for this label: it reacts to no events.
		 */
		public void activerEcoute(){
}
					}
	
	
	/**
	 * Picture button beside the barcode field that reads a barcode through the device and feeds it
	 * to SAI_ChampCB.
	 */
	class GWDBT_Capture extends WDBouton
	{
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SORTIE.this.getWDFenetreThis());
			super.setQuid(2639466254794182648L);
			super.setChecksum("642030507");
			super.setNom("BT_Capture");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(248, 2);
			super.setTailleInitiale(70, 45);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\code barre32"+".gif?E5", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std"+".png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		
					
/**
 * Reads a code with WDAPICodeBarres.cbCapture into a WDCodeBarres instance and takes its raw value
 * (PROP_VALEURBRUTE) as text. Only when no error is flagged and the value is non-empty does it
 * fill SAI_ChampCB and run that field's code number 16 through executeTraitement; a failed or
 * cancelled capture leaves the field as it was.
 */
public void clicSurBoutonGauche()
{
  super.clicSurBoutonGauche();
		WDObjet vWD_valCB = new WDChaineA();// Variable Locale
		WDObjet vWD_cb = new WDInstance(new WDCodeBarres());
		vWD_cb.setValeur(WDAPICodeBarres.cbCapture());
		vWD_valCB.setValeur(vWD_cb.getProp(EWDPropriete.PROP_VALEURBRUTE));
		// Both tests are required: an error leaves the flag set, and a capture without error can
		// still return an empty string.
		if (WDObjet.ErreurDetectee.opEgal(false) && vWD_valCB.opDiff("")) 
		{
			mWD_SAI_ChampCB.setValeur(vWD_valCB);
			WDAPIVM.executeTraitement(GWDFFen_SORTIE.this.mWD_SAI_ChampCB, 16);
		}
		
	}

   
		/**
		 * Registers the click listener that makes clicSurBoutonGauche run.
		 */
		public void activerEcoute(){
	super.activerEcouteurClic();
	}
					}
	
	
	/**
	 * Decrement button placed left of BT_Plus beside the quantity; its label is hidden so only the
	 * picture shows.
	 */
	class GWDBT_Moins extends WDBouton
	{
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SORTIE.this.getWDFenetreThis());
			super.setQuid(2638378399701382886L);
			super.setChecksum("635512115");
			super.setNom("BT_Moins");
			super.setType(4);
			super.setLibelle("Bouton");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(219, 48);
			super.setTailleInitiale(43, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Pict_BrwForward_"+"H_24_5.png?E5", 0, 1);
			super.setStyleLibelleRepos(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreSurvol(2, 15255216, 6114691, 3, 4, 4);
			super.setStyleCadreEnfonce(2, 6048898, 6114691, 3, 4, 4);
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 8, 8, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Brw"+".png?E5_A6_3NP_8_8_8_8", 4, 0, 2, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		
					
/**
 * Lowers the quantity by 1, but only when it is at least 1. So 1 becomes 0, and 0 or 0.5 stays.
 */
public void clicSurBoutonGauche()
{
  super.clicSurBoutonGauche();
		if (GWDFFen_SORTIE.this.mWD_Sai_Quantite.opSupEgal(1)) 
		{
			mWD_Sai_Quantite.setValeur(GWDFFen_SORTIE.this.mWD_Sai_Quantite.opMoins(1));
		} // fin de si
		// Focus goes back to the barcode field in either case, so the next scan still lands there
		// after tapping the button.
		WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		
	}

 
		public void activerEcoute(){
	super.activerEcouteurClic();
	}
					}
	
	
	/**
	 * Increment button placed to the right of BT_Moins, also shown by picture only.
	 */
	class GWDBT_Plus extends WDBouton
	{
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SORTIE.this.getWDFenetreThis());
			super.setQuid(2638378399701317350L);
			super.setChecksum("635446579");
			super.setNom("BT_Plus");
			super.setType(4);
			super.setLibelle("Bouton");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(264, 48);
			super.setTailleInitiale(43, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Pict_BrwNext_"+"H_24_5.png?E5", 0, 1);
			super.setStyleLibelleRepos(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreSurvol(2, 15255216, 6114691, 3, 4, 4);
			super.setStyleCadreEnfonce(2, 6048898, 6114691, 3, 4, 4);
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 8, 8, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Brw"+".png?E5_A6_3NP_8_8_8_8", 4, 0, 2, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		
					
/**
 * Adds 1 to the quantity with no upper bound checked here, so 3 becomes 4 and 0 becomes 1, then
 * returns focus to the barcode field.
 */
public void clicSurBoutonGauche()
{
  super.clicSurBoutonGauche();
		mWD_Sai_Quantite.setValeur(GWDFFen_SORTIE.this.mWD_Sai_Quantite.opPlus(1));
		WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		
	}
 
		public void activerEcoute(){
	super.activerEcouteurClic();
	}
					}
	
	
	/**
	 * Button that records the stock exit for the currently loaded product.
	 */
	class GWDBT_Valider extends WDBouton
	{
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SORTIE.this.getWDFenetreThis());
			super.setQuid(2638378399701251814L);
			super.setChecksum("635381043");
			super.setNom("BT_Valider");
			super.setType(4);
			super.setLibelle("Valider Sortie de stock");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(82, 144);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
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
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std"+".png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		
					
/**
 * Checks the date, then, when CasReception is true, checks the quantity and fills the mvtstock
 * buffer field by field before adding it with hAjoute. The date and quantity checks each show a
 * message and return focus to the barcode field; the final repriseSaisie runs on every path that
 * reaches the end.
 */
public void clicSurBoutonGauche()
{
  super.clicSurBoutonGauche();
		// dateValide is called on the date field itself, so a cleared or malformed date is
		// reported before any record is built.
		if (! WDAPIDate.dateValide(mWD_Sai_DateStock).getBoolean()) 
		{
			WDAPIDialogue.info(new WDChaineA("Votre date n'est pas valide.").getString());
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}
		// Only a lookup or a chosen variant sets CasReception to true. Without one, no record is written.
		if (vWD_CasReception.opEgal(true)) 
		{
			// WDAPIChaine.val turns the field text into a number before the comparison, so a text
			// such as "0,00" also counts as zero.
			if (WDAPIChaine.val(mWD_Sai_Quantite).opEgal(0)) 
			{
				WDAPIDialogue.info(new WDChaineA("Votre quantité est à zéro.").getString());
				WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
			} // fin de si
			// The reference comes from the produit record currently in the buffer, which is the
			// record the lookup in BT_ChercheCB left loaded.
			WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("reference").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));
			// The entered quantity is stored negated: a quantity of 3 is written as -3.
			WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIChaine.val(mWD_Sai_Quantite).opMult(-1));
			WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("datemvt").setValeur(mWD_Sai_DateStock);
			// The purchase price is the numeric value of the PMP field, which the lookup filled
			// from produit.pmp.
			WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat").setValeur(WDAPIChaine.val(mWD_Sai_PMP));
			WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").setValeur(2);
			// Builds the note as "(" plus the project-level user variable, ") Sortie de stock
			// manuelle à partir du PDA", the device IMEI from sysIMEI, " : ", a CRLF line break,
			// and finally the product text shown in Lib_ProduitTrouve.
			WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur(new WDChaineA("(").opPlus(GWDPGeStockCBAndroid.vWD_gsGPWPersonne).opPlus(") Sortie de stock manuelle à partir du PDA ").opPlus(WDAPISys.sysIMEI(new WDChaineA("").getString())).opPlus(" : ").opPlus("\r\n").opPlus(GWDFFen_SORTIE.this.mWD_Lib_ProduitTrouve));
			// numbl and numcommande are both set to 0 for every manual exit recorded from this
			// screen.
			WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numbl").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numcommande").setValeur(0);
			// 0 for a plain product, the variant id for a sousproduit hit; the zone is the value
			// selected in Combo_ZONE.
			WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("idsousproduit").setValeur(GWDFFen_SORTIE.this.mWD_Sai_IdSousproduit);
			WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("nomzone").setValeur(GWDFFen_SORTIE.this.mWD_Combo_ZONE);
			// hAjoute adds the buffer as a new mvtstock record; fWD_nonTrouve then clears
			// CasReception, so a second press writes nothing until a new lookup succeeds.
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
			fWD_nonTrouve();
		}
		else
		{
			// Reached whenever CasReception is false: before any lookup, after a failed one, after
			// a write, or while a variant has still to be chosen.
			WDAPIDialogue.info(new WDChaineA("Aucun produit sélectionné pour le moment.").getString());
		}
		WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		
	}
  
		public void activerEcoute(){
	super.activerEcouteurClic();
	}
					}
	
	
	/**
	 * State holder written only by code: it sits at y -135, above the window's top edge at 0, is
	 * not navigable and registers no listeners.
	 */
	class GWDSai_IdSousproduit extends WDChampSaisieSimple
	{
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SORTIE.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 123, 40);
			super.setRectCompPrincipal(123, 2, 193, 40);
			super.setQuid(2638378399701186278L);
			super.setChecksum("635361056");
			super.setNom("Sai_IdSousproduit");
			super.setType(20004);
			super.setLibelle("idsousproduit");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(215, -135);
			super.setTailleInitiale(316, 44);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU("999999999999999999999999999"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4470846, creerPolice("Arial", -8.0, 0), -2);
			super.setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt"+".png?E5_3NP_8_8_8_8", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{8,8,8,8}, 1, 5);
			super.setStyleSaisie(7101155, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		
					
		 
		public void activerEcoute(){
}
					}
	
	
	/**
	 * Quantity field starting at "1"; fWD_nonTrouve also puts it back to 1 after each write or
	 * failed lookup, and Valider reads it through val.
	 */
	class GWDSai_Quantite extends WDChampSaisieSimple
	{
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SORTIE.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 80, 40);
			super.setRectCompPrincipal(80, 2, 115, 40);
			super.setQuid(2638378399701120742L);
			super.setChecksum("635295520");
			super.setNom("Sai_Quantite");
			super.setType(20004);
			super.setLibelle("Quantité");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 48);
			super.setTailleInitiale(195, 44);
			// The same default of 1 is set again by fWD_nonTrouve, so both places must change
			// together to keep the reset consistent.
			super.setValeurInitiale("1");
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU("999999999,99"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(9, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4470846, creerPolice("Arial", -8.0, 0), -2);
			super.setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt"+".png?E5_3NP_8_8_8_8", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{8,8,8,8}, 1, 5);
			super.setStyleSaisie(7101155, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		
					
		 
		public void activerEcoute(){
}
					}
	
	
	/**
	 * Member of the product group, hidden until a lookup succeeds; filled from produit.pmp and
	 * read back as mvtstock.prixachat by Valider.
	 */
	class GWDSai_PMP extends WDChampSaisieSimple
	{
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SORTIE.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_SORTIE.this.mWD_GR_ProduitTrouve);
			super.setRectLibelle(0, 2, 114, 40);
			super.setRectCompPrincipal(114, 2, 202, 40);
			super.setQuid(2638378399701055206L);
			super.setChecksum("635229984");
			super.setNom("Sai_PMP");
			super.setType(20005);
			super.setLibelle("PMP Actuel");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 98);
			super.setTailleInitiale(316, 44);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(4);
			super.setMasqueSaisie(new WDChaineU("MoneySystemMask$"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4470846, creerPolice("Arial", -8.0, 0), -2);
			super.setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt"+".png?E5_3NP_8_8_8_8", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{8,8,8,8}, 1, 5);
			super.setStyleSaisie(7101155, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		
					
		 
		public void activerEcoute(){
}
					}
	
	
	/**
	 * Member of the product group; filled from produit.stockmini for a plain product or from
	 * sousproduit.stockmini for a variant.
	 */
	class GWDSai_StockMini extends WDChampSaisieSimple
	{
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SORTIE.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_SORTIE.this.mWD_GR_ProduitTrouve);
			super.setRectLibelle(0, 2, 86, 40);
			super.setRectCompPrincipal(86, 2, 64, 40);
			super.setQuid(2638378399700989670L);
			super.setChecksum("635117987");
			super.setNom("Sai_StockMini");
			super.setType(20001);
			super.setLibelle("Stock mini");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(4);
			super.setPositionInitiale(168, 414);
			super.setTailleInitiale(150, 44);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("15"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(6);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4470846, creerPolice("Arial", -8.0, 0), -2);
			super.setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt"+".png?E5_3NP_8_8_8_8", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{8,8,8,8}, 1, 5);
			super.setStyleSaisie(7101155, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		
					
		 
		public void activerEcoute(){
}
					}
	
	
	/**
	 * Member of the product group showing la_somme_quantite from rech_stock or rech_stockvariante;
	 * it is recomputed when the date or the zone changes while a product is loaded.
	 */
	class GWDSai_Stock extends WDChampSaisieSimple
	{
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SORTIE.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_SORTIE.this.mWD_GR_ProduitTrouve);
			super.setRectLibelle(0, 2, 114, 40);
			super.setRectCompPrincipal(114, 2, 50, 40);
			super.setQuid(2638378399700924134L);
			super.setChecksum("635052451");
			super.setNom("Sai_Stock");
			super.setType(20001);
			super.setLibelle("Stock à la date");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(4);
			super.setPositionInitiale(2, 414);
			super.setTailleInitiale(164, 44);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("15"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4470846, creerPolice("Arial", -8.0, 0), -2);
			super.setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt"+".png?E5_3NP_8_8_8_8", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{8,8,8,8}, 1, 5);
			super.setStyleSaisie(7101155, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		
					
		 
		public void activerEcoute(){
}
					}
	
	
	/**
	 * Shows the product libprod, or the variant text built in BT_ChercheCB; Valider also copies
	 * its value into mvtstock.observations, and fWD_nonTrouve restores the initial text.
	 */
	class GWDLib_ProduitTrouve extends WDLibelle
	{
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SORTIE.this.getWDFenetreThis());
			super.setQuid(2638378399700858598L);
			super.setChecksum("634987371");
			super.setNom("Lib_ProduitTrouve");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Aucun produit sélectionné");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 204);
			super.setTailleInitiale(316, 116);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(7101155, -1, creerPolice("Arial", -8.0, 0), 3);
			super.setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		
					
		 
		public void activerEcoute(){
}
					}
	
	
	/**
	 * Exit date picker, stored in the format given by the literal "AAAAMMJJ"; declarerGlobale sets
	 * it to today and its value is passed to every stock query.
	 */
	class GWDSai_DateStock extends WDChampSaisieSimple
	{
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SORTIE.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 194, 40);
			super.setRectCompPrincipal(194, 2, 111, 40);
			super.setQuid(2638378399700793062L);
			super.setChecksum("635014301");
			super.setNom("Sai_DateStock");
			super.setType(20002);
			super.setLibelle("Sortie à la date du");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 368);
			super.setTailleInitiale(305, 44);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(2);
			super.setFormatMemorise("AAAAMMJJ");
			super.setMasqueSaisie(new WDChaineU("UseDatePickerDateMask"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4470846, creerPolice("Arial", -8.0, 0), -2);
			super.setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt"+".png?E5_3NP_8_8_8_8", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{8,8,8,8}, 1, 5);
			super.setStyleSaisie(7101155, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		
					
/**
 * Leaving the date field returns focus to the barcode field, so the next scan is not typed into
 * the date.
 */
public void sortieChamp()
{
  super.sortieChamp();
		WDAPIDivers.repriseSaisie(GWDFFen_SORTIE.this.mWD_SAI_ChampCB);
		
	}

/**
 * Runs only while a product is loaded: it reruns the stock query with the new date (this field)
 * and the current zone and refreshes Sai_Stock. An id of 0 selects rech_stock by
 * produit.reference, any other id selects rech_stockvariante by that id; with no product loaded
 * nothing is queried.
 */
public void modification()
{
  super.modification();
		if (vWD_CasReception.opEgal(true)) 
		{
			if (GWDFFen_SORTIE.this.mWD_Sai_IdSousproduit.opEgal(0)) 
			{
				// Parameters follow the same order as in BT_ChercheCB: reference or id, then date,
				// then zone.
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stock"), new WDEntier(0), new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), this, GWDFFen_SORTIE.this.mWD_Combo_ZONE});
				mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("rech_stock").getRubriqueSansCasseNiAccent("la_somme_quantite"));
			}
			else
			{
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stockvariante"), new WDEntier(0), new WDObjet[]{GWDFFen_SORTIE.this.mWD_Sai_IdSousproduit, this, GWDFFen_SORTIE.this.mWD_Combo_ZONE});
				mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("rech_stockvariante").getRubriqueSansCasseNiAccent("la_somme_quantite"));
			}
		}
		
	}

   
		/**
		 * Registers both the focus listener used by sortieChamp and the modification listener used
		 * by modification.
		 */
		public void activerEcoute(){
	super.activerEcouteurFocus();
	super.activerEcouteurModification();
	}
					}
	
	
	/**
	 * Direct-access combo filled from the zonestockage file, using nomzone for both display and
	 * value; its value feeds every stock query and mvtstock.nomzone.
	 */
	class GWDCombo_ZONE extends WDComboFichierAccesDirect
	{
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SORTIE.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 133, 40);
			super.setRectCompPrincipal(133, 2, 172, 40);
			super.setNom("Combo_ZONE");
			super.setType(10002);
			super.setLibelle("Zone de stockage");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 322);
			super.setTailleInitiale(305, 44);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setSourceRemplissage("zonestockage", "nomzone", "nomzone", "nomzone", true, "");
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4470846, creerPolice("Arial", -8.0, 0), -2);
			super.setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Combo"+".png?E5_3NP_32_6_42_6", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{6,42,6,32}, 1, 5);
			super.setStyleElement(7101155, 16777215, creerPolice("Arial", -8.0, 0), 48);
			super.setStyleSelection(16777215, 6048898, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		
					
/**
 * Mirrors the date field's modification handler: while a product is loaded, the stock query is
 * rerun with the newly selected zone (this control) and the current date, then focus returns to
 * the barcode field in every case.
 */
public void selectionLigne()
{
  super.selectionLigne();
		if (vWD_CasReception.opEgal(true)) 
		{
			if (GWDFFen_SORTIE.this.mWD_Sai_IdSousproduit.opEgal(0)) 
			{
				// For a plain product the query is keyed on the reference still in the produit
				// buffer from the last lookup.
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stock"), new WDEntier(0), new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), GWDFFen_SORTIE.this.mWD_Sai_DateStock, this});
				mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("rech_stock").getRubriqueSansCasseNiAccent("la_somme_quantite"));
			}
			else
			{
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stockvariante"), new WDEntier(0), new WDObjet[]{GWDFFen_SORTIE.this.mWD_Sai_IdSousproduit, GWDFFen_SORTIE.this.mWD_Sai_DateStock, this});
				mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("rech_stockvariante").getRubriqueSansCasseNiAccent("la_somme_quantite"));
			}
		}
		WDAPIDivers.repriseSaisie(GWDFFen_SORTIE.this.mWD_SAI_ChampCB);
		
	}

   
		/**
		 * Registers the selection listener that makes selectionLigne run when a zone is picked.
		 */
		public void activerEcoute(){
	super.activerEcouteurSelection();
	}
					}
	
	
	/**
	 * Lookup button placed at y -139, above the window's top edge; its code runs when the barcode
	 * field is left, through executeTraitement.
	 */
	class GWDBT_ChercheCB extends WDBouton
	{
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SORTIE.this.getWDFenetreThis());
			super.setQuid(2638378399700661990L);
			super.setChecksum("634791219");
			super.setNom("BT_ChercheCB");
			super.setType(4);
			super.setLibelle("ChercheCB");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(19, -139);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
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
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std"+".png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		
					
/**
 * Tries up to four lookups in turn (produit.gencode, produit.gencodeperso, sousproduit.gencode
 * with its parent product, then fWD_rechercheCB), and each hit either opens the variant window or
 * loads the item into the screen. When all four fail, fWD_nonTrouve resets everything.
 */
public void clicSurBoutonGauche()
{
  super.clicSurBoutonGauche();
		// ProduitTrouve turns true as soon as any stage finds a product, even when only the
		// variant window is opened. Later stages run only while it is still false.
		WDObjet vWD_ProduitTrouve = new WDBooleen();
		WDObjet vWD_TrouveCB = new WDBooleen();
		// Only warns about an invalid date here; the lookup below does not test the date again
		// before passing it to the query.
		if (! WDAPIDate.dateValide(mWD_Sai_DateStock).getBoolean()) 
		{
			WDAPIDialogue.info(new WDChaineA("Votre date n'est pas valide.").getString());
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}
		// sansEspace strips the spaces first, so a field holding only spaces skips every stage and
		// leaves the loaded product, flags and fields untouched.
		if (WDAPIChaine.sansEspace(GWDFFen_SORTIE.this.mWD_SAI_ChampCB).opDiff("")) 
		{
			// Resetting the id and the text before reading any record keeps values from the
			// previous scan out of this one.
			vWD_ProduitTrouve.setValeur(false);
			vWD_ValIdSousProduit.setValeur(0);
			vWD_ValTexteVariante.setValeur("");
			// First stage: hLitRecherchePremier reads the first produit record whose gencode
			// equals the field text, and hTrouve reports whether one was found.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("gencode"), mWD_SAI_ChampCB);
			if (! WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean()) 
			{
				// Second stage: same search on the gencodeperso key.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("gencodeperso"), mWD_SAI_ChampCB);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean()) 
				{
					vWD_ValTexteVariante.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
					vWD_ProduitTrouve.setValeur(true);
					// appelvariante equal to 1 hands the choice to FEN_CLASSEVARIANTESORTIE with
					// the product reference. This branch clears CasReception, so Valider
					// refuses unless a variant is chosen.
					if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("appelvariante").opEgal(1)) 
					{
						vWD_CasReception.setValeur(false);
						WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_FEN_CLASSEVARIANTESORTIE, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference")});
WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
					}
					else
					{  
						// Plain product: CasReception is set to true and the id to 0, the stock
						// sum is queried by reference, date and zone, and the group is shown with
						// price, minimum and stock; the barcode is then cleared for the next scan.
						vWD_CasReception.setValeur(true);
						mWD_Sai_IdSousproduit.setValeur(0);
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stock"), new WDEntier(0), new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), GWDFFen_SORTIE.this.mWD_Sai_DateStock, GWDFFen_SORTIE.this.mWD_Combo_ZONE});
						mWD_GR_ProduitTrouve.setVisible(true);
						mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
						mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
						mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("rech_stock").getRubriqueSansCasseNiAccent("la_somme_quantite"));
						mWD_Lib_ProduitTrouve.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
						mWD_SAI_ChampCB.setValeur("");
						WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
					}  
				}
				else
				{
					// Third stage: search sousproduit by gencode, then load its parent product
					// through the shared reference.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sousproduit"), WDAPIHF.getRubriqueSansCasseNiAccent("gencode"), mWD_SAI_ChampCB);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sousproduit")).getBoolean()) 
					{
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("reference"));
						// When the sousproduit exists but no produit matches its reference,
						// ProduitTrouve stays false and the global search still runs.
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean()) 
						{
							vWD_ValIdSousProduit.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("idsousproduit"));
							vWD_ValTexteVariante.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
							vWD_ProduitTrouve.setValeur(true);
							// The text is built as libprod, a CRLF line break, the first theme
							// name, and " - " with the second theme name only when that theme is
							// found; for example "Shirt", "Red" and "L" give "Shirt", then a new
							// line with "Red - L".
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"), WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"), WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("idthemevariante1"));
							vWD_ValTexteVariante.setValeur(vWD_ValTexteVariante.opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante")));
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"), WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"), WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("idthemevariante2"));
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("themevariante")).getBoolean()) 
							{
								vWD_ValTexteVariante.setValeur(vWD_ValTexteVariante.opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante")));
							} // fin de si
							// Copying the variant id into Sai_IdSousproduit makes later date or
							// zone changes, and Valider, use the variant rather than the product.
							vWD_CasReception.setValeur(true);
							mWD_Sai_IdSousproduit.setValeur(vWD_ValIdSousProduit);
							WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stockvariante"), new WDEntier(0), new WDObjet[]{vWD_ValIdSousProduit, mWD_Sai_DateStock, mWD_Combo_ZONE});
							mWD_GR_ProduitTrouve.setVisible(true);
							mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
							// The minimum stock comes from the sousproduit record, unlike the
							// plain branches, which read it from produit.
							mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("stockmini"));
							mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("rech_stockvariante").getRubriqueSansCasseNiAccent("la_somme_quantite"));
							mWD_Lib_ProduitTrouve.setValeur(vWD_ValTexteVariante);
							mWD_SAI_ChampCB.setValeur("");
							WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
						}  
					}  
				}  
			}
			else
			{
				// gencode hit: the same choice between the variant window and direct loading as in
				// the gencodeperso stage.
				vWD_ValTexteVariante.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
				vWD_ProduitTrouve.setValeur(true);
				if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("appelvariante").opEgal(1)) 
				{
					// As in the other variant branches, the barcode text is not cleared here, and
					// CasReception stays false until a variant has been chosen.
					vWD_CasReception.setValeur(false);
					WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_FEN_CLASSEVARIANTESORTIE, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference")});
WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
				}
				else
				{  
					vWD_CasReception.setValeur(true);
					mWD_Sai_IdSousproduit.setValeur(0);
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stock"), new WDEntier(0), new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), GWDFFen_SORTIE.this.mWD_Sai_DateStock, GWDFFen_SORTIE.this.mWD_Combo_ZONE});
					mWD_GR_ProduitTrouve.setVisible(true);
					mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
					mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
					mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("rech_stock").getRubriqueSansCasseNiAccent("la_somme_quantite"));
					mWD_Lib_ProduitTrouve.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
					mWD_SAI_ChampCB.setValeur("");
					WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
				}  
			}  
			// Fourth stage, reached only when the first three found nothing. After a true result
			// the code reads produit fields straight away, so it depends on fWD_rechercheCB
			// leaving the matching produit record in the buffer.
			if (vWD_ProduitTrouve.opEgal(false)) 
			{
				vWD_TrouveCB.setValeur(false);
				vWD_TrouveCB.setValeur(GWDCPProceduresGlobales.fWD_rechercheCB(mWD_SAI_ChampCB));
				if (vWD_TrouveCB.opEgal(true)) 
				{
					vWD_ValTexteVariante.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
					vWD_ProduitTrouve.setValeur(true);
					if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("appelvariante").opEgal(1)) 
					{
						vWD_CasReception.setValeur(false);
						WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_FEN_CLASSEVARIANTESORTIE, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference")});
WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
					}
					else
					{  
						vWD_CasReception.setValeur(true);
						mWD_Sai_IdSousproduit.setValeur(0);
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stock"), new WDEntier(0), new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), GWDFFen_SORTIE.this.mWD_Sai_DateStock, GWDFFen_SORTIE.this.mWD_Combo_ZONE});
						mWD_GR_ProduitTrouve.setVisible(true);
						mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
						mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
						mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("rech_stock").getRubriqueSansCasseNiAccent("la_somme_quantite"));
						mWD_Lib_ProduitTrouve.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
						mWD_SAI_ChampCB.setValeur("");
						WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
					}  
				}  
			}  
			// Nothing matched at any stage: the screen is reset, which also clears the typed
			// barcode.
			if (vWD_ProduitTrouve.opEgal(false)) 
			{
				fWD_nonTrouve();
			}  
		}
		
	}

  
		/**
		 * Registers the click listener; the barcode field's executeTraitement call depends on this
		 * click code existing.
		 */
		public void activerEcoute(){
	super.activerEcouteurClic();
	}
					}
	
	}
