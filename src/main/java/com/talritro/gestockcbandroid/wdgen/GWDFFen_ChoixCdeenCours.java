/*
 * Shows a full-screen choice dialog that appears while an order is in progress and offers three
 * buttons: delete it, save it, or close the dialog. The dialog has no state of its own. Every
 * action reads or writes globals on GWDPGeStockCBAndroid, mainly vWD_nIdCde (0 when the order is
 * not yet stored), vWD_VarZoneStockage, and controls and procedures of the Fen_COMMANDEFOUR window
 * reached through ms_Project. The framework calls creerChamps to build the four controls, then
 * initialiserObjet to configure and register them. Each registered button routes a click to its
 * clicSurBoutonGauche, which resets the order window and closes this dialog.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFen_ChoixCdeenCours extends WDFenetre
{
	/**
	 * Ties the Android activity to the one window instance held by the project, so the activity
	 * and the project code drive the same object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
    protected WDFenetre getFenetre()
    {
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ChoixCdeenCours;
    }
	}

	/**
	 * Only delegates to the base class, since this window declares no globals of its own.
	 */
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres);
	}

	/**
	 * These stay null until creerChamps runs.
	 */
	public	GWDLibelle1	mWD_Libelle1;
	public	GWDBT_Supprimer	mWD_BT_Supprimer;
	public	GWDBT_Attente	mWD_BT_Attente;
	public	GWDBT_Annuler	mWD_BT_Annuler;

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Must run before initialiserObjet, which calls initialiserObjet on each of these fields and
	 * would fail on a null field.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_Libelle1 = new GWDLibelle1();
		mWD_BT_Supprimer = new GWDBT_Supprimer();
		mWD_BT_Attente = new GWDBT_Attente();
		mWD_BT_Annuler = new GWDBT_Annuler();
	}

	/**
	 * Sets the window's own properties first, then initialises each control before ajouter
	 * registers it under its name. terminerInitialisation comes last, once all four controls are
	 * attached.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2648754224924620865L);
		super.setChecksum("923214329");
		super.setNom("Fen_ChoixCdeenCours");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		// Sized 320 by 508. The buttons sit at y 118, 247 and 376, each 77 high, so the last one
		// ends at 453, inside the height.
		super.setTailleInitiale(320, 508);
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0,
			1);
		activerEcoute();
		
		mWD_Libelle1.initialiserObjet();
		super.ajouter("Libellé1", mWD_Libelle1);
		mWD_BT_Supprimer.initialiserObjet();
		super.ajouter("BT_Supprimer", mWD_BT_Supprimer);
		mWD_BT_Attente.initialiserObjet();
		super.ajouter("BT_Attente", mWD_BT_Attente);
		mWD_BT_Annuler.initialiserObjet();
		super.ajouter("BT_Annuler", mWD_BT_Annuler);
		super.terminerInitialisation();
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	/**
	 * Together with the overrides around it, this makes the window maximised with no title bar and
	 * automatic scrollbars.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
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
	 * Static message text. Its activerEcoute is empty, so it registers no click listener.
	 */
	class GWDLibelle1 extends WDLibelle
	{
		public GWDLibelle1()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Links the control to the enclosing window instance before its other properties are
			// set.
			super.setFenetre(GWDFFen_ChoixCdeenCours.this.getWDFenetreThis());
			super.setQuid(2648754224924686401L);
			super.setChecksum("917881224");
			super.setNom("Libellé1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Une Commande est en cours...\r\n\r\nQue souhaitez vous faire ?");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 14);
			super.setTailleInitiale(316, 73);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			// 0x7fffffff is Integer.MAX_VALUE, so the maximum size puts no practical limit on
			// resizing.
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x44383e,
				-1,
				creerPolice("Arial",
				-8.0d,
				0), 3);
			super.setCadreExterieur(1,
				-1,
				0xebebeb,
				0x6b6b6b,
				4,
				4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Deletes the current order, or just clears the unsaved entry, depending on whether vWD_nIdCde
	 * holds a stored id.
	 */
	class GWDBT_Supprimer extends WDBouton
	{
		public GWDBT_Supprimer()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChoixCdeenCours.this.getWDFenetreThis());
			super.setQuid(2648754224924751937L);
			super.setChecksum("917947216");
			super.setNom("BT_Supprimer");
			super.setType(4);
			super.setLibelle("Supprimer la Commande");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(55, 118);
			super.setTailleInitiale(211, 77);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			// All three buttons use identical anchoring, styling and background settings, so a
			// visual change has to be repeated in each of them.
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(1);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(0xffffff,
				creerPolice("Arial",
				-8.0d,
				0));
			super.setStyleLibelleSurvol(0xffffff,
				creerPolice("Arial",
				-8.0d,
				0));
			super.setStyleLibelleEnfonce(0xffffff,
				creerPolice("Arial",
				-8.0d,
				0));
			super.setStyleCadreRepos(2,
				0x5d4d83,
				0x5d4d83,
				3,
				4,
				4);
			super.setStyleCadreSurvol(2,
				0x5d4d83,
				0x5d4d83,
				3,
				4,
				4);
			super.setStyleCadreEnfonce(2,
				0x5d4d83,
				0x5d4d83,
				3,
				4,
				4);
			super.setImageFond9Images(new int []{
				1,
				4,
				1,
				2,
				2,
				2,
				1,
				4,
				1
			}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10",
				1,
				0,
				1,
				6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (GWDPGeStockCBAndroid.vWD_nIdCde.opEgal(0))
			{
				// A reply of 1 to the yes/no prompt clears the order table, puts back the user's
				// default storage zone and empties the comment. Any other reply goes to ferme.
				if (WDAPIDialogue.ouiNon(new WDChaineA("Etes vous certain de vouloir supprimer la commande en cours ?").getString()).opEgal(1))
				{
					GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.setValeur(1);//Il faut revenir a l'onglet CDE
					GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.setValeur(1);
					WDAPITable.tableSupprimeTout(GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Table_Commande);
					GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_COMBO_ZONE.setValeur(GWDPGeStockCBAndroid.vWD_VarZoneStockage);//Par defaut on propose celle de l'utilisateur
					GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Sai_Commentaire.setValeur("");
				}
				else
				{
					WDAPIFenetre.ferme();
				}
			}
			if (GWDPGeStockCBAndroid.vWD_nIdCde.opDiff(0))
			{
				// Reads etatcommande from the current commandefournisseur record. Only state 2
				// triggers the rights check and the scan of received lines below.
				if (WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("etatcommande").opEgal(2))
				{
					if (!GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("CA_SupprCDF")).getBoolean())
					{
						WDAPIDialogue.info(new WDChaineA("Vous n'avez pas les droits nécessaires pour réaliser cette action.").getString());
						WDAPIFenetre.ferme();
					}
					//Refus si une ligne de la commande a deja ete receptionnee
					IWDParcours parcours = null;
					try
					{
						// Iterates over the lignecdefournisseur rows whose numcommande equals
						// vWD_nIdCde.
						parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur"), WDAPIHF.getRubriqueSansCasseNiAccent("numcommande"), GWDPGeStockCBAndroid.vWD_nIdCde, 1, true);
						while (parcours.testParcours())
						{
							// A single line with a non-zero qlivree is enough to show the refusal
							// message.
							if (WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("qlivree").opDiff(0))
							{
								WDAPIDialogue.info(new WDChaineA("Vous ne pouvez pas supprimer une commande pour laquelle des réceptions de marchandises ont été constatées.").getString());
								WDAPIFenetre.ferme();
							}
						}
					}
					finally
					{
						// parcours stays null if pourTout throws, hence the check. The finally
						// block releases the iteration even when an exception leaves the loop.
						if (parcours != null)
						{
							parcours.finParcours();
						}
					}
				}
				// Unlike the check inside the state-2 block, this rights check runs for every
				// stored order, whatever its state.
				if (!GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("CA_SupprCDF")).getBoolean())
				{
					WDAPIDialogue.info(new WDChaineA("Vous n'avez pas les droits nécessaires pour réaliser cette action.").getString());
					WDAPIFenetre.ferme();
				}
				if (WDAPIDialogue.ouiNon(new WDChaineA("Etes vous certain de vouloir supprimer la commande en cours ?").getString()).opEgal(1))
				{
					// hSupprime removes the current commandefournisseur record. The controls of
					// the order window are then cleared the same way as in the unsaved path.
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"));
					WDAPITable.tableSupprimeTout(GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Table_Commande);
					GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_COMBO_ZONE.setValeur(GWDPGeStockCBAndroid.vWD_VarZoneStockage);//Par defaut on propose celle de l'utilisateur
					GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Sai_Commentaire.setValeur("");
				}
				else
				{
					WDAPIFenetre.ferme();
				}
			}
			
			// Shared reset that runs after either branch. It clears the supplier, restores the
			// title, sets vWD_nIdCde to 0 for the next opening, recomputes totals, resets the
			// sold-mode group and the delivery date, and relabels the radio title.
			GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_COMBO_FOURNISSEUR.setValeur("");
			GWDPGeStockCBAndroid.ms_Project.mWD_Fen_COMMANDEFOUR.setTitre(new WDChaineA("Aucun fournisseur sélectionné").getString());
			GWDPGeStockCBAndroid.vWD_nIdCde.setValeur(0);
			GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().fWD_calculTotaux();
			GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_GR_MODECDESOLDEE.setEtat(0);
			GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().fWD_mAJDateLivraison();
			GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_RADTITRE.setValeur("CDF en création, non enregistrée");//On Remet le R1 a CDE par defaut à la fermeture
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Saves the in-progress order. A new order is created when none is stored yet; a stored order
	 * is handed to the order window's BT_LibererCde button.
	 */
	class GWDBT_Attente extends WDBouton
	{
		public GWDBT_Attente()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChoixCdeenCours.this.getWDFenetreThis());
			super.setQuid(2648754224924817473L);
			super.setChecksum("918012752");
			super.setNom("BT_Attente");
			super.setType(4);
			super.setLibelle("Enregistrer\r\nla Commande");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(55, 247);
			super.setTailleInitiale(211, 77);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(2);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(0xffffff,
				creerPolice("Arial",
				-8.0d,
				0));
			super.setStyleLibelleSurvol(0xffffff,
				creerPolice("Arial",
				-8.0d,
				0));
			super.setStyleLibelleEnfonce(0xffffff,
				creerPolice("Arial",
				-8.0d,
				0));
			super.setStyleCadreRepos(2,
				0x5d4d83,
				0x5d4d83,
				3,
				4,
				4);
			super.setStyleCadreSurvol(2,
				0x5d4d83,
				0x5d4d83,
				3,
				4,
				4);
			super.setStyleCadreEnfonce(2,
				0x5d4d83,
				0x5d4d83,
				3,
				4,
				4);
			super.setImageFond9Images(new int []{
				1,
				4,
				1,
				2,
				2,
				2,
				1,
				4,
				1
			}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10",
				1,
				0,
				1,
				6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (GWDPGeStockCBAndroid.vWD_nIdCde.opEgal(0))//On en crée une
			{
				// The limit applies only while vWD_gbActive is false. For example, with 20 records
				// hNbEnr gives 20, opSup(19) is true and the message shows; with 19 records the
				// test is false and saving proceeds.
				if (GWDPGeStockCBAndroid.ms_Project.vWD_gbActive.opEgal(false) &&	
				WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur")).opSup(19))//20 CDF AUTORISEES VERSION DEMO
				{
					WDAPIDialogue.info(new WDChaineA("En version DEMO, vous ne pouvez pas enregistrer plus de 20 commandes.").getString());
					WDAPIFenetre.ferme();
				}
				// Creates the order through the order window's own procedure. The controls are
				// cleared only after fWD_ajoutCde runs, so the cleared values never reach it.
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().fWD_ajoutCde(new WDEntier(1));
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.setValeur(1);//Il faut revenir a l'onglet CDE
				WDAPITable.tableSupprimeTout(GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Table_Commande);
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_COMBO_ZONE.setValeur(GWDPGeStockCBAndroid.vWD_VarZoneStockage);//Par defaut on propose celle de l'utilisateur
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Sai_Commentaire.setValeur("");
				// Resets the totals group, because the table that fed it was emptied just before.
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().fWD_rAZGR_TOTAUX();
			}
			else
			{
				// A stored order does not go through fWD_ajoutCde. Instead, event 18 of the
				// BT_LibererCde button is run, so that button's code performs the work.
				WDAPIVM.executeTraitement(GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_BT_LibererCde, 18);
			}
			// Shorter than the delete button's reset: vWD_nIdCde, the window title and the totals
			// are not touched here.
			GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_COMBO_FOURNISSEUR.setValeur("");		
			GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().fWD_mAJDateLivraison();			
			GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_RADTITRE.setValeur("CDF en création, non enregistrée");//On Remet le R1 a CDE par defaut à la fermeture
			WDAPIFenetre.ferme();	
		}

		@Override
		public void activerEcoute()
		{
			// Registering the click listener is what routes a tap to clicSurBoutonGauche. Without
			// it the handler above would never run.
			super.activerEcouteurClic();
		}
	}

	/**
	 * Closes the dialog and leaves the order window and all globals as they were.
	 */
	class GWDBT_Annuler extends WDBouton
	{
		public GWDBT_Annuler()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChoixCdeenCours.this.getWDFenetreThis());
			super.setQuid(2648754224924883009L);
			super.setChecksum("918078288");
			super.setNom("BT_Annuler");
			super.setType(4);
			super.setLibelle("Annuler et revenir à la fenêtre des Commandes");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(55, 376);
			super.setTailleInitiale(211, 77);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(3);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(0xffffff,
				creerPolice("Arial",
				-8.0d,
				0));
			super.setStyleLibelleSurvol(0xffffff,
				creerPolice("Arial",
				-8.0d,
				0));
			super.setStyleLibelleEnfonce(0xffffff,
				creerPolice("Arial",
				-8.0d,
				0));
			super.setStyleCadreRepos(2,
				0x5d4d83,
				0x5d4d83,
				3,
				4,
				4);
			super.setStyleCadreSurvol(2,
				0x5d4d83,
				0x5d4d83,
				3,
				4,
				4);
			super.setStyleCadreEnfonce(2,
				0x5d4d83,
				0x5d4d83,
				3,
				4,
				4);
			super.setImageFond9Images(new int []{
				1,
				4,
				1,
				2,
				2,
				2,
				1,
				4,
				1
			}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10",
				1,
				0,
				1,
				6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The base call runs first, then the window closes; no order data is read or written.
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

}
