/*
 * Shows a full-screen list of one product's variant combinations and hands the chosen one back to
 * the order window reached through GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().
 * declarerGlobale takes a product reference as its first parameter, runs the rech_produitvariante
 * query with it, turns each row's one or two theme ids into labels from themevariante, and appends
 * one row per result to ZR_Variante. Validating, by the Valider button or a double tap on a row,
 * appends the row's text to the order window's variant text. It then adds a new order line or
 * raises an existing line's quantity, recomputes the line and window totals, and closes. Closing
 * releases the query, and initialiserObjet relies on the fields that creerChamps creates.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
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

public class GWDFFEN_CLASSEVARIANTECDE extends WDFenetre
{
	/**
	 * Activity wrapper that always resolves to the single window instance held by the project
	 * object, so the Android activity and this window share one state.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_FEN_CLASSEVARIANTECDE ;
		}
	}

	// Déclaration des champs
	public GWDActionBar1 mWD_ActionBar1 ;
	/**
	 * The button, zone and action bar fields below are null until creerChamps builds them.
	 */
	public GWDBT_Annuler mWD_BT_Annuler ;
	public GWDBT_Valider mWD_BT_Valider ;
	public GWDZR_Variante mWD_ZR_Variante ;

	// Déclaration des variables globales
	public WDObjet vWD_Ref = WDVarNonAllouee.ref ;
	/**
	 * Var1 and Var2 are reused for every query row: each row overwrites both labels before the row
	 * is appended to the zone.
	 */
	public WDObjet vWD_Var1 = WDVarNonAllouee.ref ;
	public WDObjet vWD_Var2 = WDVarNonAllouee.ref ;

	/**
	 * Reads the single expected parameter, the product reference, then fills the variant list, all
	 * before the window is shown.
	 */
	@Override
	public void declarerGlobale( WDObjet [] parametres )
	{
		super.declarerGlobale( parametres ) ;

		int nbParametres = 0 ;
		if ( parametres != null )
			nbParametres = parametres.length ;

		// With no argument, nbParametres stays 0, Ref becomes null and the shortfall is reported
		// with the received count 0 against the expected 1.
		if ( nbParametres > 0 )
			vWD_Ref = parametres[0] ;
		else
		{
			vWD_Ref = null ;
			erreurPassageParametreFenetre(nbParametres, 1) ;
		}
		super.ajouterVariableGlobale("Ref", vWD_Ref) ;

		IWDParcours parcours = null ;

		// The hourglass stays on for the whole query and zone fill and is switched off at the end
		// of this method.
		fr.pcsoft.wdjava.api.WDAPIDivers.sablier( true) ;

		// Runs the query with Ref as its only parameter; the loop below then walks the result set
		// this call produces.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_produitvariante"), new WDEntier(0), new WDObjet[] {vWD_Ref}) ;
		vWD_Var1= new WDChaineA() ;
		super.ajouterVariableGlobale("Var1", vWD_Var1) ;
		vWD_Var2= new WDChaineA() ;
		super.ajouterVariableGlobale("Var2", vWD_Var2) ;
		try
		{
			// The finally block ends the traversal even if a lookup or row append throws midway.
			parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("rech_produitvariante"), null, true) ;
			while (parcours.testParcours())
			{
				// Positions themevariante on the record whose idthemevariante equals the row's
				// first theme id, so the following read takes that theme's label.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"), WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"), WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idthemevariante1")) ;
				vWD_Var1.setValeur( WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante")) ;

				// A zero idthemevariante2 means the variant has only one theme, so the second
				// lookup is skipped and the row's second theme is empty (not the previous row's).
				if ((WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idthemevariante2").opDiff(0)))
				{
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"), WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"), WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idthemevariante2")) ;
					vWD_Var2.setValeur( WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante")) ;
				}
				else
				{
					vWD_Var2.setValeur("") ;
				}
				// Values go in the order V1, V2, Id, which matches the order in which
				// initialiserSousObjets registers the zone's attributes; the Id is later read back
				// by Valider.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Variante, new WDObjet[] {vWD_Var1, vWD_Var2, WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idsousproduit")}) ;
			}
		}
		finally
		{
			// parcours is still null when pourTout itself failed, so there is nothing to end.
			if (parcours != null)
				parcours.finParcours() ;
		}

		fr.pcsoft.wdjava.api.WDAPIDivers.sablier( false) ;
	}

	@Override
	public void fermetureFenetre( )
	{
		super.fermetureFenetre() ;

		// Frees the query that declarerGlobale executed, once the base close handling has run.
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("rech_produitvariante")) ;
	}

	/**
	 * The window itself listens to no events; each field registers its own listeners.
	 */
	@Override
	public void activerEcoute( )
	{

	}

	/**
	 * Validation button: copies the selected variant into the order window's order table, then
	 * closes this window.
	 */
	class GWDBT_Valider extends WDBouton
	{
		@Override
		public void initialiserObjet( )
		{
			// Static layout and style setup; activerEcoute must run before terminerInitialisation
			// so the click listener is in place when the button is finalised.
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_CLASSEVARIANTECDE.this.getWDFenetreThis()) ;
			super.setQuid(2648745995549227872L) ;
			super.setChecksum("699760371") ;
			super.setNom("BT_Valider") ;
			super.setType(4) ;
			super.setLibelle("Valider") ;
			super.setMenuContextuelSysteme() ;
			super.setNote("") ;
			super.setNavigable(true) ;
			super.setEtatInitial(0) ;
			super.setPositionInitiale(2, 410) ;
			super.setTailleInitiale(316, 48) ;
			super.setPlan(0) ;
			super.setImageEtat(1) ;
			super.setImageFondEtat(5) ;
			super.setTailleMin(0, 0) ;
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE) ;
			super.setVisibleInitial(true) ;
			super.setAltitude(1) ;
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000) ;
			super.setNumTab(2) ;
			super.setLettreAppel(65535) ;
			super.setTypeBouton(0) ;
			super.setTypeActionPredefinie(0) ;
			super.setBoutonOnOff(false) ;
			super.setLibelleVAlign(1) ;
			super.setLibelleHAlign(1) ;
			super.setPresenceLibelle(true) ;
			super.setImage("", 0, 2) ;
			super.setStyleLibelleRepos(16777215, creerPolice("Arial", -8.0, 0)) ;
			super.setStyleLibelleSurvol(16777215, creerPolice("Arial", -8.0, 0)) ;
			super.setStyleLibelleEnfonce(16777215, creerPolice("Arial", -8.0, 0)) ;
			super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4) ;
			super.setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4) ;
			super.setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4) ;
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8) ;
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}
		
		@Override
		public void activerEcoute( )
		{
			super.activerEcouteurClic() ;
		}

		/**
		 * Does nothing at all when no row of ZR_Variante is selected, because
		 * zoneRepeteeSelectOccurrence then returns 0.
		 */
		@Override
		public void clicSurBoutonGauche( )
		{
			super.clicSurBoutonGauche() ;

			WDObjet vWD_Pos = new WDEntier() ;

			if ((WDAPIZoneRepetee.zoneRepeteeSelectOccurrence(GWDFFEN_CLASSEVARIANTECDE.this.mWD_ZR_Variante).opDiff(0)))
			{
				// Looks up the sub-product whose id is the selected row's hidden Id attribute;
				// hTrouve below decides which branch runs.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sousproduit"), WDAPIHF.getRubriqueSansCasseNiAccent("idsousproduit"), GWDFFEN_CLASSEVARIANTECDE.this.mWD_ZR_Variante.mWD_Att_Id) ;
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sousproduit")).getBoolean())
				{
					// The text is appended, not replaced: existing text "X" with V1 "Rouge" and V2
					// "XL" becomes "X\r\nRouge - XL", and with an empty V2 it becomes
					// "X\r\nRouge".
					if (GWDFFEN_CLASSEVARIANTECDE.this.mWD_ZR_Variante.mWD_Att_V2.opDiff(""))
					{
						GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().vWD_ValTexteVariante.setValeur( GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().vWD_ValTexteVariante.opPlus("\r\n").opPlus(GWDFFEN_CLASSEVARIANTECDE.this.mWD_ZR_Variante.mWD_Att_V1).opPlus(" - ").opPlus(GWDFFEN_CLASSEVARIANTECDE.this.mWD_ZR_Variante.mWD_Att_V2)) ;
					}
					else
					{
						GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().vWD_ValTexteVariante.setValeur( GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().vWD_ValTexteVariante.opPlus("\r\n").opPlus(GWDFFEN_CLASSEVARIANTECDE.this.mWD_ZR_Variante.mWD_Att_V1)) ;
					}
					GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().vWD_ValIdSousProduit.setValeur(GWDFFEN_CLASSEVARIANTECDE.this.mWD_ZR_Variante.mWD_Att_Id) ;
					// Clears SAI_ChampCB on the order window once a variant has been chosen.
					GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_SAI_ChampCB.setValeur("") ;
					// Searches the order table by the key reference;idsousproduit taken from the
					// produit file's current record, e.g. reference A12 and id 7 give "A12;7"; -1
					// means no line holds that key.
					vWD_Pos.setValeur( WDAPITable.tableCherche(GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Table_Commande.mWD_Col_RefIdssProduitCadeauCas, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").opPlus(";").opPlus(GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().vWD_ValIdSousProduit).getString())) ;
					if (vWD_Pos.opEgal(-1))
					{
						// New line: reference, variant text, sub-product id, the composite key,
						// unit, 1, ValConditionnement, 0, price times conditionnement, 0, and the
						// same product again; prixachatht 2.5 with conditionnement 12 gives 30 in
						// both price columns.
						WDAPITable.tableAjouteLigne(GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Table_Commande, new Object[] {WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().vWD_ValTexteVariante, GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().vWD_ValIdSousProduit, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").opPlus(";").opPlus(GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().vWD_ValIdSousProduit), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), new WDEntier(1), GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().vWD_ValConditionnement, new WDEntier(0), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixachatht").opMult( GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().vWD_ValConditionnement), new WDEntier(0), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixachatht").opMult( GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().vWD_ValConditionnement)}) ;
						// Selects the row just appended, whose index tableOccurrence gives, so the
						// column writes below apply to it rather than to whatever row was
						// selected before.
						WDAPITable.tableSelectPlus(GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Table_Commande, new int[] {WDAPITable.tableOccurrence(GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Table_Commande).getInt()} ) ;
					}
					else
					{
						// Existing line for the same product and sub-product: select it and add 1
						// to its Quantite, which val converts from the column's displayed value to
						// a number.
						WDAPITable.tableSelectPlus(GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Table_Commande, new int[] {vWD_Pos.getInt()} ) ;
						GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Table_Commande.mWD_Quantite.setValeur( WDAPIChaine.val(GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Table_Commande.mWD_Quantite).opPlus(1)) ;
					}
					// Recomputes TOTALHT on the selected line as Quantite × PUHT × (1 −
					// Remise/100); for example 3 × 10 with Remise 20 gives 3 × 10 × 0.8 = 24.
					GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Table_Commande.mWD_TOTALHT.setValeur( WDAPIChaine.val(GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Table_Commande.mWD_Quantite).opMult(WDAPIChaine.val(GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Table_Commande.mWD_PUHT)).opMult( new WDEntier(1).opMoins( WDAPIChaine.val(GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Table_Commande.mWD_Remise).opDiv(100)))) ;
					// The window totals are recomputed only after the line total above has been
					// written, so they include the changed line.
					GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().fWD_calculTotaux( ) ;
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme( ) ;
				}
				else
				{
					// Sub-product not found: the order window gets id 0 and empty variant text, so
					// no variant remains recorded there.
					GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().vWD_ValIdSousProduit.setValeur(0) ;
					GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().vWD_ValTexteVariante.setValeur("") ;
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme( ) ;
				}
				fr.pcsoft.wdjava.api.WDAPIFenetre.ferme( ) ;
			}
        }
	}

	/**
	 * Cancel button: closes the window without touching the order window or its table.
	 */
	class GWDBT_Annuler extends WDBouton
	{
		@Override
		public void initialiserObjet( )
		{
			// Same style setup as Valider, but it is not navigable and has tab number -1, so it is
			// skipped by tab order.
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_CLASSEVARIANTECDE.this.getWDFenetreThis()) ;
			super.setQuid(2648745995549293408L) ;
			super.setChecksum("699825907") ;
			super.setNom("BT_Annuler") ;
			super.setType(4) ;
			super.setLibelle("Annuler") ;
			super.setMenuContextuelSysteme() ;
			super.setNote("") ;
			super.setNavigable(false) ;
			super.setEtatInitial(0) ;
			super.setPositionInitiale(7, -139) ;
			super.setTailleInitiale(154, 48) ;
			super.setPlan(0) ;
			super.setImageEtat(1) ;
			super.setImageFondEtat(5) ;
			super.setTailleMin(0, 0) ;
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE) ;
			super.setVisibleInitial(true) ;
			super.setAltitude(2) ;
			super.setAncrageInitial(0, 500, 1000, 500, 1000) ;
			super.setNumTab(-1) ;
			super.setLettreAppel(65535) ;
			super.setTypeBouton(3) ;
			super.setTypeActionPredefinie(0) ;
			super.setBoutonOnOff(false) ;
			super.setLibelleVAlign(1) ;
			super.setLibelleHAlign(1) ;
			super.setPresenceLibelle(true) ;
			super.setImage("", 0, 2) ;
			super.setStyleLibelleRepos(16777215, creerPolice("Arial", -8.0, 0)) ;
			super.setStyleLibelleSurvol(16777215, creerPolice("Arial", -8.0, 0)) ;
			super.setStyleLibelleEnfonce(16777215, creerPolice("Arial", -8.0, 0)) ;
			super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4) ;
			super.setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4) ;
			super.setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4) ;
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8) ;
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}
		
		@Override
		public void activerEcoute( )
		{
			super.activerEcouteurClic() ;
		}

		@Override
		public void clicSurBoutonGauche( )
		{
			super.clicSurBoutonGauche() ;

			fr.pcsoft.wdjava.api.WDAPIFenetre.ferme( ) ;
        }
	}

	/**
	 * Action bar with only the left button enabled and the right one turned off.
	 */
	class GWDActionBar1 extends WDActionBar
	{
		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_CLASSEVARIANTECDE.this.getWDFenetreThis()) ;
			super.setNom("ActionBar1") ;
			super.setNote("") ;
			super.setParamBoutonGauche(true, 1, "", "") ;
			super.setParamBoutonDroit(false, 0, "", "") ;
			super.setStyleActionBar(16777215, 7099839, true) ;
			super.setImageFond("") ;
			super.terminerInitialisation() ;
		}
	}

	/**
	 * Repeated zone listing the variants: each row carries V1, V2 and Id attributes, each bound to
	 * the value of a label in that row.
	 */
	class GWDZR_Variante extends WDZoneRepetee
	{
		/**
		 * Attribute holding the first theme label, mirrored in Lib_V1's value.
		 */
		class GWDAtt_V1 extends WDAttributZR
		{
			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet() ;
				super.setNom("Att_V1") ;
				// mWD_Lib_V1 is set by its field initializer when the zone is constructed, so it
				// already exists when initialiserSousObjets calls this method.
				super.setChampAssocie(mWD_Lib_V1) ;
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR) ;
				GWDZR_Variante.this.activerEcoute() ;
				super.terminerInitialisation() ;
			}
		}

		/**
		 * Attribute holding the second theme label, empty for single-theme variants; Valider tests
		 * it to choose the text format.
		 */
		class GWDAtt_V2 extends WDAttributZR
		{
			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet() ;
				super.setNom("Att_V2") ;
				super.setChampAssocie(mWD_Lib_V2) ;
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR) ;
				GWDZR_Variante.this.activerEcoute() ;
				super.terminerInitialisation() ;
			}
		}

		/**
		 * Attribute holding the sub-product id, the key Valider uses to look up sousproduit and to
		 * build the order table key.
		 */
		class GWDAtt_Id extends WDAttributZR
		{
			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet() ;
				super.setNom("Att_Id") ;
				super.setChampAssocie(mWD_Lib_IdSousProduit) ;
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR) ;
				GWDZR_Variante.this.activerEcoute() ;
				super.terminerInitialisation() ;
			}
		}

		/**
		 * Hidden label, starting invisible, that stores each row's sub-product id so it stays
		 * available to Att_Id without being displayed.
		 */
		class GWDLib_IdSousProduit extends WDLibelle
		{
			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet() ;
				setFenetre(GWDFFEN_CLASSEVARIANTECDE.this.getWDFenetreThis()) ;
				super.setQuid(2648745995549621088L) ;
				super.setChecksum("700153131") ;
				super.setNom("Lib_IdSousProduit") ;
				super.setType(3) ;
				super.setTypeSaisie(0) ;
				super.setMasqueSaisie(new WDChaineU("0")) ;
				super.setLibelle("Id") ;
				super.setNote("") ;
				super.setEtatInitial(1) ;
				super.setPositionInitiale(4, 2) ;
				super.setTailleInitiale(31, 19) ;
				super.setPlan(0) ;
				super.setCadrageHorizontal(0) ;
				super.setCadrageVertical(0) ;
				super.setTailleMin(0, 0) ;
				super.setTailleMax(134217727, 134217727) ;
				super.setVisibleInitial(false) ;
				super.setAltitude(1) ;
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000) ;
				super.setEllipse(0) ;
				super.setPresenceLibelle(true) ;
				super.setStyleLibelle(4470846, -1, creerPolice("Droid Sans", -7.0, 0), 3) ;
				super.setCadreExterieur(1, -1, 15461355, 7039851, 4, 4) ;
				activerEcoute() ;
				super.terminerInitialisation() ;
			}
			
			@Override
			public void activerEcoute( )
			{
			}
		}

		/**
		 * Left label of a row, 156 wide at x 4, showing the first theme.
		 */
		class GWDLib_V1 extends WDLibelle
		{
			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet() ;
				setFenetre(GWDFFEN_CLASSEVARIANTECDE.this.getWDFenetreThis()) ;
				super.setQuid(2648745995549686624L) ;
				super.setChecksum("700218667") ;
				super.setNom("Lib_V1") ;
				super.setType(3) ;
				super.setTypeSaisie(0) ;
				super.setMasqueSaisie(new WDChaineU("0")) ;
				super.setLibelle("") ;
				super.setNote("") ;
				super.setEtatInitial(0) ;
				super.setPositionInitiale(4, 4) ;
				super.setTailleInitiale(156, 26) ;
				super.setPlan(0) ;
				super.setCadrageHorizontal(1) ;
				super.setCadrageVertical(1) ;
				super.setTailleMin(0, 0) ;
				super.setTailleMax(134217727, 134217727) ;
				super.setVisibleInitial(true) ;
				super.setAltitude(2) ;
				super.setAncrageInitial(8, 500, 1000, 1000, 1000) ;
				super.setEllipse(0) ;
				super.setPresenceLibelle(true) ;
				super.setStyleLibelle(4470846, -1, creerPolice("Droid Sans", -8.0, 0), 3) ;
				super.setCadreExterieur(1, -1, 15461355, 7039851, 4, 4) ;
				activerEcoute() ;
				super.terminerInitialisation() ;
			}
			
			@Override
			public void activerEcoute( )
			{
			}
		}

		/**
		 * Right label of a row, 153 wide at x 162, next to Lib_V1, showing the second theme.
		 */
		class GWDLib_V2 extends WDLibelle
		{
			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet() ;
				setFenetre(GWDFFEN_CLASSEVARIANTECDE.this.getWDFenetreThis()) ;
				super.setQuid(2648745995549752160L) ;
				super.setChecksum("700284203") ;
				super.setNom("Lib_V2") ;
				super.setType(3) ;
				super.setTypeSaisie(0) ;
				super.setMasqueSaisie(new WDChaineU("0")) ;
				super.setLibelle("") ;
				super.setNote("") ;
				super.setEtatInitial(0) ;
				super.setPositionInitiale(162, 4) ;
				super.setTailleInitiale(153, 26) ;
				super.setPlan(0) ;
				super.setCadrageHorizontal(1) ;
				super.setCadrageVertical(1) ;
				super.setTailleMin(0, 0) ;
				super.setTailleMax(134217727, 134217727) ;
				super.setVisibleInitial(true) ;
				super.setAltitude(3) ;
				super.setAncrageInitial(12, 500, 1000, 500, 1000) ;
				super.setEllipse(0) ;
				super.setPresenceLibelle(true) ;
				super.setStyleLibelle(4470846, -1, creerPolice("Droid Sans", -8.0, 0), 3) ;
				super.setCadreExterieur(1, -1, 15461355, 7039851, 4, 4) ;
				activerEcoute() ;
				super.terminerInitialisation() ;
			}
			
			@Override
			public void activerEcoute( )
			{
			}
		}

		// Déclaration des attributs de la zone répétée
		public GWDAtt_V1 mWD_Att_V1 = new GWDAtt_V1() ;
		/**
		 * Attributes and labels are built at construction time but only configured and registered
		 * in initialiserSousObjets.
		 */
		public GWDAtt_V2 mWD_Att_V2 = new GWDAtt_V2() ;
		public GWDAtt_Id mWD_Att_Id = new GWDAtt_Id() ;

		public GWDLib_IdSousProduit mWD_Lib_IdSousProduit = new GWDLib_IdSousProduit() ;
		public GWDLib_V1 mWD_Lib_V1 = new GWDLib_V1() ;
		public GWDLib_V2 mWD_Lib_V2 = new GWDLib_V2() ;

		/**
		 * Registers the three attributes first, then the three labels under their names, and
		 * finally lets creerAttributAuto add any automatic attributes.
		 */
		@Override
		public void initialiserSousObjets( )
		{
			super.initialiserSousObjets() ;

			mWD_Att_V1.initialiserObjet() ;
			super.ajouterAttributZR(mWD_Att_V1) ;
			mWD_Att_V2.initialiserObjet() ;
			super.ajouterAttributZR(mWD_Att_V2) ;
			mWD_Att_Id.initialiserObjet() ;
			super.ajouterAttributZR(mWD_Att_Id) ;

			mWD_Lib_IdSousProduit.initialiserObjet() ;
			this.ajouterChamp("Lib_IdSousProduit", mWD_Lib_IdSousProduit) ;
			mWD_Lib_V1.initialiserObjet() ;
			this.ajouterChamp("Lib_V1", mWD_Lib_V1) ;
			mWD_Lib_V2.initialiserObjet() ;
			this.ajouterChamp("Lib_V2", mWD_Lib_V2) ;
			creerAttributAuto() ;
		}

		/**
		 * Configures the zone, then initialiserSousObjets builds its attributes and labels before
		 * terminerInitialisation finalises the whole zone.
		 */
		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet() ;
			setFenetre(GWDFFEN_CLASSEVARIANTECDE.this.getWDFenetreThis()) ;
			super.setRectCompPrincipal(1, 1, 317, 32) ;
			super.setQuid(2648745995549358944L) ;
			super.setChecksum("699903299") ;
			super.setNom("ZR_Variante") ;
			super.setType(30) ;
			super.setLibelle("Zone répétée") ;
			super.setMenuContextuelSysteme() ;
			super.setNote("") ;
			super.setNavigable(true) ;
			super.setEtatInitial(0) ;
			super.setPositionInitiale(2, 2) ;
			super.setTailleInitiale(318, 406) ;
			super.setValeurInitiale("") ;
			super.setPlan(0) ;
			super.setTailleMin(0, 0) ;
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE) ;
			super.setVisibleInitial(true) ;
			super.setAltitude(3) ;
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000) ;
			super.setNumTab(1) ;
			super.setModeAscenseur(1, 1) ;
			super.setModeSelection(3) ;
			super.setSaisieEnCascade(false) ;
			super.setLettreAppel(65535) ;
			super.setEnregistrementSortieLigne(true) ;
			super.setPersistant(false) ;
			super.setParamAffichage(0, 1, 316, 32) ;
			super.setBtnEnrouleDeroule(true) ;
			super.setScrollRapide(false, null) ;
			super.setDeplacementParDnd(0) ;
			super.setSwipe(0) ;
			super.setPresenceLibelle(false) ;
			super.setStyleLibelle(4470846, creerPolice("Droid Sans", -8.0, 0), -1) ;
			super.setCadreExterieur(2, -1, 15461355, 7039851, 4, 4) ;
			super.setStyleSeparateurVerticaux(true, 15461355) ;
			super.setStyleSeparateurHorizontaux(3, 15461355) ;
			super.setDessinerLigneVide(false) ;
			super.setCadreCelluleSelection9Images("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Select.png?E5_3NP_4_4_4_4", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {4, 4, 4, 4}, 1, 5) ;
			super.setCouleurCellule(16777215, 16777215, 16777215, 6048898) ;
			activerEcoute() ;
			initialiserSousObjets() ;
			super.terminerInitialisation() ;
		}
		
		@Override
		public void activerEcoute( )
		{
			// Only double taps are listened to; a single tap just selects a row, in selection mode
			// 3.
			super.activerEcouteurDoubleTape() ;
		}

		@Override
		public void doubleClicSurBoutonGauche( )
		{
            super.doubleClicSurBoutonGauche() ;

			// Hands the double tap to mWD_BT_Valider through executeTraitement instead of
			// repeating its logic, so both entry points share one validation path.
			WDAPIVM.executeTraitement(GWDFFEN_CLASSEVARIANTECDE.this.mWD_BT_Valider, 18) ;
		}

	}

	/**
	 * Fixed window settings: maximised, with a title bar, no automatic scrollbar, light theme and
	 * the "190 Stil" template.
	 */
	@Override
	public int getModeActionBar( )
	{
		return 1 ;
	}

	@Override
	public boolean isMaximisee( )
	{
		return true ;
	}

	@Override
	public boolean isAvecBarreDeTitre( )
	{
		return true ;
	}

	@Override
	public int getModeBarreSysteme( )
	{
		return 1 ;
	}

	@Override
	public boolean isAvecAscenseurAuto( )
	{
		return false ;
	}

	@Override
	public boolean isThemeDark( )
	{
		return false ;
	}

	@Override
	public String getNomGabarit( )
	{
		return "190 Stil" ;
	}

	/**
	 * Must run before initialiserObjet, which initialises and registers these four fields.
	 */
	@Override
	protected void creerChamps( )
	{
		mWD_BT_Valider = new GWDBT_Valider() ;
		mWD_BT_Annuler = new GWDBT_Annuler() ;
		mWD_ZR_Variante = new GWDZR_Variante() ;
		mWD_ActionBar1 = new GWDActionBar1() ;
	}

	/**
	 * Sets the window's own properties, then initialises each field and registers it under its
	 * name, and adds the action bar through its own method.
	 */
	@Override
	public void initialiserObjet( )
	{
		super.setQuid(2648745995549162336L) ;
		super.setChecksum("704613020") ;
		super.setNom("FEN_CLASSEVARIANTECDE") ;
		super.setType(1) ;
		super.setMenuContextuelSysteme() ;
		super.setNote("") ;
		super.setCouleur(0) ;
		super.setCouleurFond(16777215) ;
		super.setPositionInitiale(0, 0) ;
		super.setTailleInitiale(320, 460) ;
		super.setTitre("Variantes") ;
		super.setTailleMin(-1, -1) ;
		super.setTailleMax(20000, 20000) ;
		super.setVisibleInitial(true) ;
		super.setPersistant(true) ;
		super.setGFI(true) ;
		super.setAnimationFenetre(0) ;
		super.setImageFond("", 1, 0, 1) ;
		activerEcoute() ;
		mWD_BT_Valider.initialiserObjet() ;
		ajouter("BT_Valider",mWD_BT_Valider) ;
		mWD_BT_Annuler.initialiserObjet() ;
		ajouter("BT_Annuler",mWD_BT_Annuler) ;
		mWD_ZR_Variante.initialiserObjet() ;
		ajouter("ZR_Variante",mWD_ZR_Variante) ;
		mWD_ActionBar1.initialiserObjet() ;
		super.ajouterActionBar(mWD_ActionBar1) ;
		super.terminerInitialisation() ;
	}
}
