/*
 * Lists the variants of one product so the user can pick one and pass it back to the inventory
 * window. declarerGlobale takes the window's single parameter, runs the rech_produitvariante query
 * with it, and adds one repeater row per result, holding up to two variant theme labels and the
 * sub-product id. BT_Valider, or a double-tap on a row, looks up the selected sub-product and then
 * writes its text, id, stock figures and PMP into fields of the project's inventory window.
 * BT_Annuler reports "not found" to that window instead. Either way the window closes, and
 * fermetureFenetre releases the query.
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

public class GWDFFEN_CLASSEVARIANTEINVENTAIRE extends WDFenetre {

	/**
	 * Repeater showing one row per variant. Rows are only added by declarerGlobale. Code reads the
	 * selected row through the three attributes, not through the labels, and a double-tap on a row
	 * is forwarded to BT_Valider.
	 */
	class GWDZR_Variante extends WDZoneRepetee   {

		/**
		 * Holds the row's sub-product id without showing it, because setVisibleInitial(false)
		 * hides it. Att_Id exposes its value, and BT_Valider uses that value as its search key and
		 * query parameter.
		 */
		class GWDLib_IdSousProduit extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CLASSEVARIANTEINVENTAIRE.this.getWDFenetreThis());
				super.setQuid(2648416026164448769l);
				super.setChecksum("767353777");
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
			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Shows the first variant theme in the left part of the row. It spans x = 4 to 160, and
		 * Lib_V2 starts at 162, so together they fit the row rectangle that is 317 wide.
		 */
		class GWDLib_V1 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CLASSEVARIANTEINVENTAIRE.this.getWDFenetreThis());
				super.setQuid(2648416026164514305l);
				super.setChecksum("767419313");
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
			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Shows the second variant theme to the right of Lib_V1 (x = 162, width 153, ending at
		 * 315). It is empty when the sub-product has no second theme.
		 */
		class GWDLib_V2 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CLASSEVARIANTEINVENTAIRE.this.getWDFenetreThis());
				super.setQuid(2648416026164579841l);
				super.setChecksum("767484849");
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
			@Override
			public void activerEcoute()
			{
			}
		}


		/**
		 * Binds the value of the hidden id label, so mWD_Att_Id gives the selected row's
		 * sub-product id. BT_Valider passes it to hLitRecherchePremier and to rech_stockvariante.
		 */
		class GWDAtt_Id extends WDAttributZR   {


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
		 * Binds Lib_V1's value. BT_Valider reads it through mWD_Att_V1 when it builds the variant
		 * text.
		 */
		class GWDAtt_V1 extends WDAttributZR   {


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

		/**
		 * Binds Lib_V2's value. BT_Valider tests it for "" to decide whether to append " - " and
		 * the second theme.
		 */
		class GWDAtt_V2 extends WDAttributZR   {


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


		/**
		 * These objects are created when the repeater is constructed. Because of that, the
		 * attributes can point at the label objects in initialiserSousObjets before the labels'
		 * own initialiserObjet has run.
		 */
		public GWDAtt_V1 mWD_Att_V1 = new GWDAtt_V1();
		public GWDAtt_V2 mWD_Att_V2 = new GWDAtt_V2();
		public GWDAtt_Id mWD_Att_Id = new GWDAtt_Id();
		public GWDLib_IdSousProduit mWD_Lib_IdSousProduit = new GWDLib_IdSousProduit();
		public GWDLib_V1 mWD_Lib_V1 = new GWDLib_V1();
		public GWDLib_V2 mWD_Lib_V2 = new GWDLib_V2();

		/**
		 * Registers the attributes in the order V1, V2, Id, which is the same order as the values
		 * declarerGlobale passes to zoneRepeteeAjouteLigne. The labels are then added under their
		 * names, and creerAttributAuto runs only after every attribute and label is in place.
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

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CLASSEVARIANTEINVENTAIRE.this.getWDFenetreThis());
			super.setRectCompPrincipal(1,1,317,32);
			super.setQuid(2648416026164186625l);
			super.setChecksum("767103945");
			super.setNom("ZR_Variante");
			super.setType(30);
			super.setLibelle("Zone répétée");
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
			super.setCadreCelluleSelection9Images("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Select.png?E5_3NP_4_4_4_4",new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },new int[] { 4, 4, 4, 4 },1,5);
			super.setCouleurCellule(16777215,16777215,16777215,6048898);
			// Listeners are switched on before the sub-objects are built. terminerInitialisation
			// comes last, once the attributes and labels exist.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Runs BT_Valider's processing, so a double-tap on a row does the same as selecting the
		 * row and pressing Valider.
		 */
		@Override
		public void doubleClicSurBoutonGauche()
		{
			super.doubleClicSurBoutonGauche();
			WDAPIVM.executeTraitement(GWDFFEN_CLASSEVARIANTEINVENTAIRE.this.mWD_BT_Valider,18);
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurDoubleTape();
		}

	}

	/**
	 * Leaves without choosing a variant and tells the inventory window nothing was found.
	 */
	class GWDBT_Annuler extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CLASSEVARIANTEINVENTAIRE.this.getWDFenetreThis());
			super.setQuid(2638388011883093042l);
			super.setChecksum("680416061");
			super.setNom("BT_Annuler");
			super.setType(4);
			super.setLibelle("Annuler");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(5,-113);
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
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },10,10,8,8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10",1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Calls fWD_nonTrouve on the inventory window first, then closes this one. The
			// inventory window therefore handles the "not found" case before control returns to
			// it.
			GWDPGeStockCBAndroid.ms_Project.getFen_Inventaire().fWD_nonTrouve();
			WDAPIFenetre.ferme();
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	class GWDBT_Valider extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CLASSEVARIANTEINVENTAIRE.this.getWDFenetreThis());
			super.setQuid(2638388011883027506l);
			super.setChecksum("680350525");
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
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },10,10,8,8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10",1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends the selected variant to the inventory window. With no selected row the handler
		 * does nothing and the window stays open.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// tableSelectOccurrence gives the number of selected rows, so the body runs only when
			// at least one row is selected.
			if (WDAPITable.tableSelectOccurrence(GWDFFEN_CLASSEVARIANTEINVENTAIRE.this.mWD_ZR_Variante).opDiff(0)) {
				// Loads the sousproduit record whose idsousproduit matches the row's id. The
				// stockmini value used below comes from this record.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sousproduit"),WDAPIHF.getRubriqueSansCasseNiAccent("idsousproduit"),GWDFFEN_CLASSEVARIANTEINVENTAIRE.this.mWD_ZR_Variante.mWD_Att_Id);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sousproduit")).getBoolean()) {
					// Appends a line to the inventory window's variant text. For example, "Shirt"
					// with V1 "Red" and V2 "XL" becomes "Shirt\r\nRed - XL". With V2 empty it
					// becomes "Shirt\r\nRed", without the dash.
					if (GWDFFEN_CLASSEVARIANTEINVENTAIRE.this.mWD_ZR_Variante.mWD_Att_V2.opDiff("")) {
						GWDPGeStockCBAndroid.ms_Project.getFen_Inventaire().vWD_ValTexteVariante.setValeur(GWDPGeStockCBAndroid.ms_Project.getFen_Inventaire().vWD_ValTexteVariante.opPlus("\r\n").opPlus(GWDFFEN_CLASSEVARIANTEINVENTAIRE.this.mWD_ZR_Variante.mWD_Att_V1).opPlus(" - ").opPlus(GWDFFEN_CLASSEVARIANTEINVENTAIRE.this.mWD_ZR_Variante.mWD_Att_V2));
					}
					else {
						GWDPGeStockCBAndroid.ms_Project.getFen_Inventaire().vWD_ValTexteVariante.setValeur(GWDPGeStockCBAndroid.ms_Project.getFen_Inventaire().vWD_ValTexteVariante.opPlus("\r\n").opPlus(GWDFFEN_CLASSEVARIANTEINVENTAIRE.this.mWD_ZR_Variante.mWD_Att_V1));
					}
					// Sets CasReception to true and stores the chosen id in Sai_IdSousproduit
					// before the stock query runs.
					GWDPGeStockCBAndroid.ms_Project.getFen_Inventaire().vWD_CasReception.setValeur(true);
					GWDPGeStockCBAndroid.ms_Project.getFen_Inventaire().mWD_Sai_IdSousproduit.setValeur(GWDFFEN_CLASSEVARIANTEINVENTAIRE.this.mWD_ZR_Variante.mWD_Att_Id);
					// Sums the stock for this sub-product, filtered by the inventory window's
					// stock date and zone. The id is taken from the attribute, not from the field
					// just set.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stockvariante"),new WDEntier(0),new WDObjet[] { GWDFFEN_CLASSEVARIANTEINVENTAIRE.this.mWD_ZR_Variante.mWD_Att_Id,GWDPGeStockCBAndroid.ms_Project.getFen_Inventaire().mWD_Sai_DateStock,GWDPGeStockCBAndroid.ms_Project.getFen_Inventaire().mWD_Combo_ZONE });
					GWDPGeStockCBAndroid.ms_Project.getFen_Inventaire().mWD_GR_ProduitTrouve.setVisible(true);
					// pmp comes from whatever record is current in the produit file. This handler
					// does not read produit itself.
					GWDPGeStockCBAndroid.ms_Project.getFen_Inventaire().mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
					GWDPGeStockCBAndroid.ms_Project.getFen_Inventaire().mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("stockmini"));
					// Stock and Quantite both get la_somme_quantite, so the quantity to enter
					// starts at the current stock for that date and zone.
					GWDPGeStockCBAndroid.ms_Project.getFen_Inventaire().mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("rech_stockvariante").getRubriqueSansCasseNiAccent("la_somme_quantite"));
					GWDPGeStockCBAndroid.ms_Project.getFen_Inventaire().mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("rech_stockvariante").getRubriqueSansCasseNiAccent("la_somme_quantite"));
					// Shows the variant text built above in Lib_ProduitTrouve, then empties
					// SAI_ChampCB.
					GWDPGeStockCBAndroid.ms_Project.getFen_Inventaire().mWD_Lib_ProduitTrouve.setValeur(GWDPGeStockCBAndroid.ms_Project.getFen_Inventaire().vWD_ValTexteVariante);
					GWDPGeStockCBAndroid.ms_Project.getFen_Inventaire().mWD_SAI_ChampCB.setValeur("");
				}
				else {
					// The id from the row did not match any sousproduit record, so the inventory
					// window is told nothing was found, as with Annuler.
					GWDPGeStockCBAndroid.ms_Project.getFen_Inventaire().fWD_nonTrouve();
				}
				// Runs after both branches, so the window closes once a row has been selected,
				// whether or not the lookup succeeded.
				WDAPIFenetre.ferme();
			}
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	class GWDActionBar1 extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CLASSEVARIANTEINVENTAIRE.this.getWDFenetreThis());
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
	 * Android activity for this window. It always returns the single window instance that the
	 * project object holds.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_FEN_CLASSEVARIANTEINVENTAIRE;
		}
	}

	public GWDZR_Variante mWD_ZR_Variante;
	public GWDBT_Annuler mWD_BT_Annuler;
	public GWDBT_Valider mWD_BT_Valider;
	public GWDActionBar1 mWD_ActionBar1;

	/**
	 * Only constructs the controls. The window's initialiserObjet dereferences these fields, so
	 * this method must run before it.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_BT_Valider = new GWDBT_Valider();
		mWD_BT_Annuler = new GWDBT_Annuler();
		mWD_ZR_Variante = new GWDZR_Variante();
		mWD_ActionBar1 = new GWDActionBar1();
	}

	/**
	 * vWD_Ref holds the window's parameter. Var1 and Var2 are scratch values reused for every
	 * repeater row.
	 */
	public WDObjet vWD_Ref = WDVarNonAllouee.ref;
	public WDObjet vWD_Var1 = WDVarNonAllouee.ref;
	public WDObjet vWD_Var2 = WDVarNonAllouee.ref;
	@Override
	public void declarerGlobale(WDObjet[] param)
	{
		// A null parameter array counts as zero parameters.
		int nbParametres = (param != null) ? param.length : 0;
		super.declarerGlobale(param);
		if (nbParametres > 0) {
			vWD_Ref = param[0];
		}
		else {
			// If no parameter was passed, Ref is set to null and the missing-parameter error is
			// reported for the one expected parameter. The query below then runs with null.
			vWD_Ref = null;
			erreurPassageParametreFenetre(nbParametres, 1);
		}
		super.ajouterVariableGlobale("Ref",vWD_Ref);
		WDAPIDivers.sablier(true);
		// Runs the variant query for Ref before the rows are read. Its result stays declared until
		// fermetureFenetre cancels it.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_produitvariante"),new WDEntier(0),new WDObjet[] { vWD_Ref });
		// Allocated after the query has run. The same two objects take new values on every
		// iteration, and their current values are handed to each new row.
		vWD_Var1 = new WDChaineA();
		super.ajouterVariableGlobale("Var1",vWD_Var1);
		vWD_Var2 = new WDChaineA();
		super.ajouterVariableGlobale("Var2",vWD_Var2);
		// One repeater row per sub-product: its variant theme labels and its id
		{
			IWDParcours parcours = null;
			try {
				// Walks every row of rech_produitvariante. The finally block ends the walk even if
				// an exception is thrown inside the loop.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("rech_produitvariante"),null,true);
				while (parcours.testParcours()) {
					// Unlike the second theme, the first one is looked up without a zero test. If
					// nothing matches, Var1 takes whatever the themevariante file currently holds.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"),WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"),WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idthemevariante1"));
					vWD_Var1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante"));
					// A zero idthemevariante2 means there is no second theme, so the second lookup
					// is skipped and the row's second theme is empty (not the previous row's).
					if (WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idthemevariante2").opDiff(0)) {
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"),WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"),WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idthemevariante2"));
						vWD_Var2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante"));
					}
					else {
						vWD_Var2.setValeur("");
					}
					// The three values line up with Att_V1, Att_V2 and Att_Id, which is the order
					// the attributes were registered in.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Variante,new WDObjet[] { vWD_Var1,vWD_Var2,WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idsousproduit") });
				}
			}
			finally {
				if (parcours != null) {
					parcours.finParcours();
				}
			}
		}
		// Turns off the hourglass that was turned on before the query started.
		WDAPIDivers.sablier(false);
	}

	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// Releases the query declared in declarerGlobale. rech_stockvariante, which BT_Valider
		// runs, is not released here.
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("rech_produitvariante"));
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Sets the window's own properties, then initialises each control and adds it under its name.
	 * The action bar is added last, just before terminerInitialisation.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2638388011882699826l);
		super.setChecksum("684941030");
		super.setNom("FEN_CLASSEVARIANTEINVENTAIRE");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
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
		// The controls created by creerChamps are initialised and added in the same order they
		// were constructed. The repeater builds its attributes and labels during its own
		// initialiserObjet call.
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

	/**
	 * Fixed display settings for this window: maximised, with a title bar, no automatic scrollbar
	 * and a light theme.
	 */
	@Override
	public int getModeActionBar() {
		return 1;
	}

	@Override
	public boolean isMaximisee() {
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}

	@Override
	public boolean isThemeDark() {
		return false;
	}

	@Override
	public String getNomGabarit() {
		// Returns the name of the template used to style this window.
		return "190 Stil";
	}
}
