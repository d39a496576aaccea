/*
 * Runs a stock-receipt screen for a barcode: a code typed into SAI_ChampCB or captured by
 * BT_Capture is looked up in produit, then sousproduit, then through a global procedure. When a
 * match is found, the product group is filled with the average price, the minimum stock, the stock
 * at the chosen date and zone (from the rech_stock or rech_stockvariante query), and a suggested
 * quantity. The window variables CasReception, ValIdSousProduit and ValTexteVariante, together
 * with the current produit and sousproduit records, carry that selection to the zone and date
 * handlers and to BT_Valider. BT_Valider writes an mvtstock entry, recomputes the product's
 * average price and resets the form through fWD_nonTrouve.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Définition de la classe "Framework Fenêtre" associée à la fenêtre "Fen_ENTREE".<br>
 * Cet objet "Framework" décrit la fenêtre ainsi que tous les objets qui y sont contenus.
 */
public class GWDFFen_ENTREE extends WDFenetre
{
	// Définitions des propriétés de la fenêtre
	public GWDBT_ChercheCB mWD_BT_ChercheCB;
	/**
	 * Control fields are null until creerChamps builds them, and they are configured only later in
	 * initialiserObjet, so no handler may touch them before both have run.
	 */
	public GWDCombo_ZONE mWD_Combo_ZONE;
	public GWDSai_DateStock mWD_Sai_DateStock;
	public GWDLib_ProduitTrouve mWD_Lib_ProduitTrouve;
	public GWDSai_Stock mWD_Sai_Stock;
	public GWDSai_StockMini mWD_Sai_StockMini;
	public GWDSai_PMP mWD_Sai_PMP;
	public GWDSai_Quantite mWD_Sai_Quantite;
	public GWDSai_IdSousproduit mWD_Sai_IdSousproduit;
	public GWDBT_Valider mWD_BT_Valider;
	public GWDBT_Plus mWD_BT_Plus;
	public GWDBT_Moins mWD_BT_Moins;
	public GWDBT_Capture mWD_BT_Capture;
	public WDGroupe mWD_GR_ProduitTrouve;
	public GWDLib_Focus mWD_Lib_Focus;
	public GWDSAI_ChampCB mWD_SAI_ChampCB;
	public GWDActionBar1 mWD_ActionBar1;
	
	// Définitions des variables globales associées à la fenêtre
	public WDObjet vWD_CasReception = WDVarNonAllouee.ref;
	/**
	 * Like CasReception just above, these start as WDVarNonAllouee.ref and receive typed values in
	 * declarerGlobale. ValIdSousProduit is the idsousproduit of a variant match, and 0 means a
	 * plain product match.
	 */
	public WDObjet vWD_ValIdSousProduit = WDVarNonAllouee.ref;
	/**
	 * Display text for the match: libprod alone for a product, or libprod plus the variant theme
	 * names for a sousproduit. BT_ChercheCB copies it into Lib_ProduitTrouve.
	 */
	public WDObjet vWD_ValTexteVariante = WDVarNonAllouee.ref;
	
	/**
	 * Android activity for this window. It does not build a window of its own; it returns the
	 * project singleton's mWD_Fen_ENTREE, so the activity and the handlers work on the same
	 * instance and the same globals.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Resolved through GWDPGeStockCBAndroid.ms_Project on each call, so the project object
			// must already hold this window.
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ENTREE;		
		}
	}
	
	/**
	 * Returns the screen to the no-selection state. It is called when every barcode lookup fails
	 * and after a stock entry has been saved. Clearing CasReception makes BT_Valider, Combo_ZONE
	 * and Sai_DateStock skip their stock work until a new match sets it again.
	 */
	public void fWD_nonTrouve()
	{
		// initExecProcLocale opens the local-procedure context and the finally block closes it
		// with finExecProcLocale, so the context is ended even if one of the setters throws.
		initExecProcLocale("NonTrouve");
		try
		{
			vWD_CasReception.setValeur(false);
			// Hiding the group also hides Sai_Stock, Sai_StockMini and Sai_PMP, because each of
			// them joins this group through setGroupe.
			mWD_GR_ProduitTrouve.setVisible(false);
			// Same text as the label's initial caption, so a reset looks the same as a freshly
			// opened window.
			mWD_Lib_ProduitTrouve.setValeur("Aucun produit sélectionné");
			// A zero here tells the zone and date handlers to use rech_stock instead of
			// rech_stockvariante, and it is what BT_Valider would write into
			// mvtstock.idsousproduit.
			mWD_Sai_IdSousproduit.setValeur(0);
			mWD_Sai_Quantite.setValeur(0);
			mWD_SAI_ChampCB.setValeur("");
			// Focus goes back to the barcode field so the next scan lands there without a tap.
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}
		finally
		{
         finExecProcLocale();
		}
	}
	
	public GWDFFen_ENTREE()
	{
		super();
	}
	
	/**
	 * Runs before any handler reads the globals. It replaces the three unallocated placeholders
	 * with a boolean, an 8-byte integer and an ANSI string, each set to its empty value, and
	 * registers them by name with ajouterVariableGlobale. It then seeds the zone and date
	 * controls.
	 */
	@Override
	public void declarerGlobale(WDObjet [] param)
	{
		vWD_CasReception = new WDBooleen();
		vWD_CasReception.setValeur(false);
		super.ajouterVariableGlobale("CasReception",vWD_CasReception);	
		// An 8-byte integer, wide enough for the idsousproduit values copied from sousproduit.
		vWD_ValIdSousProduit = new WDEntier8();
		vWD_ValIdSousProduit.setValeur(0);
		super.ajouterVariableGlobale("ValIdSousProduit",vWD_ValIdSousProduit);	
		vWD_ValTexteVariante = new WDChaineA();
		vWD_ValTexteVariante.setValeur("");
		super.ajouterVariableGlobale("ValTexteVariante",vWD_ValTexteVariante);	
		// The zone starts from the project-level VarZoneStockage because Combo_ZONE is not
		// persistent (setPersistant(false)). The date starts at today's system date.
		mWD_Combo_ZONE.setValeur(GWDPGeStockCBAndroid.vWD_VarZoneStockage);
		mWD_Sai_DateStock.setValeur(WDAPIDate.dateSys());
	}
	
	/**
	 * After the base init, focus is put on the barcode field so a scanner can type into it at
	 * once.
	 */
	@Override
	public void init()
	{
		super.init();
		WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
	}
	
	/**
	 * After the base close, the declarations of the two queries this window runs (rech_stock and
	 * rech_stockvariante) are released.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("rech_stock"));
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("rech_stockvariante"));
	}
	
	/**
	 * The window itself listens to no events; each control registers its own listeners.
	 */
	@Override
	public void activerEcoute()
	{
	}
	
	/**
	 * Only instantiates the controls. mWD_GR_ProduitTrouve has to exist before Sai_Stock,
	 * Sai_StockMini and Sai_PMP are initialised, because their initialiserObjet calls setGroupe on
	 * it.
	 */
	@Override
	protected void creerChamps()
	{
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
		mWD_ActionBar1 = new GWDActionBar1();
	}
	
	/**
	 * Sets the window properties, including a 320 x 460 initial size and the title, then
	 * initialises each control and registers it by name with ajouter. terminerInitialisation comes
	 * last.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2637620857917536562L);
		super.setChecksum("893108781");
		super.setNom("Fen_ENTREE");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 460);
		super.setTitre("Entrée en stock");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		activerEcoute();
		// The group is initialised and added first, ahead of the controls that attach to it.
		mWD_GR_ProduitTrouve.init("GR_ProduitTrouve");
		ajouter("GR_ProduitTrouve",mWD_GR_ProduitTrouve);
		mWD_BT_ChercheCB.initialiserObjet();
		super.ajouter("BT_ChercheCB",mWD_BT_ChercheCB);
		mWD_Combo_ZONE.initialiserObjet();
		super.ajouter("Combo_ZONE",mWD_Combo_ZONE);
		mWD_Sai_DateStock.initialiserObjet();
		super.ajouter("Sai_DateStock",mWD_Sai_DateStock);
		mWD_Lib_ProduitTrouve.initialiserObjet();
		super.ajouter("Lib_ProduitTrouve",mWD_Lib_ProduitTrouve);
		mWD_Sai_Stock.initialiserObjet();
		super.ajouter("Sai_Stock",mWD_Sai_Stock);
		mWD_Sai_StockMini.initialiserObjet();
		super.ajouter("Sai_StockMini",mWD_Sai_StockMini);
		mWD_Sai_PMP.initialiserObjet();
		super.ajouter("Sai_PMP",mWD_Sai_PMP);
		mWD_Sai_Quantite.initialiserObjet();
		super.ajouter("Sai_Quantite",mWD_Sai_Quantite);
		mWD_Sai_IdSousproduit.initialiserObjet();
		super.ajouter("Sai_IdSousproduit",mWD_Sai_IdSousproduit);
		mWD_BT_Valider.initialiserObjet();
		super.ajouter("BT_Valider",mWD_BT_Valider);
		mWD_BT_Plus.initialiserObjet();
		super.ajouter("BT_Plus",mWD_BT_Plus);
		mWD_BT_Moins.initialiserObjet();
		super.ajouter("BT_Moins",mWD_BT_Moins);
		mWD_BT_Capture.initialiserObjet();
		super.ajouter("BT_Capture",mWD_BT_Capture);
		mWD_Lib_Focus.initialiserObjet();
		super.ajouter("Lib_Focus",mWD_Lib_Focus);
		mWD_SAI_ChampCB.initialiserObjet();
		super.ajouter("SAI_ChampCB",mWD_SAI_ChampCB);
		mWD_ActionBar1.initialiserObjet();
		// The action bar is attached with ajouterActionBar and not with ajouter, so it is not
		// registered under a control name like the others.
		super.ajouterActionBar(mWD_ActionBar1);
		super.terminerInitialisation();
	}
	
	/**
	 * These overrides return fixed display settings that the framework queries for this window:
	 * action bar mode, maximised state, title bar, system bar mode, automatic scrollbars, light
	 * theme and template name.
	 */
	@Override
	public int getModeActionBar()
	{
		return 1;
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
		return true;
	}
	
	@Override
	public boolean isThemeDark()
	{
		return false;
	}
	
	@Override
	public String getNomGabarit()
	{
		return "190 Stil";
	}
	
	/**
	 * Hidden search button. Its initial position (-2, -133) with a height of 48 places it wholly
	 * above the window's top edge. SAI_ChampCB runs its handler through executeTraitement when the
	 * user leaves the barcode field.
	 */
	class GWDBT_ChercheCB extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		
		/**
		 * Most control setups in this window follow the order shown here: base init, owning
		 * window, properties, activerEcoute, then terminerInitialisation.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ENTREE.this.getWDFenetreThis());
			super.setQuid(2637621162860940965L);
			super.setChecksum("888917054");
			super.setNom("BT_ChercheCB");
			super.setType(4);
			super.setLibelle("ChercheCB");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-2, -133);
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
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * Looks up the barcode in four steps and stops at the first match: produit.gencode,
		 * produit.gencodeperso, sousproduit.gencode (then its parent produit by reference), and
		 * finally the global fWD_rechercheCB. A product match with appelvariante = 1 opens
		 * FEN_CLASSEVARIANTE. Any other match fills the group from the query results. If nothing
		 * matches, fWD_nonTrouve resets the form.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// trouve records whether any lookup step matched, and it decides both the fallback and
			// the final reset. trouveCB holds the result of the global procedure.
			WDBooleen trouve = new WDBooleen();
			WDBooleen trouveCB = new WDBooleen();
			// dateValide checks the value of the date entry, and the refocus keeps the scanner
			// pointed at the barcode field.
			if (!WDAPIDate.dateValide(mWD_Sai_DateStock).getBoolean())
			{
				WDAPIDialogue.info(new WDChaineA("Votre date n'est pas valide.").getString());
				WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
			}
			// The field value is trimmed by sansEspace, so an empty scan or one made only of
			// spaces skips the whole lookup and leaves the form as it was.
			if (WDAPIChaine.sansEspace(mWD_SAI_ChampCB).opDiff(""))
			{
				// Per-scan state is cleared first, so a variant id or label from the previous scan
				// cannot leak into this match or into the next mvtstock entry.
				trouve.setValeur(false);
				vWD_ValIdSousProduit.setValeur(0);
				vWD_ValTexteVariante.setValeur("");
				// hLitRecherchePremier loads the first produit record whose gencode equals the
				// field value, and hTrouve reports whether it matched. On a match, that record
				// stays current and every later produit field read in this window, including
				// BT_Valider's, uses it.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"),WDAPIHF.getRubriqueSansCasseNiAccent("gencode"),mWD_SAI_ChampCB);
				if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
				{
					// Second attempt on the same file, this time against gencodeperso, and only
					// when gencode gave nothing.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"),WDAPIHF.getRubriqueSansCasseNiAccent("gencodeperso"),mWD_SAI_ChampCB);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
					{
						// The label starts as the product name. For a plain product it stays that
						// way, with no theme suffix.
						vWD_ValTexteVariante.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
						trouve.setValeur(true);
						// appelvariante = 1 passes the product reference to FEN_CLASSEVARIANTE.
						// The form is not filled here, and CasReception is cleared until a
						// variant is chosen.
						if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("appelvariante").opEgal(1))
						{
							vWD_CasReception.setValeur(false);
							// The product reference is passed to the variant window as its only
							// parameter.
							WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_FEN_CLASSEVARIANTE,
								   		new WDObjet [] {WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference")});
							WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
						}
						else
						{
							// CasReception is set to true before the form is filled, which enables
							// BT_Valider and the zone and date recalculations for this product.
							vWD_CasReception.setValeur(true);
							// Zero selects the product-level path in Combo_ZONE.selectionLigne and
							// Sai_DateStock.modification, and it is the idsousproduit BT_Valider
							// will write.
							mWD_Sai_IdSousproduit.setValeur(0);
							// rech_stock takes the product reference, the date entry and the zone,
							// in that order. Its la_somme_quantite column is read just below as
							// the stock on hand at that date and zone.
							WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stock"),new WDEntier(0),new WDObjet [] {WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),mWD_Sai_DateStock,mWD_Combo_ZONE});
							mWD_GR_ProduitTrouve.setVisible(true);
							// PMP and minimum stock come from the current produit record loaded by
							// the gencodeperso lookup.
							mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
							mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
							mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("rech_stock").getRubriqueSansCasseNiAccent("la_somme_quantite"));
							// val turns the stock field's text into a number. The suggestion tops
							// stock up to stockmini: with stockmini 10 and stock 4 the quantity
							// becomes 10 - 4 = 6, and with stock 12 it becomes 0.
							if (WDAPIChaine.val(mWD_Sai_Stock).opInf(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini")))
							{
								mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini").opMoins(WDAPIChaine.val(mWD_Sai_Stock)));
							}
							else
							{
								mWD_Sai_Quantite.setValeur(0);
							}
							mWD_Lib_ProduitTrouve.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
							// The barcode field is emptied so the next scan starts from a blank
							// field. The match itself stays in the current records and the
							// globals.
							mWD_SAI_ChampCB.setValeur("");
							WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
						}
					}
					else
					{
						// Reached only when both produit lookups failed. The code is searched in
						// sousproduit, and the parent product is then read through
						// sousproduit.reference so that produit fields such as pmp and libprod
						// refer to it.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sousproduit"),WDAPIHF.getRubriqueSansCasseNiAccent("gencode"),mWD_SAI_ChampCB);
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sousproduit")).getBoolean())
						{
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"),WDAPIHF.getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("reference"));
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
							{
								// The variant id is kept in a global so it can be passed to
								// rech_stockvariante and copied into Sai_IdSousproduit.
								vWD_ValIdSousProduit.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("idsousproduit"));
								vWD_ValTexteVariante.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
								trouve.setValeur(true);
								// The first theme name is appended after a CRLF. The second is
								// added after " - " only when its themevariante lookup finds a
								// record. For libprod P with themes A and B the label reads "P", a
								// line break, then "A - B".
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"),WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"),
										   		WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("idthemevariante1"));
								vWD_ValTexteVariante.setValeur(vWD_ValTexteVariante.opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante")));
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"),WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"),
										   		WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("idthemevariante2"));
								if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("themevariante")).getBoolean())
								{
									vWD_ValTexteVariante.setValeur(vWD_ValTexteVariante.opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante")));
								}
								// As in the product branch, CasReception turns on validation and
								// recalculation, but here Sai_IdSousproduit is non-zero, so those
								// handlers use the variant query.
								vWD_CasReception.setValeur(true);
								mWD_Sai_IdSousproduit.setValeur(vWD_ValIdSousProduit);
								// rech_stockvariante takes the variant id instead of the product
								// reference, and its la_somme_quantite column gives the variant's
								// stock.
								WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stockvariante"),new WDEntier(0),new WDObjet [] {vWD_ValIdSousProduit,mWD_Sai_DateStock,mWD_Combo_ZONE});
								mWD_GR_ProduitTrouve.setVisible(true);
								mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
								// In the variant path the minimum stock and the suggestion come
								// from sousproduit, while the PMP still comes from the parent
								// produit record.
								mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("stockmini"));
								mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("rech_stockvariante").getRubriqueSansCasseNiAccent("la_somme_quantite"));
								// Same top-up rule as the product path, using
								// sousproduit.stockmini: stockmini 8 with stock 3 suggests 5.
								if (WDAPIChaine.val(mWD_Sai_Stock).opInf(WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("stockmini")))
								{
									mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("stockmini").opMoins(WDAPIChaine.val(mWD_Sai_Stock)));
								}
								else
								{
									mWD_Sai_Quantite.setValeur(0);
								}
								mWD_Lib_ProduitTrouve.setValeur(vWD_ValTexteVariante);
								mWD_SAI_ChampCB.setValeur("");
								WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
							}
						}
					}
				}
				else
				{
					// Direct gencode match. The steps from here to the end of this branch match
					// the gencodeperso branch above.
					vWD_ValTexteVariante.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
					trouve.setValeur(true);
					if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("appelvariante").opEgal(1))
					{
						vWD_CasReception.setValeur(false);
						WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_FEN_CLASSEVARIANTE,
							   		new WDObjet [] {WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference")});
						WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
					}
					else
					{
						vWD_CasReception.setValeur(true);
						mWD_Sai_IdSousproduit.setValeur(0);
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stock"),new WDEntier(0),new WDObjet [] {WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),mWD_Sai_DateStock,mWD_Combo_ZONE});
						mWD_GR_ProduitTrouve.setVisible(true);
						mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
						mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
						mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("rech_stock").getRubriqueSansCasseNiAccent("la_somme_quantite"));
						if (WDAPIChaine.val(mWD_Sai_Stock).opInf(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini")))
						{
							mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini").opMoins(WDAPIChaine.val(mWD_Sai_Stock)));
						}
						else
						{
							mWD_Sai_Quantite.setValeur(0);
						}
						mWD_Lib_ProduitTrouve.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
						mWD_SAI_ChampCB.setValeur("");
						WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
					}
				}
				// Fallback when none of the file lookups matched. Right after a success, this
				// branch reads libprod, appelvariante, reference, pmp and stockmini from the
				// current produit record, just as the direct lookups do.
				if (trouve.opEgal(false))
				{
					trouveCB.setValeur(false);
					trouveCB.setValeur(GWDCPProceduresGlobales.fWD_rechercheCB(mWD_SAI_ChampCB));
					if (trouveCB.opEgal(true))
					{
						vWD_ValTexteVariante.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
						trouve.setValeur(true);
						if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("appelvariante").opEgal(1))
						{
							vWD_CasReception.setValeur(false);
							WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_FEN_CLASSEVARIANTE,
								   		new WDObjet [] {WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference")});
							WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
						}
						else
						{
							vWD_CasReception.setValeur(true);
							mWD_Sai_IdSousproduit.setValeur(0);
							WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stock"),new WDEntier(0),new WDObjet [] {WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),mWD_Sai_DateStock,mWD_Combo_ZONE});
							mWD_GR_ProduitTrouve.setVisible(true);
							mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
							mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
							mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("rech_stock").getRubriqueSansCasseNiAccent("la_somme_quantite"));
							if (WDAPIChaine.val(mWD_Sai_Stock).opInf(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini")))
							{
								mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini").opMoins(WDAPIChaine.val(mWD_Sai_Stock)));
							}
							else
							{
								mWD_Sai_Quantite.setValeur(0);
							}
							mWD_Lib_ProduitTrouve.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
							mWD_SAI_ChampCB.setValeur("");
							WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
						}
					}
				}
				// trouve stays false only when all four steps failed, and in that case the form is
				// reset to its no-selection state.
				if (trouve.opEgal(false))
				{
					fWD_nonTrouve();
				}
			}
		}
		
		/**
		 * Turns on click listening for this button, which also makes clicSurBoutonGauche reachable
		 * through executeTraitement.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Storage-zone combo filled from the zonestockage file, with nomzone used for the shown text
	 * and for the value passed to the stock queries.
	 */
	class GWDCombo_ZONE extends fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierAccesDirect
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ENTREE.this.getWDFenetreThis());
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
			// Fill source: zonestockage file, with nomzone as the listed item and as the returned
			// value.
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
			// Not persisted between sessions. declarerGlobale seeds it from the project variable
			// instead.
			super.setPersistant(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4470846, creerPolice("Arial", -8.0, 0), -2);
			super.setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Combo.png?E5_3NP_32_6_42_6", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{6, 42, 6, 32}, 1, 5);
			super.setStyleElement(7101155, 16777215, creerPolice("Arial", -8.0, 0), 48);
			super.setStyleSelection(16777215, 6048898, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * When a product is selected (CasReception true), a new zone re-runs the stock query and
		 * recomputes the suggested quantity. Sai_IdSousproduit = 0 picks rech_stock on the current
		 * produit reference, and any other value picks rech_stockvariante. The current produit and
		 * sousproduit records left by BT_ChercheCB supply the reference and stockmini.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			if (vWD_CasReception.opEgal(true))
			{
				if (mWD_Sai_IdSousproduit.opEgal(0))
				{
					// This combo is passed as the third query parameter, so the newly selected
					// zone is used. The other parameters match the ones BT_ChercheCB passes.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stock"),new WDEntier(0),new WDObjet [] {WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),mWD_Sai_DateStock,this});
					mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("rech_stock").getRubriqueSansCasseNiAccent("la_somme_quantite"));
					if (WDAPIChaine.val(mWD_Sai_Stock).opInf(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini")))
					{
						mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini").opMoins(WDAPIChaine.val(mWD_Sai_Stock)));
					}
					else
					{
						mWD_Sai_Quantite.setValeur(0);
					}
				}
				else
				{
					// The variant query receives the id held in Sai_IdSousproduit, which
					// BT_ChercheCB copied from ValIdSousProduit.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stockvariante"),new WDEntier(0),new WDObjet [] {mWD_Sai_IdSousproduit,mWD_Sai_DateStock,this});
					mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("rech_stockvariante").getRubriqueSansCasseNiAccent("la_somme_quantite"));
					if (WDAPIChaine.val(mWD_Sai_Stock).opInf(WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("stockmini")))
					{
						mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("stockmini").opMoins(WDAPIChaine.val(mWD_Sai_Stock)));
					}
					else
					{
						mWD_Sai_Quantite.setValeur(0);
					}
				}
			}
			// Focus returns to the barcode field after every selection, including when no product
			// is selected.
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	}
	
	/**
	 * Receipt date entry, stored in the AAAAMMJJ format and seeded to today by declarerGlobale.
	 * Its value feeds both stock queries and the datemvt field of the entry BT_Valider writes.
	 */
	class GWDSai_DateStock extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ENTREE.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 194, 40);
			super.setRectCompPrincipal(194, 2, 111, 40);
			super.setQuid(2637621957433155654L);
			super.setChecksum("892274178");
			super.setNom("Sai_DateStock");
			super.setType(20002);
			super.setLibelle("Réception à la date du");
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
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 1, 5);
			super.setStyleSaisie(7101155, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * Leaving the date entry puts focus back on the barcode field.
		 */
		@Override
		public void sortieChamp()
		{
			super.sortieChamp();
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}
		
		/**
		 * Same recalculation as Combo_ZONE.selectionLigne, except that this entry is passed as the
		 * date parameter and the combo is passed as the zone.
		 */
		@Override
		public void modification()
		{
			super.modification();
			if (vWD_CasReception.opEgal(true))
			{
				if (mWD_Sai_IdSousproduit.opEgal(0))
				{
					// For a plain product: rech_stock with the current produit reference, this
					// date and the selected zone. A stock of 2 against a stockmini of 5 suggests
					// 3.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stock"),new WDEntier(0),new WDObjet [] {WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),this,mWD_Combo_ZONE});
					mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("rech_stock").getRubriqueSansCasseNiAccent("la_somme_quantite"));
					if (WDAPIChaine.val(mWD_Sai_Stock).opInf(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini")))
					{
						mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini").opMoins(WDAPIChaine.val(mWD_Sai_Stock)));
					}
					else
					{
						mWD_Sai_Quantite.setValeur(0);
					}
				}
				else
				{
					// For a variant: rech_stockvariante with the stored id, this date and the
					// zone, compared against sousproduit.stockmini.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stockvariante"),new WDEntier(0),new WDObjet [] {mWD_Sai_IdSousproduit,this,mWD_Combo_ZONE});
					mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("rech_stockvariante").getRubriqueSansCasseNiAccent("la_somme_quantite"));
					if (WDAPIChaine.val(mWD_Sai_Stock).opInf(WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("stockmini")))
					{
						mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("stockmini").opMoins(WDAPIChaine.val(mWD_Sai_Stock)));
					}
					else
					{
						mWD_Sai_Quantite.setValeur(0);
					}
				}
			}
		}
		
		/**
		 * Focus listening is turned on for sortieChamp, and modification listening for
		 * modification.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurFocus();
			super.activerEcouteurModification();
		}
	}
	
	/**
	 * Shows the matched product or variant text. Its initial caption is the same text
	 * fWD_nonTrouve restores.
	 */
	class GWDLib_ProduitTrouve extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ENTREE.this.getWDFenetreThis());
			super.setQuid(2637622301031143479L);
			super.setChecksum("892785937");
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
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Stock at the selected date and zone, filled from la_somme_quantite. It belongs to
	 * GR_ProduitTrouve and starts invisible (setVisibleInitial(false)), so it appears only when
	 * BT_ChercheCB shows the group.
	 */
	class GWDSai_Stock extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ENTREE.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_ENTREE.this.mWD_GR_ProduitTrouve);
			super.setRectLibelle(0, 2, 114, 40);
			super.setRectCompPrincipal(114, 2, 50, 40);
			super.setQuid(2637622485715894687L);
			super.setChecksum("893943004");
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
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 1, 5);
			super.setStyleSaisie(7101155, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Minimum stock of the match: produit.stockmini for a product, sousproduit.stockmini for a
	 * variant. It is part of the hidden-by-default group.
	 */
	class GWDSai_StockMini extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ENTREE.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_ENTREE.this.mWD_GR_ProduitTrouve);
			super.setRectLibelle(0, 2, 86, 40);
			super.setRectCompPrincipal(86, 2, 64, 40);
			super.setQuid(2637622717644838304L);
			super.setChecksum("894652691");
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
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 1, 5);
			super.setStyleSaisie(7101155, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Monetary entry holding the product's current PMP, placed in the same group. The keyboard is
	 * enabled, and BT_Valider reads this field with val as the purchase price of the new entry, so
	 * a value typed here becomes that entry's prixachat and weighs in the next PMP recalculation.
	 */
	class GWDSai_PMP extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ENTREE.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_ENTREE.this.mWD_GR_ProduitTrouve);
			super.setRectLibelle(0, 2, 114, 40);
			super.setRectCompPrincipal(114, 2, 202, 40);
			super.setQuid(2637622996818825579L);
			super.setChecksum("895812252");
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
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 1, 5);
			super.setStyleSaisie(7101155, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Quantity to receive, with an entry mask of up to nine integer digits and two decimals.
	 * BT_ChercheCB and the recalculation handlers pre-fill it, BT_Plus and BT_Moins adjust it, and
	 * BT_Valider reads it with val.
	 */
	class GWDSai_Quantite extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ENTREE.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 80, 40);
			super.setRectCompPrincipal(80, 2, 115, 40);
			super.setQuid(2637623168618147960L);
			super.setChecksum("896442833");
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
			super.setValeurInitiale("");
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
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 1, 5);
			super.setStyleSaisie(7101155, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Holds the variant id of the current match, or 0 for a plain product. Its initial position
	 * (175, -136) with a height of 44 puts it above the window's top edge, and it is read by the
	 * zone and date handlers and by BT_Valider.
	 */
	class GWDSai_IdSousproduit extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ENTREE.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 123, 40);
			super.setRectCompPrincipal(123, 2, 193, 40);
			super.setQuid(2637623464973647203L);
			super.setChecksum("899198721");
			super.setNom("Sai_IdSousproduit");
			super.setType(20004);
			super.setLibelle("idsousproduit");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(175, -136);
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
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 1, 5);
			super.setStyleSaisie(7101155, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Saves the receipt for the selected product or variant and then recomputes that product's
	 * PMP. When CasReception is false, it only reports that nothing is selected.
	 */
	class GWDBT_Valider extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ENTREE.this.getWDFenetreThis());
			super.setQuid(2637623718377366085L);
			super.setChecksum("899801649");
			super.setNom("BT_Valider");
			super.setType(4);
			super.setLibelle("Valider Entrée en stock");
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
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * When a match is selected, it adds one mvtstock record, recomputes produit.pmp as the
		 * quantity-weighted average price of all that product's entries, saves produit with
		 * hModifie and resets the form. Variant entries store the parent reference, so they feed
		 * the same average.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Monetary accumulators for the PMP average: the sum of quantity times price and the
			// sum of quantity.
			WDObjet montantTotal = new WDMonetaire();
			WDObjet quantiteTotale = new WDMonetaire();
			if (!WDAPIDate.dateValide(mWD_Sai_DateStock).getBoolean())
			{
				WDAPIDialogue.info(new WDChaineA("Votre date n'est pas valide.").getString());
				WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
			}
			if (vWD_CasReception.opEgal(true))
			{
				// val turns the quantity text into a number before comparing it with zero.
				if (WDAPIChaine.val(mWD_Sai_Quantite).opEgal(0))
				{
					WDAPIDialogue.info(new WDChaineA("Votre quantité est à zéro.").getString());
					WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
				}
				// The fields are assigned on the mvtstock record buffer and then saved by hAjoute.
				// The reference comes from the produit record left current by BT_ChercheCB.
				WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("reference").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));
				WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIChaine.val(mWD_Sai_Quantite));
				WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("datemvt").setValeur(mWD_Sai_DateStock);
				WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat").setValeur(WDAPIChaine.val(mWD_Sai_PMP));
				// 1 is the entreesortie value this screen writes, and the same value is used below
				// to pick the rows that count in the PMP.
				WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").setValeur(1);
				// Observations text: "(" + gsGPWPersonne + ") Entrée en stock manuelle à partir du
				// PDA " + device IMEI from sysIMEI + " : " + CRLF + the product label.
				WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur(new WDChaineA("(").opPlus(GWDPGeStockCBAndroid.vWD_gsGPWPersonne).opPlus(") Entrée en stock manuelle à partir du PDA ").opPlus(WDAPISys.sysIMEI(new WDChaineA("").getString())).opPlus(" : ").opPlus("\r\n").opPlus(mWD_Lib_ProduitTrouve));
				WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numbl").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numcommande").setValeur(0);
				// 0 for a plain product, or the variant id set by BT_ChercheCB.
				WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("idsousproduit").setValeur(mWD_Sai_IdSousproduit);
				WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("nomzone").setValeur(mWD_Combo_ZONE);
				// The record is added before the browse below, so the new entry is included in the
				// average.
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
				montantTotal.setValeur(0);
				quantiteTotale.setValeur(0);
				// Recalcul du PMP à partir de toutes les entrées en stock du produit
				IWDParcours parcours = null;
				try
				{
					// pourTout browses the mvtstock records whose reference equals the current
					// product reference. The finally block calls finParcours whenever the browse
					// was opened, so it is closed even if a read throws.
					parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"),WDAPIHF.getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),1,true);
					while(parcours.testParcours())
					{
						// Only movements with entreesortie = 1 are counted. For example, existing
						// entries of 10 at 2.00 and the new 5 at 3.20 give 20 + 16 = 36 over 15,
						// so the PMP is 2.40.
						if (WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").opEgal(1))
						{
							montantTotal.setValeur(montantTotal.opPlus(WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").opMult(WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat"))));
							quantiteTotale.setValeur(quantiteTotale.opPlus(WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite")));
						}
					}
				}
				finally
				{
					if (parcours != null)
					{
						parcours.finParcours();
					}
				}
				// The average is rounded to 2 decimals and written to produit's current record,
				// which hModifie then saves.
				WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp").setValeur(WDAPIMath.arrondi(montantTotal.opDiv(quantiteTotale),2));
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("produit"));
				// Resetting clears CasReception, so a second tap without a new scan shows the
				// "Aucun produit" message and writes no duplicate entry.
				fWD_nonTrouve();
			}
			else
			{
				WDAPIDialogue.info(new WDChaineA("Aucun produit sélectionné pour le moment.").getString());
			}
			// Focus returns to the barcode field on both paths.
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Adds 1 to the quantity. There is no upper bound here other than the field's entry mask.
	 */
	class GWDBT_Plus extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ENTREE.this.getWDFenetreThis());
			super.setQuid(2637624229479182865L);
			super.setChecksum("900510324");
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
			super.setImage("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Pict_BrwNext_H_24_5.png?E5", 0, 1);
			super.setStyleLibelleRepos(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreSurvol(2, 15255216, 6114691, 3, 4, 4);
			super.setStyleCadreEnfonce(2, 6048898, 6114691, 3, 4, 4);
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 8, 8, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Brw.png?E5_A6_3NP_8_8_8_8", 4, 0, 2, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// opPlus(1) works on the field's value, so a suggested 2.5 becomes 3.5.
			mWD_Sai_Quantite.setValeur(mWD_Sai_Quantite.opPlus(1));
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Subtracts 1 from the quantity, but only while it is at least 1, so the button never takes it
	 * below zero: 0.5 is left as it is.
	 */
	class GWDBT_Moins extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ENTREE.this.getWDFenetreThis());
			super.setQuid(2637624452818386813L);
			super.setChecksum("901414932");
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
			super.setImage("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Pict_BrwForward_H_24_5.png?E5", 0, 1);
			super.setStyleLibelleRepos(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreSurvol(2, 15255216, 6114691, 3, 4, 4);
			super.setStyleCadreEnfonce(2, 6048898, 6114691, 3, 4, 4);
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 8, 8, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Brw.png?E5_A6_3NP_8_8_8_8", 4, 0, 2, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (mWD_Sai_Quantite.opSupEgal(1))
			{
				mWD_Sai_Quantite.setValeur(mWD_Sai_Quantite.opMoins(1));
			}
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Reads a barcode with the platform capture API and passes it to the same lookup as a typed
	 * code.
	 */
	class GWDBT_Capture extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ENTREE.this.getWDFenetreThis());
			super.setQuid(2639466147418337745L);
			super.setChecksum("640367979");
			super.setNom("BT_Capture");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(248, 1);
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
			super.setImage("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\code barre32.gif?E5", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			// cbCapture's result is placed in a WDCodeBarres instance, and its raw value
			// (PROP_VALEURBRUTE) is copied as a string.
			super.clicSurBoutonGauche();
			WDObjet vWD_cdbValeur = new WDChaineA();
			WDObjet vWD_cdb = new WDInstance(new WDCodeBarres());
			vWD_cdb.setValeur(WDAPICodeBarres.cbCapture());
			vWD_cdbValeur.setValeur(vWD_cdb.getProp(EWDPropriete.PROP_VALEURBRUTE));
			// The field is filled only when the capture reported no error and returned a non-empty
			// value, so a failed or empty capture leaves the current entry untouched.
			if (WDObjet.ErreurDetectee.opEgal(false))
			{
				if (vWD_cdbValeur.opDiff(""))
				{
					mWD_SAI_ChampCB.setValeur(vWD_cdbValeur);
					// After the code is put in the field, one of SAI_ChampCB's handlers is run
					// through executeTraitement.
					WDAPIVM.executeTraitement(mWD_SAI_ChampCB,16);
				}
			}
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Frame shown only while the barcode field has focus. Its rectangle (2, 2, 244 x 45) surrounds
	 * the field's (5, 2, 238 x 44), and it starts invisible.
	 */
	class GWDLib_Focus extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ENTREE.this.getWDFenetreThis());
			super.setQuid(2648086430548158987L);
			super.setChecksum("941282295");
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
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Barcode entry field and the focus target of nearly every handler. Among the controls that
	 * call setNavigable, it is the only one set to true, and its tab number is 1.
	 */
	class GWDSAI_ChampCB extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ENTREE.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 238, 40);
			super.setQuid(2637620948112001661L);
			super.setChecksum("888341588");
			super.setNom("SAI_ChampCB");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(15);
			super.setNavigable(true);
			super.setEtatInitial(0);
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
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4470846, creerPolice("Arial", -8.0, 0), -2);
			super.setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 1, 5);
			super.setStyleSaisie(7101155, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * Leaving the field runs BT_ChercheCB's handler through executeTraitement, which is how a
		 * typed or scanned code starts the lookup.
		 */
		@Override
		public void sortieChamp()
		{
			super.sortieChamp();
			WDAPIVM.executeTraitement(mWD_BT_ChercheCB,18);
		}
		
		/**
		 * Shows Lib_Focus while the field has focus, and perteDeFocus hides it again, so the frame
		 * marks where the next scan will go.
		 */
		@Override
		public void priseDeFocus()
		{
			super.priseDeFocus();
			mWD_Lib_Focus.setVisible(true);
		}
		
		@Override
		public void perteDeFocus()
		{
			super.perteDeFocus();
			mWD_Lib_Focus.setVisible(false);
		}
		
		/**
		 * Only focus listening is enabled, which is what priseDeFocus, perteDeFocus and
		 * sortieChamp need.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurFocus();
		}
	}
	
	/**
	 * Action bar of the window: the left-button parameters begin with true and the right-button
	 * parameters with false, with no captions or images.
	 */
	class GWDActionBar1 extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ENTREE.this.getWDFenetreThis());
			super.setNom("ActionBar1");
			super.setNote("");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 7099839, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}
}
