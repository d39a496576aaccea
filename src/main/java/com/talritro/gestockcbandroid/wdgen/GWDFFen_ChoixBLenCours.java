/*
 * A full-screen Android window that asks what to do with the BL still open in the BL window,
 * offering three buttons: delete it, put it on hold, or cancel. The delete and hold handlers work
 * through the project singleton GWDPGeStockCBAndroid. They reset the BL window's tab control,
 * empty its BL table and observation field, set its status caption, and then close this window.
 * State shared with the rest of the program is kept in static project fields, mainly vWD_nIdBL,
 * whose value 0 selects the unsaved-BL path. creerChamps must run before initialiserObjet, because
 * the window's initialiserObjet dereferences every control field.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFen_ChoixBLenCours extends WDFenetre  {

	/**
	 * Delete button: drops the current BL, deleting its stored record only when it already has an
	 * id, and then reloads the default client for a fresh BL.
	 */
	class GWDBT_Supprimer extends WDBouton {
		/**
		 * Binds the button to the enclosing window instance through setFenetre, so the control is
		 * attached to this window before the framework finalises it.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChoixBLenCours.this.getWDFenetreThis());
			super.setQuid(2638427066206624575L);
			super.setChecksum("866334159");
			super.setNom("BT_Supprimer");
			super.setType(4);
			super.setLibelle("Supprimer le BL");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(55,118);
			super.setTailleInitiale(211,77);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setNumTab(1);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2);
			super.setStyleLibelleRepos(0x00FFFFFF,creerPolice("Arial",-8.0,0));
			super.setStyleLibelleSurvol(0x00FFFFFF,creerPolice("Arial",-8.0,0));
			super.setStyleLibelleEnfonce(0x00FFFFFF,creerPolice("Arial",-8.0,0));
			super.setStyleCadreRepos(2,6114691,6114691,3,4,4);
			super.setStyleCadreSurvol(2,6114691,6114691,3,4,4);
			super.setStyleCadreEnfonce(2,6114691,6114691,3,4,4);
			super.setImageFond9Images(new int[]{ 1,4,1,2,2,2,1,4,1 },10,10,8,8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10",1,0,1,6);
			// Registers the click listener; without it clicSurBoutonGauche would never be invoked.
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Neither branch changes vWD_nIdBL, so exactly one of the two id tests below matches on
		 * any click: 0 clears only the screen, any other value also deletes from the bl file.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			if ((GWDPGeStockCBAndroid.vWD_nIdBL.opEgal(0)==true)) {
				// The branch taken when ouiNon returns 1 does the deletion; any other answer goes
				// to the else branch, which calls ferme.
				if (WDAPIDialogue.ouiNon(new WDChaineA("Etes vous certain de vouloir supprimer le BL en cours ?").getString()).opEgal(1)==true) {
					// The tab control is set back to value 1 before its table is emptied, so both
					// the table and the observation field on that tab are reset together.
					GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.setValeur(1);
					WDAPITable.tableSupprimeTout(GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.mWD_Table_BL);
					GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.mWD_Sai_ObsBL.setValeur("");
				}
				else {
					WDAPIFenetre.ferme();
				}
			}
			if ((GWDPGeStockCBAndroid.vWD_nIdBL.opDiff(0)==true)) {
				if (WDAPIDialogue.ouiNon(new WDChaineA("Etes vous certain de vouloir supprimer le BL en cours ?").getString()).opEgal(1)==true) {
					// hSupprime is given only the file, not vWD_nIdBL, so it removes whatever
					// record the bl file is currently positioned on.
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("bl"));
					GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.setValeur(1);
					WDAPITable.tableSupprimeTout(GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.mWD_Table_BL);
					GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.mWD_Sai_ObsBL.setValeur("");
				}
				else {
					WDAPIFenetre.ferme();
				}
			}
			// Reached after either branch: copies clientdefaut from the current parametragebl
			// record into the shared search id, then reads the first client whose code matches it.
			GWDPGeStockCBAndroid.vWD_gnRechIdClient.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragebl").getRubriqueSansCasseNiAccent("clientdefaut"));
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), GWDPGeStockCBAndroid.vWD_gnRechIdClient);
			// The title is built from the client record just read, e.g. code 7 gives "Client : 7 -
			// " followed by that client's nom.
			GWDPGeStockCBAndroid.ms_Project.mWD_Fen_BL.setTitre((new WDChaineA("Client : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code")).opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom"))).getString());
			// Zeroing the modification flag and the BL id makes the BL window treat its next BL as
			// new; the caption set below states the same unsaved status.
			GWDPGeStockCBAndroid.vWD_RechNumClientModifie.setValeur(0);
			GWDPGeStockCBAndroid.vWD_nIdBL.setValeur(0);
			GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_RADTITRE.setValeur("BL en création, non enregistré");
			WDAPIFenetre.ferme();
		}

		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Static prompt label; its activerEcoute is empty, so it reacts to no events.
	 */
	class GWDLibelle1 extends WDLibelle {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChoixBLenCours.this.getWDFenetreThis());
			super.setQuid(2638426902996977841L);
			super.setChecksum("865444179");
			super.setNom("Libellé1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Un BL est en cours...\r\n\r\nQue souhaitez vous faire ?");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2,14);
			super.setTailleInitiale(316,73);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8,1000,1000,1000,1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4470846,-1,creerPolice("Arial",-8.0,0),3);
			super.setCadreExterieur(1,-1,15461355,7039851,4,4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
		}
	}

	/**
	 * Hold button: parks the current BL so that the BL window can start a new one.
	 */
	class GWDBT_Attente extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChoixBLenCours.this.getWDFenetreThis());
			super.setQuid(2638427079091660967L);
			super.setChecksum("866468666");
			super.setNom("BT_Attente");
			super.setType(4);
			super.setLibelle("Mettre le BL en attente");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(55,248);
			super.setTailleInitiale(211,77);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setNumTab(2);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2);
			super.setStyleLibelleRepos(0x00FFFFFF,creerPolice("Arial",-8.0,0));
			super.setStyleLibelleSurvol(0x00FFFFFF,creerPolice("Arial",-8.0,0));
			super.setStyleLibelleEnfonce(0x00FFFFFF,creerPolice("Arial",-8.0,0));
			super.setStyleCadreRepos(2,6114691,6114691,3,4,4);
			super.setStyleCadreSurvol(2,6114691,6114691,3,4,4);
			super.setStyleCadreEnfonce(2,6114691,6114691,3,4,4);
			super.setImageFond9Images(new int[]{ 1,4,1,2,2,2,1,4,1 },10,10,8,8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10",1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * With vWD_nIdBL at 0 the BL has no stored record yet, so it is added as a new on-hold BL;
		 * otherwise it is released through BT_LibererBL.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			if ((GWDPGeStockCBAndroid.vWD_nIdBL.opEgal(0)==true)) {
				// Demo limit: when vWD_gbActive is false and the bl file holds more than 49
				// records, e.g. 50, the message is shown; at 49 the test is false and the add
				// proceeds.
				if ((GWDPGeStockCBAndroid.vWD_gbActive.opEgal(false)==true)&&(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("bl")).opSup(49)==true)) {
					WDAPIDialogue.info(new WDChaineA("En version DEMO, vous ne pouvez pas enregistrer plus de 50 BL.").getString());
					WDAPIFenetre.ferme();
				}
				// Saving is delegated to the BL window's own fWD_ajoutBLAttente; the tab, table
				// and observation field are reset only afterwards, so the data is read before it
				// is cleared.
				GWDPGeStockCBAndroid.ms_Project.getFen_BL().fWD_ajoutBLAttente();
				GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.setValeur(1);
				WDAPITable.tableSupprimeTout(GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.mWD_Table_BL);
				GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.mWD_Sai_ObsBL.setValeur("");
			}
			else {
				// A saved BL is written back on hold and released by BT_LibererBL on the BL window
				// instead of being added a second time.
				WDAPIVM.executeTraitement(GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.mWD_BT_LibererBL,18);
			}
			// Set on both paths, unlike the delete button, which also zeroes vWD_nIdBL and reloads
			// the default client.
			GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_RADTITRE.setValeur("BL en création, non enregistré");
			WDAPIFenetre.ferme();
		}

		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Cancel button: only closes this window and leaves the BL window and all shared project state
	 * as they were.
	 */
	class GWDBT_Annuler extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChoixBLenCours.this.getWDFenetreThis());
			super.setQuid(2638427100566633464L);
			super.setChecksum("866604688");
			super.setNom("BT_Annuler");
			super.setType(4);
			super.setLibelle("Annuler et revenir à la fenêtre des BL");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(55,378);
			super.setTailleInitiale(211,77);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setNumTab(3);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2);
			super.setStyleLibelleRepos(0x00FFFFFF,creerPolice("Arial",-8.0,0));
			super.setStyleLibelleSurvol(0x00FFFFFF,creerPolice("Arial",-8.0,0));
			super.setStyleLibelleEnfonce(0x00FFFFFF,creerPolice("Arial",-8.0,0));
			super.setStyleCadreRepos(2,6114691,6114691,3,4,4);
			super.setStyleCadreSurvol(2,6114691,6114691,3,4,4);
			super.setStyleCadreEnfonce(2,6114691,6114691,3,4,4);
			super.setImageFond9Images(new int[]{ 1,4,1,2,2,2,1,4,1 },10,10,8,8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10",1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}

		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Android activity that hosts this window; getFenetre hands back the single instance stored on
	 * the project object rather than building a new window.
	 */
	public static class WDActiviteFenetre extends WDActivite {

		protected WDFenetre getFenetre() {
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ChoixBLenCours;
		}
	}

	/**
	 * Control fields, assigned in creerChamps and initialised and registered in initialiserObjet.
	 */
	public GWDLibelle1 mWD_Libelle1;
	public GWDBT_Supprimer mWD_BT_Supprimer;
	public GWDBT_Attente mWD_BT_Attente;
	public GWDBT_Annuler mWD_BT_Annuler;

	public void declarerGlobale(WDObjet[] param) {
		super.declarerGlobale(param);
	}

	/**
	 * Returning true shows the window maximised, so it covers the whole screen.
	 */
	public boolean isMaximisee() {
		return true;
	}

	public void activerEcoute() {
	}

	/**
	 * Only constructs the controls; their properties are set later by initialiserObjet, which
	 * needs these fields to be non-null.
	 */
	protected void creerChamps() {
		mWD_Libelle1=new GWDLibelle1();
		mWD_BT_Supprimer=new GWDBT_Supprimer();
		mWD_BT_Attente=new GWDBT_Attente();
		mWD_BT_Annuler=new GWDBT_Annuler();
	}

	public int getModeActionBar() {
		return 0;
	}

	/**
	 * With no title bar, the label is the only place where the prompt appears.
	 */
	public boolean isAvecBarreDeTitre() {
		return false;
	}

	public int getModeBarreSysteme() {
		return 1;
	}

	public boolean isAvecAscenseurAuto() {
		return true;
	}

	public boolean isThemeDark() {
		return false;
	}

	/**
	 * Sets the window's own properties first, then initialises each control and registers it with
	 * ajouter under the same name that control passes to setNom.
	 */
	public void initialiserObjet() {
		super.setQuid(2638426825685975007L);
		super.setChecksum("869251296");
		super.setNom("Fen_ChoixBLenCours");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(0x00FFFFFF);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,508);
		super.setTitre("");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		activerEcoute();
		mWD_Libelle1.initialiserObjet();
		super.ajouter("Libellé1",mWD_Libelle1);
		mWD_BT_Supprimer.initialiserObjet();
		super.ajouter("BT_Supprimer",mWD_BT_Supprimer);
		mWD_BT_Attente.initialiserObjet();
		super.ajouter("BT_Attente",mWD_BT_Attente);
		mWD_BT_Annuler.initialiserObjet();
		super.ajouter("BT_Annuler",mWD_BT_Annuler);
		// Called only after all four controls have been added, so the window finishes initialising
		// with its full set of children.
		super.terminerInitialisation();
	}

	public String getNomGabarit() {
		return "190 Stil";
	}

}
