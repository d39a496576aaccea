/*
 * Runs a barcode-driven stock count screen. A scanned or typed code is looked up in turn as a
 * product code, a personal product code, a sub-product code, and finally through the shared
 * routine fWD_rechercheCB. The found item's stock sum, taken from rech_stock or rech_stockvariante
 * for the chosen date and zone, is then loaded into the form. The CasReception flag is set by
 * successful loads and cleared by resets or by products with variants; it gates both validation
 * and the automatic re-query when the date or zone changes. Validating appends one mvtstock record
 * for the gap between counted and recorded stock, then recomputes and saves the product's average
 * price. Most handlers give focus back to the barcode field.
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
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierAccesDirect;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFFen_Inventaire extends WDFenetre
{
	/**
	 * Becomes true only when a product without variants, or a sub-product, has been loaded into
	 * the form. While it is false, the date and zone handlers skip their re-query and BT_Valider
	 * writes nothing.
	 */
	public WDObjet vWD_CasReception = WDVarNonAllouee.ref;
	/**
	 * Sub-product id set by the sousproduit lookup. It is reset to 0 at the start of each search
	 * and then copied into Sai_IdSousproduit, where 0 means a parent product is loaded.
	 */
	public WDObjet vWD_ValIdSousProduit = WDVarNonAllouee.ref;
	/**
	 * Label text for the found item: the product's libprod, extended for a sub-product with its
	 * variant theme names.
	 */
	public WDObjet vWD_ValTexteVariante = WDVarNonAllouee.ref;
	
	public GWDActionBar1 mWD_ActionBar1;
	public GWDBT_Capture mWD_BT_Capture;
	public GWDBT_ChercheCB mWD_BT_ChercheCB;
	public GWDBT_Moins mWD_BT_Moins;
	public GWDBT_Plus mWD_BT_Plus;
	public GWDBT_Valider mWD_BT_Valider;
	public GWDCombo_ZONE mWD_Combo_ZONE;
	/**
	 * Holds Sai_PMP, Sai_StockMini and Sai_Stock, so one visibility change shows or hides all
	 * three. It is shown when an item is loaded and hidden by fWD_nonTrouve.
	 */
	public WDGroupe mWD_GR_ProduitTrouve;
	public GWDLib_Focus mWD_Lib_Focus;
	public GWDLib_ProduitTrouve mWD_Lib_ProduitTrouve;
	/**
	 * The barcode field is the hub of the screen: its content drives the lookup, and focus is
	 * handed back to it after most actions.
	 */
	public GWDSAI_ChampCB mWD_SAI_ChampCB;
	public GWDSai_DateStock mWD_Sai_DateStock;
	/**
	 * Holds 0 for a parent product, otherwise the sub-product id. The date and zone handlers read
	 * it to choose between rech_stock and rech_stockvariante, and BT_Valider stores it in
	 * mvtstock.idsousproduit.
	 */
	public GWDSai_IdSousproduit mWD_Sai_IdSousproduit;
	public GWDSai_PMP mWD_Sai_PMP;
	/**
	 * Counted quantity. It is prefilled with the recorded stock sum on each load, stepped by
	 * BT_Plus and BT_Moins, and compared against Sai_Stock on validation.
	 */
	public GWDSai_Quantite mWD_Sai_Quantite;
	/**
	 * Recorded stock sum for the item at the chosen date and zone. BT_Valider subtracts
	 * Sai_Quantite from it to get the movement.
	 */
	public GWDSai_Stock mWD_Sai_Stock;
	public GWDSai_StockMini mWD_Sai_StockMini;

	/**
	 * Android activity hosting this window. Instead of building a window of its own, it returns
	 * the instance stored on the project object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre() {
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_Inventaire;
		}
	}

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
	 * Registers the three window variables under the names the runtime resolves, with false, 0 and
	 * empty starting values. It then presets the zone combo from the project-wide zone variable
	 * and the date field to today. The last two lines touch controls, so they need creerChamps to
	 * have built them first.
	 */
	public void declarerGlobale(WDObjet[] poParametres)
	{
		vWD_CasReception = new WDBooleen();
		vWD_CasReception.setValeur(false);
		ajouterVariableGlobale("CasReception", vWD_CasReception);
		
		vWD_ValIdSousProduit = new WDEntier8();
		vWD_ValIdSousProduit.setValeur(0);
		ajouterVariableGlobale("ValIdSousProduit", vWD_ValIdSousProduit);
		
		vWD_ValTexteVariante = new WDChaineA();
		vWD_ValTexteVariante.setValeur("");
		ajouterVariableGlobale("ValTexteVariante", vWD_ValTexteVariante);
		
		// Starting from the shared zone means the first load already queries stock in the zone
		// chosen elsewhere in the application.
		mWD_Combo_ZONE.setValeur(GWDPGeStockCBAndroid.vWD_VarZoneStockage);
		mWD_Sai_DateStock.setValeur(WDAPIDate.dateSys());
	}

	/**
	 * After base initialisation, puts the cursor in the barcode field so a scan can be taken
	 * straight away.
	 */
	public void init()
	{
		super.init();
		WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
	}

	/**
	 * Runs the base close logic first. It then cancels the rech_stock and rech_stockvariante
	 * declarations that the lookup, date and zone handlers run with hExecuteRequete, so their
	 * results do not outlive the window.
	 */
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("rech_stock"));
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("rech_stockvariante"));
	}

	/**
	 * The window itself listens for no events; each control enables its own listeners in its
	 * activerEcoute.
	 */
	public void activerEcoute()
	{
	}

	/**
	 * Only instantiates the controls; their properties are set later in initialiserObjet. The
	 * group must exist before that step, because Sai_PMP, Sai_StockMini and Sai_Stock pass it to
	 * setGroupe when they are initialised.
	 */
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
	 * Sets the window's own properties, then initialises each control and registers it under its
	 * name with ajouter. The action bar is attached through ajouterActionBar, and
	 * terminerInitialisation closes the sequence. The group is initialised and added before its
	 * member fields.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2638385774196812560L);
		super.setChecksum("677014459");
		super.setNom("Fen_Inventaire");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 460);
		super.setTitre("Inventaire");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		// The window's empty activerEcoute is called here, before any control is registered, so no
		// window-level listener is added.
		activerEcoute();
		mWD_GR_ProduitTrouve.init("GR_ProduitTrouve");
		super.ajouter("GR_ProduitTrouve", mWD_GR_ProduitTrouve);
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
		mWD_ActionBar1.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar1);
		super.terminerInitialisation();
	}

	/**
	 * Returns the form to its empty state. The product flag goes false, which blocks validation
	 * and the date and zone re-queries. The stock group is hidden and the label reverts to its
	 * initial text. The sub-product id and counted quantity go to 0, and the barcode field is
	 * cleared and refocused. Called when a search matches nothing and after a successful
	 * validation. The local-procedure bracket is closed in finally, so it is released even if a
	 * step throws.
	 */
	public void fWD_nonTrouve()
	{
		initExecProcLocale("NonTrouve");
		try
		{
			vWD_CasReception.setValeur(false);
			mWD_GR_ProduitTrouve.setVisible(false);
			mWD_Lib_ProduitTrouve.setValeur("Aucun produit s\u00e9lectionn\u00e9");
			mWD_Sai_IdSousproduit.setValeur(0);
			mWD_Sai_Quantite.setValeur(0);
			mWD_SAI_ChampCB.setValeur("");
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Action bar with its left button enabled and its right button disabled. No click handler for
	 * either is defined in this class.
	 */
	class GWDActionBar1 extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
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
	 * Barcode entry field. Leaving it starts the lookup, and while it has focus the Lib_Focus
	 * frame is shown around it.
	 */
	class GWDSAI_ChampCB extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 238, 40);
			super.setQuid(2638385774196878096L);
			super.setChecksum("672160898");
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
			super.setRetraitGauche(5);
			super.setMiseABlancSiZero(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4470846, creerPolice("Arial", -8.0, 0), -2);
			super.setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, 1, 5);
			super.setStyleSaisie(7101155, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * After the base exit logic, asks the runtime to run one of BT_ChercheCB's handlers. The
		 * only handler that button defines here is the lookup in its click method, so leaving the
		 * field searches without a tap on the off-screen button.
		 */
		public void sortieChamp()
		{
			super.sortieChamp();
			WDAPIVM.executeTraitement(mWD_BT_ChercheCB, 18);
		}

		/**
		 * Shows Lib_Focus, which is sized to sit just around this field (at 2,2 with 244x45,
		 * against the field's 5,2 with 238x44).
		 */
		public void priseDeFocus()
		{
			super.priseDeFocus();
			mWD_Lib_Focus.setVisible(true);
		}

		/**
		 * Hides the frame again, so it is visible only while this field holds focus.
		 */
		public void perteDeFocus()
		{
			super.perteDeFocus();
			mWD_Lib_Focus.setVisible(false);
		}

		/**
		 * Enables the focus listener through which sortieChamp, priseDeFocus and perteDeFocus are
		 * delivered.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurFocus();
		}
	}

	/**
	 * Bordered label with no text, hidden at start. Only the barcode field's focus handlers change
	 * its visibility.
	 */
	class GWDLib_Focus extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
			super.setQuid(2648087654638699158L);
			super.setChecksum("966143391");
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

		public void activerEcoute()
		{
		}
	}

	/**
	 * Button that reads a barcode with the device capture API and feeds the result into the same
	 * path as a typed code.
	 */
	class GWDBT_Capture extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
			super.setQuid(2639466302040538649L);
			super.setChecksum("643746263");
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
			super.setImage("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\code barre32.gif?E5", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Arial", -8.0, 0));
			super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Captures a barcode and takes its raw value. Only when the runtime reports no error and
		 * the value is non-empty does it write the value into the barcode field and pass control
		 * to one of that field's handlers. A capture that raises an error or yields nothing leaves
		 * the field as it was.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet valeurCapturee = new WDChaineA();
			WDObjet codeBarres = new WDInstance(new WDCodeBarres());
			codeBarres.setValeur( WDAPICodeBarres.cbCapture() );
			valeurCapturee.setValeur( codeBarres.getProp(EWDPropriete.PROP_VALEURBRUTE) );
			// ErreurDetectee is a static flag shared by all runtime calls, so it is tested right
			// after the capture calls, before any other call can change it.
			if (WDObjet.ErreurDetectee.opEgal(false) && valeurCapturee.opDiff(""))
			{
				mWD_SAI_ChampCB.setValeur(valeurCapturee);
				// Runs one of the barcode field's handlers through the runtime. Of those defined
				// on that field, sortieChamp is the one that chains into the BT_ChercheCB lookup.
				WDAPIVM.executeTraitement(mWD_SAI_ChampCB, 16);
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Button that lowers the counted quantity by one.
	 */
	class GWDBT_Moins extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
			super.setQuid(2638385774197664528L);
			super.setChecksum("672948242");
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
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 8, 8, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Brw.png?E5_A6_3NP_8_8_8_8", 4, 0, 2, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Decrements only while the count is at least one, so it never goes below zero.
			if (mWD_Sai_Quantite.opSupEgal(1))
			{
				mWD_Sai_Quantite.setValeur(mWD_Sai_Quantite.opMoins(1));
			}
			// Focus returns to the barcode field, so the next scan is not typed into another
			// control.
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Button that raises the counted quantity by one.
	 */
	class GWDBT_Plus extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
			super.setQuid(2638385774197598992L);
			super.setChecksum("672882706");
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
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 8, 8, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Brw.png?E5_A6_3NP_8_8_8_8", 4, 0, 2, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// No upper limit is checked here; each click adds exactly one, so 7 becomes 8.
			mWD_Sai_Quantite.setValeur(mWD_Sai_Quantite.opPlus(1));
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Button that turns the gap between counted and recorded stock into a stock movement and
	 * refreshes the product's average purchase price.
	 */
	class GWDBT_Valider extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
			super.setQuid(2638385774197533456L);
			super.setChecksum("672817170");
			super.setNom("BT_Valider");
			super.setType(4);
			super.setLibelle("Valider Inventaire saisi");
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
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Records the count. With no item loaded it only shows a message. When the count equals
		 * recorded stock, it shows a message and writes nothing. Otherwise it appends one mvtstock
		 * record, recomputes produit.pmp from that reference's entry movements, saves the product
		 * and resets the form. The closing line refocuses the barcode field on each of these
		 * paths.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet ecart = new WDMonetaire();
			WDObjet montantTotal = new WDMonetaire();
			WDObjet quantiteTotale = new WDMonetaire();
			// Reports an invalid value in Sai_DateStock and puts focus back on the barcode field.
			if (WDAPIDate.dateValide(mWD_Sai_DateStock).getBoolean()==false)
			{
				WDAPIDialogue.info(new WDChaineA("Votre date n'est pas valide." ).getString());
				WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
			}
			// CasReception is the "product loaded" flag. It is set by the successful branches of
			// the search or by the variant window, and cleared by fWD_nonTrouve or a product with
			// variants, so without a product nothing is written.
			if (vWD_CasReception.opEgal(true))
			{
				// The gap is recorded stock minus counted quantity. Stock 10 with a count of 7
				// gives 3; stock 10 with a count of 12 gives -2.
				ecart.setValeur(mWD_Sai_Stock.opMoins(mWD_Sai_Quantite));
				if (ecart.opDiff(0))
				{
					// Fills the mvtstock record buffer field by field. The reference comes from
					// the produit buffer, which must still hold the item read during the lookup.
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("reference").setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference") );
					// Stores the negated gap, that is count minus stock. A count of 7 against
					// stock 10 stores -3; a count of 12 against 10 stores 2.
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").setValeur(ecart.opMult(-1));
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("datemvt").setValeur(mWD_Sai_DateStock);
					// val turns the price field's content into a number before it is stored as the
					// movement's purchase price.
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat").setValeur(WDAPIChaine.val(mWD_Sai_PMP));
					// A negative gap means more was counted than recorded, so the movement gets
					// entreesortie 1 and an entry note. Zero was excluded above, so the else
					// branch covers only a shortage and gets 2 with an exit note.
					if (ecart.opInf(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").setValeur(1);
						// The note joins several parts: vWD_gsGPWPersonne in parentheses, the
						// device IMEI from sysIMEI, the count date as text, a CRLF, and the loaded
						// item's label.
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur( new WDChaineA("(").opPlus(GWDPGeStockCBAndroid.vWD_gsGPWPersonne).opPlus(") Entr\u00e9e en stock suite \u00e0 inventaire sur PDA ").opPlus(WDAPISys.sysIMEI(new WDChaineA("").getString())).opPlus(" du ").opPlus(WDAPIDate.dateVersChaine(mWD_Sai_DateStock)).opPlus(" :").opPlus("\r\n").opPlus(mWD_Lib_ProduitTrouve) );
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").setValeur(2);
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur( new WDChaineA("(").opPlus(GWDPGeStockCBAndroid.vWD_gsGPWPersonne).opPlus(") Sortie de stock suite \u00e0 inventaire sur PDA ").opPlus(WDAPISys.sysIMEI(new WDChaineA("").getString())).opPlus(" du ").opPlus(WDAPIDate.dateVersChaine(mWD_Sai_DateStock)).opPlus(" :").opPlus("\r\n").opPlus(mWD_Lib_ProduitTrouve) );
					}
					// Both numbl and numcommande are zeroed, so the movement is linked to neither.
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numbl").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numcommande").setValeur(0);
					// The sub-product id (0 for a parent product) and the selected zone tie the
					// movement to the same item and zone that Sai_Stock was queried for.
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("idsousproduit").setValeur(mWD_Sai_IdSousproduit);
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("nomzone").setValeur(mWD_Combo_ZONE);
					// hAjoute writes the buffer as a new record before the average-price loop
					// below. An entry movement written here is therefore part of the totals.
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
					// Both totals restart at zero on each validation, so the price is recomputed
					// from all matching movements, not adjusted incrementally.
					montantTotal.setValeur(0);
					quantiteTotale.setValeur(0);
					IWDParcours parcours;
					parcours = null;
					try
					{
						// Walks mvtstock on the reference key, with the loaded product's reference
						// as the value. The quantity test below ignores idsousproduit, so
						// movements of every sub-product of that reference take part.
						parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), 1, true);
						while (parcours.testParcours())
						{
							// Only entries (entreesortie 1) feed the weighted price. Each adds
							// quantity times prixachat to the amount and its quantity to the
							// total; exits are skipped.
							if (WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").opEgal(1))
							{
								montantTotal.setValeur(montantTotal.opPlus(WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").opMult(WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat"))));
								quantiteTotale.setValeur(quantiteTotale.opPlus(WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite")));
							}
						}
					}
					finally
					{
						// finParcours runs in finally, so the walk is closed even if reading a
						// record throws.
						if (parcours != null)
						{
							parcours.finParcours();
						}
					}
					// pmp is the total amount divided by the total quantity, rounded to 2
					// decimals. For example, entries of 10 at 2.00 and 5 at 3.50 give 37.50 / 15 =
					// 2.50. For a sub-product, the parent product's pmp is the one written.
					WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp").setValeur( WDAPIMath.arrondi(montantTotal.opDiv(quantiteTotale), 2) );
					// hModifie saves the current produit record, which is why the lookup's read of
					// produit must still be in the buffer at this point.
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("produit"));
					// Resetting after a write clears CasReception, so pressing the button again
					// cannot post the same gap a second time.
					GWDFFen_Inventaire.this.fWD_nonTrouve();
				}
				else
				{
					// With equal quantities no movement is needed. The item stays loaded, so the
					// count can be edited and validated again.
					WDAPIDialogue.info(new WDChaineA("La quantit\u00e9 saisie est \u00e9gale \u00e0 la quantit\u00e9 en stock.\r\n\r\nIl n'y a donc pas de mouvement \u00e0 passer.").getString());
					WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
				}
			}
			else
			{
				// Reached when no lookup has loaded an item, or when the last lookup hit a product
				// with variants.
				WDAPIDialogue.info(new WDChaineA("Aucun produit s\u00e9lectionn\u00e9 pour le moment.").getString());
			}
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Hidden-in-layout holder for the loaded sub-product id. Its negative vertical position (-131)
	 * places it above the window's top edge.
	 */
	class GWDSai_IdSousproduit extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 123, 40);
			super.setRectCompPrincipal(123, 2, 193, 40);
			super.setQuid(2638385774197467920L);
			super.setChecksum("672797183");
			super.setNom("Sai_IdSousproduit");
			super.setType(20004);
			super.setLibelle("idsousproduit");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(190, -131);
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
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, 1, 5);
			super.setStyleSaisie(7101155, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Counted quantity field. It lies outside GR_ProduitTrouve, so it stays visible when no item
	 * is loaded, showing the 0 that fWD_nonTrouve sets.
	 */
	class GWDSai_Quantite extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 140, 40);
			super.setRectCompPrincipal(140, 2, 75, 40);
			super.setQuid(2638385774197402384L);
			super.setChecksum("672731647");
			super.setNom("Sai_Quantite");
			super.setType(20004);
			super.setLibelle("Quantit\u00e9 en stock");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 48);
			super.setTailleInitiale(215, 44);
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
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, 1, 5);
			super.setStyleSaisie(7101155, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Current average purchase price field. BT_Valider stores its numeric value as the movement's
	 * prixachat.
	 */
	class GWDSai_PMP extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
			// Member of GR_ProduitTrouve, hidden at start and shown with the group when an item is
			// loaded.
			super.setGroupe(mWD_GR_ProduitTrouve);
			super.setRectLibelle(0, 2, 114, 40);
			super.setRectCompPrincipal(114, 2, 202, 40);
			super.setQuid(2638385774197336848L);
			super.setChecksum("672666111");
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
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, 1, 5);
			super.setStyleSaisie(7101155, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Leaving the price field sends focus back to the barcode field, ready for the next scan.
		 */
		public void sortieChamp()
		{
			super.sortieChamp();
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}

		public void activerEcoute()
		{
			super.activerEcouteurFocus();
		}
	}

	/**
	 * Minimum stock display, filled from produit.stockmini or, for a sub-product, from
	 * sousproduit.stockmini.
	 */
	class GWDSai_StockMini extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_ProduitTrouve);
			super.setRectLibelle(0, 2, 86, 40);
			super.setRectCompPrincipal(86, 2, 64, 40);
			super.setQuid(2638385774197271312L);
			super.setChecksum("672554114");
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
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, 1, 5);
			super.setStyleSaisie(7101155, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Recorded stock field inside GR_ProduitTrouve. The lookup and the date and zone handlers fill
	 * it from la_somme_quantite.
	 */
	class GWDSai_Stock extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_ProduitTrouve);
			super.setRectLibelle(0, 2, 114, 40);
			super.setRectCompPrincipal(114, 2, 50, 40);
			super.setQuid(2638385774197205776L);
			super.setChecksum("672535039");
			super.setNom("Sai_Stock");
			super.setType(20004);
			super.setLibelle("Stock \u00e0 la date");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(4);
			super.setPositionInitiale(2, 414);
			super.setTailleInitiale(164, 44);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU("99999999999999999,99"));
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
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, 1, 5);
			super.setStyleSaisie(7101155, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Label naming the loaded item. For a sub-product it shows the product label followed by the
	 * variant theme names.
	 */
	class GWDLib_ProduitTrouve extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
			super.setQuid(2638385774197140240L);
			super.setChecksum("672423498");
			super.setNom("Lib_ProduitTrouve");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// Same text that fWD_nonTrouve restores when the form is reset.
			super.setLibelle("Aucun produit s\u00e9lectionn\u00e9");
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

		public void activerEcoute()
		{
		}
	}

	/**
	 * Count date field. The same value is the date parameter of both stock queries and is written
	 * to mvtstock.datemvt.
	 */
	class GWDSai_DateStock extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 194, 40);
			super.setRectCompPrincipal(194, 2, 111, 40);
			super.setQuid(2638385774197074704L);
			super.setChecksum("672450428");
			super.setNom("Sai_DateStock");
			super.setType(20002);
			super.setLibelle("Stock \u00e0 la date du");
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
			// Value is kept as year, month, day digits, the form in which it is passed to the
			// queries and stored in datemvt.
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
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, 1, 5);
			super.setStyleSaisie(7101155, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Leaving the date field hands focus back to the barcode field.
		 */
		public void sortieChamp()
		{
			super.sortieChamp();
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}

		/**
		 * When an item is loaded, a date change re-runs the matching query with this field as the
		 * date and the current zone. It then overwrites both Sai_Stock and Sai_Quantite with the
		 * new sum, which discards any count already entered. With Sai_IdSousproduit at 0,
		 * rech_stock is keyed on the product reference; otherwise rech_stockvariante is keyed on
		 * the sub-product id.
		 */
		public void modification()
		{
			super.modification();
			if (vWD_CasReception.opEgal(true))
			{
				if (mWD_Sai_IdSousproduit.opEgal(0))
				{
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stock"), new WDEntier(0), new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), this, mWD_Combo_ZONE });
					mWD_Sai_Stock.setValeur( WDAPIHF.getFichierSansCasseNiAccent("rech_stock").getRubriqueSansCasseNiAccent("la_somme_quantite") );
					mWD_Sai_Quantite.setValeur( WDAPIHF.getFichierSansCasseNiAccent("rech_stock").getRubriqueSansCasseNiAccent("la_somme_quantite") );
				}
				else
				{
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stockvariante"), new WDEntier(0), new WDObjet[] { mWD_Sai_IdSousproduit, this, mWD_Combo_ZONE });
					mWD_Sai_Stock.setValeur( WDAPIHF.getFichierSansCasseNiAccent("rech_stockvariante").getRubriqueSansCasseNiAccent("la_somme_quantite") );
					mWD_Sai_Quantite.setValeur( WDAPIHF.getFichierSansCasseNiAccent("rech_stockvariante").getRubriqueSansCasseNiAccent("la_somme_quantite") );
				}
			}
		}

		/**
		 * The modification listener delivers modification(), and the focus listener delivers
		 * sortieChamp.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurFocus();
			super.activerEcouteurModification();
		}
	}

	/**
	 * Storage zone picker, read as the zone parameter of both stock queries and stored in
	 * mvtstock.nomzone.
	 */
	class GWDCombo_ZONE extends WDComboFichierAccesDirect
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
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
			// Filled from the zonestockage file, with nomzone used for both the shown text and the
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
			super.setPersistant(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4470846, creerPolice("Arial", -8.0, 0), -2);
			super.setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			super.setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Combo.png?E5_3NP_32_6_42_6", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 6, 42, 6, 32 }, 1, 5);
			super.setStyleElement(7101155, 16777215, creerPolice("Arial", -8.0, 0), 48);
			super.setStyleSelection(16777215, 6048898, creerPolice("Arial", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Mirrors the date field's modification handler: the same query choice and the same
		 * overwrite of Sai_Stock and Sai_Quantite, with this combo as the zone and Sai_DateStock
		 * as the date. The parameter order stays reference or id, then date, then zone. Focus then
		 * returns to the barcode field whether or not an item is loaded.
		 */
		public void selectionLigne()
		{
			super.selectionLigne();
			if (vWD_CasReception.opEgal(true))
			{
				if (mWD_Sai_IdSousproduit.opEgal(0))
				{
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stock"), new WDEntier(0), new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), mWD_Sai_DateStock, this });
					mWD_Sai_Stock.setValeur( WDAPIHF.getFichierSansCasseNiAccent("rech_stock").getRubriqueSansCasseNiAccent("la_somme_quantite") );
					mWD_Sai_Quantite.setValeur( WDAPIHF.getFichierSansCasseNiAccent("rech_stock").getRubriqueSansCasseNiAccent("la_somme_quantite") );
				}
				else
				{
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stockvariante"), new WDEntier(0), new WDObjet[] { mWD_Sai_IdSousproduit, mWD_Sai_DateStock, this });
					mWD_Sai_Stock.setValeur( WDAPIHF.getFichierSansCasseNiAccent("rech_stockvariante").getRubriqueSansCasseNiAccent("la_somme_quantite") );
					mWD_Sai_Quantite.setValeur( WDAPIHF.getFichierSansCasseNiAccent("rech_stockvariante").getRubriqueSansCasseNiAccent("la_somme_quantite") );
				}
			}
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}

		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	}

	/**
	 * Lookup button. Its negative vertical position places it above the visible area, and it is
	 * reached from the barcode field's sortieChamp through the runtime.
	 */
	class GWDBT_ChercheCB extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
			super.setQuid(2638385774196943632L);
			super.setChecksum("672227346");
			super.setNom("BT_ChercheCB");
			super.setType(4);
			super.setLibelle("ChercheCB");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(12, -134);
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
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
	
		/**
		 * Resolves the barcode field's content through up to four lookups in order:
		 * produit.gencode, produit.gencodeperso, sousproduit.gencode with its parent produit, then
		 * fWD_rechercheCB. The first match stops the chain through produitTrouve. A product with
		 * appelvariante 1 opens the variant window instead of loading. Any other match fills the
		 * group from the stock query and from produit or sousproduit. No match resets the form. A
		 * blank or spaces-only field skips everything after the date check.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet produitTrouve = new WDBooleen();
			WDObjet trouveCB = new WDBooleen();
			if (WDAPIDate.dateValide(mWD_Sai_DateStock).getBoolean()==false)
			{
				WDAPIDialogue.info(new WDChaineA("Votre date n'est pas valide." ).getString());
				WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
			}
			
			//Test si le champ CB contient quelque chose
			if (WDAPIChaine.sansEspace(mWD_SAI_ChampCB).opDiff("") )
			{
				//On passe par toutes les possibilités d'afficher la fiche produit remplie
				produitTrouve.setValeur(false);
				// Cleared before each lookup, so a sub-product id or label from a previous scan
				// cannot carry into this one.
				vWD_ValIdSousProduit.setValeur(0);
				vWD_ValTexteVariante.setValeur("");
				
				//Test GenCode dans la table produit
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("gencode"), mWD_SAI_ChampCB );
				// hTrouve reports whether the preceding hLitRecherchePremier matched. On success,
				// the produit buffer holds the matched product for every read below.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
				{
					//Information sur le produit trouvé
					vWD_ValTexteVariante.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod") );
					produitTrouve.setValeur(true);
					//Si le produit a des variantes on propose de les saisir, sinon on ouvre la fiche
					if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("appelvariante").opEgal(1))
					{
						// For a product with variants, only the variant window opens; the
						// inventory form stays as it was and CasReception is cleared, so the
						// previous product is not written under this one's reference.
						vWD_CasReception.setValeur(false);
						// The variant window gets the product reference as its only parameter.
						// This form keeps its previous contents, with the product flag now false.
						WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_FEN_CLASSEVARIANTEINVENTAIRE, new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference") });
						WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
					}
					else
					{
						//On sélectionne le produit parent et on ouvre la fiche
						vWD_CasReception.setValeur(true);
						// 0 marks a parent product, so later date or zone changes re-query
						// rech_stock rather than rech_stockvariante.
						mWD_Sai_IdSousproduit.setValeur(0);
						// Parameters are the product reference, the count date and the zone. The
						// query's la_somme_quantite then fills both recorded stock and counted
						// quantity, so each count starts equal to stock, with a gap of 0.
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stock"), new WDEntier(0), new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), mWD_Sai_DateStock, mWD_Combo_ZONE });
						// Showing the group reveals PMP, stock mini and stock together once their
						// values are set below.
						mWD_GR_ProduitTrouve.setVisible(true);
						mWD_Sai_PMP.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp") );
						mWD_Sai_StockMini.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini") );
						mWD_Sai_Stock.setValeur( WDAPIHF.getFichierSansCasseNiAccent("rech_stock").getRubriqueSansCasseNiAccent("la_somme_quantite") );
						mWD_Sai_Quantite.setValeur( WDAPIHF.getFichierSansCasseNiAccent("rech_stock").getRubriqueSansCasseNiAccent("la_somme_quantite") );
						mWD_Lib_ProduitTrouve.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod") );
						// Clearing the field after a load readies it for the next scan. The loaded
						// product stays in the produit buffer for validation.
						GWDFFen_Inventaire.this.mWD_SAI_ChampCB.setValeur("");
						WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
					}
				}
				else
				{
					//Test GenCodePerso dans la table produit
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("gencodeperso"), mWD_SAI_ChampCB );
					// Reached only when the gencode lookup failed. The same code is tried on
					// gencodeperso, and a match is handled exactly like a gencode match.
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
					{
						//Information sur le produit trouvé
						vWD_ValTexteVariante.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod") );
						produitTrouve.setValeur(true);
						//Si le produit a des variantes on propose de les saisir, sinon on ouvre la fiche
						if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("appelvariante").opEgal(1))
						{
							vWD_CasReception.setValeur(false);
							WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_FEN_CLASSEVARIANTEINVENTAIRE, new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference") });
							WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
						}
						else
						{
							//On sélectionne le produit parent et on ouvre la fiche
							vWD_CasReception.setValeur(true);
							mWD_Sai_IdSousproduit.setValeur(0);
							WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stock"), new WDEntier(0), new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), mWD_Sai_DateStock, mWD_Combo_ZONE });
							mWD_GR_ProduitTrouve.setVisible(true);
							mWD_Sai_PMP.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp") );
							mWD_Sai_StockMini.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini") );
							mWD_Sai_Stock.setValeur( WDAPIHF.getFichierSansCasseNiAccent("rech_stock").getRubriqueSansCasseNiAccent("la_somme_quantite") );
							mWD_Sai_Quantite.setValeur( WDAPIHF.getFichierSansCasseNiAccent("rech_stock").getRubriqueSansCasseNiAccent("la_somme_quantite") );
							mWD_Lib_ProduitTrouve.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod") );
							GWDFFen_Inventaire.this.mWD_SAI_ChampCB.setValeur("");
							WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
						}
					}
					else
					{
						//Test si GenCode est celui d'un sous produit
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sousproduit"), WDAPIHF.getRubriqueSansCasseNiAccent("gencode"), mWD_SAI_ChampCB );
						// A sub-product match counts only if its parent reference is also found in
						// produit. Otherwise produitTrouve stays false and the shared routine gets
						// a try.
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sousproduit")).getBoolean())
						{
							//On teste si ce produit existe dans la table produit
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("reference") );
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
							{
								// The sub-product id is kept in a window variable, because it is
								// copied into Sai_IdSousproduit and passed to rech_stockvariante
								// below.
								vWD_ValIdSousProduit.setValeur( WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("idsousproduit") );
								vWD_ValTexteVariante.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod") );
								produitTrouve.setValeur(true);
								//On affiche les thèmes variantes
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"), WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"), WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("idthemevariante1") );
								// The first theme, read through idthemevariante1, is appended
								// after a CRLF. The second, read through idthemevariante2, is
								// appended after " - " only when hTrouve confirms it. For example,
								// a label "Shirt" with themes "Blue" and "L" becomes "Shirt", a
								// line break, then "Blue - L".
								vWD_ValTexteVariante.setValeur( vWD_ValTexteVariante.opPlus("\r\n").opPlus( WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante") ) );
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"), WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"), WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("idthemevariante2") );
								if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("themevariante")).getBoolean())
								{
									vWD_ValTexteVariante.setValeur( vWD_ValTexteVariante.opPlus(" - ").opPlus( WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante") ) );
								}
								//On ouvre la fiche
								vWD_CasReception.setValeur(true);
								mWD_Sai_IdSousproduit.setValeur(vWD_ValIdSousProduit);
								// The variant query is keyed on the sub-product id instead of the
								// reference, with the same date and zone parameters.
								WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stockvariante"), new WDEntier(0), new WDObjet[] { vWD_ValIdSousProduit, mWD_Sai_DateStock, mWD_Combo_ZONE });
								mWD_GR_ProduitTrouve.setVisible(true);
								// The price shown is the parent product's pmp, while the minimum
								// stock comes from the sub-product row.
								mWD_Sai_PMP.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp") );
								mWD_Sai_StockMini.setValeur( WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("stockmini") );
								mWD_Sai_Stock.setValeur( WDAPIHF.getFichierSansCasseNiAccent("rech_stockvariante").getRubriqueSansCasseNiAccent("la_somme_quantite") );
								mWD_Sai_Quantite.setValeur( WDAPIHF.getFichierSansCasseNiAccent("rech_stockvariante").getRubriqueSansCasseNiAccent("la_somme_quantite") );
								mWD_Lib_ProduitTrouve.setValeur( vWD_ValTexteVariante );
								GWDFFen_Inventaire.this.mWD_SAI_ChampCB.setValeur("");
								WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
							}
						}
					}
				}
					
				// Reached when the three direct lookups all failed, including a sub-product whose
				// parent reference is missing from produit.
				if (produitTrouve.opEgal(false))
				{
					//Sinon recherche par la procédure globale de code barre
					trouveCB.setValeur(false);
					// The routine's boolean result decides success. On true, the lines below read
					// the produit buffer as the matched product.
					trouveCB.setValeur( GWDCPProceduresGlobales.fWD_rechercheCB(mWD_SAI_ChampCB) );
					if (trouveCB.opEgal(true))
					{
						//Information sur le produit trouvé
						vWD_ValTexteVariante.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod") );
						produitTrouve.setValeur(true);
						//On teste pour voir si ce produit n'a pas des variantes
						if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("appelvariante").opEgal(1))
						{
							//Alors on ouvre la fiche variantes
							vWD_CasReception.setValeur(false);
							// As in the direct lookups, a product with variants opens the variant
							// window and leaves this form unloaded, with the product flag false.
							WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_FEN_CLASSEVARIANTEINVENTAIRE, new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference") });
							WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
						}
						else
						{
							//On ouvre la fiche
							vWD_CasReception.setValeur(true);
							mWD_Sai_IdSousproduit.setValeur(0);
							WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stock"), new WDEntier(0), new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), mWD_Sai_DateStock, mWD_Combo_ZONE });
							mWD_GR_ProduitTrouve.setVisible(true);
							mWD_Sai_PMP.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp") );
							mWD_Sai_StockMini.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini") );
							mWD_Sai_Stock.setValeur( WDAPIHF.getFichierSansCasseNiAccent("rech_stock").getRubriqueSansCasseNiAccent("la_somme_quantite") );
							mWD_Sai_Quantite.setValeur( WDAPIHF.getFichierSansCasseNiAccent("rech_stock").getRubriqueSansCasseNiAccent("la_somme_quantite") );
							mWD_Lib_ProduitTrouve.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod") );
							GWDFFen_Inventaire.this.mWD_SAI_ChampCB.setValeur("");
							WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
						}
					}
				}

				//Si rien n'est trouvé, on réinitialise la fiche
				if (produitTrouve.opEgal(false))
				{
					// Only a code matched by none of the four lookups resets the form. A variant
					// product counts as found, so it leaves the form as it was.
					fWD_nonTrouve();
				}
			}						
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
