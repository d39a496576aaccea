/*
 * Builds the application's start-up window: a two-column grid of buttons, an action bar and a
 * one-option quit menu. Each control is an inner class that sets its own layout and style and
 * registers its click or selection listener. creerChamps constructs every control, then
 * initialiserObjet configures each one and attaches it, so creerChamps must run first. Six buttons
 * open a child window held by the shared project object straight away. The delivery-note,
 * inventory, label and supplier-order buttons first pass a chain of checks: a groupware right, a
 * record cap while the licence flag vWD_gbActive is false, a non-empty vWD_NomduPC, and
 * fWD_controleParametrage. On opening, init rewrites two button labels and shows a welcome toast;
 * closing the window, or confirming either quit action, ends the program.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.p;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFen_Demarrage extends WDFenetre
{
	/**
	 * Action bar of this window, built in creerChamps and attached through ajouterActionBar rather
	 * than ajouter.
	 */
	public	GWDActionBar1	mWD_ActionBar1;
	/**
	 * Configures the action bar with its left button enabled, its right button disabled and no
	 * background image; unlike the buttons it registers no listener of its own.
	 */
	class GWDActionBar1 extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the control to this window before any other setting; every control class in
			// this window begins the same way.
			super.setFenetre(getWDFenetreThis());
			super.setNom("ActionBar1");
			super.setNote("");
			super.setParamBoutonGauche(true, 0, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 7099839, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}

	}

	/**
	 * Delivery-note button; besides its own handler, BT_FIN and the quit menu option give focus
	 * back to it when the user declines to quit.
	 */
	public	GWDBT_BL	mWD_BT_BL;
	/**
	 * Top-left cell of the button grid. A click runs the full check chain before opening the
	 * delivery-note window.
	 */
	class GWDBT_BL extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2638400828094834374L);
			super.setChecksum("709749113");
			super.setNom("BT_BL");
			super.setType(4);
			super.setLibelle("Bon de livraison");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Sits just below the Licence button: Licence starts at y 2 with height 48 and ends at
			// y 50, so this row starts at y 52. Its left x of 2 and width 157 leave the right
			// column to start at 161.
			super.setPositionInitiale(2, 52);
			super.setTailleInitiale(157, 88);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			// No practical upper size limit.
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(10, 500, 250, 500, 500);
			// Tab position 3 comes after BT_FIN (1) and Licence (2); the numbers run across the
			// grid up to BT_PARAMETRAGE at 10.
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Arial",-8,0));
			super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			// Hooks click handling through the override below, which calls activerEcouteurClic;
			// every button does this just before terminerInitialisation.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Shows the hourglass while the checks run; every branch below turns it off again
			// before the handler returns.
			fr.pcsoft.wdjava.api.WDAPIDivers.sablier(true);
			if(GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("A_BL")).getBoolean()) {
				// The cap applies only while vWD_gbActive is false. For example, with 51 records
				// in bl the count test 51 > 50 holds and access is refused; with 50 it passes.
				// Because & is used, hNbEnr is evaluated even when the licence is active.
				if((GWDPGeStockCBAndroid.vWD_gbActive.opEgal(false) & WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("bl")).opSup(50))) {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Vous n'avez plus accès à la gestion des BL dans cette version DEMO").getString());
					fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
				} else {
					// An empty vWD_NomduPC stops here with a message before
					// fWD_controleParametrage is reached, so that procedure's own empty-name
					// branch is not hit from this path.
					if(GWDPGeStockCBAndroid.vWD_NomduPC.opEgal("")) {
						fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Vous devez d'abord paramétrer les coordonnées de votre société pour les BL.").getString());
						fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
					} else {
						
						// On false, fWD_controleParametrage has already shown the reason, so
						// nothing more is reported here. On true it has also stored the storage
						// zone in vWD_VarZoneStockage before the child window opens.
						if(fWD_controleParametrage().getBoolean()) {
							fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
							fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_BL);
						}
						// Clears the hourglass whether or not the window was opened, including
						// when the check failed.
						fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
					}
				
				}
			} else {
				// Reached when the groupware right is missing; no count or setup check is made in
				// that case.
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Vous n'avez pas les droits nécessaires pour réaliser cette action.").getString());
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
			}

			
		}

	}

	/**
	 * Stock-entry button, left column, second row.
	 */
	public	GWDBT_Entree	mWD_BT_Entree;
	class GWDBT_Entree extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2637555767662000636L);
			super.setChecksum("862010395");
			super.setNom("BT_Entree");
			super.setType(4);
			super.setLibelle("Entrée en stock");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// x 2 and y 141 place it under BT_BL: 52 + 88 = 140, plus a one-pixel gap.
			super.setPositionInitiale(2, 141);
			super.setTailleInitiale(157, 88);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(11, 500, 250, 500, 250);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Arial",-8,0));
			super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ENTREE);

		}

	}

	/**
	 * Quit button; it asks for confirmation before ending the program.
	 */
	public	GWDBT_FIN	mWD_BT_FIN;
	class GWDBT_FIN extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2637628550237604774L);
			super.setChecksum("921833463");
			super.setNom("BT_FIN");
			super.setType(4);
			super.setLibelle("Quitter");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, -134);
			super.setTailleInitiale(154, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 500, 1000, 500, 500);
			// Tab position 1, the first stop in keyboard order.
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Arial",-8,0));
			super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if(fr.pcsoft.wdjava.api.WDAPIDialogue.ouiNon(new fr.pcsoft.wdjava.core.types.WDChaineA("Etes-vous certain de vouloir quitter GeStockCBAndroid ?").getString()).getBoolean()) {
				fr.pcsoft.wdjava.api.WDAPIVM.finProgramme();
			} else {
				fr.pcsoft.wdjava.api.WDAPIDivers.repriseSaisie(mWD_BT_BL);
			}

		}

	}

	/**
	 * Stock-exit button, right column, second row.
	 */
	public	GWDBT_Sortie	mWD_BT_Sortie;
	class GWDBT_Sortie extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2638378451244344958L);
			super.setChecksum("638866647");
			super.setNom("BT_Sortie");
			super.setType(4);
			super.setLibelle("Sortie de stock");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// x 161 equals 2 + 157 + 2, the same gap as between rows, which aligns it to the right
			// of BT_Entree.
			super.setPositionInitiale(161, 141);
			super.setTailleInitiale(157, 88);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(15, 500, 250, 500, 250);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Arial",-8,0));
			super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_SORTIE);

		}

	}

	/**
	 * Inventory button, left column, third row (y 230 = 141 + 88 + 1).
	 */
	public	GWDBT_INVENTAIRE	mWD_BT_INVENTAIRE;
	class GWDBT_INVENTAIRE extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2638382694683113296L);
			super.setChecksum("649947525");
			super.setNom("BT_INVENTAIRE");
			super.setType(4);
			super.setLibelle("Inventaire");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 230);
			super.setTailleInitiale(157, 88);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(11, 500, 250, 500, 500);
			super.setNumTab(7);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Arial",-8,0));
			super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fr.pcsoft.wdjava.api.WDAPIDivers.sablier(true);
			if(GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("A_Inventaire")).getBoolean())  {

				// Both operands of & are always evaluated, so the mvtstock count is read even with
				// an active licence.
				if((GWDPGeStockCBAndroid.vWD_gbActive.opEgal(false) & WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("mvtstock")).opSup(200))) {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Vous n'avez plus accès à la saisie des inventaires dans cette version DEMO").getString());
					fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
				} else {
					if(GWDPGeStockCBAndroid.vWD_NomduPC.opEgal("")) {
						fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Vous devez d'abord paramétrer les coordonnées de votre société pour les BL.").getString());
						fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
					} else {
						if(fWD_controleParametrage().getBoolean()) {
							fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
							fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_Inventaire);
						}
						// Cleared on both outcomes of the setup check, as in BT_BL.
						fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
					}
				}

			} else {
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Vous n'avez pas les droits nécessaires pour réaliser cette action.").getString());
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
			}


		}

	}

	/**
	 * Full-width button at the bottom (y 410, width 316, spanning both columns). init replaces its
	 * label with the linked setup name when vWD_NomduPC is set.
	 */
	public	GWDBT_PARAMETRAGE	mWD_BT_PARAMETRAGE;
	class GWDBT_PARAMETRAGE extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2638383454896630938L);
			super.setChecksum("654253952");
			super.setNom("BT_PARAMETRAGE");
			super.setType(4);
			super.setLibelle("Sélection du paramétrage lié à ce PDA");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 410);
			super.setTailleInitiale(316, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
			super.setNumTab(10);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Arial",-8,0));
			super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ChoixParametrage);

		}

	}

	/**
	 * Label-printing button, right column, third row.
	 */
	public	GWDBT_ETIQUETTE	mWD_BT_ETIQUETTE;
	class GWDBT_ETIQUETTE extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2638389867310577059L);
			super.setChecksum("682028638");
			super.setNom("BT_ETIQUETTE");
			super.setType(4);
			super.setLibelle("Impression Etiquettes");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(161, 230);
			super.setTailleInitiale(157, 88);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(15, 500, 250, 500, 500);
			super.setNumTab(8);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Arial",-8,0));
			super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fr.pcsoft.wdjava.api.WDAPIDivers.sablier(true);
			if(GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("I_EtiquetteProduit")).getBoolean())  {
				if((GWDPGeStockCBAndroid.vWD_gbActive.opEgal(false) & WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("mvtstock")).opSup(200))) {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Vous n'avez plus accès à la saisie des inventaires dans cette version DEMO").getString());
					fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
				} else {
					if(GWDPGeStockCBAndroid.vWD_NomduPC.opEgal("")) {
						fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Vous devez d'abord réaliser le paramétrage de ce PDA sur un PC.").getString());
						fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
					} else {
						// Positions parametragebl on the first record whose nomparametragebl
						// equals vWD_NomduPC; the field reads below act on that current record.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametragebl"),WDAPIHF.getRubriqueSansCasseNiAccent("nomparametragebl"),GWDPGeStockCBAndroid.vWD_NomduPC);
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametragebl")).getBoolean())	{
							// Refuses when imprimanteetiquette is "" or -1, or when
							// typeimprimanteetiquette is 0. All three comparisons are evaluated
							// because | is used. A record with a named printer but type 0 is still
							// refused.
							if((WDAPIHF.getFichierSansCasseNiAccent("parametragebl").getRubriqueSansCasseNiAccent("imprimanteetiquette").opEgal("")|WDAPIHF.getFichierSansCasseNiAccent("parametragebl").getRubriqueSansCasseNiAccent("imprimanteetiquette").opEgal(-1)|WDAPIHF.getFichierSansCasseNiAccent("parametragebl").getRubriqueSansCasseNiAccent("typeimprimanteetiquette").opEgal(0))) {
								fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Vous n'avez pas précisé l'imprimante Etiquette liée à ce PDA.\r\n\r\nRetournez dans le paramétrage des BL et spécifiez ce paramétrage (choix imprimante A4 ou imprimante rouleau).").getString());
								fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
							} else {
								// fWD_controleParametrage repeats the same lookup, so the current
								// record is positioned again before it reads nomzone.
								if(fWD_controleParametrage().getBoolean()) {
									fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
									fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ETIQUETTECB);
								}
								fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
							}
						} else {
							// Reached when no parametragebl record matches vWD_NomduPC, as
							// distinct from a record with an incomplete printer setup.
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Vous n'avez pas paramétré l'imprimante Etiquette.\r\n\r\nRetournez dans le paramétrage des BL et spécifiez ce paramétrage (choix imprimante A4 ou imprimante rouleau).").getString());
							fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
						}
					}
				}
			} else {
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Vous n'avez pas les droits nécessaires pour réaliser cette action.").getString());
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
			}

		}

	}

	/**
	 * User-change button, left column, fourth row (y 320).
	 */
	public	GWDBT_Utilisateur	mWD_BT_Utilisateur;
	class GWDBT_Utilisateur extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2638396430039696292L);
			super.setChecksum("701121111");
			super.setNom("BT_Utilisateur");
			super.setType(4);
			super.setLibelle("Changer d\'utilisateur");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 320);
			super.setTailleInitiale(157, 88);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(11, 500, 250, 500, 750);
			super.setNumTab(9);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Arial",-8,0));
			super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ChangementUtilisateur);

		}

	}

	/**
	 * Full-width button at the top of the window (y 2, width 316). init sets its label from
	 * vWD_gbActive, replacing the static "Licence".
	 */
	public	GWDLicence	mWD_Licence;
	class GWDLicence extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2638397130120184280L);
			super.setChecksum("701940014");
			super.setNom("Licence");
			super.setType(4);
			super.setLibelle("Licence");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(316, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Arial",-8,0));
			super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_Enregistrement);

		}

	}

	/**
	 * Supplier-order button, right column, first row beside BT_BL.
	 */
	public	GWDBT_CDF	mWD_BT_CDF;
	class GWDBT_CDF extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2638400991304087595L);
			super.setChecksum("710245124");
			super.setNom("BT_CDF");
			super.setType(4);
			super.setLibelle("Commande Fournisseur");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(161, 52);
			super.setTailleInitiale(157, 88);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(14, 500, 250, 500, 0);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Arial",-8,0));
			super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fr.pcsoft.wdjava.api.WDAPIDivers.sablier(true);
			if(GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("A_CDF")).getBoolean())  {

				if((GWDPGeStockCBAndroid.vWD_gbActive.opEgal(false) & WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur")).opSup(20))) {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Vous n'avez plus accès à la gestion des Commandes dans cette version DEMO").getString());
					fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
				} else {
					if(GWDPGeStockCBAndroid.vWD_NomduPC.opEgal("")) {
						fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Vous devez d'abord paramétrer les coordonnées de votre société pour accéder aux commandes fournisseurs.").getString());
						fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
					} else {
						if(fWD_controleParametrage().getBoolean()) {
							fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
							fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_COMMANDEFOUR);
						}
						fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
					}
				}
			} else {
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Vous n'avez pas les droits nécessaires pour réaliser cette action.").getString());
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
			}			

		}

	}

	/**
	 * Lock button, right column, fourth row, beside BT_Utilisateur.
	 */
	public	GWDBT_VERROUECRAN	mWD_BT_VERROUECRAN;
	class GWDBT_VERROUECRAN extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2648814329174229564L);
			super.setChecksum("1395098613");
			super.setNom("BT_VERROUECRAN");
			super.setType(4);
			super.setLibelle("Verrouiller GeStockCB®");
			super.setMenuContextuelSysteme();
			super.setNote("");
			// Unlike every other button it is marked non-navigable and given tab number -1.
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(161, 320);
			super.setTailleInitiale(157, 88);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(15, 1000, 250, 500, 750);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Arial",-8,0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Arial",-8,0));
			super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
			super.setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_Verrou);
		}

	}

	/**
	 * Main menu holding a single option, attached to the window through ajouterMenuPrincipal.
	 */
	public	GWDMQuitter	mWD_Quitter;
	class GWDMQuitter extends WDMenuPrincipal
	{
		/**
		 * Built when GWDMQuitter is constructed, but not configured until initialiserSousObjets
		 * runs.
		 */
		public GWDMQuitterBar	mWD_QuitterBar=new GWDMQuitterBar(true);
		@Override
		public void initialiserSousObjets()
		{
			mWD_QuitterBar.initialiserObjet();
			super.ajouterMenu(mWD_QuitterBar);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(3024189436375393722L);
			super.setNom("Quitter");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, p.creerPolice("Tahoma",-11,0));
			super.setStyleOptionSurvol(-150994944, -16777215, p.creerPolice("Tahoma",-11,0));
			activerEcoute();
			// Sub-objects are set up last, after the menu's own style and listener.
			initialiserSousObjets();
		}

		/**
		 * The menu's only option, displayed in the action bar through
		 * setAffichageDansActionBar(true).
		 */
		class GWDMQuitterBar extends WDOptionMenu
		{
			public GWDMQuitterBar(boolean bParam)
			{
				super(bParam, true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				// Links the option back to the enclosing menu instance through GWDMQuitter.this.
				super.setConteneurMenu(GWDMQuitter.this);
				super.setQuid(2648418740598436583L);
				super.setNom("QuitterBar");
				super.setType(40001);
				super.setLibelle("Quitter");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			public void activerEcoute()
			{
				super.activerEcouteurSelectionMenu();
			}
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				if(fr.pcsoft.wdjava.api.WDAPIDialogue.ouiNon(new fr.pcsoft.wdjava.core.types.WDChaineA("Etes-vous certain de vouloir quitter GeStockCBAndroid ?").getString()).getBoolean()) {
					fr.pcsoft.wdjava.api.WDAPIVM.finProgramme();
				} else {
					fr.pcsoft.wdjava.api.WDAPIDivers.repriseSaisie(mWD_BT_BL);
				}

			}

		}

	}

	/**
	 * Verifies that the device's setup is complete and returns a WDBooleen. It checks, in order,
	 * that numeropiece, produit and parametragebl each hold at least one record, that vWD_NomduPC
	 * is set, and that a parametragebl record with that name exists. The first failure shows its
	 * message and returns false. On success it copies that record's nomzone into
	 * vWD_VarZoneStockage and returns true, so callers get the zone as a side effect.
	 */
	public WDObjet fWD_controleParametrage() {
		// Paired with finExecProcLocale in the finally block, so the local-procedure context is
		// closed on every return, early or not.
		initExecProcLocale("ControleParametrage");
		try
		{
			// A zero count stops the check at the first empty file, so the user sees only one
			// message even if several files are empty.
			if(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("numeropiece")).opEgal(0)) {
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Le paramétrage des numéros des pièces commerciales n'ap as été encore réalisé.\r\n\r\nRéalisez ce paramétrage sur la version PC pour accèder à la gestion des BL sur PDA.").getString());
				return(new WDBooleen(false));
			}
			if(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("produit")).opEgal(0)) {
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Vous n'avez pas encore créé de produits.\r\n\r\nRéalisez ce paramétrage sur la version PC pour accèder à la gestion des BL sur PDA.").getString());
				return(new WDBooleen(false));
			}

			if(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parametragebl")).opEgal(0)) {
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Vous n'avez pas encore réalisé le paramétrage des différents PC ou PDA.\r\n\r\nRéalisez ce paramétrage sur la version PC pour accèder à la gestion des BL sur PDA.").getString());
				return(new WDBooleen(false));
			}

			// opEgal("") and opDiff("") are complementary, so exactly one of these two branches
			// runs.
			if(GWDPGeStockCBAndroid.vWD_NomduPC.opEgal("")) {
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Vous devez sélectionnez un paramétrage par défaut pour ce PDA.\r\n\r\nSélectionnez d'abord le bouton ci-dessous.").getString());
				return(new WDBooleen(false));	
			} else if(GWDPGeStockCBAndroid.vWD_NomduPC.opDiff("")) {
				// Positions the current parametragebl record on the match for vWD_NomduPC; the
				// nomzone read below depends on this positioning.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametragebl"),WDAPIHF.getRubriqueSansCasseNiAccent("nomparametragebl"),GWDPGeStockCBAndroid.vWD_NomduPC);
				if(!fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametragebl")).getBoolean()) {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Le paramétrage associé à ce PC n'existe plus.\r\n\r\nSélectionnez d'abord le bouton ci-dessous pour choisir un nouveau paramétrage associé.").getString());
					return(new WDBooleen(false));
				}
			}
			// Only reached after a successful lookup, so nomzone comes from the record matching
			// vWD_NomduPC.
			GWDPGeStockCBAndroid.vWD_VarZoneStockage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragebl").getRubriqueSansCasseNiAccent("nomzone"));
			return(new WDBooleen(true));
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Shows a toast greeting the current user. It joins three project values after "Bienvenue, "
	 * with single spaces; for values A, B and C the text reads "Bienvenue, A B C".
	 */
	public void fWD_bienvenue() {
		initExecProcLocale("Bienvenue");
		try
		{
			fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche((new fr.pcsoft.wdjava.core.types.WDChaineA("Bienvenue, ").opPlus(GWDPGeStockCBAndroid.vWD_CivUtilisateur).opPlus(" ").opPlus(GWDPGeStockCBAndroid.vWD_gsGPWPersonne).opPlus(" ").opPlus(GWDPGeStockCBAndroid.vWD_RechPrenomVendeur)).getString());
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * The window itself listens to nothing; each control registers its own listener.
	 */
	@Override
	public void activerEcoute()
	{ }

	/**
	 * Only constructs the controls; every field stays null until this runs, and initialiserObjet
	 * dereferences all of them.
	 */
	@SuppressWarnings("synthetic-access")
	@Override
	protected void creerChamps()
	{
		mWD_BT_Entree=new GWDBT_Entree();
		mWD_BT_FIN=new GWDBT_FIN();
		mWD_BT_Sortie=new GWDBT_Sortie();
		mWD_BT_INVENTAIRE=new GWDBT_INVENTAIRE();
		mWD_BT_PARAMETRAGE=new GWDBT_PARAMETRAGE();
		mWD_BT_ETIQUETTE=new GWDBT_ETIQUETTE();
		mWD_BT_Utilisateur=new GWDBT_Utilisateur();
		mWD_Licence=new GWDLicence();
		mWD_BT_BL=new GWDBT_BL();
		mWD_BT_CDF=new GWDBT_CDF();
		mWD_BT_VERROUECRAN=new GWDBT_VERROUECRAN();
		mWD_ActionBar1=new GWDActionBar1();
		mWD_Quitter=new GWDMQuitter();
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(2637555737596894568L);
		super.setChecksum("866593577");
		super.setNom("Fen_Demarrage");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 460);
		super.setTitre("GeStockCBAndroid®");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		activerEcoute();
		mWD_BT_Entree.initialiserObjet();
		super.ajouter("BT_Entree",mWD_BT_Entree);
		mWD_BT_FIN.initialiserObjet();
		super.ajouter("BT_FIN",mWD_BT_FIN);
		mWD_BT_Sortie.initialiserObjet();
		super.ajouter("BT_Sortie",mWD_BT_Sortie);
		mWD_BT_INVENTAIRE.initialiserObjet();
		super.ajouter("BT_INVENTAIRE",mWD_BT_INVENTAIRE);
		mWD_BT_PARAMETRAGE.initialiserObjet();
		super.ajouter("BT_PARAMETRAGE",mWD_BT_PARAMETRAGE);
		mWD_BT_ETIQUETTE.initialiserObjet();
		super.ajouter("BT_ETIQUETTE",mWD_BT_ETIQUETTE);
		mWD_BT_Utilisateur.initialiserObjet();
		super.ajouter("BT_Utilisateur",mWD_BT_Utilisateur);
		mWD_Licence.initialiserObjet();
		super.ajouter("Licence",mWD_Licence);
		mWD_BT_BL.initialiserObjet();
		super.ajouter("BT_BL",mWD_BT_BL);
		mWD_BT_CDF.initialiserObjet();
		super.ajouter("BT_CDF",mWD_BT_CDF);
		mWD_BT_VERROUECRAN.initialiserObjet();
		super.ajouter("BT_VERROUECRAN",mWD_BT_VERROUECRAN);
		mWD_ActionBar1.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar1);
		mWD_Quitter.initialiserObjet();
		ajouterMenuPrincipal(mWD_Quitter);
		super.terminerInitialisation();
	}

	/**
	 * Activity that hosts this window. It returns the instance held by the shared project object,
	 * so the activity and the rest of the program work on one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_Demarrage);
		}

	}

	@Override
	public void declarerGlobale(WDObjet[] pWDParametreGlobale)
	{
		super.declarerGlobale(pWDParametreGlobale);
	}

	@Override
	public void init()
	{
		super.init();
		if(GWDPGeStockCBAndroid.vWD_gbActive.opEgal(true)) {
			mWD_Licence.setLibelle((new fr.pcsoft.wdjava.core.types.WDChaineA("Desactiver la licence achetée")).getString());
			// The title set here is the same text on both branches; only the Licence label
			// differs.
			fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().setTitre((new fr.pcsoft.wdjava.core.types.WDChaineA("GeStockCBPDA®")).getString());
		} else {
			mWD_Licence.setLibelle((new fr.pcsoft.wdjava.core.types.WDChaineA("Activer la licence achetée")).getString());
			fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().setTitre((new fr.pcsoft.wdjava.core.types.WDChaineA("GeStockCBPDA®")).getString());
		}
		// With an empty vWD_NomduPC the button keeps the label set in its initialiserObjet.
		if(GWDPGeStockCBAndroid.vWD_NomduPC.opDiff("")) {
			mWD_BT_PARAMETRAGE.setLibelle((new fr.pcsoft.wdjava.core.types.WDChaineA("Ce PDA est lié au paramétrage : ").opPlus(GWDPGeStockCBAndroid.vWD_NomduPC)).getString());
		}
		// Called after the labels are set, so the toast appears over the finished window.
		fWD_bienvenue();
	}

	@Override
	public void fermetureFenetre()
	{
		// After the base close handling, the whole program ends, so closing the start window exits
		// the application.
		super.fermetureFenetre();
		fr.pcsoft.wdjava.api.WDAPIVM.finProgramme();

	}


	/**
	 * These fixed answers describe the window's presentation to the framework. None depends on
	 * state, so each applies on every opening.
	 */
	@Override
	public boolean isMaximisee()
	{
		return (true);
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return (true);
	}

	@Override
	public int getModeBarreSysteme()
	{
		return (1);
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return (true);
	}

	@Override
	public int getModeActionBar()
	{
		return (1);
	}

	@Override
	public boolean isThemeDark()
	{
		return (false);
	}

	@Override
	public String getNomGabarit()
	{
		return ("190 Stil");
	}

}
