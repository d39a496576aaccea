/*
 * Shows a popup that lets the user choose between a valued and a non-valued printout of a supplier
 * order, then prints the current order of the commandefournisseur file. declarerGlobale stores the
 * first opening parameter as QueFaire, or 1 when there is none. creerChamps builds the selector,
 * the Valider button and the action bar, and it must run before initialiserObjet, which
 * initialises those fields and registers them on the window. Clicking Valider reads the selector
 * and calls the matching print routine on the supplier-order window. When QueFaire is 2, it also
 * resets that window to a blank new order before closing the popup.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDBoutonRadio;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur;

public class GWDFPopup_ChoixEtat extends WDFenetre
{
	/**
	 * Activity wrapper whose getFenetre returns the project's shared instance of this popup, which
	 * ties the Android activity to that single window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_Popup_ChoixEtat;
		}
	}
	/**
	 * Added second to the selector; the click handler treats any selector value other than 1 as a
	 * request for the non-valued print.
	 */
	class GWDSEL_Selecteur1_Option_1 extends WDBoutonRadio
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setLibelle("Bon de commande non valorisé");
			super.setHauteurOption(0);
			super.setValeurRenvoyee(new WDChaineU(""));
			super.setStyleLibelleOption(0x44383e,fr.pcsoft.wdjava.ui.champs.p.creerPolice("Arial",-8,0));
			super.terminerInitialisation();
		}
	}

	/**
	 * Added first to the selector; the click handler runs the valued print when the selector
	 * equals 1.
	 */
	class GWDSEL_Selecteur1_Option_0 extends WDBoutonRadio
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setLibelle("Bon de commande valorisé");
			super.setHauteurOption(0);
			super.setValeurRenvoyee(new WDChaineU(""));
			super.setStyleLibelleOption(0x44383e,fr.pcsoft.wdjava.ui.champs.p.creerPolice("Arial",-8,0));
			super.terminerInitialisation();
		}
	}

	class GWDSEL_Selecteur1 extends WDSelecteur
	{
		public GWDSEL_Selecteur1_Option_0 mWD_SEL_Selecteur1_Option_0 = new GWDSEL_Selecteur1_Option_0();
		public GWDSEL_Selecteur1_Option_1 mWD_SEL_Selecteur1_Option_1 = new GWDSEL_Selecteur1_Option_1();

		public void activerEcoute()
		{
		}

		/**
		 * The order of the ajouterOption calls fixes which option the handler's test against 1
		 * matches, so swapping them would swap the two printouts. positionnerOptions lays out the
		 * options only after both have been added.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterOption(mWD_SEL_Selecteur1_Option_0);
			super.ajouterOption(mWD_SEL_Selecteur1_Option_1);
			positionnerOptions();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_ChoixEtat.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,290,87);
			super.setQuid(2648762449831702984l);
			super.setChecksum("962529250");
			super.setNom("SEL_Sélecteur1");
			super.setType(6);
			super.setLibelle("Sélecteur");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(17,12);
			super.setTailleInitiale(290,87);
			// The selector starts at "1", so the popup opens with the choice that the click
			// handler maps to the valued print.
			super.setValeurInitiale("1");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setParamOptions(false,1,true,true,false);
			super.setValeurRenvoyeeParProgrammation(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x44383e,fr.pcsoft.wdjava.ui.champs.p.creerPolice("Arial",-8,0),0xffffffff);
			super.setCadreExterieur(1,0xffffffff,0xebebeb,0x6b6b6b,4,4);
			super.setCadreInterne(1,0xffffffff,0xebebeb,0x6b6b6b,4,4);
			super.setParamAnimationChamp(18,19,300);
			super.setParamAnimationChamp(19,20,300);
			super.setImageCoche("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Radio.png?E12_A6_Radio",6);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
	}

	/**
	 * Stays unallocated until declarerGlobale assigns it, and the click handler reads it, so
	 * declarerGlobale must run before any click.
	 */
	public WDObjet vWD_QueFaire = WDVarNonAllouee.ref;
	public GWDActionBar1 mWD_ActionBar1;
	public GWDSEL_Selecteur1 mWD_SEL_Selecteur1;
	public GWDValider mWD_Valider;

	/**
	 * Only the first opening parameter is used, and any further ones are ignored. A null or empty
	 * array counts as zero parameters, so QueFaire becomes the integer 1, which skips the reset in
	 * the click handler. For example, opening with (2) sets QueFaire to 2, and the order form is
	 * cleared after printing. The value is registered under the name "QueFaire" so that window
	 * code can reach it.
	 */
	public void declarerGlobale(WDObjet[] p_wdparametres)
	{
		super.declarerGlobale(p_wdparametres);
		int nbParametres;
		if (p_wdparametres==null) {
			nbParametres=0;
		} else {
			nbParametres=p_wdparametres.length;
		}
		if (nbParametres>0) {
			vWD_QueFaire = p_wdparametres[0];
		} else {
			vWD_QueFaire = new WDEntier(1);
		}
		super.ajouterVariableGlobale("QueFaire",vWD_QueFaire);
	}

	public void activerEcoute()
	{
	}

	/**
	 * Only constructs the fields; initialiserObjet dereferences all three of them, so this must be
	 * called first.
	 */
	protected void creerChamps()
	{
		mWD_SEL_Selecteur1 = new GWDSEL_Selecteur1();
		mWD_Valider = new GWDValider();
		mWD_ActionBar1 = new GWDActionBar1();
	}

	public void initialiserObjet()
	{
		super.setQuid(2648762329568921146l);
		super.setChecksum("963748945");
		super.setNom("Popup_ChoixEtat");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,460);
		super.setTitre("Choix Etat");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		activerEcoute();
		// Each child is initialised before it is added to the window, and terminerInitialisation
		// runs last, once every child is registered.
		mWD_SEL_Selecteur1.initialiserObjet();
		super.ajouter("SEL_Sélecteur1",mWD_SEL_Selecteur1);
		mWD_Valider.initialiserObjet();
		super.ajouter("Valider",mWD_Valider);
		mWD_ActionBar1.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar1);
		super.terminerInitialisation();
	}

	public GWDFPopup_ChoixEtat()
	{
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

	public String getNomGabarit()
	{
		return "190 Stil";
	}

	public boolean isThemeDark()
	{
		return false;
	}

	/**
	 * Action bar with only its left button enabled; the right button is turned off by the false
	 * flag.
	 */
	class GWDActionBar1 extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_ChoixEtat.this.getWDFenetreThis());
			super.setNom("ActionBar1");
			super.setNote("");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(0xffffff,0x6c55bf,true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}

	class GWDValider extends WDBouton
	{
		/**
		 * Of the activerEcoute methods shown, only this one registers a listener; the selector's
		 * and the window's versions are empty, so the click is the popup's only handled event.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_ChoixEtat.this.getWDFenetreThis());
			super.setQuid(2648763085492777756l);
			super.setChecksum("968443450");
			super.setNom("Valider");
			super.setType(4);
			super.setLibelle("Valider");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,126);
			super.setTailleInitiale(316,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,1000,1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2);
			super.setStyleLibelleRepos(0xffffff,fr.pcsoft.wdjava.ui.champs.p.creerPolice("Arial",-8,0));
			super.setStyleLibelleSurvol(0xffffff,fr.pcsoft.wdjava.ui.champs.p.creerPolice("Arial",-8,0));
			super.setStyleLibelleEnfonce(0xffffff,fr.pcsoft.wdjava.ui.champs.p.creerPolice("Arial",-8,0));
			super.setStyleCadreRepos(2,0x5d4d83,0x5d4d83,3,4,4);
			super.setStyleCadreSurvol(2,0x5d4d83,0x5d4d83,3,4,4);
			super.setStyleCadreEnfonce(2,0x5d4d83,0x5d4d83,3,4,4);
			super.setImageFond9Images(new int[]{1,4,1,
					2,2,2,
					1,4,1},10,10,8,8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10",1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Both print routines receive the numcommande field of the current commandefournisseur
			// record, so that file must already be positioned on the order to print.
			if (mWD_SEL_Selecteur1.opEgal(1)) {
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().fWD_impressionCDFV((WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur")).getRubriqueSansCasseNiAccent("numcommande"));
			} else {
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().fWD_impressionCDFNV((WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur")).getRubriqueSansCasseNiAccent("numcommande"));
			}
			// Only a QueFaire of 2 passes both tests; a value of 1, or any other value, just
			// prints and closes.
			if (!vWD_QueFaire.opEgal(1) && vWD_QueFaire.opEgal(2)) {
				// Clears the global current-order id, then returns the order window to an empty
				// new order. It goes back to tab 1, empties the table, resets the zone to the
				// default storage zone, and blanks the comment, totals, supplier and title. It
				// also recomputes the delivery date and sets the status label.
				GWDPGeStockCBAndroid.vWD_nIdCde.setValeur(0);
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.setValeur(1);
				WDAPITable.tableSupprimeTout(GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Table_Commande);
				// Releases the record lock on commandefournisseur before the form is cleared for a
				// new order.
				WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"),0l);
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_COMBO_ZONE.setValeur(GWDPGeStockCBAndroid.vWD_VarZoneStockage);
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Sai_Commentaire.setValeur("");
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().fWD_rAZGR_TOTAUX();
				GWDPGeStockCBAndroid.ms_Project.mWD_Fen_COMMANDEFOUR.setTitre((new WDChaineA("Aucun fournisseur sélectionné")).getString());
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_COMBO_FOURNISSEUR.setValeur("");
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().fWD_mAJDateLivraison();
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_RADTITRE.setValeur("CDF en création, non enregistrée");
			}
			// Closes the popup on every path, after the print and any reset.
			WDAPIFenetre.ferme();
		}
	}
}
