/*
 * Runs the screen that registers a licence on the device or releases one. When the window declares
 * its globals it reads the project-wide flag GWDPGeStockCBAndroid.vWD_gbActive. If no licence is
 * active, it shows a registration code: either the one decrypted from the DERA entry of CRYPTE.INI
 * in the data directory, or a new one made by BT_REGEN through GWDCPpEnregistrement. The user can
 * mail that code and then type or paste the activation code that comes back. BT_Verif checks both
 * codes with GWDCPpEnregistrement, stores the encrypted activation code under DEBU, sets the flag
 * and switches the window to plan 2; BT_REINIT resets the activation, clears the flag and opens a
 * prefilled mail. Controls are built in creerChamps and must exist before initialiserObjet
 * configures them and before declarerGlobale fills them.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Classe Fen_Enregistrement du projet GeStockCBAndroid.<br/>
 *
 */
@SuppressWarnings("all")
public class GWDFFen_Enregistrement extends WDFenetre
{
	/**
	 * Activité Android qui affiche la fenêtre Fen_Enregistrement.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Gives the Android activity the one window instance held by the project object. The
		 * activity and every caller going through GWDPGeStockCBAndroid.ms_Project therefore work
		 * on the same controls and the same window globals.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_Enregistrement;
		}
	}

	/**
	 * Action bar of this window. Only the left button is enabled (true) and the right one is off
	 * (false). setFenetre ties the bar to this window before terminerInitialisation finishes its
	 * setup, and the window attaches it last, through ajouterActionBar rather than ajouter.
	 */
	class GWDActionBar1 extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
			setNom("ActionBar1");
			setNote("");
			setParamBoutonGauche(true, 1, "", "");
			setParamBoutonDroit(false, 0, "", "");
			setStyleActionBar(16777215, 7099839, true);
			setImageFond("");
			terminerInitialisation();		
		}
	}

	/**
	 * Tab control with two panes. Pane 1 shows the device's registration code and the mail button.
	 * Pane 2 takes the activation code and holds the paste, verify and release buttons. All child
	 * controls are fields of this inner class, so the outer window reaches them as
	 * mWD_Onglet1.mWD_..., and each pane registers its own share of them.
	 */
	class GWDOnglet1 extends WDOnglet
	{
		/**
		 * Pane 1, labelled for code generation. It holds the five PPARTIE fields that display the
		 * registration code, the three dash labels set between some of them, the caption above
		 * them and the mail button.
		 */
		class GWDOnglet1_Volet1 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				// Each child is initialised before ajouterFils registers it under its name, so a
				// lookup by that name finds a control whose setup is complete. The order follows
				// field declaration, not screen position, and changing it does not move anything
				// on screen.
				super.initialiserSousObjets();
				mWD_LIB_INFO_TEL.initialiserObjet();
				ajouterFils("LIB_INFO_TEL", mWD_LIB_INFO_TEL);
				mWD_PPARTIE1.initialiserObjet();
				ajouterFils("PPARTIE1", mWD_PPARTIE1);
				mWD_PPARTIE4.initialiserObjet();
				ajouterFils("PPARTIE4", mWD_PPARTIE4);
				mWD_SPPARTIE1.initialiserObjet();
				ajouterFils("SPPARTIE1", mWD_SPPARTIE1);
				mWD_PPARTIE2.initialiserObjet();
				ajouterFils("PPARTIE2", mWD_PPARTIE2);
				mWD_PPARTIE5.initialiserObjet();
				ajouterFils("PPARTIE5", mWD_PPARTIE5);
				mWD_SPPARTIE4.initialiserObjet();
				ajouterFils("SPPARTIE4", mWD_SPPARTIE4);
				mWD_SPPARTIE2.initialiserObjet();
				ajouterFils("SPPARTIE2", mWD_SPPARTIE2);
				mWD_PPARTIE3.initialiserObjet();
				ajouterFils("PPARTIE3", mWD_PPARTIE3);
				mWD_B_EnvoiMail.initialiserObjet();
				ajouterFils("B_EnvoiMail", mWD_B_EnvoiMail);
			}

			@Override
			public void initialiserObjet()
			{
				// setOnglet binds the pane to its tab before initialiserSousObjets adds the
				// children, and terminerInitialisation comes last so the pane is closed only once
				// all its children are in place.
				super.initialiserObjet();
				setOnglet(GWDOnglet1.this.getWDOngletThis());
				setLibelle("Génération Code");
				setEtatInitial(0);
				setVisibleInitial(true);
				setImage("");
				initialiserSousObjets();
				terminerInitialisation();
			}

		}

		/**
		 * Pane 2 holds the activation entry: instructions, the device-name labels, the five
		 * APARTIE fields, and the paste, verify and release buttons with the release warning.
		 * BT_REINIT and Lib_ATTENTION are the only children here that are not in GR_ACTIVATION, so
		 * hiding the group leaves them visible.
		 */
		class GWDOnglet1_Volet2 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				// Children are registered in a fixed order, each one initialised first.
				// Lib_ATTENTION comes last although it overlaps the instruction label, which
				// starts at the same position.
				super.initialiserSousObjets();
				mWD_Libelle3.initialiserObjet();
				ajouterFils("Libellé3", mWD_Libelle3);
				mWD_LIB_PC.initialiserObjet();
				ajouterFils("LIB_PC", mWD_LIB_PC);
				mWD_LIB_NomduPC.initialiserObjet();
				ajouterFils("LIB_NomduPC", mWD_LIB_NomduPC);
				mWD_APARTIE1.initialiserObjet();
				ajouterFils("APARTIE1", mWD_APARTIE1);
				mWD_APARTIE2.initialiserObjet();
				ajouterFils("APARTIE2", mWD_APARTIE2);
				mWD_APARTIE3.initialiserObjet();
				ajouterFils("APARTIE3", mWD_APARTIE3);
				mWD_APARTIE4.initialiserObjet();
				ajouterFils("APARTIE4", mWD_APARTIE4);
				mWD_APARTIE5.initialiserObjet();
				ajouterFils("APARTIE5", mWD_APARTIE5);
				mWD_BT_COLLER.initialiserObjet();
				ajouterFils("BT_COLLER", mWD_BT_COLLER);
				mWD_BT_Verif.initialiserObjet();
				ajouterFils("BT_Verif", mWD_BT_Verif);
				mWD_BT_REINIT.initialiserObjet();
				ajouterFils("BT_REINIT", mWD_BT_REINIT);
				mWD_Lib_ATTENTION.initialiserObjet();
				ajouterFils("Lib_ATTENTION", mWD_Lib_ATTENTION);
			}

			@Override
			public void initialiserObjet()
			{
				// Same sequence as pane 1: bind to the tab, register children, then finish. Both
				// panes start with the same initial state and visibility; declarerGlobale later
				// hides pane 1 when a licence is already active.
				super.initialiserObjet();
				setOnglet(GWDOnglet1.this.getWDOngletThis());
				setLibelle("Enregistrement");
				setEtatInitial(0);
				setVisibleInitial(true);
				setImage("");
				initialiserSousObjets();
				terminerInitialisation();
			}

		}

		/**
		 * Release button. It stays out of GR_ACTIVATION, so it remains visible when
		 * declarerGlobale hides that group for an active licence; in both inactive cases
		 * declarerGlobale hides it explicitly. Its click handler is the only place in this window
		 * that clears the activation flag.
		 */
		class GWDBT_REINIT extends WDBouton
		{
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Locals hold the DERA entry and its decrypted key, the MAKE entry and its
				// decrypted text, the five-character verification code, the boolean result of the
				// reset, and the two texts built for the dialog and the mail.
				WDObjet vWDLocalevWD_sCodeCrypte = new WDChaineA();
				WDObjet vWDLocalevWD_sCleDecrypte = new WDChaineA();
				WDObjet vWDLocalevWD_sMakeCrypte = new WDChaineA();
				WDObjet vWDLocalevWD_sMakeDecrypte = new WDChaineA();
				WDObjet vWDLocalevWD_sCodeVerification = new WDChaineA();
				WDObjet vWDLocalevWD_bReinitialisation = new WDBooleen();
				WDObjet vWDLocalevWD_sMessageInfo = new WDChaineA();
				WDObjet vWDLocalevWD_sMessageMail = new WDChaineA();
				// Both questions must be answered yes. && stops at the first no, so the second
				// question is never asked after a refusal, and nothing is read, reset or sent.
				if( WDAPIDialogue.ouiNon(new WDChaineA("Etes vous certain de vouloir procéder au désenregistrement de votre licence ?").getString()).getBoolean() && WDAPIDialogue.ouiNon(new WDChaineA("Dernière confirmation !!!\r\n\r\nEtes vous certain de vouloir continuer ?").getString()).getBoolean() )
				{
					// DERA and MAKE are read from section CRYPTE of CRYPTE.INI in the data
					// directory, with an empty string as the default when the entry is absent.
					// Each value is then decrypted with the same password and mode 2 that the rest
					// of this window uses.
					vWDLocalevWD_sCodeCrypte.setValeur(WDAPIReg.iniLit(new WDChaineA("CRYPTE").getString(), new WDChaineA("DERA").getString(), new WDChaineA("").getString(), WDAPIFichier.fRepDonnees().opPlus("/CRYPTE.INI").getString()));
					vWDLocalevWD_sCleDecrypte.setValeur(WDAPICrypt.decrypte(vWDLocalevWD_sCodeCrypte, new WDChaineA("YOUR_CRYPT_PASSWORD").getString(), 2));
					vWDLocalevWD_sMakeCrypte.setValeur(WDAPIReg.iniLit(new WDChaineA("CRYPTE").getString(), new WDChaineA("MAKE").getString(), new WDChaineA("").getString(), WDAPIFichier.fRepDonnees().opPlus("/CRYPTE.INI").getString()));
					vWDLocalevWD_sMakeDecrypte.setValeur(WDAPICrypt.decrypte(vWDLocalevWD_sMakeCrypte, new WDChaineA("YOUR_CRYPT_PASSWORD").getString(), 2));
					// Code de vérification : caractères 1, 13, 15, 27 et 29 de la clé
					vWDLocalevWD_sCodeVerification.setValeur(WDAPIChaine.gauche(vWDLocalevWD_sCleDecrypte, 1).opPlus(WDAPIChaine.milieu(vWDLocalevWD_sCleDecrypte, 13, 1)).opPlus(WDAPIChaine.milieu(vWDLocalevWD_sCleDecrypte, 15, 1)).opPlus(WDAPIChaine.milieu(vWDLocalevWD_sCleDecrypte, 27, 1)).opPlus(WDAPIChaine.milieu(vWDLocalevWD_sCleDecrypte, 29, 1)));
					// The key, the make and the verification code are all worked out before the
					// reset is requested, so they reflect the stored values as they stood
					// beforehand. Example: for the key ABCD-EFGHIJKL-MNOPQRST-UVWX-YZ01,
					// characters 1, 13, 15, 27 and 29 are A, L, M, X and Y, giving ALMXY. That is
					// the first character, the last of part 2, the first of part 3, the last of
					// part 4 and the first of part 5.
					vWDLocalevWD_bReinitialisation.setValeur(GWDCPpEnregistrement.fWD_reinitialiseActivation());
					// When fWD_reinitialiseActivation returns false, the click ends with no
					// message, the flag keeps its value and the window stays open.
					if( vWDLocalevWD_bReinitialisation.getBoolean() )
					{
						// Clears the flag shared with the rest of the program. declarerGlobale
						// reads this same flag the next time the window opens and then chooses the
						// registration layout instead of the release one.
						GWDPGeStockCBAndroid.vWD_gbActive.setValeur(false);
						// The dialog quotes the device make, the full key and the verification
						// code, each on its own line. The user can still pass these on by hand if
						// no mail application can take the draft.
						vWDLocalevWD_sMessageInfo.setValeur(new WDChaineA("GeStockCBAndroid® n'est plus enregistré.\r\n\r\nVous vous retrouvez dorénavant en mode DEMO.\r\n\r\nIMPORTANT : GeStockCBAndroid® va maintenant ouvrir votre logiciel de messagerie avec un message pré-rempli afin de prévenir l'éditeur du logiciel que vous venez de libérer une licence.\r\n\r\nEffectuez bien l'envoi de ce message. Si vous n'êtes pas actuellement connecté à internet, gardez ce message dans vos brouillons pour l'expédier ultérieurement.\r\n\r\nSi vous ne possédez pas de logiciel de messagerie installé sur ce PDA, merci de bien vouloir relever les 3 valeurs suivantes et communiquez les à l'éditeur du logiciel par tout moyen à votre convenance :\r\nPDA : ").opPlus(vWDLocalevWD_sMakeDecrypte).opPlus("\r\n").opPlus("Clé : ").opPlus(vWDLocalevWD_sCleDecrypte).opPlus("\r\n").opPlus("Code vérification : ").opPlus(vWDLocalevWD_sCodeVerification));
						WDAPIDialogue.info(vWDLocalevWD_sMessageInfo.getString());
						// The mail body repeats the make, key and verification code between two
						// lines of asterisks, so the recipient receives the same three values the
						// dialog showed.
						vWDLocalevWD_sMessageMail.setValeur(new WDChaineA("Bonjour,\r\n\r\nNous venons de procéder à l'annulation d'une licence sur le PDA ").opPlus(vWDLocalevWD_sMakeDecrypte).opPlus(".").opPlus("\r\n").opPlus("\r\n").opPlus("*************************************************").opPlus("\r\n").opPlus("Clé : ").opPlus(vWDLocalevWD_sCleDecrypte).opPlus("\r\n").opPlus("Code vérification : ").opPlus(vWDLocalevWD_sCodeVerification).opPlus("\r\n").opPlus("*************************************************").opPlus("\r\n").opPlus("Merci d'en prendre compte pour l'enregistrement d'un nouveau PDA.").opPlus("\r\n").opPlus("\r\n").opPlus("Salutations distinguées,"));
						// Recipient 1 is filled and NbDestinataire is set to 1, so exactly one
						// address is used. Subject and body are then set, and emailLanceAppli
						// opens the mail application with the prepared message, leaving the
						// sending to the user.
						WDAPIEmail.Destinataire.get(1).setValeur("enregistrement@editeur.example");
						WDAPIEmail.NbDestinataire.setValeur(1);
						WDAPIEmail.Sujet.setValeur("Desenregistrement d'une licence de GeStockCBAndroid®");
						WDAPIEmail.Message.setValeur(vWDLocalevWD_sMessageMail);
						WDAPIEmail.emailLanceAppli();
						// The window closes once the draft has been handed over. A second release
						// therefore cannot start from this same screen, and the next opening takes
						// the inactive path in declarerGlobale.
						WDAPIFenetre.ferme();
					}			
				}		
			}

			/**
			 * Only the click listener is enabled here, and that is what makes clicSurBoutonGauche
			 * run for this button.
			 */
			@Override
			public void activerEcoute() { activerEcouteurClic(); }

			@Override
			public void initialiserObjet()
			{
				// Tab order 3, after the paste button (1) and the verify button (2). The button
				// sits on plan 0 and below the verify button at y 349, and has no setGroupe call,
				// unlike its siblings in the same pane.
				super.initialiserObjet();
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				setQuid(2639794381782588083L);
				setChecksum("719032532");
				setNom("BT_REINIT");
				setType(4);
				setLibelle("Suppimer la licence activée sur ce poste");
				setMenuContextuelSysteme();
				setNote("");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(15, 349);
				setTailleInitiale(291, 48);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(5);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(11);
				setAncrageInitial(4, 1000, 1000, 500, 1000);
				setNumTab(3);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(true);
				setImage("", 0, 2);
				setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -8.0, 0));
				setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -8.0, 0));
				setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -8.0, 0));
				setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
				setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
				setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
				setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
				setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * Verify button. It joins the five typed parts into an activation code, has
		 * GWDCPpEnregistrement compare it with the displayed registration code, and on success
		 * stores the code and moves the window to the thank-you plan.
		 */
		class GWDBT_Verif extends WDBouton
		{
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet vWDLocalevWD_sCodeActivationCrypte = new WDChaineA();
				// The activation code is rebuilt by joining the five fields with dashes. For
				// example, parts AAAAAAAA, BBBBBBBB, 16 Cs, 16 Ds and EEEEEEEE give a 60-character
				// string with four dashes. Empty fields still leave their dashes, so text typed
				// only in field 1 gives AAAAAAAA---- .
				vWD_gsCode2.setValeur(mWD_APARTIE1.opPlus("-").opPlus(mWD_APARTIE2).opPlus("-").opPlus(mWD_APARTIE3).opPlus("-").opPlus(mWD_APARTIE4).opPlus("-").opPlus(mWD_APARTIE5));
				// The registration code is rebuilt the same way from the PPARTIE fields, which
				// declarerGlobale or BT_REGEN filled earlier. Both codes go into window globals
				// rather than locals, so they keep their values after the click.
				vWD_gsCode1.setValeur(mWD_PPARTIE1.opPlus("-").opPlus(mWD_PPARTIE2).opPlus("-").opPlus(mWD_PPARTIE3).opPlus("-").opPlus(mWD_PPARTIE4).opPlus("-").opPlus(mWD_PPARTIE5));
				// The hourglass is switched on before the check and switched off at the end, after
				// either branch has finished.
				WDAPIDivers.sablier(true);
				// Only the boolean result of fWD_verifieCode2 is used; how the two codes are
				// compared is decided inside GWDCPpEnregistrement.
				if( GWDCPpEnregistrement.fWD_verifieCode2(vWD_gsCode1, vWD_gsCode2).getBoolean() )
				{
					// On success it is the activation code, not the registration code, that is
					// encrypted with the shared password and mode 2. It is written under key DEBU
					// in section CRYPTE of the same INI file that holds DERA and MAKE.
					vWDLocalevWD_sCodeActivationCrypte.setValeur(WDAPICrypt.crypte(vWD_gsCode2, new WDChaineA("YOUR_CRYPT_PASSWORD").getString(), 2));
					WDAPIReg.iniEcrit(new WDChaineA("CRYPTE").getString(), new WDChaineA("DEBU"), vWDLocalevWD_sCodeActivationCrypte, WDAPIFichier.fRepDonnees().opPlus("/CRYPTE.INI").getString());
					// The project-wide flag is set only after the INI write, so everything else in
					// the program sees the licence as active from this point on.
					GWDPGeStockCBAndroid.vWD_gbActive.setValeur(true);
					// Plan 2 shows LIB_THANKS and BT_FERME, the two controls placed on that plan.
					// It replaces plan 1, where the code fields and BT_REGEN were placed.
					WDContexte.getMaFenetre().setPlan(2);
				}
				else
				{
					// Only the global is emptied. The five APARTIE fields keep what was typed, so
					// the user can correct a single part instead of retyping the whole code.
					vWD_gsCode2.setValeur("");
					WDAPIDialogue.avertissement(new WDChaineA("Le code d'activation est incorrect.").getString(), new String[]{new WDChaineA("Vérifiez votre saisie et recommencez.").getString()});
				}
				WDAPIDivers.sablier(false);		
			}

			@Override
			public void activerEcoute() { activerEcouteurClic(); }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				// Member of GR_ACTIVATION, so it disappears with the group when the licence is
				// already active. It is second in tab order, below the paste button.
				setGroupe(mWD_GR_ACTIVATION);
				setQuid(2639793956578170611L);
				setChecksum("716377265");
				setNom("BT_Verif");
				setType(4);
				setLibelle("Vérification du n° d'activation saisi");
				setMenuContextuelSysteme();
				setNote("");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(15, 299);
				setTailleInitiale(291, 48);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(5);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(10);
				setAncrageInitial(4, 1000, 1000, 500, 1000);
				setNumTab(2);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(true);
				setImage("", 0, 2);
				setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -8.0, 0));
				setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -8.0, 0));
				setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -8.0, 0));
				setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
				setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
				setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
				setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
				setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * Paste button. It fills the five activation fields from the clipboard, for a code copied
		 * out of the reply mail, so the user does not have to type it.
		 */
		class GWDBT_COLLER extends WDBouton
		{
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet vWDLocalevWD_sPressePapier = new WDChaineA();
				// Spaces and line breaks at either end are stripped first (not those around the
				// dashes), so a code copied with them still splits into clean parts.
				vWDLocalevWD_sPressePapier.setValeur(WDAPIChaine.sansEspace(WDAPIDiversSTD.pressePapier()));
				// extraitChaine returns the nth dash-separated part, here 1 to 5 in turn. For
				// example, AAAAAAAA-BBBBBBBB-CCCCCCCCCCCCCCCC-DDDDDDDDDDDDDDDD-EEEEEEEE puts 8, 8,
				// 16, 16 and 8 characters into fields 1 to 5. Any parts after the fifth are never
				// read.
				mWD_APARTIE1.setValeur(WDAPIChaine.extraitChaine(vWDLocalevWD_sPressePapier, 1, new WDChaineA("-")));
				mWD_APARTIE2.setValeur(WDAPIChaine.extraitChaine(vWDLocalevWD_sPressePapier, 2, new WDChaineA("-")));
				mWD_APARTIE3.setValeur(WDAPIChaine.extraitChaine(vWDLocalevWD_sPressePapier, 3, new WDChaineA("-")));
				mWD_APARTIE4.setValeur(WDAPIChaine.extraitChaine(vWDLocalevWD_sPressePapier, 4, new WDChaineA("-")));
				mWD_APARTIE5.setValeur(WDAPIChaine.extraitChaine(vWDLocalevWD_sPressePapier, 5, new WDChaineA("-")));		
			}

			@Override
			public void activerEcoute() { activerEcouteurClic(); }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				// In GR_ACTIVATION with tab order 1, so it is the first button reached in pane 2.
				// Its caption tells the user to copy the code from the mail before clicking.
				setGroupe(mWD_GR_ACTIVATION);
				setQuid(2639793746124331422L);
				setChecksum("715935531");
				setNom("BT_COLLER");
				setType(4);
				setLibelle("Si réception n° d'activation par mail, copiez le dans le mail, puis cliquez ici");
				setMenuContextuelSysteme();
				setNote("");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(15, 249);
				setTailleInitiale(291, 48);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(5);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(9);
				setAncrageInitial(4, 1000, 1000, 500, 1000);
				setNumTab(1);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(true);
				setImage("", 0, 2);
				setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -8.0, 0));
				setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -8.0, 0));
				setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -8.0, 0));
				setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
				setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
				setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
				setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
				setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * Last activation field. Once its text reaches 8 characters, which is also the limit set
		 * by setTaille, focus goes to the verify button instead of to another field.
		 */
		class GWDAPARTIE5 extends WDChampSaisieSimple
		{
			@Override
			public void modification()
			{
				super.modification();
				// getMoiMeme is the control whose event is running, here this field. opEgal tests
				// for exactly 8, so deleting a character, or any length other than 8, leaves focus
				// where it is.
				if( WDAPIChaine.taille(WDContexte.getMoiMeme()).opEgal(8) )
				{
					WDAPIDivers.repriseSaisie(mWD_BT_Verif);
				}		
			}

			/**
			 * The modification listener is what makes modification() run on each change of the
			 * text, and that drives the auto-advance.
			 */
			@Override
			public void activerEcoute() { activerEcouteurModification(); }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				// Belongs to GR_ACTIVATION. It sits on plan 1 with tab order 8, the last of the
				// entry fields, and accepts at most 8 characters.
				setGroupe(mWD_GR_ACTIVATION);
				setRectLibelle(0, 2, 26, 29);
				setRectCompPrincipal(26, 2, 202, 29);
				setQuid(2639792384610599569L);
				setChecksum("706835281");
				setNom("APARTIE5");
				setType(20001);
				setLibelle("5");
				setMenuContextuelSysteme();
				setNote("");
				setTaille(8);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(24, 214);
				setTailleInitiale(230, 33);
				setValeurInitiale("");
				setPlan(1);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("5"));
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(8);
				setAncrageInitial(0, 1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setNumTab(8);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(false);
				setFinSaisieAutomatique(true);
				setLettreAppel(65535);
				setSelectionEnAffichage(false);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(""));
				setParamBtnActionClavier(9, "");
				setRetraitGauche(2);
				setMiseABlancSiZero(true);
				setPresenceLibelle(true);
				setStyleLibelle(4470846, creerPolice("Droid Sans", -8.0, 0), -2);
				setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
				setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 1, 5);
				setStyleSaisie(7101155, creerPolice("Droid Sans", -8.0, 0));
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * Fourth activation field. Its limit is 16 characters, and reaching 16 moves focus to the
		 * fifth field.
		 */
		class GWDAPARTIE4 extends WDChampSaisieSimple
		{
			@Override
			public void modification()
			{
				super.modification();
				// Same test as the other parts: focus moves only when the length equals 16
				// exactly, so editing below that keeps the cursor in this field.
				if( WDAPIChaine.taille(WDContexte.getMoiMeme()).opEgal(16) )
				{
					WDAPIDivers.repriseSaisie(mWD_APARTIE5);
				}		
			}

			@Override
			public void activerEcoute() { activerEcouteurModification(); }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				// In GR_ACTIVATION with tab order 7. Its wider main area (25 to 203) leaves room
				// for 16 characters, against about 57 for the 8-character first field.
				setGroupe(mWD_GR_ACTIVATION);
				setRectLibelle(0, 2, 25, 29);
				setRectCompPrincipal(25, 2, 203, 29);
				setQuid(2639792384610468497L);
				setChecksum("706704209");
				setNom("APARTIE4");
				setType(20001);
				setLibelle("4");
				setMenuContextuelSysteme();
				setNote("");
				setTaille(16);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(25, 183);
				setTailleInitiale(230, 33);
				setValeurInitiale("");
				setPlan(1);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("5"));
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(7);
				setAncrageInitial(0, 1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setNumTab(7);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(false);
				setFinSaisieAutomatique(true);
				setLettreAppel(65535);
				setSelectionEnAffichage(false);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(""));
				setParamBtnActionClavier(9, "");
				setRetraitGauche(2);
				setMiseABlancSiZero(true);
				setPresenceLibelle(true);
				setStyleLibelle(4470846, creerPolice("Droid Sans", -8.0, 0), -2);
				setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
				setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 1, 5);
				setStyleSaisie(7101155, creerPolice("Droid Sans", -8.0, 0));
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * Third activation field. It accepts up to 16 characters and hands focus to the fourth
		 * field when the sixteenth is entered.
		 */
		class GWDAPARTIE3 extends WDChampSaisieSimple
		{
			@Override
			public void modification()
			{
				super.modification();
				if( WDAPIChaine.taille(WDContexte.getMoiMeme()).opEgal(16) )
				{
					WDAPIDivers.repriseSaisie(mWD_APARTIE4);
				}		
			}

			@Override
			public void activerEcoute() { activerEcouteurModification(); }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				// In GR_ACTIVATION with tab order 6 and placed on plan 1, like the other entry
				// fields; only the limit, position and label differ from its siblings.
				setGroupe(mWD_GR_ACTIVATION);
				setRectLibelle(0, 2, 26, 29);
				setRectCompPrincipal(26, 2, 202, 29);
				setQuid(2639792384610337425L);
				setChecksum("706573137");
				setNom("APARTIE3");
				setType(20001);
				setLibelle("3");
				setMenuContextuelSysteme();
				setNote("");
				setTaille(16);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(24, 153);
				setTailleInitiale(230, 33);
				setValeurInitiale("");
				setPlan(1);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("5"));
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(6);
				setAncrageInitial(0, 1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setNumTab(6);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(false);
				setFinSaisieAutomatique(true);
				setLettreAppel(65535);
				setSelectionEnAffichage(false);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(""));
				setParamBtnActionClavier(9, "");
				setRetraitGauche(2);
				setMiseABlancSiZero(true);
				setPresenceLibelle(true);
				setStyleLibelle(4470846, creerPolice("Droid Sans", -8.0, 0), -2);
				setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
				setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 1, 5);
				setStyleSaisie(7101155, creerPolice("Droid Sans", -8.0, 0));
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * Second activation field. It accepts up to 8 characters and moves focus to the third
		 * field when its text reaches exactly 8.
		 */
		class GWDAPARTIE2 extends WDChampSaisieSimple
		{
			@Override
			public void modification()
			{
				super.modification();
				if( WDAPIChaine.taille(WDContexte.getMoiMeme()).opEgal(8) )
				{
					WDAPIDivers.repriseSaisie(mWD_APARTIE3);
				}		
			}

			@Override
			public void activerEcoute() { activerEcouteurModification(); }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				// In GR_ACTIVATION with tab order 5. It sits on the same row (y 122) as field 1,
				// while fields 3 to 5 each take a row of their own below.
				setGroupe(mWD_GR_ACTIVATION);
				setRectLibelle(0, 2, 21, 29);
				setRectCompPrincipal(21, 2, 81, 29);
				setQuid(2639792384610206337L);
				setChecksum("706442049");
				setNom("APARTIE2");
				setType(20001);
				setLibelle("2");
				setMenuContextuelSysteme();
				setNote("");
				setTaille(8);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(151, 122);
				setTailleInitiale(105, 33);
				setValeurInitiale("");
				setPlan(1);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("5"));
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(5);
				setAncrageInitial(0, 1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setNumTab(5);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(false);
				setFinSaisieAutomatique(true);
				setLettreAppel(65535);
				setSelectionEnAffichage(false);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(""));
				setParamBtnActionClavier(9, "");
				setRetraitGauche(2);
				setMiseABlancSiZero(true);
				setPresenceLibelle(true);
				setStyleLibelle(4470846, creerPolice("Droid Sans", -8.0, 0), -2);
				setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
				setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 1, 5);
				setStyleSaisie(7101155, creerPolice("Droid Sans", -8.0, 0));
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * First activation field. Typing a full code runs through the chain: 8 characters here
		 * move focus to field 2, 8 there to field 3, 16 to field 4, 16 to field 5, and 8 to the
		 * verify button, which is 56 characters in all without dashes.
		 */
		class GWDAPARTIE1 extends WDChampSaisieSimple
		{
			@Override
			public void modification()
			{
				super.modification();
				if( WDAPIChaine.taille(WDContexte.getMoiMeme()).opEgal(8) )
				{
					WDAPIDivers.repriseSaisie(mWD_APARTIE2);
				}		
			}

			@Override
			public void activerEcoute() { activerEcouteurModification(); }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				// In GR_ACTIVATION with tab order 4, so the tab key reaches it after the three
				// buttons. It holds at most 8 characters.
				setGroupe(mWD_GR_ACTIVATION);
				setRectLibelle(0, 2, 25, 29);
				setRectCompPrincipal(25, 2, 82, 29);
				setQuid(2639792384610075265L);
				setChecksum("706310977");
				setNom("APARTIE1");
				setType(20001);
				setLibelle("1");
				setMenuContextuelSysteme();
				setNote("");
				setTaille(8);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(25, 122);
				setTailleInitiale(110, 33);
				setValeurInitiale("");
				setPlan(1);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("5"));
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(0, 1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setNumTab(4);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(false);
				setFinSaisieAutomatique(true);
				setLettreAppel(65535);
				setSelectionEnAffichage(false);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(""));
				setParamBtnActionClavier(9, "");
				setRetraitGauche(2);
				setMiseABlancSiZero(true);
				setPresenceLibelle(true);
				setStyleLibelle(4470846, creerPolice("Droid Sans", -8.0, 0), -2);
				setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
				setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 1, 5);
				setStyleSaisie(7101155, creerPolice("Droid Sans", -8.0, 0));
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * Label whose text is replaced with the device identifier, by declarerGlobale when it
		 * reuses a stored code and by BT_REGEN after it generates one. The caption set below is
		 * only its initial text.
		 */
		class GWDLIB_NomduPC extends WDLibelle
		{
			@Override
			public void activerEcoute() { }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				// In GR_ACTIVATION and drawn on plan 1, so it is hidden with the group and shown
				// only on the plan where the codes are.
				setGroupe(mWD_GR_ACTIVATION);
				setQuid(2639791830553397479L);
				setChecksum("700414702");
				setNom("LIB_NomduPC");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Nom du PDA");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(114, 99);
				setTailleInitiale(204, 21);
				setPlan(1);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(8, 1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(255, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * Fixed caption placed left of LIB_NomduPC on the same row (y 99). It is on plan 0 and in
		 * GR_ACTIVATION, and no code here changes its text.
		 */
		class GWDLIB_PC extends WDLibelle
		{
			@Override
			public void activerEcoute() { }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				setGroupe(mWD_GR_ACTIVATION);
				setQuid(2639791723178731851L);
				setChecksum("699931449");
				setNom("LIB_PC");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Nom du PDA :");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(2, 99);
				setTailleInitiale(110, 21);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(0, 1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(4470846, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * Instruction label above the activation fields. It is in GR_ACTIVATION and shares its
		 * position with Lib_ATTENTION; declarerGlobale hides one of the two depending on the
		 * licence state.
		 */
		class GWDLibelle3 extends WDLibelle
		{
			@Override
			public void activerEcoute() { }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				setGroupe(mWD_GR_ACTIVATION);
				setQuid(2639791572854251863L);
				setChecksum("699306786");
				setNom("Libellé3");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Indiquez dans les champs suivants le n° d'activation qui vous a été communiqué :");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(2, 50);
				setTailleInitiale(316, 47);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8, 1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(4470846, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * Caption above the PPARTIE fields in pane 1. It listens to no event, and no code here
		 * changes its text.
		 */
		class GWDLIB_INFO_TEL extends WDLibelle
		{
			@Override
			public void activerEcoute() { }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				setGroupe(mWD_GR_ACTIVATION);
				setQuid(2639789133292533165L);
				setChecksum("679011648");
				setNom("LIB_INFO_TEL");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Code d'enregistrement :");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(43, 62);
				setTailleInitiale(185, 21);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(4, 1000, 1000, 500, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(4470846, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * First part of the registration code, limited to 4 characters. It is filled only by code
		 * (declarerGlobale or BT_REGEN), has no event listener, and starts in initial state 1,
		 * unlike the activation fields.
		 */
		class GWDPPARTIE1 extends WDChampSaisieSimple
		{
			@Override
			public void activerEcoute() { }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				// In GR_ACTIVATION with tab order 2. Its label is turned off (setPresenceLibelle
				// false), so only the edit area shows.
				setGroupe(mWD_GR_ACTIVATION);
				setRectCompPrincipal(2, 2, 52, 38);
				setQuid(2639789253552169291L);
				setChecksum("679563058");
				setNom("PPARTIE1");
				setType(20001);
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("");
				setTaille(4);
				setNavigable(true);
				setEtatInitial(1);
				setPositionInitiale(43, 85);
				setTailleInitiale(54, 42);
				setValeurInitiale("");
				setPlan(1);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("5"));
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(4, 1000, 1000, 500, 1000);
				setEllipse(0);
				setIndication("");
				setNumTab(2);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(false);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(false);
				setMasqueAffichage(new WDChaineU(""));
				setParamBtnActionClavier(0, "");
				setRetraitGauche(2);
				setMiseABlancSiZero(true);
				setPresenceLibelle(false);
				setStyleLibelle(4470846, creerPolice("Droid Sans", -8.0, 0), -1);
				setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
				setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 1, 5);
				setStyleSaisie(7101155, creerPolice("Droid Sans", -8.0, 0));
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * Fourth part of the registration code, 4 characters, at the start of the second row (y
		 * 125) under part 1. Filled the same way as the other PPARTIE fields.
		 */
		class GWDPPARTIE4 extends WDChampSaisieSimple
		{
			@Override
			public void activerEcoute() { }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				// In GR_ACTIVATION with tab order 5, after parts 2 and 3 on the first row.
				setGroupe(mWD_GR_ACTIVATION);
				setRectCompPrincipal(2, 2, 52, 38);
				setQuid(2639789253552300379L);
				setChecksum("679694146");
				setNom("PPARTIE4");
				setType(20001);
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("");
				setTaille(4);
				setNavigable(true);
				setEtatInitial(1);
				setPositionInitiale(43, 125);
				setTailleInitiale(54, 42);
				setValeurInitiale("");
				setPlan(1);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("5"));
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(4, 1000, 1000, 500, 1000);
				setEllipse(0);
				setIndication("");
				setNumTab(5);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(false);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(false);
				setMasqueAffichage(new WDChaineU(""));
				setParamBtnActionClavier(0, "");
				setRetraitGauche(2);
				setMiseABlancSiZero(true);
				setPresenceLibelle(false);
				setStyleLibelle(4470846, creerPolice("Droid Sans", -8.0, 0), -1);
				setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
				setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 1, 5);
				setStyleSaisie(7101155, creerPolice("Droid Sans", -8.0, 0));
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * Static dash placed between registration parts 1 and 2 (x 97, between x 43 to 97 and x
		 * 103). It only draws the separator; the dashes in the code itself come from the joins in
		 * BT_Verif.
		 */
		class GWDSPPARTIE1 extends WDLibelle
		{
			@Override
			public void activerEcoute() { }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				setGroupe(mWD_GR_ACTIVATION);
				setQuid(2639789253552431466L);
				setChecksum("679825689");
				setNom("SPPARTIE1");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("-");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(97, 94);
				setTailleInitiale(10, 29);
				setPlan(1);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(4, 1000, 1000, 500, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(4470846, -1, creerPolice("Arial", -8.0, 0), 3);
				setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * Dash label between registration parts 2 and 3 on the first row, at x 186.
		 */
		class GWDSPPARTIE2 extends WDLibelle
		{
			@Override
			public void activerEcoute() { }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				setGroupe(mWD_GR_ACTIVATION);
				setQuid(2639789253552955785L);
				setChecksum("680350008");
				setNom("SPPARTIE2");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("-");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(186, 94);
				setTailleInitiale(10, 29);
				setPlan(1);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(8);
				setAncrageInitial(4, 1000, 1000, 500, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(4470846, -1, creerPolice("Arial", -8.0, 0), 3);
				setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * Fifth part of the registration code, 4 characters, right of part 4 on the second row. It
		 * is filled from characters 29 to 32 of a stored code.
		 */
		class GWDPPARTIE5 extends WDChampSaisieSimple
		{
			@Override
			public void activerEcoute() { }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				// In GR_ACTIVATION with tab order 6, the last of the registration parts.
				setGroupe(mWD_GR_ACTIVATION);
				setRectCompPrincipal(2, 2, 52, 38);
				setQuid(2639789253552693610L);
				setChecksum("680087377");
				setNom("PPARTIE5");
				setType(20001);
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("");
				setTaille(4);
				setNavigable(true);
				setEtatInitial(1);
				setPositionInitiale(103, 125);
				setTailleInitiale(54, 42);
				setValeurInitiale("");
				setPlan(1);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("5"));
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(6);
				setAncrageInitial(4, 1000, 1000, 500, 1000);
				setEllipse(0);
				setIndication("");
				setNumTab(6);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(false);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(false);
				setMasqueAffichage(new WDChaineU(""));
				setParamBtnActionClavier(0, "");
				setRetraitGauche(2);
				setMiseABlancSiZero(true);
				setPresenceLibelle(false);
				setStyleLibelle(4470846, creerPolice("Droid Sans", -8.0, 0), -1);
				setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
				setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 1, 5);
				setStyleSaisie(7101155, creerPolice("Droid Sans", -8.0, 0));
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * Dash label between registration parts 4 and 5 on the second row, at x 97 and y 134.
		 */
		class GWDSPPARTIE4 extends WDLibelle
		{
			@Override
			public void activerEcoute() { }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				setGroupe(mWD_GR_ACTIVATION);
				setQuid(2639789253552824698L);
				setChecksum("680218921");
				setNom("SPPARTIE4");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("-");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(97, 134);
				setTailleInitiale(10, 28);
				setPlan(1);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(7);
				setAncrageInitial(4, 1000, 1000, 500, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(4470846, -1, creerPolice("Arial", -8.0, 0), 3);
				setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * Second part of the registration code, 8 characters, filled from characters 6 to 13 of a
		 * stored code.
		 */
		class GWDPPARTIE2 extends WDChampSaisieSimple
		{
			@Override
			public void activerEcoute() { }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				// In GR_ACTIVATION with tab order 3. Its main area is wider (2 to 82) than those
				// of the 4-character parts (2 to 52).
				setGroupe(mWD_GR_ACTIVATION);
				setRectCompPrincipal(2, 2, 82, 38);
				setQuid(2639789253552562538L);
				setChecksum("679956305");
				setNom("PPARTIE2");
				setType(20001);
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("");
				setTaille(8);
				setNavigable(true);
				setEtatInitial(1);
				setPositionInitiale(103, 85);
				setTailleInitiale(84, 42);
				setValeurInitiale("");
				setPlan(1);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("5"));
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(5);
				setAncrageInitial(4, 1000, 1000, 500, 1000);
				setEllipse(0);
				setIndication("");
				setNumTab(3);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(false);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(false);
				setMasqueAffichage(new WDChaineU(""));
				setParamBtnActionClavier(0, "");
				setRetraitGauche(2);
				setMiseABlancSiZero(true);
				setPresenceLibelle(false);
				setStyleLibelle(4470846, creerPolice("Droid Sans", -8.0, 0), -1);
				setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
				setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 1, 5);
				setStyleSaisie(7101155, creerPolice("Droid Sans", -8.0, 0));
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * Third part of the registration code, 8 characters, filled from characters 15 to 22 of a
		 * stored code; it ends the first row.
		 */
		class GWDPPARTIE3 extends WDChampSaisieSimple
		{
			@Override
			public void activerEcoute() { }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				// In GR_ACTIVATION with tab order 4, the last field on the first row at x 194.
				setGroupe(mWD_GR_ACTIVATION);
				setRectCompPrincipal(2, 2, 82, 38);
				setQuid(2639789253553086857L);
				setChecksum("680480624");
				setNom("PPARTIE3");
				setType(20001);
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("");
				setTaille(8);
				setNavigable(true);
				setEtatInitial(1);
				setPositionInitiale(194, 85);
				setTailleInitiale(84, 42);
				setValeurInitiale("");
				setPlan(1);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("5"));
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(9);
				setAncrageInitial(4, 1000, 1000, 500, 1000);
				setEllipse(0);
				setIndication("");
				setNumTab(4);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(false);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(false);
				setMasqueAffichage(new WDChaineU(""));
				setParamBtnActionClavier(0, "");
				setRetraitGauche(2);
				setMiseABlancSiZero(true);
				setPresenceLibelle(false);
				setStyleLibelle(4470846, creerPolice("Droid Sans", -8.0, 0), -1);
				setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
				setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 1, 5);
				setStyleSaisie(7101155, creerPolice("Droid Sans", -8.0, 0));
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * Mail button in pane 1. It prepares a request for an activation code that carries the
		 * device make and the registration key read from CRYPTE.INI.
		 */
		class GWDB_EnvoiMail extends WDBouton
		{
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet vWDLocalevWD_sCodeCrypte = new WDChaineA();
				WDObjet vWDLocalevWD_sCleDecrypte = new WDChaineA();
				WDObjet vWDLocalevWD_sMakeCrypte = new WDChaineA();
				WDObjet vWDLocalevWD_sMakeDecrypte = new WDChaineA();
				WDObjet vWDLocalevWD_sMessage = new WDChaineA();
				// The dialog runs before anything is read, so the user is told to add their
				// purchase address before the mail application takes over the screen.
				WDAPIDialogue.info(new WDChaineA("Un mail pré-rempli va maintenant être créé et ouvert dans votre logiciel de messagerie.\r\n\r\nIMPORTANT : vous devez rajouter à l'emplacement demandé l'adresse mail que vous nous avez communiquée lors de votre achat de la ou des licences.\r\n\r\nN'oubliez pas de la préciser sinon nous ne pourrons pas vous délivrer le code d'activation.").getString());
				// Reads and decrypts DERA and MAKE exactly as the release button does: same
				// section, same file in the data directory, empty default, same password and mode
				// 2.
				vWDLocalevWD_sCodeCrypte.setValeur(WDAPIReg.iniLit(new WDChaineA("CRYPTE").getString(), new WDChaineA("DERA").getString(), new WDChaineA("").getString(), WDAPIFichier.fRepDonnees().opPlus("/CRYPTE.INI").getString()));
				vWDLocalevWD_sCleDecrypte.setValeur(WDAPICrypt.decrypte(vWDLocalevWD_sCodeCrypte, new WDChaineA("YOUR_CRYPT_PASSWORD").getString(), 2));
				vWDLocalevWD_sMakeCrypte.setValeur(WDAPIReg.iniLit(new WDChaineA("CRYPTE").getString(), new WDChaineA("MAKE").getString(), new WDChaineA("").getString(), WDAPIFichier.fRepDonnees().opPlus("/CRYPTE.INI").getString()));
				vWDLocalevWD_sMakeDecrypte.setValeur(WDAPICrypt.decrypte(vWDLocalevWD_sMakeCrypte, new WDChaineA("YOUR_CRYPT_PASSWORD").getString(), 2));
				// The body quotes the make and the key between lines of asterisks. The sentence
				// about the purchase address is followed directly by blank lines and the closing,
				// which leaves the place where the user types that address, as the dialog asks.
				vWDLocalevWD_sMessage.setValeur(new WDChaineA("Bonjour,\r\n\r\nMerci de bien vouloir nous communiquer le code d'activation pour l'appareil Android ").opPlus(vWDLocalevWD_sMakeDecrypte).opPlus(" et la clé suivante : ").opPlus("\r\n").opPlus("\r\n").opPlus("*************************************************").opPlus("\r\n").opPlus("Clé : ").opPlus(vWDLocalevWD_sCleDecrypte).opPlus("\r\n").opPlus("*************************************************").opPlus("\r\n").opPlus("\r\n").opPlus("Nous avons acheté une ou des licences avec l'adresse mail suivante : ").opPlus("\r\n").opPlus("\r\n").opPlus("Salutations distinguées,"));
				// One recipient, a fixed subject and the built body are set before emailLanceAppli
				// opens the mail application with the message.
				WDAPIEmail.Destinataire.get(1).setValeur("enregistrement@editeur.example");
				WDAPIEmail.NbDestinataire.setValeur(1);
				WDAPIEmail.Sujet.setValeur("Demande de Code d'activation pour GeStockCBAndroid®");
				WDAPIEmail.Message.setValeur(vWDLocalevWD_sMessage);
				// Unlike the release button, this handler leaves the window open, so the user can
				// come back and enter the activation code once the reply arrives.
				WDAPIEmail.emailLanceAppli();
			}

			@Override
			public void activerEcoute() { activerEcouteurClic(); }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				// In GR_ACTIVATION with tab order 1 inside pane 1, so an already active licence
				// hides this button together with the registration fields.
				setGroupe(mWD_GR_ACTIVATION);
				setQuid(2639790181277576224L);
				setChecksum("692035183");
				setNom("B_EnvoiMail");
				setType(4);
				setLibelle("Expédier le code par mail");
				setMenuContextuelSysteme();
				setNote("");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(15, 181);
				setTailleInitiale(291, 48);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(5);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(10);
				setAncrageInitial(4, 1000, 1000, 500, 1000);
				setNumTab(1);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(true);
				setImage("", 0, 2);
				setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -8.0, 0));
				setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -8.0, 0));
				setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -8.0, 0));
				setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
				setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
				setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
				setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
				setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * Long warning shown above the release button. It is not in GR_ACTIVATION, so only the
		 * explicit setVisible(false) calls in declarerGlobale hide it, in both inactive cases.
		 */
		class GWDLib_ATTENTION extends WDLibelle
		{
			@Override
			public void activerEcoute() { }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Same position as the instruction label (2, 50) but much taller (301). The two
				// are never meant to be visible together, and declarerGlobale decides which one
				// remains.
				setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
				setQuid(2639793265085981405L);
				setChecksum("713922098");
				setNom("Lib_ATTENTION");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("ATTENTION : vous êtes sur le point de supprimer votre licence enregistrée. Cela aura pour effet de remettre GeStockCBAndroid® en mode DEMO. Notez que la licence supprimée pourra être récupérée pour activer un autre PDA. Une fois que vous aurez cliqué sur le bouton ci-dessous, le programme vous demandera d'expédier un mail à l'éditeur afin qu'il prenne en compte la disponibilité de cette licence. Pensez à bien valider l'envoi du mail (ou si vous n'êtes pas connecté à internet actuellement, gardez le dans vos brouillons afin de l'expédier ultérieurement).");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(2, 50);
				setTailleInitiale(316, 301);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(12);
				setAncrageInitial(8, 1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(4470846, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
				activerEcoute();
				terminerInitialisation();		
			}
		}

		/**
		 * These children are built as soon as the tab object is constructed in creerChamps, but
		 * they are configured only when the panes call initialiserObjet on them. Their declaration
		 * order therefore does not matter, since nothing reads them before then.
		 */
		public GWDLIB_INFO_TEL mWD_LIB_INFO_TEL = new GWDLIB_INFO_TEL();
		public GWDPPARTIE1 mWD_PPARTIE1 = new GWDPPARTIE1();
		public GWDPPARTIE4 mWD_PPARTIE4 = new GWDPPARTIE4();
		public GWDSPPARTIE1 mWD_SPPARTIE1 = new GWDSPPARTIE1();
		public GWDPPARTIE2 mWD_PPARTIE2 = new GWDPPARTIE2();
		public GWDPPARTIE5 mWD_PPARTIE5 = new GWDPPARTIE5();
		public GWDSPPARTIE4 mWD_SPPARTIE4 = new GWDSPPARTIE4();
		public GWDSPPARTIE2 mWD_SPPARTIE2 = new GWDSPPARTIE2();
		public GWDPPARTIE3 mWD_PPARTIE3 = new GWDPPARTIE3();
		public GWDB_EnvoiMail mWD_B_EnvoiMail = new GWDB_EnvoiMail();
		/**
		 * Pane objects are declared among the children they own. They are added to the tab only in
		 * initialiserSousObjets, not here.
		 */
		public GWDOnglet1_Volet1 mWD_Onglet1_Volet1 = new GWDOnglet1_Volet1();
		public GWDLibelle3 mWD_Libelle3 = new GWDLibelle3();
		public GWDLIB_PC mWD_LIB_PC = new GWDLIB_PC();
		public GWDLIB_NomduPC mWD_LIB_NomduPC = new GWDLIB_NomduPC();
		public GWDAPARTIE1 mWD_APARTIE1 = new GWDAPARTIE1();
		public GWDAPARTIE2 mWD_APARTIE2 = new GWDAPARTIE2();
		public GWDAPARTIE3 mWD_APARTIE3 = new GWDAPARTIE3();
		public GWDAPARTIE4 mWD_APARTIE4 = new GWDAPARTIE4();
		public GWDAPARTIE5 mWD_APARTIE5 = new GWDAPARTIE5();
		public GWDBT_COLLER mWD_BT_COLLER = new GWDBT_COLLER();
		public GWDBT_Verif mWD_BT_Verif = new GWDBT_Verif();
		public GWDBT_REINIT mWD_BT_REINIT = new GWDBT_REINIT();
		public GWDLib_ATTENTION mWD_Lib_ATTENTION = new GWDLib_ATTENTION();
		public GWDOnglet1_Volet2 mWD_Onglet1_Volet2 = new GWDOnglet1_Volet2();

		@Override
		public void initialiserSousObjets()
		{
			// Each pane is initialised, which also registers its children, before ajouterVolet
			// appends it. Pane 1 is therefore added first, and the get(1) call in declarerGlobale,
			// which hides a pane for an active licence, refers to that first pane.
			super.initialiserSousObjets();
			mWD_Onglet1_Volet1.initialiserObjet();
			ajouterVolet(mWD_Onglet1_Volet1);
			mWD_Onglet1_Volet2.initialiserObjet();
			ajouterVolet(mWD_Onglet1_Volet2);
		}

		@Override
		public void activerEcoute()
		{ }

		@Override
		public void initialiserObjet()
		{
			// The tab's own properties are set first. initialiserSousObjets then runs, after the
			// empty activerEcoute, so the panes and their children join a tab that is already
			// configured, and terminerInitialisation closes the setup.
			super.initialiserObjet();
			setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
			setQuid(2639788802578008494L);
			setChecksum("676974620");
			setNom("Onglet1");
			setType(16);
			setLibelle("Onglet");
			setMenuContextuelSysteme();
			setNote("");
			setCouleurFond(-1);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0, 48);
			setTailleInitiale(320, 412);
			setValeurInitiale(1);
			setPlan(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(10, 1000, 1000, 1000, 1000);
			setNumTab(2);
			setLettreAppel(65535);
			setPersistant(false);
			setScrollAuDoigt(true);
			setParamTabs(-34, 0, 1);
			setStyleVoletActif(16777215, 16777215, creerPolice("Droid Sans", -8.0, 0), 1, 0, 0);
			setStyleVoletInactif(4470846, 15461355, creerPolice("Droid Sans", -8.0, 0), 1, 0, 0);
			setImage("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Tab_Bottom.png?E2_Tabs_1NP", true);
			setCadreExtrerieur9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Tab_Top_Bg.png?_3NP_8_8_8_8", new int[]{1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[]{8, 8, 8, 8}, 1, 1);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();		
		}
	}

	/**
	 * Window title label. declarerGlobale replaces its text with the deactivation title when the
	 * licence is already active.
	 */
	class GWDTITRE extends WDLibelle
	{
		@Override
		public void activerEcoute() { }

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
			setQuid(2639787475425399206L);
			setChecksum("669253559");
			setNom("TITRE");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Activation de GeStockCBAndroid®");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(2, 2);
			setTailleInitiale(316, 21);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(4470846, -1, creerPolice("Droid Sans", -8.0, 0), 3);
			setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			activerEcoute();
			terminerInitialisation();		
		}
	}

	/**
	 * Subtitle label. Like the title, declarerGlobale rewrites it for the release case, and it is
	 * drawn in a slightly smaller font (-7.0) than the other labels.
	 */
	class GWDLIB_INFO_ASS extends WDLibelle
	{
		@Override
		public void activerEcoute() { }

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
			setQuid(2639787668699758730L);
			setChecksum("670084808");
			setNom("LIB_INFO_ASS");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Activation en direct par téléphone ou par mail");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(2, 25);
			setTailleInitiale(316, 21);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(255, -1, creerPolice("Droid Sans", -7.0, 0), 3);
			setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			activerEcoute();
			terminerInitialisation();		
		}
	}

	/**
	 * Close button placed on plan 2. It becomes reachable once BT_Verif switches the window to
	 * that plan after a successful activation.
	 */
	class GWDBT_FERME extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closing through ferme is the only thing this handler does; no stored values are
			// touched.
			WDAPIFenetre.ferme();		
		}

		@Override
		public void activerEcoute() { activerEcouteurClic(); }

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
			setQuid(2639795932270468504L);
			setChecksum("723719458");
			setNom("BT_FERME");
			setType(4);
			setLibelle("Fermer");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(80, 193);
			setTailleInitiale(160, 48);
			setPlan(2);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(4, 1000, 1000, 500, 1000);
			setNumTab(3);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -8.0, 0));
			setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -8.0, 0));
			setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -8.0, 0));
			setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
			setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			terminerInitialisation();		
		}
	}

	/**
	 * Thank-you text on plan 2, shown together with BT_FERME after a successful check in BT_Verif.
	 */
	class GWDLIB_THANKS extends WDLibelle
	{
		@Override
		public void activerEcoute() { }

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
			setQuid(2639795734701139718L);
			setChecksum("722885786");
			setNom("LIB_THANKS");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Merci d'avoir activé votre produit !\r\n\r\n\r\nCliquez sur le bouton \"Fermer\" pour quitter cette fenêtre.");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(2, 76);
			setTailleInitiale(316, 115);
			setPlan(2);
			setCadrageHorizontal(1);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(8, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(4470846, -1, creerPolice("Droid Sans", -8.0, 0), 3);
			setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			activerEcoute();
			terminerInitialisation();		
		}
	}

	// Variables globales
	public GWDOnglet1 mWD_Onglet1;
	/**
	 * Outer controls are null until creerChamps builds them. Both initialiserObjet and
	 * declarerGlobale dereference them, so those methods rely on creerChamps having run first.
	 */
	public GWDBT_REGEN mWD_BT_REGEN;
	public GWDLIB_THANKS mWD_LIB_THANKS;
	public GWDBT_FERME mWD_BT_FERME;
	public GWDActionBar1 mWD_ActionBar1;
	/**
	 * The window globals start as the shared WDVarNonAllouee.ref and become strings only in
	 * declarerGlobale. gsCode1 and gsCode2 hold the codes last compared by BT_Verif;
	 * gsCodeEnregistrement and gsNomUtilisateur hold the key and identifier last produced by
	 * BT_REGEN.
	 */
	public WDObjet vWD_gsCodeEnregistrement = WDVarNonAllouee.ref;
	public WDObjet vWD_gsCode2 = WDVarNonAllouee.ref;
	public WDObjet vWD_gsCode1 = WDVarNonAllouee.ref;
	public WDObjet vWD_gsNomUtilisateur = WDVarNonAllouee.ref;
	/**
	 * These two are allocated only in the inactive branch of declarerGlobale. With an active
	 * licence they keep WDVarNonAllouee.ref.
	 */
	public WDObjet vWD_sCode1Crypte = WDVarNonAllouee.ref;
	public WDObjet vWD_sCode1Decrypte = WDVarNonAllouee.ref;
	/**
	 * Logical group of most registration and activation controls. Calling setVisible(false) on it
	 * in declarerGlobale hides every member at once; BT_REINIT, Lib_ATTENTION, TITRE and
	 * LIB_INFO_ASS are not members.
	 */
	public WDGroupe mWD_GR_ACTIVATION;
	public GWDTITRE mWD_TITRE;
	public GWDLIB_INFO_ASS mWD_LIB_INFO_ASS;

	/**
	 * Creates the window globals and then lays out the screen for the current licence state. It
	 * relies on creerChamps and initialiserObjet having already built and configured the controls
	 * it writes to.
	 */
	@Override
	public void declarerGlobale(WDObjet[] liste)
	{
		super.declarerGlobale(liste);
		if (liste != null)
		{
			final int nbArg = liste.length;
		}
		// The four string globals are created and registered by name before the branch, so
		// BT_REGEN and BT_Verif find them whichever path runs below.
		vWD_gsCodeEnregistrement = new WDChaineA();
		super.ajouterVariableGlobale("gsCodeEnregistrement", vWD_gsCodeEnregistrement);
		vWD_gsCode2 = new WDChaineA();
		super.ajouterVariableGlobale("gsCode2", vWD_gsCode2);
		vWD_gsCode1 = new WDChaineA();
		super.ajouterVariableGlobale("gsCode1", vWD_gsCode1);
		vWD_gsNomUtilisateur = new WDChaineA();
		super.ajouterVariableGlobale("gsNomUtilisateur", vWD_gsNomUtilisateur);
		// The hourglass stays on while the INI file is read and decrypted and a code may be
		// generated; it is switched off after the plan is set.
		WDAPIDivers.sablier(true);
		// Inactive licence: show a registration code, reusing the stored one when it has the
		// expected form.
		if( GWDPGeStockCBAndroid.vWD_gbActive.opEgal(false) )
		{
			vWD_sCode1Crypte = new WDChaineA();
			// DERA is read with an empty default, so a device that has never stored a code gets an
			// empty string here and then fails the layout check below.
			vWD_sCode1Crypte.setValeur(WDAPIReg.iniLit(new WDChaineA("CRYPTE").getString(), new WDChaineA("DERA").getString(), new WDChaineA("").getString(), WDAPIFichier.fRepDonnees().opPlus("/CRYPTE.INI").getString()));
			super.ajouterVariableGlobale("sCode1Cryptée", vWD_sCode1Crypte);
			vWD_sCode1Decrypte = new WDChaineA();
			vWD_sCode1Decrypte.setValeur(WDAPICrypt.decrypte(vWD_sCode1Crypte, new WDChaineA("YOUR_CRYPT_PASSWORD").getString(), 2));
			super.ajouterVariableGlobale("sCode1Decryptée", vWD_sCode1Decrypte);
			// Code déjà généré au format XXXX-XXXXXXXX-XXXXXXXX-XXXX-XXXX : on le réaffiche, sinon on en génère un
			if( vWD_sCode1Decrypte.extraireChaine(5).opEgal("-") & vWD_sCode1Decrypte.extraireChaine(14).opEgal("-") & vWD_sCode1Decrypte.extraireChaine(23).opEgal("-") & vWD_sCode1Decrypte.extraireChaine(28).opEgal("-") & WDAPIChaine.taille(vWD_sCode1Decrypte).opEgal(32) )
			{
				// The slices follow the 4-8-8-4-4 layout checked above: with dashes at 5, 14, 23
				// and 28 and a length of 32, ABCD-EFGHIJKL-MNOPQRST-UVWX-YZ01 gives ABCD,
				// EFGHIJKL, MNOPQRST, UVWX and YZ01. The dashes themselves are skipped by starting
				// each milieu one position past them.
				mWD_Onglet1.mWD_PPARTIE1.setValeur(WDAPIChaine.gauche(vWD_sCode1Decrypte, 4));
				mWD_Onglet1.mWD_PPARTIE2.setValeur(WDAPIChaine.milieu(vWD_sCode1Decrypte, 6, 8));
				mWD_Onglet1.mWD_PPARTIE3.setValeur(WDAPIChaine.milieu(vWD_sCode1Decrypte, 15, 8));
				mWD_Onglet1.mWD_PPARTIE4.setValeur(WDAPIChaine.milieu(vWD_sCode1Decrypte, 24, 4));
				mWD_Onglet1.mWD_PPARTIE5.setValeur(WDAPIChaine.milieu(vWD_sCode1Decrypte, 29, 4));
				// The name label shows the device identifier read now; it is not stored with the
				// code.
				mWD_Onglet1.mWD_LIB_NomduPC.setValeur(WDAPISys.sysIdentifiant());
				// In both inactive paths the release button and its warning are hidden, while the
				// rest of pane 2 stays available for entering the activation code.
				mWD_Onglet1.mWD_BT_REINIT.setVisible(false);
				mWD_Onglet1.mWD_Lib_ATTENTION.setVisible(false);
			}
			else
			{
				// Taken when the decrypted text fails any check, for example an empty DERA of
				// length 0. The release controls are hidden, and then a BT_REGEN process is run
				// through executeTraitement to fill the registration fields.
				mWD_Onglet1.mWD_BT_REINIT.setVisible(false);
				mWD_Onglet1.mWD_Lib_ATTENTION.setVisible(false);
				WDAPIVM.executeTraitement(mWD_BT_REGEN, 18);
			}		
		}
		else
		{
			// Active licence: hiding GR_ACTIVATION removes the code and entry controls, hiding the
			// first pane removes the registration tab, and the two header labels are switched to
			// deactivation wording, so only the release path remains.
			mWD_GR_ACTIVATION.setVisible(false);
			mWD_Onglet1.get(1).setVisible(false);
			mWD_LIB_INFO_ASS.setValeur("Suppression de la licence activée");
			mWD_TITRE.setValeur("Désactivation de GeStockCBAndroid®");
		}
		// Every path ends on plan 1, where the code fields and BT_REGEN sit; plan 2 is reached
		// only from BT_Verif.
		WDContexte.getMaFenetre().setPlan(1);
		WDAPIDivers.sablier(false);
	}

	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		WDAPIFenetre.ferme();
	}

	/**
	 * Only constructs the outer controls; initialiserObjet configures them afterwards.
	 * Constructing GWDOnglet1 also builds all of its child controls through its field
	 * initialisers.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GR_ACTIVATION = new WDGroupe();
		mWD_TITRE = new GWDTITRE();
		mWD_LIB_INFO_ASS = new GWDLIB_INFO_ASS();
		mWD_Onglet1 = new GWDOnglet1();
		mWD_BT_REGEN = new GWDBT_REGEN();
		mWD_LIB_THANKS = new GWDLIB_THANKS();
		mWD_BT_FERME = new GWDBT_FERME();
		mWD_ActionBar1 = new GWDActionBar1();
	}

	/**
	 * Window display options read by the runtime: a title bar, automatic scroll bars and a
	 * maximised window, with one mode value each for the system bar and the action bar and a light
	 * theme.
	 */
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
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
	 * Generation button, kept in GR_ACTIVATION on plan 1. declarerGlobale runs it whenever no
	 * valid stored code exists.
	 */
	class GWDBT_REGEN extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The device identifier from sysIdentifiant is both the input to the key generator
			// and, at the end of this handler, the text of the name label.
			vWD_gsNomUtilisateur.setValeur(WDAPISys.sysIdentifiant());
			// fWD_genereCleEnregistrement builds the registration code from that identifier. The
			// code is split on dashes into the five PPARTIE fields, so a code in the 4-8-8-4-4
			// form that declarerGlobale checks for puts one part in each field, within the 4- or
			// 8-character limits those fields have.
			vWD_gsCodeEnregistrement.setValeur(GWDCPpEnregistrement.fWD_genereCleEnregistrement(vWD_gsNomUtilisateur));
			mWD_Onglet1.mWD_PPARTIE1.setValeur(WDAPIChaine.extraitChaine(vWD_gsCodeEnregistrement, 1, new WDChaineA("-")));
			mWD_Onglet1.mWD_PPARTIE2.setValeur(WDAPIChaine.extraitChaine(vWD_gsCodeEnregistrement, 2, new WDChaineA("-")));
			mWD_Onglet1.mWD_PPARTIE3.setValeur(WDAPIChaine.extraitChaine(vWD_gsCodeEnregistrement, 3, new WDChaineA("-")));
			mWD_Onglet1.mWD_PPARTIE4.setValeur(WDAPIChaine.extraitChaine(vWD_gsCodeEnregistrement, 4, new WDChaineA("-")));
			mWD_Onglet1.mWD_PPARTIE5.setValeur(WDAPIChaine.extraitChaine(vWD_gsCodeEnregistrement, 5, new WDChaineA("-")));
			mWD_Onglet1.mWD_LIB_NomduPC.setValeur(vWD_gsNomUtilisateur);		
		}

		@Override
		public void activerEcoute() { activerEcouteurClic(); }

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_Enregistrement.this.getWDFenetreThis());
			// In GR_ACTIVATION, so it is hidden along with the registration fields when a licence
			// is already active.
			setGroupe(mWD_GR_ACTIVATION);
			setQuid(2639789820498208018L);
			setChecksum("689919757");
			setNom("BT_REGEN");
			setType(4);
			setLibelle("Cliquez ici");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, -144);
			setTailleInitiale(160, 48);
			setPlan(1);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setNumTab(1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -8.0, 0));
			setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -8.0, 0));
			setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -8.0, 0));
			setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
			setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			terminerInitialisation();		
		}
	}

	@Override
	public void initialiserObjet()
	{
		// Window properties are set first. GR_ACTIVATION is then initialised and registered before
		// any control, since each control's initialiserObjet passes it to setGroupe. Each control
		// is initialised before ajouter registers it by name, and the action bar is attached last.
		setQuid(2639787054518243399L);
		setChecksum("673811303");
		setNom("Fen_Enregistrement");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(16777215);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 460);
		setTitre("Enregistrer/desenregistrer une licence");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("", 1, 0, 1);
		activerEcoute();
		mWD_GR_ACTIVATION.init("GR_ACTIVATION");
		ajouter("GR_ACTIVATION", mWD_GR_ACTIVATION);
		mWD_TITRE.initialiserObjet();
		ajouter("TITRE", mWD_TITRE);
		mWD_LIB_INFO_ASS.initialiserObjet();
		ajouter("LIB_INFO_ASS", mWD_LIB_INFO_ASS);
		mWD_Onglet1.initialiserObjet();
		ajouter("Onglet1", mWD_Onglet1);
		mWD_BT_REGEN.initialiserObjet();
		ajouter("BT_REGEN", mWD_BT_REGEN);
		mWD_LIB_THANKS.initialiserObjet();
		ajouter("LIB_THANKS", mWD_LIB_THANKS);
		mWD_BT_FERME.initialiserObjet();
		ajouter("BT_FERME", mWD_BT_FERME);
		mWD_ActionBar1.initialiserObjet();
		ajouterActionBar(mWD_ActionBar1);
		terminerInitialisation();
	}


	/**
	 * The window itself listens to no event; every handler in this screen belongs to a control.
	 */
	@Override
	public void activerEcoute()
	{ }
}
