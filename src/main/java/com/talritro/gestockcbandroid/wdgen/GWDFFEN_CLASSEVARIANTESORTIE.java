/*
 * Shows the variants of one product in a list and hands the chosen one back to the stock exit
 * window. declarerGlobale takes the product reference as its single parameter and runs the
 * rech_produitvariante query with it. It adds one row per result to ZR_Variante, with the first
 * and second theme names looked up in themevariante and the sub-product id kept in a hidden label.
 * Validating, by button or by double-tap on a row, looks the selected sub-product up, writes its
 * text, id and stock figures into the window returned by getFen_SORTIE, then closes this window;
 * cancelling calls fWD_nonTrouve on that window and closes. Closing the window releases the query
 * declaration.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window object whose controls are allocated by creerChamps and configured by initialiserObjet;
 * declarerGlobale fills mWD_ZR_Variante, so creerChamps must have run before it.
 */
public class GWDFFEN_CLASSEVARIANTESORTIE extends WDFenetre
{
	public GWDActionBar1 mWD_ActionBar1 ;
	public GWDBT_Annuler mWD_BT_Annuler ;
	public GWDBT_Valider mWD_BT_Valider ;
	public GWDZR_Variante mWD_ZR_Variante ;

	/**
	 * Product reference received as the window's first parameter; it is the only argument passed
	 * to rech_produitvariante and is registered as the global "Ref".
	 */
	public WDObjet vWD_Ref = WDVarNonAllouee.ref;
	public  void declarerGlobale(WDObjet[] objets)
	{
		// Declared outside the try so the finally block can end the pass, but only if pourTout
		// actually returned one.
		IWDParcours parcours = null;
		super.declarerGlobale( objets);
		int nbParametres ;
		if ( objets != null )
		{
			nbParametres = objets.length;
		}
		else
		{
			nbParametres = 0 ;
		}
		// Parameters beyond the first are ignored; only objets[0] is read.
		if (nbParametres > 0 )
		{
			vWD_Ref = objets[0] ;
		}
		else
		{
			// With no parameter, Ref is set to null and erreurPassageParametreFenetre is told that
			// 0 parameters arrived where 1 was expected. Ref is still registered and the query
			// still runs with null.
			vWD_Ref = null ;
			erreurPassageParametreFenetre( nbParametres, 1 ) ;
		}
		super.ajouterVariableGlobale( "Ref", vWD_Ref) ;
		// sablier(false) sits after the try block, so the hourglass is switched off only when the
		// query and the whole pass complete without an exception.
		WDAPIDivers.sablier( true );
		// The query runs once, with Ref as its only parameter, before the loop; the pass below
		// walks the result of this execution.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_produitvariante"), new WDEntier(0), new WDObjet[] {vWD_Ref});
		// Var1 and Var2 are replaced by fresh strings here and reused for every row, each row
		// overwriting them before its line is added.
		vWD_Var1 = new WDChaineA() ;
		super.ajouterVariableGlobale( "Var1", vWD_Var1) ;
		vWD_Var2 = new WDChaineA() ;
		super.ajouterVariableGlobale( "Var2", vWD_Var2) ;
		try
		{
			// The loop body reads fields through
			// getFichierSansCasseNiAccent("rech_produitvariante"), relying on each iteration
			// leaving the current query row readable that way.
			parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("rech_produitvariante"), null, true);
			while (parcours.testParcours() )
			{
				// Positions themevariante on the first record whose idthemevariante equals the
				// row's idthemevariante1, so the next line reads that theme's name.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"), WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"), WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idthemevariante1"));
				vWD_Var1.setValeur( WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante"));
				// A second theme id of 0 means the row has no second theme, so no second lookup is
				// made and the row's second theme is empty (not the previous row's).
				if (WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idthemevariante2").opDiff( 0))
				{
					// Same lookup for the second theme; it moves themevariante off the first
					// theme's record, which is why the first name was copied into Var1 beforehand.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"), WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"), WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idthemevariante2"));
					vWD_Var2.setValeur( WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante"));
				}
				else
				{
					vWD_Var2.setValeur("");
				}
				// Adds one zone row from the first theme name, the second theme name (possibly
				// empty) and the row's idsousproduit; Valider later reads the selected row back
				// through Att_V1, Att_V2 and Att_Id.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Variante, new WDObjet[] {vWD_Var1, vWD_Var2, WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idsousproduit")});
			}
		}
		finally
		{
			// parcours stays null if pourTout throws, and then there is no pass to end.
			if (parcours != null)
			{
				parcours.finParcours();
			}

		}
		WDAPIDivers.sablier( false );
	}

	/**
	 * Runs the base close handling, then cancels the rech_produitvariante declaration; opening the
	 * window again re-executes the query in declarerGlobale.
	 */
	public  void fermetureFenetre()
	{
		super.fermetureFenetre();
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("rech_produitvariante"));
	}

	/**
	 * Working strings for the theme names of the row being built; they start unallocated and get
	 * real strings only in declarerGlobale.
	 */
	public WDObjet vWD_Var1 = WDVarNonAllouee.ref;
	public WDObjet vWD_Var2 = WDVarNonAllouee.ref;

	public  void activerEcoute()
	{
	}

	/**
	 * Only allocates the controls; their settings and registration happen in initialiserObjet,
	 * which calls methods on these fields and so needs this to have run first.
	 */
	protected  void creerChamps()
	{
		mWD_BT_Valider = new GWDBT_Valider();
		mWD_BT_Annuler = new GWDBT_Annuler();
		mWD_ZR_Variante = new GWDZR_Variante();
		mWD_ActionBar1 = new GWDActionBar1();
	}

	public  void initialiserObjet()
	{
		super.setQuid( 2638380929446490989L);
		super.setChecksum( "649801648" );
		super.setNom( "FEN_CLASSEVARIANTESORTIE" );
		super.setType( 1 );
		super.setMenuContextuelSysteme( );
		super.setNote( "" );
		super.setCouleur( 0 );
		super.setCouleurFond( 16777215 );
		super.setPositionInitiale(0, 0);
		// The 460-pixel height holds the zone plus the 48-pixel Valider button placed at y 410,
		// which ends at 458.
		super.setTailleInitiale(320, 460);
		super.setTitre( "Variantes" );
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial( true );
		super.setPersistant( true );
		super.setGFI( true );
		super.setAnimationFenetre( 0 );
		super.setImageFond( "", 1, 0, 1 );
		// The window's own activerEcoute registers nothing.
		activerEcoute( );
		// Each control is initialised before being registered under its name, and
		// terminerInitialisation comes only after all of them and the action bar.
		mWD_BT_Valider.initialiserObjet();
		super.ajouter( "BT_Valider", mWD_BT_Valider) ;
		mWD_BT_Annuler.initialiserObjet();
		super.ajouter( "BT_Annuler", mWD_BT_Annuler) ;
		mWD_ZR_Variante.initialiserObjet();
		super.ajouter( "ZR_Variante", mWD_ZR_Variante) ;
		mWD_ActionBar1.initialiserObjet();
		super.ajouterActionBar( mWD_ActionBar1) ;
		super.terminerInitialisation( );
	}

	/**
	 * Fixed display settings read by the framework: action bar mode 1, maximised, with title bar,
	 * system bar mode 1, no automatic scrollbar, light theme and the named template.
	 */
	public  int getModeActionBar()
	{
		return 1;
	}

	public  boolean isMaximisee()
	{
		return true;
	}

	public  boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public  int getModeBarreSysteme()
	{
		return 1;
	}

	public  boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public  boolean isThemeDark()
	{
		return false;
	}

	public  String getNomGabarit()
	{
		return "190 Stil";
	}

	/**
	 * Activity for this window; it creates no window but returns whatever the project object holds
	 * in mWD_FEN_CLASSEVARIANTESORTIE.
	 */
	static public class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_FEN_CLASSEVARIANTESORTIE;
		}

	}

	/**
	 * Action bar with its left button enabled and its right button disabled.
	 */
	class GWDActionBar1 extends WDActionBar
	{
		public  void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_CLASSEVARIANTESORTIE.this.getWDFenetreThis() );
			super.setNom( "ActionBar1" );
			super.setNote( "" );
			super.setParamBoutonGauche( true, 1, "", "" );
			super.setParamBoutonDroit( false, 0, "", "" );
			super.setStyleActionBar( 16777215, 7099839, true );
			super.setImageFond( "" );
			super.terminerInitialisation( );
		}

	}

	/**
	 * Cancel button; its click leaves the exit window's fields untouched apart from what
	 * fWD_nonTrouve does.
	 */
	class GWDBT_Annuler extends WDBouton
	{
		public  void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_CLASSEVARIANTESORTIE.this.getWDFenetreThis() );
			super.setQuid( 2638380929446884205L);
			super.setChecksum( "645276679" );
			super.setNom( "BT_Annuler" );
			super.setType( 4 );
			super.setLibelle( "Annuler" );
			super.setMenuContextuelSysteme( );
			super.setNote( "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			super.setPositionInitiale(3, -136);
			super.setTailleInitiale(160, 48);
			super.setPlan( 0 );
			super.setImageEtat( 1 );
			super.setImageFondEtat( 5 );
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true );
			super.setAltitude( 2 );
			super.setAncrageInitial(0, 0, 1000, 1000, 1000);
			super.setNumTab( 1 );
			super.setLettreAppel( 65535 );
			super.setTypeBouton( 3 );
			super.setTypeActionPredefinie( 0 );
			super.setBoutonOnOff( false );
			super.setLibelleVAlign( 1 );
			super.setLibelleHAlign( 1 );
			super.setPresenceLibelle( true );
			super.setImage( "", 0, 2 );
			super.setStyleLibelleRepos( 16777215, creerPolice( "Arial", -8.0, 0));
			super.setStyleLibelleSurvol( 16777215, creerPolice( "Arial", -8.0, 0));
			super.setStyleLibelleEnfonce( 16777215, creerPolice( "Arial", -8.0, 0));
			super.setStyleCadreRepos( 2, 6114691, 6114691, 3, 4, 4 );
			super.setStyleCadreSurvol( 2, 6114691, 6114691, 3, 4, 4 );
			super.setStyleCadreEnfonce( 2, 6114691, 6114691, 3, 4, 4 );
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8 );
			super.setImageFond( "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6 );
			activerEcoute( );
			super.terminerInitialisation( );
		}

		/**
		 * Calls fWD_nonTrouve on the exit window, the same call Valider makes when the sub-product
		 * is not found, then closes this window.
		 */
		public  void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDPGeStockCBAndroid.ms_Project.getFen_SORTIE().fWD_nonTrouve();
			WDAPIFenetre.ferme();
		}

		/**
		 * Only a click listener is registered, so clicSurBoutonGauche is the button's single
		 * handler.
		 */
		public  void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Validate button; its handler is also reached from a double-tap on a zone row.
	 */
	class GWDBT_Valider extends WDBouton
	{
		public  void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_CLASSEVARIANTESORTIE.this.getWDFenetreThis() );
			super.setQuid( 2638380929446818669L);
			super.setChecksum( "645211143" );
			super.setNom( "BT_Valider" );
			super.setType( 4 );
			super.setLibelle( "Valider" );
			super.setMenuContextuelSysteme( );
			super.setNote( "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			super.setPositionInitiale(2, 410);
			super.setTailleInitiale(316, 48);
			super.setPlan( 0 );
			super.setImageEtat( 1 );
			super.setImageFondEtat( 5 );
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true );
			super.setAltitude( 1 );
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
			super.setNumTab( 3 );
			super.setLettreAppel( 65535 );
			super.setTypeBouton( 0 );
			super.setTypeActionPredefinie( 0 );
			super.setBoutonOnOff( false );
			super.setLibelleVAlign( 1 );
			super.setLibelleHAlign( 1 );
			super.setPresenceLibelle( true );
			super.setImage( "", 0, 2 );
			super.setStyleLibelleRepos( 16777215, creerPolice( "Arial", -8.0, 0));
			super.setStyleLibelleSurvol( 16777215, creerPolice( "Arial", -8.0, 0));
			super.setStyleLibelleEnfonce( 16777215, creerPolice( "Arial", -8.0, 0));
			super.setStyleCadreRepos( 2, 6114691, 6114691, 3, 4, 4 );
			super.setStyleCadreSurvol( 2, 6114691, 6114691, 3, 4, 4 );
			super.setStyleCadreEnfonce( 2, 6114691, 6114691, 3, 4, 4 );
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8 );
			super.setImageFond( "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6 );
			activerEcoute( );
			super.terminerInitialisation( );
		}

		public  void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Acts only when the zone has a selected row; with none selected (0) the handler does
			// nothing and the window stays open.
			if (WDAPITable.tableSelectOccurrence(mWD_ZR_Variante).opDiff(0))
			{
				// Att_Id holds the selected row's sub-product id; hTrouve then decides between
				// filling the exit window and calling fWD_nonTrouve.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sousproduit"), WDAPIHF.getRubriqueSansCasseNiAccent("idsousproduit"), mWD_ZR_Variante.mWD_Att_Id);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sousproduit")).getBoolean())
				{
					// The row's text is added on a new line after whatever the exit window's text
					// already held, with " - " and the second theme only when there is one.
					// Example: existing "Shirt", V1 "Red", V2 "XL" gives "Shirt\r\nRed - XL"; with
					// V2 empty it gives "Shirt\r\nRed".
					if (mWD_ZR_Variante.mWD_Att_V2.opDiff( ""))
					{
						GWDPGeStockCBAndroid.ms_Project.getFen_SORTIE().vWD_ValTexteVariante.setValeur( GWDPGeStockCBAndroid.ms_Project.getFen_SORTIE().vWD_ValTexteVariante.opPlus("\r\n").opPlus( mWD_ZR_Variante.mWD_Att_V1).opPlus( " - ").opPlus( mWD_ZR_Variante.mWD_Att_V2));
					}
					else
					{
						GWDPGeStockCBAndroid.ms_Project.getFen_SORTIE().vWD_ValTexteVariante.setValeur( GWDPGeStockCBAndroid.ms_Project.getFen_SORTIE().vWD_ValTexteVariante.opPlus("\r\n").opPlus( mWD_ZR_Variante.mWD_Att_V1));
					}
					// Sets CasReception to true and copies the chosen sub-product id into the exit
					// window's Sai_IdSousproduit.
					GWDPGeStockCBAndroid.ms_Project.getFen_SORTIE().vWD_CasReception.setValeur( true);
					GWDPGeStockCBAndroid.ms_Project.getFen_SORTIE().mWD_Sai_IdSousproduit.setValeur( mWD_ZR_Variante.mWD_Att_Id);
					// Runs rech_stockvariante for the chosen sub-product with the exit window's
					// stock date and zone, so the stock field below reads la_somme_quantite from
					// this result.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stockvariante"), new WDEntier(0), new WDObjet[] {mWD_ZR_Variante.mWD_Att_Id, GWDPGeStockCBAndroid.ms_Project.getFen_SORTIE().mWD_Sai_DateStock, GWDPGeStockCBAndroid.ms_Project.getFen_SORTIE().mWD_Combo_ZONE});
					GWDPGeStockCBAndroid.ms_Project.getFen_SORTIE().mWD_GR_ProduitTrouve.setVisible( true);
					// PMP is read from the produit file's current record, which this handler does
					// not position, while stockmini comes from the sousproduit record found above.
					GWDPGeStockCBAndroid.ms_Project.getFen_SORTIE().mWD_Sai_PMP.setValeur( WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
					GWDPGeStockCBAndroid.ms_Project.getFen_SORTIE().mWD_Sai_StockMini.setValeur( WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("stockmini"));
					GWDPGeStockCBAndroid.ms_Project.getFen_SORTIE().mWD_Sai_Stock.setValeur( WDAPIHF.getFichierSansCasseNiAccent("rech_stockvariante").getRubriqueSansCasseNiAccent("la_somme_quantite"));
					// The product label shows the combined text built above, and SAI_ChampCB is
					// then emptied.
					GWDPGeStockCBAndroid.ms_Project.getFen_SORTIE().mWD_Lib_ProduitTrouve.setValeur( GWDPGeStockCBAndroid.ms_Project.getFen_SORTIE().vWD_ValTexteVariante);
					GWDPGeStockCBAndroid.ms_Project.getFen_SORTIE().mWD_SAI_ChampCB.setValeur( "");
				}
				else
				{
					GWDPGeStockCBAndroid.ms_Project.getFen_SORTIE().fWD_nonTrouve();
				}
				// The window closes in both the found and the not-found cases, but not when no row
				// is selected.
				WDAPIFenetre.ferme();
			}
		}

		public  void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Repeated zone with one variant per row; three attributes bound to its labels carry each
	 * row's values, and a double-tap on a row validates it.
	 */
	class GWDZR_Variante extends WDZoneRepetee
	{
		public GWDAtt_V1 mWD_Att_V1 ;
		public GWDAtt_V2 mWD_Att_V2 ;
		public GWDAtt_Id mWD_Att_Id ;
		public GWDLib_IdSousProduit mWD_Lib_IdSousProduit ;
		public GWDLib_V1 mWD_Lib_V1 ;
		public GWDLib_V2 mWD_Lib_V2 ;

		/**
		 * Creates every attribute and label here, so the attributes can point at the labels in
		 * initialiserSousObjets even though the labels are initialised after them.
		 */
		public GWDZR_Variante()
		{
			super();
			mWD_Att_V1 = new GWDAtt_V1() ;
			mWD_Att_V2 = new GWDAtt_V2() ;
			mWD_Att_Id = new GWDAtt_Id() ;
			mWD_Lib_IdSousProduit = new GWDLib_IdSousProduit() ;
			mWD_Lib_V1 = new GWDLib_V1() ;
			mWD_Lib_V2 = new GWDLib_V2() ;
		}

		public  void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_Att_V1.initialiserObjet();
			// Attributes are registered before the labels they are bound to, and creerAttributAuto
			// runs once everything has been added.
			super.ajouterAttributZR( mWD_Att_V1) ;
			mWD_Att_V2.initialiserObjet();
			super.ajouterAttributZR( mWD_Att_V2) ;
			mWD_Att_Id.initialiserObjet();
			super.ajouterAttributZR( mWD_Att_Id) ;
			mWD_Lib_IdSousProduit.initialiserObjet();
			super.ajouterChamp( "Lib_IdSousProduit", mWD_Lib_IdSousProduit) ;
			mWD_Lib_V1.initialiserObjet();
			super.ajouterChamp( "Lib_V1", mWD_Lib_V1) ;
			mWD_Lib_V2.initialiserObjet();
			super.ajouterChamp( "Lib_V2", mWD_Lib_V2) ;
			creerAttributAuto( );
		}

		public  void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_CLASSEVARIANTESORTIE.this.getWDFenetreThis() );
			super.setRectCompPrincipal(1, 1, 317, 32);
			super.setQuid( 2648416631760352544L);
			super.setChecksum( "772881269" );
			super.setNom( "ZR_Variante" );
			super.setType( 30 );
			super.setLibelle( "Zone répétée" );
			super.setMenuContextuelSysteme( );
			super.setNote( "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			super.setPositionInitiale(2, 2);
			// 318 by 406 at (2, 2) ends at y 408, just above the Valider button at y 410.
			super.setTailleInitiale(318, 406);
			super.setValeurInitiale( "" );
			super.setPlan( 0 );
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true );
			super.setAltitude( 3 );
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab( 2 );
			super.setModeAscenseur( 1, 1 );
			super.setModeSelection( 3 );
			super.setSaisieEnCascade( false );
			super.setLettreAppel( 65535 );
			super.setEnregistrementSortieLigne( true );
			super.setPersistant( false );
			// Each row is 32 pixels high; the value labels start at y 4 with height 26, ending at
			// 30 inside the row.
			super.setParamAffichage(0, 1, 313, 32);
			super.setBtnEnrouleDeroule( true );
			super.setScrollRapide( false, null );
			super.setDeplacementParDnd( 0 );
			super.setSwipe( 0 );
			super.setPresenceLibelle( false );
			super.setStyleLibelle( 4470846, creerPolice( "Droid Sans", -8, 0) , -1);
			super.setCadreExterieur( 2, -1, 15461355, 7039851, 4, 4 );
			super.setStyleSeparateurVerticaux( true, 15461355 );
			super.setStyleSeparateurHorizontaux( 3, 15461355 );
			super.setDessinerLigneVide( false );
			super.setCadreCelluleSelection9Images( "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Select.png?E5_3NP_4_4_4_4", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, 1, 5);
			super.setCouleurCellule( 16777215, 16777215, 16777215, 6048898 );
			activerEcoute( );
			initialiserSousObjets( );
			super.terminerInitialisation( );
		}

		public  void doubleClicSurBoutonGauche()
		{
			super.doubleClicSurBoutonGauche();
			// Hands the double-tap to mWD_BT_Valider through executeTraitement instead of
			// repeating the validation logic here.
			WDAPIVM.executeTraitement(mWD_BT_Valider, 18);
		}

		public  void activerEcoute()
		{
			// Only a double-tap listener is registered for the zone.
			super.activerEcouteurDoubleTape();
		}

		/**
		 * Attribute whose value is the value property of Lib_V1; Valider reads the selected row's
		 * first theme name from it.
		 */
		class GWDAtt_V1 extends WDAttributZR
		{
			public GWDAtt_V1()
			{
				super();
			}

			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "Att_V1" );
				super.setChampAssocie( mWD_Lib_V1 );
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR );
				// Calls the enclosing zone's activerEcoute, not one of its own.
				GWDZR_Variante.this.activerEcoute( );
				super.terminerInitialisation( );
			}

		}

		/**
		 * Attribute bound to Lib_V2's value; Valider tests it against "" to decide whether to add
		 * " - " and a second theme.
		 */
		class GWDAtt_V2 extends WDAttributZR
		{
			public GWDAtt_V2()
			{
				super();
			}

			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "Att_V2" );
				super.setChampAssocie( mWD_Lib_V2 );
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR );
				GWDZR_Variante.this.activerEcoute( );
				super.terminerInitialisation( );
			}

		}

		/**
		 * Attribute bound to Lib_IdSousProduit's value; it is the key Valider searches sousproduit
		 * with and passes to rech_stockvariante.
		 */
		class GWDAtt_Id extends WDAttributZR
		{
			public GWDAtt_Id()
			{
				super();
			}

			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "Att_Id" );
				super.setChampAssocie( mWD_Lib_IdSousProduit );
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR );
				GWDZR_Variante.this.activerEcoute( );
				super.terminerInitialisation( );
			}

		}

		/**
		 * Label holding each row's sub-product id, kept out of sight.
		 */
		class GWDLib_IdSousProduit extends WDLibelle
		{
			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_CLASSEVARIANTESORTIE.this.getWDFenetreThis() );
				super.setQuid( 2648416631760614688L);
				super.setChecksum( "773131101" );
				super.setNom( "Lib_IdSousProduit" );
				super.setType( 3 );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU( "0"));
				super.setLibelle( "Id" );
				super.setNote( "" );
				super.setEtatInitial( 1 );
				super.setPositionInitiale(4, 2);
				super.setTailleInitiale(31, 19);
				super.setPlan( 0 );
				super.setCadrageHorizontal( 0 );
				super.setCadrageVertical( 0 );
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				// Hidden, so the sub-product id travels with each row without being shown.
				super.setVisibleInitial( false );
				super.setAltitude( 1 );
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse( 0 );
				super.setPresenceLibelle( true );
				super.setStyleLibelle( 4470846, -1, creerPolice( "Droid Sans", -7, 0) , 3);
				super.setCadreExterieur( 1, -1, 15461355, 7039851, 4, 4 );
				activerEcoute( );
				super.terminerInitialisation( );
			}

			public  void activerEcoute()
			{
			}

		}

		/**
		 * Visible label for the first theme name, at x 4 and 156 wide, ending at 160, left of
		 * Lib_V2.
		 */
		class GWDLib_V1 extends WDLibelle
		{
			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_CLASSEVARIANTESORTIE.this.getWDFenetreThis() );
				super.setQuid( 2648416631760680224L);
				super.setChecksum( "773196637" );
				super.setNom( "Lib_V1" );
				super.setType( 3 );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU( "0"));
				super.setLibelle( "" );
				super.setNote( "" );
				super.setEtatInitial( 0 );
				super.setPositionInitiale(4, 4);
				super.setTailleInitiale(156, 26);
				super.setPlan( 0 );
				super.setCadrageHorizontal( 1 );
				super.setCadrageVertical( 1 );
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial( true );
				super.setAltitude( 2 );
				super.setAncrageInitial(8, 500, 1000, 1000, 1000);
				super.setEllipse( 0 );
				super.setPresenceLibelle( true );
				super.setStyleLibelle( 4470846, -1, creerPolice( "Droid Sans", -8, 0) , 3);
				super.setCadreExterieur( 1, -1, 15461355, 7039851, 4, 4 );
				activerEcoute( );
				super.terminerInitialisation( );
			}

			public  void activerEcoute()
			{
			}

		}

		/**
		 * Visible label for the second theme name, starting at x 162 and 153 wide, right of
		 * Lib_V1; rows without a second theme show it empty.
		 */
		class GWDLib_V2 extends WDLibelle
		{
			public  void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_CLASSEVARIANTESORTIE.this.getWDFenetreThis() );
				super.setQuid( 2648416631760745760L);
				super.setChecksum( "773262173" );
				super.setNom( "Lib_V2" );
				super.setType( 3 );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU( "0"));
				super.setLibelle( "" );
				super.setNote( "" );
				super.setEtatInitial( 0 );
				super.setPositionInitiale(162, 4);
				super.setTailleInitiale(153, 26);
				super.setPlan( 0 );
				super.setCadrageHorizontal( 1 );
				super.setCadrageVertical( 1 );
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial( true );
				super.setAltitude( 3 );
				super.setAncrageInitial(12, 500, 1000, 500, 1000);
				super.setEllipse( 0 );
				super.setPresenceLibelle( true );
				super.setStyleLibelle( 4470846, -1, creerPolice( "Droid Sans", -8, 0) , 3);
				super.setCadreExterieur( 1, -1, 15461355, 7039851, 4, 4 );
				activerEcoute( );
				super.terminerInitialisation( );
			}

			public  void activerEcoute()
			{
			}

		}

	}

}
