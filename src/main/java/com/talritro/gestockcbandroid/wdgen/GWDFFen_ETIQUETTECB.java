/*
 * Runs a screen for requesting barcode label prints. A code typed or captured into SAI_ChampCB is
 * matched against the produit gencode, then its gencodeperso, then the sousproduit gencode, and
 * finally fWD_rechercheCB. A match fills Lib_ProduitTrouve and Sai_IdSousproduit and sets
 * CasReception, or opens the variant window when the product's appelvariante is 1. BT_Valider then
 * passes the reference from the produit record left current by that search, together with the
 * quantity and format, to fWD_impressionCB, which writes an impressionpda request and reports
 * whether it was printed. fWD_nonTrouve returns the screen to its empty state after a failed
 * search and after each request.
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
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierAccesDirect;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Fenetre Fen_ETIQUETTECB
 */
public class GWDFFen_ETIQUETTECB
	extends WDFenetre
{
	/**
	 * Label count sent as qetiquette. It starts at "1" and is changed by typing or by BT_Moins and
	 * BT_Plus.
	 */
	public   GWDSai_Quantite mWD_Sai_Quantite;
	/**
	 * Sai_Quantite
	 * @wd [ASSOCIE_SIMPLE]
	 */
	class GWDSai_Quantite extends WDChampSaisieSimple {
			
		public GWDSai_Quantite(){}
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			setFenetre( GWDFFen_ETIQUETTECB.this.getWDFenetreThis() );
			setRectLibelle(0, 2, 80, 40);
			setRectCompPrincipal(80, 2, 115, 40);
			setQuid(2638390610346055752L);
			setChecksum("688210845");
			setNom("Sai_Quantite");
			setType(20004);
			setLibelle("Quantité");
			setMenuContextuelSysteme();
			setNote("");
			setTaille(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(8, 236);
			setTailleInitiale(195, 44);
			setValeurInitiale("1");
			setPlan(0);
			setCadrageHorizontal(1);
			setMotDePasse(false);
			setTypeSaisie(1);
			setMasqueSaisie(new WDChaineU("999999999999999999"));
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setIndication("");
			setNumTab(-1);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(9, "");
			setRetraitGauche(2);
			setMiseABlancSiZero(true);
			setPresenceLibelle(true);
			setStyleLibelle(4470846, creerPolice("Arial", -8.000000d, 0), -2);
			setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[] {1,4,1,2,2,2,1,4,1},  new int[] {8,8,8,8}, 1, 5);
			setStyleSaisie(7101155, creerPolice("Arial", -8.000000d, 0));
			
			// Only the focus listener is enabled for this field, and the sortieChamp override
			// below relies on focus events.
			activerEcoute();
			
			terminerInitialisation();
		}
		public void activerEcoute(){
			activerEcouteurFocus();
		}
		/**
			@wd [ASSOCIE]
		 */
		@Override
		public void sortieChamp()
		{
			super.sortieChamp();
			// Leaving the quantity sends focus straight back to the scan field, so the next scan
			// is not typed into the quantity.
			WDAPIDivers.repriseSaisie( GWDFFen_ETIQUETTECB.this.mWD_SAI_ChampCB );
		}
		
	}
	/**
	 * Decrement button for Sai_Quantite, drawn as an image with no caption.
	 */
	public   GWDBT_Moins mWD_BT_Moins;
	/**
	 * BT_Moins
	 * @wd [ASSOCIE_SIMPLE]
	 */
	class GWDBT_Moins extends WDBouton {
			
		public GWDBT_Moins(){}
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			setFenetre( GWDFFen_ETIQUETTECB.this.getWDFenetreThis() );
			setQuid(2638390610346186840L);
			setChecksum("688296384");
			setNom("BT_Moins");
			setType(4);
			setLibelle("Bouton");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(225, 236);
			setTailleInitiale(43, 48);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(4, 1000, 1000, 1000, 1000);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(false);
			setImage("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Pict_BrwForward_H_24_5.png?E5", 0, 1);
			setStyleLibelleRepos(16777215, creerPolice("Arial", -8.000000d, 0));
			setStyleLibelleSurvol(16777215, creerPolice("Arial", -8.000000d, 0));
			setStyleLibelleEnfonce(16777215, creerPolice("Arial", -8.000000d, 0));
			setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			setStyleCadreSurvol(2, 15255216, 6114691, 3, 4, 4);
			setStyleCadreEnfonce(2, 6048898, 6114691, 3, 4, 4);
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 8, 8, 8, 8);
			setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Brw.png?E5_A6_3NP_8_8_8_8", 4, 0, 2, 6);
			activerEcoute();
			
			terminerInitialisation();
		}
		public void activerEcoute(){
			activerEcouteurClic();
		}
		/**
			@wd [ASSOCIE]
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Decrements only while the value is above 0, so the button stops at 0. For example 1
			// becomes 0, and a second tap leaves 0.
			if ( mWD_Sai_Quantite.opSup(0) )
			{
				mWD_Sai_Quantite.setValeur( mWD_Sai_Quantite.opMoins(1) );
			}
			// Focus goes back to the scan field whether or not the value changed.
			WDAPIDivers.repriseSaisie( mWD_SAI_ChampCB );
		}
		
	}
	/**
	 * Increment button for Sai_Quantite, laid out next to BT_Moins.
	 */
	public   GWDBT_Plus mWD_BT_Plus;
	/**
	 * BT_Plus
	 * @wd [ASSOCIE_SIMPLE]
	 */
	class GWDBT_Plus extends WDBouton {
			
		public GWDBT_Plus(){}
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			setFenetre( GWDFFen_ETIQUETTECB.this.getWDFenetreThis() );
			setQuid(2638390610346317912L);
			setChecksum("688427456");
			setNom("BT_Plus");
			setType(4);
			setLibelle("Bouton");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(270, 236);
			setTailleInitiale(43, 48);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(4, 1000, 1000, 1000, 1000);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(false);
			setImage("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Pict_BrwNext_H_24_5.png?E5", 0, 1);
			setStyleLibelleRepos(16777215, creerPolice("Arial", -8.000000d, 0));
			setStyleLibelleSurvol(16777215, creerPolice("Arial", -8.000000d, 0));
			setStyleLibelleEnfonce(16777215, creerPolice("Arial", -8.000000d, 0));
			setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			setStyleCadreSurvol(2, 15255216, 6114691, 3, 4, 4);
			setStyleCadreEnfonce(2, 6048898, 6114691, 3, 4, 4);
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 8, 8, 8, 8);
			setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Brw.png?E5_A6_3NP_8_8_8_8", 4, 0, 2, 6);
			activerEcoute();
			
			terminerInitialisation();
		}
		public void activerEcoute(){
			activerEcouteurClic();
		}
		/**
			@wd [ASSOCIE]
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// There is no upper check here, so 1 becomes 2, 2 becomes 3, and so on.
			mWD_Sai_Quantite.setValeur( mWD_Sai_Quantite.opPlus(1) );
			WDAPIDivers.repriseSaisie( mWD_SAI_ChampCB );
		}
		
	}
	/**
	 * Search button whose vertical position is negative, above the visible area. Its click handler
	 * is reached from SAI_ChampCB's exit handler.
	 */
	public   GWDBT_ChercheCB mWD_BT_ChercheCB;
	/**
	 * BT_ChercheCB
	 * @wd [ASSOCIE_SIMPLE]
	 */
	class GWDBT_ChercheCB extends WDBouton {
			
		public GWDBT_ChercheCB(){}
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			setFenetre( GWDFFen_ETIQUETTECB.this.getWDFenetreThis() );
			setQuid(2638390722015624170L);
			setChecksum("688584044");
			setNom("BT_ChercheCB");
			setType(4);
			setLibelle("ChercheCB");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(8, -162);
			setTailleInitiale(160, 48);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setStyleLibelleRepos(16777215, creerPolice("Arial", -8.000000d, 0));
			setStyleLibelleSurvol(16777215, creerPolice("Arial", -8.000000d, 0));
			setStyleLibelleEnfonce(16777215, creerPolice("Arial", -8.000000d, 0));
			setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
			setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			
			terminerInitialisation();
		}
		public void activerEcoute(){
			activerEcouteurClic();
		}
		/**
			@wd [ASSOCIE]
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_ProduitTrouve = new WDBooleen();
			WDObjet vWD_TrouveCB = new WDBooleen();
			
			// Nothing is searched when the field holds only spaces, so "   " leaves CasReception
			// and the displayed product as they were.
			if ( WDAPIChaine.sansEspace( mWD_SAI_ChampCB ).opDiff("") )
			{
				// These are cleared before each search so that a previous sub-product id or
				// variant text cannot carry over into this result.
				vWD_ProduitTrouve.setValeur(false);
				
				vWD_ValIdSousProduit.setValeur(0);
				vWD_ValTexteVariante.setValeur("");
				
				// Recherche par gencode, puis gencode perso, puis gencode de sous-produit
				WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("gencode"), mWD_SAI_ChampCB );
				// No gencode match, so the same value is tried against gencodeperso. The matching
				// branch further down handles a direct gencode hit.
				if ( !WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent("produit") ).getBoolean() )
				{
					WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("gencodeperso"), mWD_SAI_ChampCB );
					if ( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent("produit") ).getBoolean() )
					{
						// The variant text starts as the product label. Only the sub-product path
						// appends theme names to it.
						vWD_ValTexteVariante.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod") );
						vWD_ProduitTrouve.setValeur(true);
						// When appelvariante is 1, the variant window opens with the product
						// reference instead of showing the product here. CasReception is cleared
						// in this case and the scanned code stays in the field. ProduitTrouve is
						// still true, so the "not found" reset is skipped.
						if ( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("appelvariante").opEgal(1) )
						{
							vWD_CasReception.setValeur(false);
							WDAPIFenetre.ouvreFille( GWDPGeStockCBAndroid.ms_Project.mWD_FEN_CLASSEVARIANTEETIQUETTE, new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference") });
							WDAPIDivers.repriseSaisie( mWD_SAI_ChampCB );
						}
						else
						{
							// A plain product is shown with sub-product id 0, which marks the
							// whole product rather than a variant.
							vWD_CasReception.setValeur(true);
							mWD_Sai_IdSousproduit.setValeur(0);
							mWD_Lib_ProduitTrouve.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod") );
							
							// The field is emptied only once something is shown, so the next scan
							// starts from a blank field.
							mWD_SAI_ChampCB.setValeur("");
							WDAPIDivers.repriseSaisie( mWD_SAI_ChampCB );
							
						}
					}
					else
					{
						// Third lookup: the code is looked up as a sousproduit gencode.
						WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("sousproduit"), WDAPIHF.getRubriqueSansCasseNiAccent("gencode"), mWD_SAI_ChampCB );
						if ( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent("sousproduit") ).getBoolean() )
						{
							// The parent product is read by the sub-product's reference. This also
							// leaves it as the current produit record that BT_Valider later reads.
							WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("reference") );
							// If the parent product is missing, nothing is shown and ProduitTrouve
							// stays false, so the fWD_rechercheCB fallback below still runs.
							if ( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent("produit") ).getBoolean() )
							{
								vWD_ValIdSousProduit.setValeur( WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("idsousproduit") );
								vWD_ValTexteVariante.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod") );
								vWD_ProduitTrouve.setValeur(true);
								
								WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("themevariante"), WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"), WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("idthemevariante1") );
								// The text becomes label, line break, then the first theme name,
								// for example "Shirt\r\nRed".
								vWD_ValTexteVariante.setValeur( vWD_ValTexteVariante.opPlus("\r\n").opPlus( WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante") ) );
								
								WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("themevariante"), WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"), WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("idthemevariante2") );
								// The second theme is appended only when found, turning
								// "Shirt\r\nRed" into "Shirt\r\nRed - XL". Without it the text
								// stays at two parts.
								if ( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent("themevariante") ).getBoolean() )
								{
									vWD_ValTexteVariante.setValeur( vWD_ValTexteVariante.opPlus(" - ").opPlus( WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante") ) );
								}
								
								
								vWD_CasReception.setValeur(true);
															
								// The locals are copied into the visible fields only after the
								// whole text is built.
								mWD_Sai_IdSousproduit.setValeur(vWD_ValIdSousProduit);
								mWD_Lib_ProduitTrouve.setValeur(vWD_ValTexteVariante);
								
								mWD_SAI_ChampCB.setValeur("");
								WDAPIDivers.repriseSaisie( mWD_SAI_ChampCB );
							}
						}
					}
				}
				else
				{
					// Direct gencode hit. It is handled like the gencodeperso hit: the variant
					// window when appelvariante is 1, otherwise the product is shown with id 0.
					vWD_ValTexteVariante.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod") );
					vWD_ProduitTrouve.setValeur(true);
					if ( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("appelvariante").opEgal(1) )
					{
						vWD_CasReception.setValeur(false);
						WDAPIFenetre.ouvreFille( GWDPGeStockCBAndroid.ms_Project.mWD_FEN_CLASSEVARIANTEETIQUETTE, new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference") });
						WDAPIDivers.repriseSaisie( mWD_SAI_ChampCB );
					}
					else
					{
						vWD_CasReception.setValeur(true);
																
						mWD_Sai_IdSousproduit.setValeur(0);
						mWD_Lib_ProduitTrouve.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod") );
						
						mWD_SAI_ChampCB.setValeur("");
						WDAPIDivers.repriseSaisie( mWD_SAI_ChampCB );
					}
				}
				
				// Last resort when none of the three lookups matched. fWD_rechercheCB gets the raw
				// field, and its result is treated as true or false.
				if ( vWD_ProduitTrouve.opEgal(false) )
				{
					vWD_TrouveCB.setValeur(false);
					vWD_TrouveCB.setValeur( GWDCPProceduresGlobales.fWD_rechercheCB( mWD_SAI_ChampCB ) );
					if ( vWD_TrouveCB.opEgal(true) )
					{
						// On success the label is read from the current produit record, so this
						// branch relies on fWD_rechercheCB having left the matching product
						// current.
						vWD_ValTexteVariante.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod") );
						vWD_ProduitTrouve.setValeur(true);
						if ( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("appelvariante").opEgal(1) )
						{
							vWD_CasReception.setValeur(false);
							WDAPIFenetre.ouvreFille( GWDPGeStockCBAndroid.ms_Project.mWD_FEN_CLASSEVARIANTEETIQUETTE, new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference") });
							WDAPIDivers.repriseSaisie( mWD_SAI_ChampCB );
						}
						else
						{
							vWD_CasReception.setValeur(true);
																	
							mWD_Sai_IdSousproduit.setValeur(0);
							mWD_Lib_ProduitTrouve.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod") );
							
							mWD_SAI_ChampCB.setValeur("");
							WDAPIDivers.repriseSaisie( mWD_SAI_ChampCB );
						}
					}							
				}
				
				// Checked again because the fallback may have found the product. Only a code that
				// failed all four searches resets the screen.
				if ( vWD_ProduitTrouve.opEgal(false) )
				{
					GWDFFen_ETIQUETTECB.this.fWD_nonTrouve();
				}							
			}
		}
		
	}
	/**
	 * Sub-product id sent with the request: 0 for a whole product, otherwise the idsousproduit
	 * found. Like BT_ChercheCB, it sits at a negative vertical position and registers no listener.
	 */
	public   GWDSai_IdSousproduit mWD_Sai_IdSousproduit;
	/**
	 * Sai_IdSousproduit
	 * @wd [ASSOCIE_SIMPLE]
	 */
	class GWDSai_IdSousproduit extends WDChampSaisieSimple {
			
		public GWDSai_IdSousproduit(){}
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			setFenetre( GWDFFen_ETIQUETTECB.this.getWDFenetreThis() );
			setRectLibelle(0, 2, 123, 40);
			setRectCompPrincipal(123, 2, 193, 40);
			setQuid(2638390722015755258L);
			setChecksum("688760681");
			setNom("Sai_IdSousproduit");
			setType(20004);
			setLibelle("idsousproduit");
			setMenuContextuelSysteme();
			setNote("");
			setTaille(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(184, -159);
			setTailleInitiale(316, 44);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(2);
			setMotDePasse(false);
			setTypeSaisie(1);
			setMasqueSaisie(new WDChaineU("999999999999999999999999999"));
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setIndication("");
			setNumTab(-1);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0, "");
			setRetraitGauche(2);
			setMiseABlancSiZero(true);
			setPresenceLibelle(true);
			setStyleLibelle(4470846, creerPolice("Arial", -8.000000d, 0), -2);
			setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[] {1,4,1,2,2,2,1,4,1},  new int[] {8,8,8,8}, 1, 5);
			setStyleSaisie(7101155, creerPolice("Arial", -8.000000d, 0));
			
			activerEcoute();
			
			terminerInitialisation();
		}
		public void activerEcoute(){

		}
	}
	/**
	 * Shows the found product text. fWD_nonTrouve writes back the same text set here as the
	 * initial caption, so a reset screen looks like a freshly opened one.
	 */
	public   GWDLib_ProduitTrouve mWD_Lib_ProduitTrouve;
	/**
	 * Lib_ProduitTrouve
	 * @wd [ASSOCIE_SIMPLE]
	 */
	class GWDLib_ProduitTrouve extends WDLibelle {
			
		public GWDLib_ProduitTrouve(){}
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			setFenetre( GWDFFen_ETIQUETTECB.this.getWDFenetreThis() );
			setQuid(2638390962534045702L);
			setChecksum("688836600");
			setNom("Lib_ProduitTrouve");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Aucun produit sélectionné");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(2, 108);
			setTailleInitiale(316, 78);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(8, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(7101155, -1, creerPolice("Arial", -8.000000d, 0), 3);
			setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			
			activerEcoute();
			
			terminerInitialisation();
		}
		public void activerEcoute(){

		}
	}
	/**
	 * Fixed instruction text above the quantity controls. It has no handlers.
	 */
	public   GWDLibelle1 mWD_Libelle1;
	/**
	 * Libellé1
	 * @wd [ASSOCIE_SIMPLE]
	 */
	class GWDLibelle1 extends WDLibelle {
			
		public GWDLibelle1(){}
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			setFenetre( GWDFFen_ETIQUETTECB.this.getWDFenetreThis() );
			setQuid(2638391224527308003L);
			setChecksum("689093906");
			setNom("Libellé1");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Indiquez ci-dessous la quantité d'étiquettes Codes-Barres que vous souhaitez imprimer :");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(2, 188);
			setTailleInitiale(316, 46);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(7);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(4470846, -1, creerPolice("Arial", -8.000000d, 0), 3);
			setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			
			activerEcoute();
			
			terminerInitialisation();
		}
		public void activerEcoute(){

		}
	}
	/**
	 * Sends the print request for the product currently shown.
	 */
	public   GWDBT_Valider mWD_BT_Valider;
	/**
	 * BT_Valider
	 * @wd [ASSOCIE_SIMPLE]
	 */
	class GWDBT_Valider extends WDBouton {
			
		public GWDBT_Valider(){}
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			setFenetre( GWDFFen_ETIQUETTECB.this.getWDFenetreThis() );
			setQuid(2638391486520833011L);
			setChecksum("689614375");
			setNom("BT_Valider");
			setType(4);
			setLibelle("Valider Impression\r\nEtiquette");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(80, 296);
			setTailleInitiale(160, 48);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(4, 1000, 1000, 500, 1000);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setStyleLibelleRepos(16777215, creerPolice("Arial", -8.000000d, 0));
			setStyleLibelleSurvol(16777215, creerPolice("Arial", -8.000000d, 0));
			setStyleLibelleEnfonce(16777215, creerPolice("Arial", -8.000000d, 0));
			setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
			setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			
			terminerInitialisation();
		}
		public void activerEcoute(){
			activerEcouteurClic();
		}
		/**
			@wd [ASSOCIE]
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			// An empty format is reported here. The checks below then run in any case.
			if ( mWD_Combo_ETIQUETTE.opEgal("") )
			{
				WDAPIDialogue.info( new WDChaineA("Vous devez impérativement sélectionner un format d'étiquette.").getString() );
				WDAPIDivers.repriseSaisie( mWD_SAI_ChampCB );
			}
			
			// CasReception is true once a product is shown, by a search or by the variant window.
			// It stays false while a variant is still to be chosen.
			if ( vWD_CasReception.opEgal(true) )
			{
				// The quantity is converted with val before comparing, so an empty field also
				// compares as 0.
				if ( WDAPIChaine.val( mWD_Sai_Quantite ).opEgal(0) )
				{
					WDAPIDialogue.info( new WDChaineA("Votre quantité d'étiquette à imprimer est à zéro.").getString() );
					WDAPIDivers.repriseSaisie( mWD_SAI_ChampCB );
				}
				// sablier(true) is paired with sablier(false) near the end of fWD_impressionCB.
				WDAPIDivers.sablier( true );
				// The reference comes from the current produit record buffer, not from a field.
				// Any produit read made between the search and this click would change which
				// product is requested.
				GWDFFen_ETIQUETTECB.this.fWD_impressionCB( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference") ,  mWD_Sai_IdSousproduit,  mWD_Sai_Quantite,  mWD_Combo_ETIQUETTE );
				// After each request the screen is cleared, so printing again needs a new scan.
				GWDFFen_ETIQUETTECB.this.fWD_nonTrouve();
			}
			else
			{
				// CasReception is false after opening, after a reset and while the variant window
				// is handling the product.
				WDAPIDialogue.info( new WDChaineA("Aucun produit sélectionné pour le moment.").getString() );
			}
			
			WDAPIDivers.repriseSaisie( mWD_SAI_ChampCB );
		}
		
	}
	/**
	 * Label format list. Its selected value is sent as nomformat, and the list source names the
	 * etiquette file and its nomformat item.
	 */
	public   GWDCombo_ETIQUETTE mWD_Combo_ETIQUETTE;
	/**
	 * Combo_ETIQUETTE
	 * @wd [ASSOCIE_SIMPLE]
	 */
	class GWDCombo_ETIQUETTE extends WDComboFichierAccesDirect {
			
		public GWDCombo_ETIQUETTE(){}
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			setFenetre( GWDFFen_ETIQUETTECB.this.getWDFenetreThis() );
			setRectLibelle(0, 2, 75, 40);
			setRectCompPrincipal(75, 2, 241, 40);
			setNom("Combo_ETIQUETTE");
			setType(10002);
			setLibelle("Etiquette");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(2, 48);
			setTailleInitiale(316, 44);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setSourceRemplissage("etiquette", "nomformat", "nomformat", "nomformat", true, "");
			setContenuInitial("");
			setTriee(false);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(9);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setNumTab(-1);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(true);
			setPresenceLibelle(true);
			setStyleLibelle(4470846, creerPolice("Arial", -8.000000d, 0), -2);
			setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Combo.png?E5_3NP_32_6_42_6", new int[] {1,4,1,2,2,2,1,4,1},  new int[] {6,42,6,32}, 1, 5);
			setStyleElement(7101155, 16777215, creerPolice("Arial", -8.000000d, 0), 48);
			setStyleSelection(16777215, 6048898, creerPolice("Arial", -8.000000d, 0));
			
			activerEcoute();
			
			terminerInitialisation();
		}
		public void activerEcoute(){
			activerEcouteurSelection();
		}
		/**
			@wd [ASSOCIE]
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// Picking a format returns focus to the scan field so scanning can go on at once.
			WDAPIDivers.repriseSaisie( mWD_SAI_ChampCB );
		}
		
	}
	/**
	 * Camera capture button. It fills SAI_ChampCB from a captured barcode.
	 */
	public   GWDBT_Capture mWD_BT_Capture;
	/**
	 * BT_Capture
	 * @wd [ASSOCIE_SIMPLE]
	 */
	class GWDBT_Capture extends WDBouton {
			
		public GWDBT_Capture(){}
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			setFenetre( GWDFFen_ETIQUETTECB.this.getWDFenetreThis() );
			setQuid(2648087173581017254L);
			setChecksum("944798983");
			setNom("BT_Capture");
			setType(4);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(248, 2);
			setTailleInitiale(70, 45);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(10);
			setAncrageInitial(4, 1000, 1000, 1000, 1000);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\code barre32.gif?E5", 0, 2);
			setStyleLibelleRepos(16777215, creerPolice("Arial", -8.000000d, 0));
			setStyleLibelleSurvol(16777215, creerPolice("Arial", -8.000000d, 0));
			setStyleLibelleEnfonce(16777215, creerPolice("Arial", -8.000000d, 0));
			setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
			setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
			setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			
			terminerInitialisation();
		}
		public void activerEcoute(){
			activerEcouteurClic();
		}
		/**
			@wd [ASSOCIE]
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_gencode = new WDChaineA();
			WDObjet vWD_codeBarres = new WDInstance( new WDCodeBarres() );
			// Capture par la caméra, puis lancement de la recherche sur le code lu
			vWD_codeBarres.setValeur( WDAPICodeBarres.cbCapture() );
			// The raw value of the captured barcode is taken as the code to look up.
			vWD_gencode.setValeur( vWD_codeBarres.getProp( EWDPropriete.PROP_VALEURBRUTE ) );
			// A capture that raised an error or returned an empty value leaves the field unchanged
			// and starts nothing.
			if ( WDObjet.ErreurDetectee.opEgal(false) && vWD_gencode.opDiff("") )
			{
				mWD_SAI_ChampCB.setValeur( vWD_gencode );
				// The captured value is written into SAI_ChampCB before a process of that field is
				// run, so that process sees the new code.
				WDAPIVM.executeTraitement( mWD_SAI_ChampCB, 16 );
			}
		}
		
	}
	/**
	 * Hidden caption with a frame, covering about the same area as SAI_ChampCB. It is shown only
	 * while that field has focus.
	 */
	public   GWDLib_Focus mWD_Lib_Focus;
	/**
	 * Lib_Focus
	 * @wd [ASSOCIE_SIMPLE]
	 */
	class GWDLib_Focus extends WDLibelle {
			
		public GWDLib_Focus(){}
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			setFenetre( GWDFFen_ETIQUETTECB.this.getWDFenetreThis() );
			setQuid(2648087238005933966L);
			setChecksum("945205814");
			setNom("Lib_Focus");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(2, 2);
			setTailleInitiale(244, 45);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(11);
			setAncrageInitial(8, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(4470846, -1, creerPolice("Droid Sans", -8.000000d, 0), 3);
			setCadreExterieur(2, -1, 7101155, 99, 4, 4);
			
			activerEcoute();
			
			terminerInitialisation();
		}
		public void activerEcoute(){

		}
	}
	/**
	 * Scan field, the entry point of every lookup. Its value is the code passed to each search.
	 */
	public   GWDSAI_ChampCB mWD_SAI_ChampCB;
	/**
	 * SAI_ChampCB
	 * @wd [ASSOCIE_SIMPLE]
	 */
	class GWDSAI_ChampCB extends WDChampSaisieSimple {
			
		public GWDSAI_ChampCB(){}
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			setFenetre( GWDFFen_ETIQUETTECB.this.getWDFenetreThis() );
			setRectCompPrincipal(0, 2, 238, 40);
			setQuid(2638390610345924649L);
			setChecksum("688033281");
			setNom("SAI_ChampCB");
			setType(20001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setTaille(15);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(5, 2);
			setTailleInitiale(238, 44);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("8"));
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(12);
			setAncrageInitial(8, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setIndication("");
			setNumTab(1);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(false);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(9, "");
			setRetraitGauche(5);
			setMiseABlancSiZero(true);
			setPresenceLibelle(true);
			setStyleLibelle(4470846, creerPolice("Arial", -8.000000d, 0), -2);
			setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
			setCadreInterne9Images(16777215, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[] {1,4,1,2,2,2,1,4,1},  new int[] {8,8,8,8}, 1, 5);
			setStyleSaisie(7101155, creerPolice("Arial", -8.000000d, 0));
			
			activerEcoute();
			
			terminerInitialisation();
		}
		public void activerEcoute(){
			activerEcouteurFocus();
		}
		/**
			@wd [ASSOCIE]
		 */
		@Override
		public void sortieChamp()
		{
			super.sortieChamp();
			// Leaving the field has the framework run a process of BT_ChercheCB, whose only
			// handler shown is the search. A scan ending in a field exit therefore starts the
			// lookup.
			WDAPIVM.executeTraitement( mWD_BT_ChercheCB, 18 );
		}
		
		/**
			@wd [ASSOCIE]
		 */
		@Override
		public void priseDeFocus()
		{
			super.priseDeFocus();
			// The frame becomes visible while the field has focus, showing where a scan will go.
			mWD_Lib_Focus.setVisible(true);
		}
		
		/**
			@wd [ASSOCIE]
		 */
		@Override
		public void perteDeFocus()
		{
			super.perteDeFocus();
			// Hidden again when focus moves to another control.
			mWD_Lib_Focus.setVisible(false);
		}
		
	}
	/**
	 * Action bar with only the left button enabled. No handlers are attached here.
	 */
	public   GWDActionBar1 mWD_ActionBar1;
	/**
	 * ActionBar1
	 * @wd [ASSOCIE_SIMPLE]
	 */
	class GWDActionBar1 extends WDActionBar {
			
		public GWDActionBar1(){}
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			setFenetre( GWDFFen_ETIQUETTECB.this.getWDFenetreThis() );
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
	 * Android activity for this screen. It always returns the shared window instance held by the
	 * project object rather than creating one.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ETIQUETTECB;
		}
	}
	
	/**
	 * Procédure ImpressionCB
	 */
	public void fWD_impressionCB( WDObjet pWD_reference, WDObjet pWD_idsousproduit, WDObjet pWD_quantite, WDObjet pWD_format)
	{
		// Builds one impressionpda record from the arguments and the project settings, adds it,
		// waits, then rereads it to report success.
		initExecProcLocale( "ImpressionCB" );
		try
		{
			// Dépôt d'une demande d'impression, puis relecture pour savoir si elle a été réalisée
			WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("impressionpda") );
			// The request time is the system date plus the system time.
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("dateheuredem").setValeur( WDAPIDate.dateSys().opPlus( WDAPIDate.heureSys() ) );
			// dejaimprime, iddubl, idcdf and impressionrealisee all start at 0. impressionrealisee
			// is the flag checked after the pause.
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("dejaimprime").setValeur(0);
			// The device IMEI records which device asked for the print.
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("demandeepar").setValeur( WDAPISys.sysIMEI( new WDChaineA("").getString() ) );
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("etat").setValeur("ETIQUETTE");
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("iddubl").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("idcdf").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("impressionrealisee").setValeur(0);
			// Both values come from project globals. ImpEtiq is loaded from parametragebl when
			// this window declares its variables.
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomparametrage").setValeur( GWDPGeStockCBAndroid.vWD_NomduPC );
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomimprimante").setValeur( GWDPGeStockCBAndroid.vWD_ImpEtiq );
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("numeropiece").setValeur("");
			// The reference, sub-product id, quantity and format arguments map one-to-one onto the
			// request items.
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("reference").setValeur( pWD_reference );
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("idsousproduit").setValeur( pWD_idsousproduit );
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("qetiquette").setValeur( pWD_quantite );
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomformat").setValeur( pWD_format );
			// The record is added once per call, so each BT_Valider click that gets this far
			// creates one new request.
			WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("impressionpda") );
			// Gives other processing 2 s (200 hundredths) before re-reading. The re-read shows whatever
			// the record holds after that pause, so "impressionrealisee" must have been set to 1
			// by then or the failure message appears even if printing happens later.
			WDAPIVM.multitache(200);
			// hLit without a record number rereads the current record, which after hAjoute is the
			// one just added, picking up any change made during the pause.
			WDAPIHF.hLit( WDAPIHF.getFichierSansCasseNiAccent("impressionpda") );
			// Anything other than 1 counts as a failure, including a request that is simply not
			// yet processed.
			if ( WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("impressionrealisee").opEgal(1) )
			{
				WDAPIDialogue.info( new WDChaineA("L'impression s'est bien déroulée.").getString() );
			}
			else
			{
				WDAPIDialogue.info( new WDChaineA("Problème d'impression").getString() );
			}
			WDAPIDivers.sablier(false);
		}
		finally
		{
			// finExecProcLocale runs even if a file call throws, matching initExecProcLocale
			// above.
			finExecProcLocale();
		}
	}
	
	/**
	 * NonTrouve
	 */
	public void fWD_nonTrouve( 
			)
	{
		// Resets every piece of shown product state in one place. It is used after a failed search
		// and after each print request.
		initExecProcLocale( "NonTrouve" );
		try
		{
			// Clearing CasReception makes BT_Valider refuse until a new product is shown.
			vWD_CasReception.setValeur(false);
			mWD_Lib_ProduitTrouve.setValeur("Aucun produit sélectionné");
			// 0 matches the value used for a whole product, so no stale sub-product id reaches the
			// next request.
			mWD_Sai_IdSousproduit.setValeur(0);
			// The scan field is emptied and then focused, ready for the next code.
			mWD_SAI_ChampCB.setValeur("");
			WDAPIDivers.repriseSaisie( mWD_SAI_ChampCB );
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/** 
	 * Description déclarations dans la fenêtre
	 */
	public WDObjet vWD_CasReception = WDVarNonAllouee.ref;
	/** 
	 * Description déclarations dans la fenêtre
	 */
	public WDObjet vWD_ValIdSousProduit = WDVarNonAllouee.ref;
	/** 
	 * Description déclarations dans la fenêtre
	 */
	public WDObjet vWD_ValTexteVariante = WDVarNonAllouee.ref;
	
	/**
	 * Création/initialisation des variables globales
	 */
	@Override
	public void declarerGlobale(WDObjet[] pWDParam) {
		// The base declarations run first. The three window variables are then created and
		// registered by name.
		super.declarerGlobale(pWDParam);
	
		// CasReception is false on opening, so printing is refused until a search or the variant
		// window sets it.
		vWD_CasReception = new WDBooleen();
		vWD_CasReception.setValeur(false);
		super.ajouterVariableGlobale("CasReception",vWD_CasReception );
		// The printer name and type are copied from whatever parametragebl record is current.
		// Nothing here reads that file first.
		GWDPGeStockCBAndroid.vWD_ImpEtiq.setValeur( WDAPIHF.getFichierSansCasseNiAccent("parametragebl").getRubriqueSansCasseNiAccent("imprimanteetiquette") );
		GWDPGeStockCBAndroid.vWD_CasEtiquette.setValeur( WDAPIHF.getFichierSansCasseNiAccent("parametragebl").getRubriqueSansCasseNiAccent("typeimprimanteetiquette") );
		// ValIdSousProduit starts at 0, the same value used for "no sub-product".
		vWD_ValIdSousProduit = new WDEntier8();
		vWD_ValIdSousProduit.setValeur(0);
		super.ajouterVariableGlobale("ValIdSousProduit",vWD_ValIdSousProduit );
		// ValTexteVariante starts empty and is rebuilt on each search.
		vWD_ValTexteVariante = new WDChaineA();
		vWD_ValTexteVariante.setValeur("");
		super.ajouterVariableGlobale("ValTexteVariante",vWD_ValTexteVariante );
	}
	
	/**
	 * Initialisation de la fenêtre : focus sur le champ code-barres
	 */
	@Override
	public void init()
	{
		super.init();
		WDAPIDivers.repriseSaisie( mWD_SAI_ChampCB );
	}
	
	/**
	 * The window itself listens for nothing. Each control enables its own listeners.
	 */
	@Override
	public void activerEcoute(){
		
	}
	
	@Override
	protected void creerChamps()
	{
		// Controls are only constructed here. Their settings are applied in initialiserObjet,
		// which needs every field to exist already.
		mWD_Sai_Quantite = new GWDSai_Quantite();
		mWD_BT_Moins = new GWDBT_Moins();
		mWD_BT_Plus = new GWDBT_Plus();
		mWD_BT_ChercheCB = new GWDBT_ChercheCB();
		mWD_Sai_IdSousproduit = new GWDSai_IdSousproduit();
		mWD_Lib_ProduitTrouve = new GWDLib_ProduitTrouve();
		mWD_Libelle1 = new GWDLibelle1();
		mWD_BT_Valider = new GWDBT_Valider();
		mWD_Combo_ETIQUETTE = new GWDCombo_ETIQUETTE();
		mWD_BT_Capture = new GWDBT_Capture();
		mWD_Lib_Focus = new GWDLib_Focus();
		mWD_SAI_ChampCB = new GWDSAI_ChampCB();
		mWD_ActionBar1 = new GWDActionBar1();
	}
	
	@Override
	public void initialiserObjet()
	{
		// The window is 320 by 460, and the control positions and widths up to 318 fit inside that
		// width.
		this.setQuid(2638390344057693990L);
		this.setChecksum("692694009");
		this.setNom("Fen_ETIQUETTECB");
		this.setType(1);
		this.setMenuContextuelSysteme();
		this.setNote("");
		this.setCouleur(0);
		this.setCouleurFond(16777215);
		this.setPositionInitiale(0,0);
		this.setTailleInitiale(320,460);
		this.setTitre("Etiquette");
		this.setTailleMin(-1 , -1);
		this.setTailleMax(20000 , 20000);
		this.setVisibleInitial(true);
		this.setPersistant(true);
		this.setGFI(true);
		this.setAnimationFenetre(0);
		this.setImageFond("",1,0,1);
	
		// Each control is configured and then added under the same name it gives itself in setNom.
		this.activerEcoute();
	
		this.mWD_Sai_Quantite.initialiserObjet();
		this.ajouter("Sai_Quantite",this.mWD_Sai_Quantite);
		this.mWD_BT_Moins.initialiserObjet();
		this.ajouter("BT_Moins",this.mWD_BT_Moins);
		this.mWD_BT_Plus.initialiserObjet();
		this.ajouter("BT_Plus",this.mWD_BT_Plus);
		this.mWD_BT_ChercheCB.initialiserObjet();
		this.ajouter("BT_ChercheCB",this.mWD_BT_ChercheCB);
		this.mWD_Sai_IdSousproduit.initialiserObjet();
		this.ajouter("Sai_IdSousproduit",this.mWD_Sai_IdSousproduit);
		this.mWD_Lib_ProduitTrouve.initialiserObjet();
		this.ajouter("Lib_ProduitTrouve",this.mWD_Lib_ProduitTrouve);
		this.mWD_Libelle1.initialiserObjet();
		this.ajouter("Libellé1",this.mWD_Libelle1);
		this.mWD_BT_Valider.initialiserObjet();
		this.ajouter("BT_Valider",this.mWD_BT_Valider);
		this.mWD_Combo_ETIQUETTE.initialiserObjet();
		this.ajouter("Combo_ETIQUETTE",this.mWD_Combo_ETIQUETTE);
		this.mWD_BT_Capture.initialiserObjet();
		this.ajouter("BT_Capture",this.mWD_BT_Capture);
		this.mWD_Lib_Focus.initialiserObjet();
		this.ajouter("Lib_Focus",this.mWD_Lib_Focus);
		this.mWD_SAI_ChampCB.initialiserObjet();
		this.ajouter("SAI_ChampCB",this.mWD_SAI_ChampCB);
		// The action bar is attached with ajouterActionBar rather than ajouter.
		this.mWD_ActionBar1.initialiserObjet();
		ajouterActionBar(this.mWD_ActionBar1 );
	
		// Window initialisation ends only after every control has been added.
		this.terminerInitialisation();
	}
	
	/**
	 * These fixed answers describe the window to the framework, such as maximised, with a title
	 * bar, automatic scrolling and no dark theme.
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
		// The template name is a fixed string.
		return "190 Stil";
	}
	
}
