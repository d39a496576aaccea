/*
 * Lets the user correct an over-received quantity on one supplier-order line for one product and
 * variant. declarerGlobale receives the order id, order number, product reference, variant id and
 * variant text, then sums the ordered quantity from lignecdefournisseur and the delivered quantity
 * from mvtstock. It shows both in a single table row, with the delivered total converted to order
 * units. The user types the excess into the Correction column, which is checked against the
 * delivered total when the cell is left. The Valider button takes that excess off the matching
 * order lines' qlivree, writes a negative mvtstock exit in stock units, reloads the supplier-order
 * window and closes this one.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.p;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * creerChamps must run before initialiserObjet, because initialiserObjet dereferences the four
 * field objects that creerChamps allocates. The window-level variables are shared by
 * declarerGlobale and the button's click handler.
 */
public class GWDFFen_ModifQreceptionnee extends WDFenetre
{

	///////////////////////////////////////////////////////////////////

	
	public static class WDActiviteFenetre extends WDActivite 
	{
		/**
		 * Hands the activity the window instance held by the project object, so this activity and
		 * the project share a single window object.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ModifQreceptionnee;
		}	 
	}

	
	///////////////////////////////////////////////////////////////////
	
	
	public   boolean isAvecBarreDeTitre(){ return true ; }
	public   boolean isAvecAscenseurAuto(){ return false ; }
	public   boolean isThemeDark(){ return false ; }
	public   String getNomGabarit(){ return "190 Stil" ; }

	// Déclaration des champs

	public GWDTable_Modification mWD_Table_Modification; 
	/**
	 * The window's controls, allocated in creerChamps and configured and registered in
	 * initialiserObjet; both methods handle them in the same order.
	 */
	public GWDLibelle1 mWD_Libelle1; 
	public GWDLibelle2 mWD_Libelle2; 
	public GWDBT_Valider mWD_BT_Valider; 

	///////////////////////////////////////////////////////////////////
	
	// Déclaration des variables globales

	public WDObjet  vWD_idCDF= WDVarNonAllouee.ref ; 
	/**
	 * These hold WDVarNonAllouee.ref until declarerGlobale assigns them. The first five come from
	 * the window parameters, and the two quantities are computed there.
	 */
	public WDObjet  vWD_NumeroCde= WDVarNonAllouee.ref ; 
	public WDObjet  vWD_RefProduit= WDVarNonAllouee.ref ; 
	public WDObjet  vWD_iddelaVariante= WDVarNonAllouee.ref ; 
	public WDObjet  vWD_TexteVariante= WDVarNonAllouee.ref ; 
	public WDObjet  vWD_QCommandee= WDVarNonAllouee.ref ; 
	public WDObjet  vWD_Qlivree= WDVarNonAllouee.ref ; 	  
	
	///////////////////////////////////////////////////////////////////
	// Chargement des variables globales
	public void declarerGlobale(WDObjet parametres[]){

	// A null parameter array counts as zero parameters, so every parameter below takes its
	// missing-value branch.
	int nbParametres = parametres!= null?parametres.length:0 ;
	super.declarerGlobale(parametres) ;

	// Parameters are positional: 0 is the order id, 1 the order number, 2 the product reference, 3
	// the variant id and 4 the variant text. A missing one is set to null and reported through
	// erreurPassageParametreFenetre with its one-based position, e.g. two parameters passed gives
	// (2,3), (2,4) and (2,5).
	if (nbParametres>0)
	vWD_idCDF=parametres[0] ; 
	else {
	vWD_idCDF=null ; 
	erreurPassageParametreFenetre(nbParametres,1) ;
	}
	// Registers each variable under its name, so code that looks it up by name sees the same
	// object as the field.
	ajouterVariableGlobale("idCDF",vWD_idCDF) ; 

	if (1<nbParametres)
	vWD_NumeroCde=parametres[1] ; 
	else {
	vWD_NumeroCde=null ; 
	erreurPassageParametreFenetre(nbParametres,2) ;
	}
	ajouterVariableGlobale("NumeroCde",vWD_NumeroCde) ; 

	if (2<nbParametres)
	vWD_RefProduit=parametres[2] ; 
	else {
	vWD_RefProduit=null ; 
	erreurPassageParametreFenetre(nbParametres,3) ;
	}
	ajouterVariableGlobale("RefProduit",vWD_RefProduit) ; 

	if (3<nbParametres)
	vWD_iddelaVariante=parametres[3] ; 
	else {
	vWD_iddelaVariante=null ; 
	erreurPassageParametreFenetre(nbParametres,4) ;
	}
	ajouterVariableGlobale("iddelaVariante",vWD_iddelaVariante) ; 

	if (4<nbParametres)
	vWD_TexteVariante=parametres[4] ; 
	else {
	vWD_TexteVariante=null ; 
	erreurPassageParametreFenetre(nbParametres,5) ;
	}
	ajouterVariableGlobale("TexteVariante",vWD_TexteVariante) ; 
	// The title is built from the order number, e.g. 1234 gives "Commande n° 1234".
	WDContexte.getMaFenetre().setTitre(new WDChaineA("Commande n° ").opPlus(vWD_NumeroCde).getString());
	// Both totals start at zero as WDMonetaire values, so a product with no matching records shows
	// 0 rather than an unassigned value.
	vWD_QCommandee = new WDMonetaire() ; 
	vWD_QCommandee.setValeur(0) ; 
	ajouterVariableGlobale("QCommandee",vWD_QCommandee) ; 
	vWD_Qlivree = new WDMonetaire() ; 
	vWD_Qlivree.setValeur(0) ; 
	ajouterVariableGlobale("Qlivree",vWD_Qlivree) ; 
	//Début code "EvtDéclarationVariablesGlobales"
	IWDParcours parcours=null;
	// The scan is closed in the finally block, so it is released even if reading a record throws.
	try
	{

		// Récupérer la quantité commandée et livrée.
		parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur"),WDAPIHF.getRubriqueSansCasseNiAccent("numcommande"),vWD_idCDF,1,true);
		// Scans every lignecdefournisseur record whose numcommande equals the order id; each
		// record becomes the file's current record in turn.
		while(parcours.testParcours())
		{
			// A line counts only when both its reference and its variant id match. A product
			// without variants must therefore be passed variant id 0 to match lines stored with
			// idsousproduit 0.
			if((WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("reference").opEgal(vWD_RefProduit)) & (WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("idsousproduit").opEgal(vWD_iddelaVariante)))
			{
				// Sums across matching lines, e.g. two lines of 5 and 3 give an ordered total of
				// 8.
				vWD_QCommandee.setValeur(vWD_QCommandee.opPlus(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("quantite")));
			}
		}
	
	}
	finally
	{
		// Ends the order-line scan before the next scan reuses the same local variable.
		if(parcours!=null)
			parcours.finParcours();
	}

	
			//-------------------------------------
			// Quantité Livrée 
			//-------------------------------------
			parcours=null;
			// Same filter as the order-line scan, but over mvtstock records of this order, giving
			// the quantity delivered in stock units.
			try {parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"),WDAPIHF.getRubriqueSansCasseNiAccent("numcommande"),vWD_idCDF,1,true);
			while(parcours.testParcours())
			{
				if((WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("reference").opEgal(vWD_RefProduit)) & (WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("idsousproduit").opEgal(vWD_iddelaVariante)))
				{
					final WDObjet vWD_entreeSortie = WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie");
					// Movements with entreesortie 1 and 2 both add to the delivered total, exits
					// being stored negative; any other value is ignored. E.g. in 10, in 4, out -3
					// gives 11.
					if(vWD_entreeSortie.opEgal(1))
					{
						vWD_Qlivree.setValeur(vWD_Qlivree.opPlus(WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite")));
					}
					else if(vWD_entreeSortie.opEgal(2))
					{
						vWD_Qlivree.setValeur(vWD_Qlivree.opPlus(WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite")));
					}
				}
			}}finally{
				// Releases the movement scan whether or not the loop completes.
				if(parcours!=null){
					parcours.finParcours();
				}
			}

	

			// Remplir la table avec les quantités trouvés!
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"),WDAPIHF.getRubriqueSansCasseNiAccent("reference"),vWD_RefProduit);
			// When the reference is not found, no row is added and the table stays empty.
			// Otherwise the product record stays current in the file buffer, and the click handler
			// later reads its conditionnement and pmp.
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
			{
				// The movements are in stock units: back to order units, as QCommandee.
				if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("conditionnement").opDiff(0))
				{
					// Division is skipped when conditionnement is 0. E.g. 24 stock units with
					// conditionnement 6 show as 4 delivered.
					vWD_Qlivree.setValeur(vWD_Qlivree.opDiv(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("conditionnement")));
				}
				// Values are positional and must follow the column order set in
				// initialiserSousObjets: reference, label, hidden variant id, variant text,
				// ordered, delivered, and 0 for the correction. At most one row is added.
				WDAPITable.tableAjouteLigne(mWD_Table_Modification,new Object[]{(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"))
	,(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"))
	,(vWD_iddelaVariante)
	,(vWD_TexteVariante)
	,(vWD_QCommandee)
	,(vWD_Qlivree)
	,((new WDEntier(0)))
	});
			}
		
	//Fin code "EvtDéclarationVariablesGlobales"
	}

	
	///////////////////////////////////////////////////////////////////	
	// Construction de la fenêtre
	protected void creerChamps(){
		// Only allocates the controls; configuration happens later in initialiserObjet.
		mWD_Table_Modification = new GWDTable_Modification();
		mWD_Libelle1 = new GWDLibelle1();
		mWD_Libelle2 = new GWDLibelle2();
		mWD_BT_Valider = new GWDBT_Valider();
	}
	
	
	// Initialisation de la fenêtre
	public void initialiserObjet(){
		// Sets the window's identity, size and style first, then initialises and registers each
		// control, and finishes with terminerInitialisation.
		super.setQuid(2648794997304480349l);
		super.setChecksum("1178292378");
		super.setNom("Fen_ModifQreceptionnee");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0x000000);
		super.setCouleurFond(0xFFFFFF);
		super.setPositionInitiale(0,0);
		// The window is 320 by 483, which matches the controls stacked from top to bottom: label
		// at y 2, table at 39 to 388, second label at 405, and button at 433 to 481.
		super.setTailleInitiale(320,483);
		super.setTitre("Modification Quantité");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		activerEcoute();
		// Each control is initialised before it is added under its name; the names used here are
		// the ones the controls give themselves in setNom.
		mWD_Table_Modification.initialiserObjet();
		super.ajouter("Table_Modification",mWD_Table_Modification);
		mWD_Libelle1.initialiserObjet();
		super.ajouter("Libellé1",mWD_Libelle1);
		mWD_Libelle2.initialiserObjet();
		super.ajouter("Libellé2",mWD_Libelle2);
		mWD_BT_Valider.initialiserObjet();
		super.ajouter("BT_Valider",mWD_BT_Valider);
		// Called only after all four controls are added.
		super.terminerInitialisation();
	}
	
	/**
	 * The window itself listens to nothing; only the button registers a listener, in its own
	 * activerEcoute.
	 */
	public void activerEcoute()
	{
	}
	
	///////////////////////////////////////////////////////////////////
	
	public boolean isMaximisee(){ return true ; }
	public int     getModeBarreSysteme(){ return 1 ; }
	public int     getModeActionBar(){ return 0 ; }
	
	
	// Classe WDTable
	class GWDTable_Modification extends WDTable
	{
		/**
		 * Read-only display of the product reference, filled from the produit record.
		 */
		class GWDCol_Reference extends  WDColonneTexteMultiLigne
		{	
			protected void initChampAssocie()
			{
				super.setPoliceColonne(p.creerPolice("Roboto Condensed",-8, 0));
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ModifQreceptionnee.this.getWDFenetreThis());
				super.setQuid(2648795435394130508l);
				super.setNom("Col_Reference");
				super.setType(20001);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(1);
				super.setLargeurInitiale(78);
				super.setTitre("Référence");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}		
		}
		
		/**
		 * Shows the product label; it is the widest column at 197.
		 */
		class GWDCol_Descriptif extends  WDColonneTexteMultiLigne
		{	
			protected void initChampAssocie()
			{
				super.setPoliceColonne(p.creerPolice("Roboto Condensed",-8, 0));
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ModifQreceptionnee.this.getWDFenetreThis());
				super.setQuid(2648795435394196044l);
				super.setNom("Col_Descriptif");
				super.setType(20001);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(1);
				super.setLargeurInitiale(197);
				super.setTitre("Descriptif");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(1000);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}		
		}
		
		/**
		 * Hidden column that holds the variant id, so each row carries it without showing it.
		 */
		class GWDCol_IdVariante extends  WDColonneTexteSimple
		{	
			protected void initChampAssocie()
			{
				super.setPoliceColonne(p.creerPolice("Roboto Condensed",-8, 0));
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("99999999999999999999"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ModifQreceptionnee.this.getWDFenetreThis());
				super.setQuid(2648795435394261580l);
				super.setNom("Col_IdVariante");
				super.setType(20004);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(1);
				super.setLargeurInitiale(100);
				super.setTitre("Col_IdVariante");
				super.setLargeurMin(14);
				// Hidden, fixed in place and not sortable, since it only holds data.
				super.setVisibleInitial(false);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}		
		}
		
		/**
		 * Shows the variant text passed to the window; for a product without variants this is
		 * whatever text the caller passed.
		 */
		class GWDCol_Variante extends  WDColonneTexteMultiLigne
		{	
			protected void initChampAssocie()
			{
				super.setPoliceColonne(p.creerPolice("Roboto Condensed",-8, 0));
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(100);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ModifQreceptionnee.this.getWDFenetreThis());
				super.setQuid(2648795435394327116l);
				super.setNom("Col_Variante");
				super.setType(20001);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(1);
				super.setLargeurInitiale(100);
				super.setTitre("Variante");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}		
		}
		
		/**
		 * Shows the ordered total summed in declarerGlobale.
		 */
		class GWDCol_Qcommandee extends  WDColonneTexteSimple
		{	
			protected void initChampAssocie()
			{
				super.setPoliceColonne(p.creerPolice("Roboto Condensed",-8, 0));
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("6"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ModifQreceptionnee.this.getWDFenetreThis());
				super.setQuid(2648795435394392652l);
				super.setNom("Col_Qcommandée");
				super.setType(20001);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(1);
				super.setLargeurInitiale(100);
				super.setTitre("Quantité\r\ncommandée");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}		
		}
		
		/**
		 * Shows the delivered total in order units. Col_Correction's sortieChamp reads this column
		 * as the upper bound for the correction.
		 */
		class GWDCol_Qdejalivree extends  WDColonneTexteSimple
		{	
			protected void initChampAssocie()
			{
				super.setPoliceColonne(p.creerPolice("Roboto Condensed",-8, 0));
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("15"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ModifQreceptionnee.this.getWDFenetreThis());
				super.setQuid(2648795435394458188l);
				super.setNom("Col_Qdejalivree");
				super.setType(20001);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(1);
				super.setLargeurInitiale(100);
				super.setTitre("Quantité\r\ndéjà livrée");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}		
		}
		
		/**
		 * The only column the user types into: the over-received quantity, in order units. It
		 * starts at 0 from the row added in declarerGlobale.
		 */
		class GWDCol_Correction extends  WDColonneTexteSimple
		{	
			protected void initChampAssocie()
			{
				super.setPoliceColonne(p.creerPolice("Roboto Condensed",-8, 0));
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("15"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
			}
			
			/**
			 * Runs when the user leaves the cell. It normalises the decimal separator, then
			 * rejects a value above the delivered quantity of the row.
			 */
			public void sortieChamp()
			{
				// The framework's exit handling runs before the value is rewritten and checked.
				super.sortieChamp();
				// Replaces commas with dots, so "1,5" becomes "1.5" before val reads it and the
				// dot form is what stays in the cell.
				WDContexte.getMoiMeme().setValeur(WDAPIChaine.remplace(WDContexte.getMoiMeme(),new WDChaineA(","),new WDChaineA(".")));
				// E.g. with 4 delivered, entering 5 is rejected and entering 4 is accepted; an
				// equal value passes because the test is strictly greater.
				if(WDAPIChaine.val(this).opSup(WDAPIChaine.val(GWDTable_Modification.this.mWD_Col_Qdejalivree)))
				{
					WDAPIDialogue.info(new WDChaineA("La quantité saisie est supérieure à la quantité livrée.").getString());
					// The cell is cleared rather than clamped, and repriseSaisie returns input to
					// this cell so the user must enter the value again.
					setValeur("");
					WDAPIDivers.repriseSaisie(this);
				}
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ModifQreceptionnee.this.getWDFenetreThis());
				super.setQuid(2648795435394523724l);
				super.setNom("Col_Correction");
				super.setType(20001);
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setEtatInitial(0);
				super.setLargeurInitiale(100);
				super.setTitre("Quantité en\r\ntrop saisie");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}		
		}
		
		/**
		 * One field per column, created in the constructor and registered and initialised in
		 * initialiserSousObjets.
		 */
		public GWDCol_Reference mWD_Col_Reference;
		public GWDCol_Descriptif mWD_Col_Descriptif;
		public GWDCol_IdVariante mWD_Col_IdVariante;
		public GWDCol_Variante mWD_Col_Variante;
		public GWDCol_Qcommandee mWD_Col_Qcommandee;
		public GWDCol_Qdejalivree mWD_Col_Qdejalivree;
		public GWDCol_Correction mWD_Col_Correction;
		
		/**
		 * Creates the column objects only; their settings are applied later from
		 * initialiserSousObjets.
		 */
		public GWDTable_Modification()
		{
			super();
			mWD_Col_Reference = new GWDCol_Reference();
			mWD_Col_Descriptif = new GWDCol_Descriptif();
			mWD_Col_IdVariante = new GWDCol_IdVariante();
			mWD_Col_Variante = new GWDCol_Variante();
			mWD_Col_Qcommandee = new GWDCol_Qcommandee();
			mWD_Col_Qdejalivree = new GWDCol_Qdejalivree();
			mWD_Col_Correction = new GWDCol_Correction();
		}
		
		/**
		 * Returns null for every id and 0 for every cell position; no header label is looked up
		 * here.
		 */
		protected final String getLibelleEnteteFromId(int p_id)
		{
			return null;
		}
		protected final int getIdEnteteAt(final int p_ligne, final int p_colonne)
		{
			return 0;
		}
		/**
		 * Column order here fixes the meaning of each position in the array passed to
		 * tableAjouteLigne in declarerGlobale. Reordering these calls shifts the values into other
		 * columns.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterColonne("Col_Reference", mWD_Col_Reference);
			super.ajouterColonne("Col_Descriptif", mWD_Col_Descriptif);
			super.ajouterColonne("Col_IdVariante", mWD_Col_IdVariante);
			super.ajouterColonne("Col_Variante", mWD_Col_Variante);
			super.ajouterColonne("Col_Qcommandée", mWD_Col_Qcommandee);
			super.ajouterColonne("Col_Qdejalivree", mWD_Col_Qdejalivree);
			super.ajouterColonne("Col_Correction", mWD_Col_Correction);
			// Each column is initialised only after all of them have been added under their names.
			mWD_Col_Reference.initialiserObjet();
			mWD_Col_Descriptif.initialiserObjet();
			mWD_Col_IdVariante.initialiserObjet();
			mWD_Col_Variante.initialiserObjet();
			mWD_Col_Qcommandee.initialiserObjet();
			mWD_Col_Qdejalivree.initialiserObjet();
			mWD_Col_Correction.initialiserObjet();
		}
		
		/**
		 * Configures the table, then initialises the columns through initialiserSousObjets, and
		 * calls terminerInitialisation last.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ModifQreceptionnee.this.getWDFenetreThis());
			super.setQuid(2648795435394064972l);
			super.setChecksum("1176067007");
			super.setNom("Table_Modification");
			super.setType(9);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,39);
			super.setTailleInitiale(320,349);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setHauteurLigne(26);
			super.setAncrageInitial(10,1000,1000,1000,1000);
			super.setNumTab(1);
			super.setModeAscenseur(1,0);
			super.setModeSelection(3);
			super.setSaisieEnCascade(true);
			super.setLettreAppel(0);
			super.setNumColonneAncree(2);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(true);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x44383E, creerPolice("Droid Sans",-8,0), -1);
			super.setCadreExterieur(1,0xFFFFFFFF, 0xEBEBEB, 0x6B6B6B, 4, 4);
			super.setStyleSeparateurVerticaux(true, 0xEBEBEB);
			super.setStyleSeparateurHorizontaux(0, 0xEBEBEB);
			super.setCadreInterne(2,0xFFFFFF, 0xEBEBEB, 0x6B6B6B, 4, 4);
			super.setDessinerLigneVide(true);
			super.setCouleursLigne(0x44383E, 0xFFFFFF, 0x44383E, 0xFFFFFF);
			super.setStyleSelectionMode9Images(0xFFFFFF, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Select.png?E5_3NP_4_4_4_4", new int[] {1,2,1,2,2,2,1,2,1},new int[] {4, 4, 4, 4}, 5 , creerPolice("Arial",-8,0));
			super.setStyleEnteteColonne(20, 1, WDCadreFactory.creerCadre9Images_GEN("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Table_ColTitle.png?E5_3NP_4_4_4_4", new int[] {1,2,1,2,2,2,1,2,1},new int[] {4, 4, 4, 4}, 0x5D4D83, 1, 5), creerPolice("Roboto Condensed",-8,0), 0xFFFFFF, true, "C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Table_ColPict.png");
			super.setScrollRapideTable(false, null);
			super.setBtnEnrouleDeroule(true);
			super.setSwipe(0);
			super.setNbMaxLignes(3);
			activerEcoute();
			// The columns must exist before terminerInitialisation finishes the table.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		public void activerEcoute()
		{		
		}
	}
	
	
	// Classe WDLibelle
	class GWDLibelle1 extends WDLibelle
	{
		/**
		 * Static instruction text for step one, placed above the table.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ModifQreceptionnee.this.getWDFenetreThis());
			super.setQuid(2648795504114147678l);
			super.setChecksum("1176670256");
			super.setNom("Libellé1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("1) Saisissez dans la table ci-dessous la quantité en trop saisie suite à l'erreur");
			super.setNote("");
			super.setEtatInitial(0);
			// Sits at the top edge; its 35-pixel height ends just above the table at y 39.
			super.setPositionInitiale(2,2);
			super.setTailleInitiale(316,35);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0,1000,1000,1000,1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x44383E, -1, creerPolice("Droid Sans",-7,0), 3);
			super.setCadreExterieur(1,0xFFFFFFFF, 0xEBEBEB, 0x6B6B6B, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{		
		}
	}
	
	
	// Classe WDLibelle
	class GWDLibelle2 extends WDLibelle
	{
		/**
		 * Static instruction text for step two, placed between the table and the button.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ModifQreceptionnee.this.getWDFenetreThis());
			super.setQuid(2648795654438561771l);
			super.setChecksum("1177229024");
			super.setNom("Libellé2");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("2) Validez en cliquant sur le bouton \"Valider\"");
			super.setNote("");
			super.setEtatInitial(0);
			// Placed at y 405, below the table's bottom edge at 388.
			super.setPositionInitiale(2,405);
			super.setTailleInitiale(316,25);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(9,1000,1000,1000,1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x44383E, -1, creerPolice("Droid Sans",-7,0), 3);
			super.setCadreExterieur(1,0xFFFFFFFF, 0xEBEBEB, 0x6B6B6B, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{		
		}
	}
	
	
	// Classe WDBouton
	class GWDBT_Valider extends WDBouton
	{
		/**
		 * Valider button; its click handler writes the correction to the database and closes the
		 * window.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ModifQreceptionnee.this.getWDFenetreThis());
			super.setQuid(2648795955088833403l);
			super.setChecksum("1179790462");
			super.setNom("BT_Valider");
			super.setType(4);
			super.setLibelle("Valider");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Bottom control: it ends at y 481, inside the 483-pixel window.
			super.setPositionInitiale(2,433);
			super.setTailleInitiale(316,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(9,1000,1000,1000,1000);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2);
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice("Arial",-8,0));
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice("Arial",-8,0));
			super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice("Arial",-8,0));
			super.setStyleCadreRepos(2, 0x5D4D83, 0x5D4D83, 3,4,4);
			super.setStyleCadreSurvol(2, 0x5D4D83, 0x5D4D83, 3,4,4);
			super.setStyleCadreEnfonce(2, 0x5D4D83, 0x5D4D83, 3,4,4);
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10",1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * Applies the correction typed in the row, using the values that declarerGlobale loaded.
		 * It rejects a zero correction and asks for confirmation before anything is written.
		 */
		public void clicSurBoutonGauche()
		{
			// The framework's click handling runs before the handler's own code.
			super.clicSurBoutonGauche();
			//Début code "EvtClicGauche"
			WDObjet  vWD_QuantiteACorriger= new WDMonetaire() ; 
			// Multiplier from order units to stock units, taken from the product's
			// conditionnement.
			WDObjet  vWD_MultCDITEMS= new WDMonetaire() ; 
			// A correction equal to 0, the value the row was filled with, changes nothing and only
			// shows a message.
			if(WDAPIChaine.val(mWD_Table_Modification.mWD_Col_Correction).opEgal(0))
			{
				WDAPIDialogue.info(new WDChaineA("Vous n'avez pas saisi de quantité à corriger.").getString());
			}
			else if(WDAPIDialogue.ouiNon(new WDChaineA("Etes vous certain de vouloir modifier les quantités saisis ?"+"\r\n"+"\r\n"+"ATTENTION : la commande fournisseur, l'historique des mouvements de stocks et les stocks seront modifiés en conséquence.").getString()).getBoolean())
			{
				// An hourglass is shown while records are updated, and it is switched off before
				// the final message.
				WDAPIDivers.sablier(true);
				//Procédure pour récupérer la quantité à rectifier dans la commande fournisseur.
				vWD_QuantiteACorriger.setValeur(WDAPIChaine.val(mWD_Table_Modification.mWD_Col_Correction));
				// The quantity is taken off the matching order lines in scan order. One scan
				// absorbs it or empties every matching line, so it is not repeated.
				if(vWD_QuantiteACorriger.opDiff(0))
				{
					IWDParcours parcours=null;
					try
					{
						// Same order-id key as in declarerGlobale; matching lines are visited in
						// the order this scan returns them.
						parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur"),WDAPIHF.getRubriqueSansCasseNiAccent("numcommande"),vWD_idCDF,1,true);
						while(parcours.testParcours())
						{
							if((WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("reference").opEgal(vWD_RefProduit)) & (WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("idsousproduit").opEgal(vWD_iddelaVariante)))
							{
								// When the line can absorb the rest, it is reduced by the
								// remainder and the remainder becomes 0. E.g. qlivree 4 and
								// remainder 2 leave 2 on the line.
								if(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("qlivree").opSupEgal(vWD_QuantiteACorriger))
								{
									WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("qlivree").setValeur(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("qlivree").opMoins(vWD_QuantiteACorriger));
									WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur"));
									vWD_QuantiteACorriger.setValeur(0);
								}
								else
								{
									// Otherwise the line is emptied and its qlivree is taken off
									// the remainder. E.g. remainder 5 and qlivree 3 leave 2 for
									// the next matching line.
									vWD_QuantiteACorriger.setValeur(vWD_QuantiteACorriger.opMoins(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("qlivree")));
									WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("qlivree").setValeur(0);
									WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur"));
								}
							}
						}
					}
					finally
					{
						if(parcours!=null)
							parcours.finParcours();
					}
				}
				//Sortie de stock de la quantité corrigée
				vWD_MultCDITEMS.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("conditionnement"));
				// A product with conditionnement 0 is treated as one stock unit per order unit,
				// which matches the skipped division in declarerGlobale.
				if(vWD_MultCDITEMS.opEgal(0))
				{
					vWD_MultCDITEMS.setValeur(1);
				}
				//Enregistrer la correction
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
				// The buffer has just been reset, so fields not set below keep their reset values.
				// The quantity is the correction in stock units and negative, e.g. a correction of
				// 2 with conditionnement 6 gives -12.
				WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIChaine.val(mWD_Table_Modification.mWD_Col_Correction).opMult(vWD_MultCDITEMS).opMult(-1));
				WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("datemvt").setValeur(WDAPIDate.dateSys());
				// The purchase price is the pmp of the produit record that is current in the
				// buffer, which is the one found in declarerGlobale unless it has since moved.
				WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
				// A non-zero variant id adds a second line naming the variant to the observation
				// and stores the id. Otherwise the observation has one line and idsousproduit is
				// 0.
				if(vWD_iddelaVariante.opDiff(0))
				{
					// The observation records the user name held by the project, the device
					// identifier from sysIdentifiant, and the order number.
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur((new WDChaineA("(").opPlus(GWDPGeStockCBAndroid.vWD_gsGPWPersonne).opPlus(") Sortie de Stock sur PDA ").opPlus(WDAPISys.sysIdentifiant()).opPlus(" suite à erreur de saisi de réception de marchandise sur la commande fournisseur n° ").opPlus(vWD_NumeroCde).opPlus("\r\n").opPlus("Variante : ").opPlus(vWD_TexteVariante)));
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("idsousproduit").setValeur(vWD_iddelaVariante);
				}
				else
				{
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur((new WDChaineA("(").opPlus(GWDPGeStockCBAndroid.vWD_gsGPWPersonne).opPlus(") Sortie de Stock sur PDA ").opPlus(WDAPISys.sysIdentifiant()).opPlus(" suite à erreur de saisi de réception de marchandise sur la commande fournisseur n° ").opPlus(vWD_NumeroCde)));
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("idsousproduit").setValeur(0);
				}
				
				// 2 is the entreesortie value of an exit, stored with a negative quantity, which the
				// delivered total in declarerGlobale adds.
				WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").setValeur(2);
				// Reference, order id and variant id are the keys that declarerGlobale filters on,
				// so the next opening of this window counts this exit in the delivered total.
				WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("reference").setValeur(vWD_RefProduit);
				WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numcommande").setValeur(vWD_idCDF);
				// No delivery note is linked to the correction, so numbl is 0.
				WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numbl").setValeur(0);
				// The zone comes from whatever commandefournisseur record is current in its
				// buffer; this window does not read that file itself.
				WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("nomzone").setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("nomzone"));
				// The movement record is written only after all its fields are set.
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
				
				
				// Resets the supplier-order window: sets Onglet1 to 1, empties its order table and
				// clears its comment field.
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.setValeur(1);
				WDAPITable.tableSupprimeTout(GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Table_Commande);
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().mWD_Onglet1.mWD_Sai_Commentaire.setValeur("");
				// Refills that window from the numcommande of the current commandefournisseur
				// record, so it picks up the updated qlivree values.
				GWDPGeStockCBAndroid.ms_Project.getFen_COMMANDEFOUR().fWD_remplitChamps(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("numcommande"));
				
				WDAPIDivers.sablier(false);
				WDAPIDialogue.info(new WDChaineA("La correction de la quantité saisie sur la commande fournisseur n° ").opPlus(vWD_NumeroCde).opPlus(" a bien eu lieu, les mouvemements de stocks et les stocks ont été modifiés en conséquence.").getString());
				// The window closes only on the confirmed path; on the zero-correction and "no"
				// paths it stays open.
				WDAPIFenetre.ferme();
			}
			//Fin code "EvtClicGauche"
		}
		
		public void activerEcoute()
		{
			// Enables the click listener that clicSurBoutonGauche responds to; it is called from
			// initialiserObjet before terminerInitialisation.
			super.activerEcouteurClic();
		}
	}

	
	///////////////////////////////////////////////////////////////////
	

}
