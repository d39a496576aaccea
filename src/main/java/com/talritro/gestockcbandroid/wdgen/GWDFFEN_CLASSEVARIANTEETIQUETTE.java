/*
 * Lists the variants of one product, whose reference arrives as the window's single parameter, so
 * the user can pick one for a label. On open, declarerGlobale runs the rech_produitvariante query
 * with that reference. It turns each row's one or two theme ids into names through themevariante
 * and adds one repeat-zone row per variant, holding both names and the sub-product id. Valider, or
 * a double tap on a row, checks the chosen id against sousproduit, then writes the variant text,
 * the id and a reception flag into the ETIQUETTECB window. Annuler and a failed lookup call that
 * window's fWD_nonTrouve instead. Both buttons then close this window, and closing releases the
 * query.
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

/*Classe de fenêtre*/
public class GWDFFEN_CLASSEVARIANTEETIQUETTE extends WDFenetre 
{
	/*Liste des champs*/
	public GWDActionBar1 mWD_ActionBar1;
	public GWDBT_Annuler mWD_BT_Annuler;
	public GWDBT_Valider mWD_BT_Valider;
	public GWDZR_Variante mWD_ZR_Variante;
	/*Variables globales*/
	public WDObjet vWD_Ref=WDVarNonAllouee.ref;
	/**
	 * Var1 and Var2 are scratch holders reused for every query row: they carry the current row's
	 * theme names until the row is added to the zone.
	 */
	public WDObjet vWD_Var1=WDVarNonAllouee.ref;
	public WDObjet vWD_Var2=WDVarNonAllouee.ref;

	
	@Override
	public void declarerGlobale(WDObjet[] objets)
	{
		// Declared outside the try so the finally block can reach it; it stays null if pourTout
		// throws, which is why the finally block checks for null.
		IWDParcours vWD_Curs_rech_produitvariante=null;
		super.declarerGlobale(objets);
		
		// 1- Initialisation des variables globales
		int nbParametres;
		// A null argument array counts as zero parameters, so it falls into the missing-parameter
		// branch below instead of failing on objets.length.
		if (objets!=null)
		{
			nbParametres=objets.length;
		}
		else
		{
			nbParametres=0;
		}
		if (nbParametres>0)
		{
			vWD_Ref=objets[0];
		}
		else
		{
			vWD_Ref=null;
			// With no argument, Ref is null and the parameter error is raised, yet the code below
			// still goes on to run the query.
			erreurPassageParametreFenetre(nbParametres,1);
		}
		// Registering under the name "Ref" lets window code that resolves globals by name find the
		// parameter.
		super.ajouterVariableGlobale("Ref",vWD_Ref);
		
		// 2- Exécution du code
		WDAPIDivers.sablier(true);
		// Runs rech_produitvariante with Ref as its sole parameter; the loop below reads its
		// result, and fermetureFenetre cancels this declaration when the window closes.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_produitvariante"),new WDEntier(0),new WDObjet[]{vWD_Ref});
		
		// Both holders are created after the query and before the loop, so they exist for every
		// row the loop reads.
		vWD_Var1=new WDChaineA();
		super.ajouterVariableGlobale("Var1",vWD_Var1);
		
		vWD_Var2=new WDChaineA();
		super.ajouterVariableGlobale("Var2",vWD_Var2);
		
		try
		{
			// Walks the query result row by row until testParcours returns false; an empty result
			// adds no rows and leaves the zone empty.
			vWD_Curs_rech_produitvariante=WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("rech_produitvariante"),null,true);
			while(vWD_Curs_rech_produitvariante.testParcours())
			{
				
				// The first theme id is searched in themevariante on the idthemevariante key, and
				// the themevariante field of the record read becomes V1; unlike the second theme,
				// this id is not tested for 0 first.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"),WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"),WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idthemevariante1"));
				vWD_Var1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante"));
				
				// The second theme is optional, and 0 marks its absence: a row whose
				// idthemevariante2 is 0 gets V2 = "" and shows a single name.
				if (WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idthemevariante2").opDiff(0))
				{
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"),WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"),WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idthemevariante2"));
					vWD_Var2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante"));
				}
				else
				{
					// Pas de second thème : ne pas reprendre celui de la ligne précédente
					vWD_Var2.setValeur("");
				}
				
				// Adds one zone row; the three values follow the order in which Att_V1, Att_V2 and
				// Att_Id are registered in initialiserSousObjets, so idsousproduit ends up in the
				// hidden id label that Valider later reads.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Variante,new WDObjet[]{vWD_Var1,vWD_Var2,WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idsousproduit")});
				
			}
		}
		finally
		{
			// The finally block ends the traversal even when a read inside the loop throws, so the
			// query cursor is not left open.
			if(vWD_Curs_rech_produitvariante!=null)
			{
				vWD_Curs_rech_produitvariante.finParcours();
			}
		}
		// Turns off the hourglass switched on before the query, once all rows have been added.
		WDAPIDivers.sablier(false);
	}
	
	
	@Override
	public void fermetureFenetre()
	{
		// After the base closing, the query declared in declarerGlobale is cancelled, which frees
		// its result; opening the window again runs it anew.
		super.fermetureFenetre();
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("rech_produitvariante"));
	}
	
	/**
	 * The window itself listens to nothing; the buttons and the zone enable their own listeners.
	 */
	@Override
	public void activerEcoute()
	{
	}
	
	/**
	 * Only builds the control objects; initialiserObjet dereferences each of these fields, so it
	 * must run after this method.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_BT_Valider=new GWDBT_Valider();
		mWD_BT_Annuler=new GWDBT_Annuler();
		mWD_ZR_Variante=new GWDZR_Variante();
		mWD_ActionBar1=new GWDActionBar1();
	}
	
	
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2638393213105625000l);
		super.setChecksum("702471959");
		super.setNom("FEN_CLASSEVARIANTEETIQUETTE");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// At 320x460, the zone (at 2,2, 318x406) fills the top and ends at y 408, while Valider
		// (at y 410, 48 high) ends at 458, just inside the bottom edge.
		super.setTailleInitiale(320,460);
		super.setTitre("Variantes");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		activerEcoute();
		// Each control is initialised before being registered under its name, then the action bar
		// is attached; terminerInitialisation comes last, once every child is in place.
		mWD_BT_Valider.initialiserObjet();
		super.ajouter("BT_Valider",mWD_BT_Valider);
		mWD_BT_Annuler.initialiserObjet();
		super.ajouter("BT_Annuler",mWD_BT_Annuler);
		mWD_ZR_Variante.initialiserObjet();
		super.ajouter("ZR_Variante",mWD_ZR_Variante);
		mWD_ActionBar1.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar1);
		super.terminerInitialisation();
	}
	
	
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	
	
	/**
	 * The window opens maximised rather than at its initial size.
	 */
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
	
	
	/**
	 * No automatic window scrollbars; the zone manages its own scrolling through setModeAscenseur.
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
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
	 * Cancel button. It puts the label window back in its "no product" state and closes.
	 */
	class GWDBT_Annuler extends WDBouton
	{
		/**
		 * Resets ETIQUETTECB through fWD_nonTrouve before closing, the same outcome Valider gives
		 * when the sub-product is not found.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDPGeStockCBAndroid.ms_Project.getFen_ETIQUETTECB().fWD_nonTrouve();
			
			WDAPIFenetre.ferme();
		}
		
		/**
		 * Registers the click listener through which taps on the button reach clicSurBoutonGauche.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CLASSEVARIANTEETIQUETTE.this.getWDFenetreThis());
			super.setQuid(2638393213106018232l);
			super.setChecksum("697947006");
			super.setNom("BT_Annuler");
			super.setType(4);
			super.setLibelle("Annuler");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(1,-133);
			super.setTailleInitiale(160,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0,0,1000,1000,1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2);
			super.setStyleLibelleRepos(16777215,creerPolice("Arial",-8.0,0));
			super.setStyleLibelleSurvol(16777215,creerPolice("Arial",-8.0,0));
			super.setStyleLibelleEnfonce(16777215,creerPolice("Arial",-8.0,0));
	super.setStyleCadreRepos(2,6114691,6114691,3,4,4);
	super.setStyleCadreSurvol(2,6114691,6114691,3,4,4);
	super.setStyleCadreEnfonce(2,6114691,6114691,3,4,4);
			super.setImageFond9Images(new int[]{ 1,4,1,2,2,2,1,4,1 },10,10,8,8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10",1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	
	/**
	 * Confirms the selected variant and copies it into the ETIQUETTECB window; a double tap on a
	 * zone row runs the same click processing.
	 */
	class GWDBT_Valider extends WDBouton
	{
		/**
		 * Every write goes to the single ETIQUETTECB instance held by the project object, so that
		 * window must already exist when this button is clicked.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			// Acts only when at least one row is selected; with no selection nothing happens and
			// the window stays open.
			if (WDAPITable.tableSelectOccurrence(GWDFFEN_CLASSEVARIANTEETIQUETTE.this.mWD_ZR_Variante).opDiff(0))
			{
				// Lecture du sous-produit de la ligne sélectionnée
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sousproduit"),WDAPIHF.getRubriqueSansCasseNiAccent("idsousproduit"),GWDFFEN_CLASSEVARIANTEETIQUETTE.this.mWD_ZR_Variante.mWD_Att_Id);
				// hTrouve gates the copy: an id with no matching sousproduit record takes the else
				// branch and writes no variant text.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sousproduit")).getBoolean())
				{
					// Builds the text appended to ValTexteVariante: for example "Shirt" with V1
					// "Red" and V2 "XL" becomes "Shirt\r\nRed - XL", while an empty V2 gives
					// "Shirt\r\nRed".
					if (GWDFFEN_CLASSEVARIANTEETIQUETTE.this.mWD_ZR_Variante.mWD_Att_V2.opDiff(""))
					{
						GWDPGeStockCBAndroid.ms_Project.getFen_ETIQUETTECB().vWD_ValTexteVariante.setValeur(GWDPGeStockCBAndroid.ms_Project.getFen_ETIQUETTECB().vWD_ValTexteVariante.opPlus("\r\n").opPlus(GWDFFEN_CLASSEVARIANTEETIQUETTE.this.mWD_ZR_Variante.mWD_Att_V1).opPlus(" - ").opPlus(GWDFFEN_CLASSEVARIANTEETIQUETTE.this.mWD_ZR_Variante.mWD_Att_V2));
					}
					else
					{
						GWDPGeStockCBAndroid.ms_Project.getFen_ETIQUETTECB().vWD_ValTexteVariante.setValeur(GWDPGeStockCBAndroid.ms_Project.getFen_ETIQUETTECB().vWD_ValTexteVariante.opPlus("\r\n").opPlus(GWDFFEN_CLASSEVARIANTEETIQUETTE.this.mWD_ZR_Variante.mWD_Att_V1));
					}
					
				// The reception flag is set only on this successful path, never when the lookup
				// fails or on Annuler.
				GWDPGeStockCBAndroid.ms_Project.getFen_ETIQUETTECB().vWD_CasReception.setValeur(true);
				
				
				// The id goes to Sai_IdSousproduit, the product label shows the text accumulated
				// in ValTexteVariante, and the barcode field is cleared.
				GWDPGeStockCBAndroid.ms_Project.getFen_ETIQUETTECB().mWD_Sai_IdSousproduit.setValeur(GWDFFEN_CLASSEVARIANTEETIQUETTE.this.mWD_ZR_Variante.mWD_Att_Id);
				GWDPGeStockCBAndroid.ms_Project.getFen_ETIQUETTECB().mWD_Lib_ProduitTrouve.setValeur(GWDPGeStockCBAndroid.ms_Project.getFen_ETIQUETTECB().vWD_ValTexteVariante);
					GWDPGeStockCBAndroid.ms_Project.getFen_ETIQUETTECB().mWD_SAI_ChampCB.setValeur("");
				
				}
				else
				{
					// When no sub-product matches the selected id, the label window gets no variant
					// and goes back to its "no product" state.
					GWDPGeStockCBAndroid.ms_Project.getFen_ETIQUETTECB().fWD_nonTrouve();
				}
				
				// Closes whether or not the sub-product was found, but only when a row was
				// selected.
				WDAPIFenetre.ferme();
			}
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CLASSEVARIANTEETIQUETTE.this.getWDFenetreThis());
			super.setQuid(2638393213105952680l);
			super.setChecksum("697881454");
			super.setNom("BT_Valider");
			super.setType(4);
			super.setLibelle("Valider");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,410);
			super.setTailleInitiale(316,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(9,1000,1000,1000,1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2);
			super.setStyleLibelleRepos(16777215,creerPolice("Arial",-8.0,0));
			super.setStyleLibelleSurvol(16777215,creerPolice("Arial",-8.0,0));
			super.setStyleLibelleEnfonce(16777215,creerPolice("Arial",-8.0,0));
	super.setStyleCadreRepos(2,6114691,6114691,3,4,4);
	super.setStyleCadreSurvol(2,6114691,6114691,3,4,4);
	super.setStyleCadreEnfonce(2,6114691,6114691,3,4,4);
			super.setImageFond9Images(new int[]{ 1,4,1,2,2,2,1,4,1 },10,10,8,8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10",1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	
	/**
	 * A repeat zone whose three attributes each bind the value property of one label in the row;
	 * the id label is hidden, so the id travels with the row without being displayed.
	 */
	class GWDZR_Variante extends WDZoneRepetee
	{
		public GWDZR_Variante.GWDAtt_V1 mWD_Att_V1=new GWDAtt_V1();
		public GWDZR_Variante.GWDAtt_V2 mWD_Att_V2=new GWDAtt_V2();
		public GWDZR_Variante.GWDAtt_Id mWD_Att_Id=new GWDAtt_Id();
		public GWDZR_Variante.GWDLib_IdSousProduit mWD_Lib_IdSousProduit=new GWDLib_IdSousProduit();
		public GWDZR_Variante.GWDLib_V1 mWD_Lib_V1=new GWDLib_V1();
		public GWDZR_Variante.GWDLib_V2 mWD_Lib_V2=new GWDLib_V2();
		
		/**
		 * Enables the double-tap listener; each attribute's initialiserObjet calls this method
		 * again.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurDoubleTape();
		}
		
		
		class GWDAtt_V1 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_V1");
				super.setChampAssocie(GWDZR_Variante.this.mWD_Lib_V1);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Variante.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		
		class GWDAtt_V2 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_V2");
				super.setChampAssocie(GWDZR_Variante.this.mWD_Lib_V2);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Variante.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		
		class GWDAtt_Id extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_Id");
				super.setChampAssocie(GWDZR_Variante.this.mWD_Lib_IdSousProduit);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Variante.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		
		/**
		 * A double tap runs the Valider click processing, so it shares Valider's selection check,
		 * lookup and closing.
		 */
		@Override
		public void doubleClicSurBoutonGauche()
		{
			super.doubleClicSurBoutonGauche();
			//BT_Valider.Clic
			WDAPIVM.executeTraitement(GWDFFEN_CLASSEVARIANTEETIQUETTE.this.mWD_BT_Valider,18);
		}
		
		
		/**
		 * The attributes are initialised and registered before the labels they point to, then the
		 * three labels are added; creerAttributAuto runs after the explicit ones.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_Att_V1.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_V1);
			mWD_Att_V2.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_V2);
			mWD_Att_Id.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_Id);
			mWD_Lib_IdSousProduit.initialiserObjet();
			super.ajouterChamp("Lib_IdSousProduit",mWD_Lib_IdSousProduit);
			mWD_Lib_V1.initialiserObjet();
			super.ajouterChamp("Lib_V1",mWD_Lib_V1);
			mWD_Lib_V2.initialiserObjet();
			super.ajouterChamp("Lib_V2",mWD_Lib_V2);
			creerAttributAuto();
		}
		
		
		/**
		 * The listener is enabled first, then the sub-objects are initialised, and
		 * terminerInitialisation runs only once all of them exist.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CLASSEVARIANTEETIQUETTE.this.getWDFenetreThis());
			// Rows are 32 high; Lib_V1 (x 4, width 156) and Lib_V2 (x 162, width 153) sit side by
			// side within this 317-wide row, ending at 160 and 315.
			super.setRectCompPrincipal(1,1,317,32);
			super.setQuid(2648413749825878048l);
			super.setChecksum("761461718");
			super.setNom("ZR_Variante");
			super.setType(30);
			super.setLibelle("Zone r\u00e9p\u00e9t\u00e9e");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,2);
			super.setTailleInitiale(318,406);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(10,1000,1000,1000,1000);
			super.setNumTab(2);
			super.setModeAscenseur(1,1);
			super.setModeSelection(3);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,1,313,32);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(4470846,creerPolice("Droid Sans",-8.0,0),-1);
			super.setCadreExterieur(2,-1,15461355,7039851,4,4);
			super.setStyleSeparateurVerticaux(true,15461355);
			super.setStyleSeparateurHorizontaux(3,15461355);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection9Images("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Select.png?E5_3NP_4_4_4_4",new int[]{ 1,4,1,2,2,2,1,4,1 },new int[]{ 4,4,4,4 },1,5);
			super.setCouleurCellule(16777215,16777215,16777215,6048898);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		
		/**
		 * Label for the second theme name, filled through Att_V2; it handles no events.
		 */
		class GWDLib_V2 extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CLASSEVARIANTEETIQUETTE.this.getWDFenetreThis());
				super.setQuid(2648413749826271264l);
				super.setChecksum("761842622");
				super.setNom("Lib_V2");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(162,4);
				super.setTailleInitiale(153,26);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(12,500,1000,500,1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(4470846,-1,creerPolice("Droid Sans",-8.0,0),3);
				super.setCadreExterieur(1,-1,15461355,7039851,4,4);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		
		/**
		 * Label for the first theme name, filled through Att_V1; it handles no events.
		 */
		class GWDLib_V1 extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CLASSEVARIANTEETIQUETTE.this.getWDFenetreThis());
				super.setQuid(2648413749826205728l);
				super.setChecksum("761777086");
				super.setNom("Lib_V1");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(4,4);
				super.setTailleInitiale(156,26);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8,500,1000,1000,1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(4470846,-1,creerPolice("Droid Sans",-8.0,0),3);
				super.setCadreExterieur(1,-1,15461355,7039851,4,4);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		
		/**
		 * Label that holds the sub-product id through Att_Id; Valider reads it from there.
		 */
		class GWDLib_IdSousProduit extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CLASSEVARIANTEETIQUETTE.this.getWDFenetreThis());
				super.setQuid(2648413749826140192l);
				super.setChecksum("761711550");
				super.setNom("Lib_IdSousProduit");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Id");
				super.setNote("");
				super.setEtatInitial(1);
				super.setPositionInitiale(4,2);
				super.setTailleInitiale(31,19);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				// Hidden, so the id is stored in the row but never shown.
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(4470846,-1,creerPolice("Droid Sans",-7.0,0),3);
				super.setCadreExterieur(1,-1,15461355,7039851,4,4);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
	}
	
	
	/**
	 * The action bar shown with this window, attached by the window's initialiserObjet.
	 */
	class GWDActionBar1 extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CLASSEVARIANTEETIQUETTE.this.getWDFenetreThis());
			super.setNom("ActionBar1");
			super.setNote("");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(16777215,7099839,true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}
	
	
	/**
	 * The activity resolves to the single window instance held by the project object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_FEN_CLASSEVARIANTEETIQUETTE;
		}
	}
}
