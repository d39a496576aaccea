/*
 * Builds and configures the application's project object, held in the static ms_Project, which the
 * rest of the program reaches through getters and shared static globals. Class initialization
 * creates that instance first: its constructor registers every window and query under a string
 * name, and the static block then sets the analysis name and the procedure collections. WDLanceur
 * is the entry point: init passes the project name to initialiserProjet, then run opens
 * Fen_ChoixSociete by its registered name. initProjet swaps each global placeholder for a typed
 * value and registers it by name, then fills NomduPC from PARAM.ini and gbActive from the
 * registration check. The other overrides return fixed answers about the package, icon, screen
 * metrics and image resources.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * Any window or procedure that reads or writes a project-wide variable goes through the public
 * static vWD_ fields below or through the named registrations made in initProjet.
 */
public class GWDPGeStockCBAndroid extends WDProjet 
{
    /**
     * Every global starts as the shared WDVarNonAllouee.ref placeholder and gets its own typed
     * object only when initProjet runs, so code that touches these fields before then sees the
     * placeholder rather than a value.
     */
    public static WDObjet vWD_gbActive = WDVarNonAllouee.ref;
    public static WDObjet vWD_gnRechIdClient = WDVarNonAllouee.ref;
    public static WDObjet vWD_RepDossier = WDVarNonAllouee.ref;
    public static WDObjet vWD_VarZoneStockage = WDVarNonAllouee.ref;
    public static WDObjet vWD_NomduPC = WDVarNonAllouee.ref;
    public static WDObjet vWD_RechNumClientModifie = WDVarNonAllouee.ref;
    public static WDObjet vWD_RechPrenomVendeur = WDVarNonAllouee.ref;
    public static WDObjet vWD_CasImpBL = WDVarNonAllouee.ref;
    public static WDObjet vWD_nIdBL = WDVarNonAllouee.ref;
    public static WDObjet vWD_nIdCde = WDVarNonAllouee.ref;
    /**
     * The user-related globals (gnUtilisateur, gsGPWPersonne, CivUtilisateur) only get empty typed
     * values in initProjet; nothing in this class fills them, so their contents come from whatever
     * code assigns them later.
     */
    public static WDObjet vWD_gnUtilisateur = WDVarNonAllouee.ref;
    public static WDObjet vWD_gsGPWPersonne = WDVarNonAllouee.ref;
    public static WDObjet vWD_CivUtilisateur = WDVarNonAllouee.ref;
    public static WDObjet vWD_ImpA4 = WDVarNonAllouee.ref;
    public static WDObjet vWD_ImpEtiq = WDVarNonAllouee.ref;
    public static WDObjet vWD_CasEtiquette = WDVarNonAllouee.ref;
    public static WDObjet vWD_VarDeviseAffichee = WDVarNonAllouee.ref;
    public static WDObjet vWD_VarDeviseMemorise = WDVarNonAllouee.ref;
    public static WDObjet vWD_NomDevise = WDVarNonAllouee.ref;
    /**
     * Server address, port, user, password and database name for the connection are empty after
     * initProjet; this class only sets gsFichierConfig, the path of the ini file next to them.
     */
    public static WDObjet vWD_gsAdresseServeur = WDVarNonAllouee.ref;
    public static WDObjet vWD_gnPort = WDVarNonAllouee.ref;
    public static WDObjet vWD_gsUtilisateur = WDVarNonAllouee.ref;
    public static WDObjet vWD_gsMotdePasse = WDVarNonAllouee.ref;
    public static WDObjet vWD_gsNomBase = WDVarNonAllouee.ref;
    public static WDObjet vWD_gsFichierConfig = WDVarNonAllouee.ref;

    /**
     * This initializer comes after the static globals and before the static block, and Java runs
     * static initializers in text order, so the block at the end can call setters on a constructed
     * instance.
     */
    public static GWDPGeStockCBAndroid ms_Project = new GWDPGeStockCBAndroid();

    /**
     * Field initializers run before the constructor body, so every window object already exists
     * when the constructor passes it to ajouterFenetre.
     */
    public GWDFFen_ENTREE mWD_Fen_ENTREE = new GWDFFen_ENTREE();
    public GWDFFen_Demarrage mWD_Fen_Demarrage = new GWDFFen_Demarrage();
    public GWDFFen_Login mWD_Fen_Login = new GWDFFen_Login();
    public GWDFFenChoixModeTravail mWD_FenChoixModeTravail = new GWDFFenChoixModeTravail();
    public GWDFFen_ChoixSociete mWD_Fen_ChoixSociete = new GWDFFen_ChoixSociete();
    public GWDFFEN_CLASSEVARIANTE mWD_FEN_CLASSEVARIANTE = new GWDFFEN_CLASSEVARIANTE();
    public GWDFFen_RappelBL mWD_Fen_RappelBL = new GWDFFen_RappelBL();
    public GWDFFen_ChoixBLenCours mWD_Fen_ChoixBLenCours = new GWDFFen_ChoixBLenCours();
    public GWDFFEN_CLASSEVARIANTEBL mWD_FEN_CLASSEVARIANTEBL = new GWDFFEN_CLASSEVARIANTEBL();
    public GWDFPopup_Commentaire mWD_Popup_Commentaire = new GWDFPopup_Commentaire();
    public GWDFFen_Verrou mWD_Fen_Verrou = new GWDFFen_Verrou();
    public GWDFFen_BL mWD_Fen_BL = new GWDFFen_BL();
    public GWDFFen_ChangementUtilisateur mWD_Fen_ChangementUtilisateur = new GWDFFen_ChangementUtilisateur();
    public GWDFFEN_CLASSEVARIANTEETIQUETTE mWD_FEN_CLASSEVARIANTEETIQUETTE = new GWDFFEN_CLASSEVARIANTEETIQUETTE();
    public GWDFFen_ETIQUETTECB mWD_Fen_ETIQUETTECB = new GWDFFen_ETIQUETTECB();
    public GWDFFEN_CLASSEVARIANTEINVENTAIRE mWD_FEN_CLASSEVARIANTEINVENTAIRE = new GWDFFEN_CLASSEVARIANTEINVENTAIRE();
    public GWDFFen_ChoixParametrage mWD_Fen_ChoixParametrage = new GWDFFen_ChoixParametrage();
    public GWDFFen_Inventaire mWD_Fen_Inventaire = new GWDFFen_Inventaire();
    public GWDFFEN_CLASSEVARIANTESORTIE mWD_FEN_CLASSEVARIANTESORTIE = new GWDFFEN_CLASSEVARIANTESORTIE();
    public GWDFFen_SORTIE mWD_Fen_SORTIE = new GWDFFen_SORTIE();
    public GWDFFen_SelectClient mWD_Fen_SelectClient = new GWDFFen_SelectClient();
    public GWDFFiche_Client mWD_Fiche_Client = new GWDFFiche_Client();
    public GWDFFen_RechercheProduit mWD_Fen_RechercheProduit = new GWDFFen_RechercheProduit();
    public GWDFPopup_CommentaireBL mWD_Popup_CommentaireBL = new GWDFPopup_CommentaireBL();
    public GWDFFen_COMMANDEFOUR mWD_Fen_COMMANDEFOUR = new GWDFFen_COMMANDEFOUR();
    public GWDFPopup_CommentaireProduitCDF mWD_Popup_CommentaireProduitCDF = new GWDFPopup_CommentaireProduitCDF();
    public GWDFFEN_CLASSEVARIANTECDE mWD_FEN_CLASSEVARIANTECDE = new GWDFFEN_CLASSEVARIANTECDE();
    public GWDFPopup_CommentaireCDE mWD_Popup_CommentaireCDE = new GWDFPopup_CommentaireCDE();
    public GWDFFen_ChoixCdeenCours mWD_Fen_ChoixCdeenCours = new GWDFFen_ChoixCdeenCours();
    public GWDFFen_RappelCommande mWD_Fen_RappelCommande = new GWDFFen_RappelCommande();
    public GWDFPopup_ChoixEtat mWD_Popup_ChoixEtat = new GWDFPopup_ChoixEtat();
    public GWDFFen_ReceptionCommande mWD_Fen_ReceptionCommande = new GWDFFen_ReceptionCommande();
    public GWDFFen_ModifQreceptionnee mWD_Fen_ModifQreceptionnee = new GWDFFen_ModifQreceptionnee();
    public GWDFFen_Enregistrement mWD_Fen_Enregistrement = new GWDFFen_Enregistrement();

    /**
     * Each window is registered under a string name and each query object is added to the project
     * here, so name-based lookups such as lancerProjet("Fen_ChoixSociete") only work for names
     * listed in this constructor.
     */
    public GWDPGeStockCBAndroid()
    {
        ajouterFenetre("Fen_ENTREE", mWD_Fen_ENTREE);
        ajouterFenetre("Fen_Demarrage", mWD_Fen_Demarrage);
        ajouterFenetre("Fen_Login", mWD_Fen_Login);
        ajouterFenetre("FenChoixModeTravail", mWD_FenChoixModeTravail);
        ajouterFenetre("Fen_ChoixSociete", mWD_Fen_ChoixSociete);
        ajouterFenetre("FEN_CLASSEVARIANTE", mWD_FEN_CLASSEVARIANTE);
        ajouterFenetre("Fen_RappelBL", mWD_Fen_RappelBL);
        ajouterFenetre("Fen_ChoixBLenCours", mWD_Fen_ChoixBLenCours);
        ajouterFenetre("FEN_CLASSEVARIANTEBL", mWD_FEN_CLASSEVARIANTEBL);
        ajouterFenetre("Popup_Commentaire", mWD_Popup_Commentaire);
        ajouterFenetre("Fen_Verrou", mWD_Fen_Verrou);
        ajouterFenetre("Fen_BL", mWD_Fen_BL);
        ajouterFenetre("Fen_ChangementUtilisateur", mWD_Fen_ChangementUtilisateur);
        ajouterFenetre("FEN_CLASSEVARIANTEETIQUETTE", mWD_FEN_CLASSEVARIANTEETIQUETTE);
        ajouterFenetre("Fen_ETIQUETTECB", mWD_Fen_ETIQUETTECB);
        ajouterFenetre("FEN_CLASSEVARIANTEINVENTAIRE", mWD_FEN_CLASSEVARIANTEINVENTAIRE);
        // The registered name carries an accent ("Paramétrage") that the Java field and getter
        // lack, so a lookup by name must use the accented spelling.
        ajouterFenetre("Fen_ChoixParamétrage", mWD_Fen_ChoixParametrage);
        ajouterFenetre("Fen_Inventaire", mWD_Fen_Inventaire);
        ajouterFenetre("FEN_CLASSEVARIANTESORTIE", mWD_FEN_CLASSEVARIANTESORTIE);
        ajouterFenetre("Fen_SORTIE", mWD_Fen_SORTIE);
        ajouterFenetre("Fen_SelectClient", mWD_Fen_SelectClient);
        ajouterFenetre("Fiche_Client", mWD_Fiche_Client);
        ajouterFenetre("Fen_RechercheProduit", mWD_Fen_RechercheProduit);
        ajouterFenetre("Popup_CommentaireBL", mWD_Popup_CommentaireBL);
        ajouterFenetre("Fen_COMMANDEFOUR", mWD_Fen_COMMANDEFOUR);
        ajouterFenetre("Popup_CommentaireProduitCDF", mWD_Popup_CommentaireProduitCDF);
        ajouterFenetre("FEN_CLASSEVARIANTECDE", mWD_FEN_CLASSEVARIANTECDE);
        ajouterFenetre("Popup_CommentaireCDE", mWD_Popup_CommentaireCDE);
        ajouterFenetre("Fen_ChoixCdeenCours", mWD_Fen_ChoixCdeenCours);
        ajouterFenetre("Fen_RappelCommande", mWD_Fen_RappelCommande);
        ajouterFenetre("Popup_ChoixEtat", mWD_Popup_ChoixEtat);
        ajouterFenetre("Fen_ReceptionCommande", mWD_Fen_ReceptionCommande);
        ajouterFenetre("Fen_ModifQreceptionnee", mWD_Fen_ModifQreceptionnee);
        ajouterFenetre("Fen_Enregistrement", mWD_Fen_Enregistrement);
        // The query objects are created inline and kept only by the project, so there are no
        // fields or getters for them in this class.
        ajouterRequeteWDR(new GWDRRech_ProduitVariante());
        ajouterRequeteWDR(new GWDRRech_StockVariante());
        ajouterRequeteWDR(new GWDRRech_Stock());
        ajouterRequeteWDR(new GWDRRech_BL());
        ajouterRequeteWDR(new GWDRReqLigneBL());
        ajouterRequeteWDR(new GWDRREQ_SelectClient());
        ajouterRequeteWDR(new GWDRRech_Produit());
        ajouterRequeteWDR(new GWDRReqLigneCommande());
        ajouterRequeteWDR(new GWDRREQ_CalculMontantCde());
        ajouterRequeteWDR(new GWDRRech_Commande());
    }

    /**
     * Runs once, right after ms_Project is assigned, and configures that instance before
     * WDLanceur.init or run can use it.
     */
    static
    {
        ms_Project.setLangueProjet(new int[] { 1 }, new int[] { 0 }, 1);

        // The analysis name is stored as a plain string on the project; changing it changes which
        // data description the project is set to use.
        ms_Project.setNomAnalyseProjet("gestockcbreseau");

        // Both flags are switched on during class initialization, before initialiserProjet is
        // called from WDLanceur.init.
        ms_Project.setModeGestionFichier(true);

        ms_Project.setCreationAutomatiqueFichierDonnees(true);

        // The names are strings and must match the procedure classes exactly; GWDCPpEnregistrement
        // is also called directly in initProjet to compute gbActive.
        ms_Project.setNomCollectionProcedure(new String[] { "GWDCPProceduresGlobales", "GWDCPpEnregistrement" });
    }
    
	/**
	 * Each getter calls verifierOuverte on its window before returning it, so callers that use the
	 * getters instead of the public mWD_ fields always go through that call first.
	 */
	public GWDFFen_ENTREE getFen_ENTREE() {
		mWD_Fen_ENTREE.verifierOuverte();
		return mWD_Fen_ENTREE;
	}

	public GWDFFen_Demarrage getFen_Demarrage() {
		mWD_Fen_Demarrage.verifierOuverte();
		return mWD_Fen_Demarrage;
	}

	public GWDFFen_Login getFen_Login() {
		mWD_Fen_Login.verifierOuverte();
		return mWD_Fen_Login;
	}

	public GWDFFenChoixModeTravail getFenChoixModeTravail() {
		mWD_FenChoixModeTravail.verifierOuverte();
		return mWD_FenChoixModeTravail;
	}

	public GWDFFen_ChoixSociete getFen_ChoixSociete() {
		mWD_Fen_ChoixSociete.verifierOuverte();
		return mWD_Fen_ChoixSociete;
	}

	public GWDFFEN_CLASSEVARIANTE getFEN_CLASSEVARIANTE() {
		mWD_FEN_CLASSEVARIANTE.verifierOuverte();
		return mWD_FEN_CLASSEVARIANTE;
	}

	public GWDFFen_RappelBL getFen_RappelBL() {
		mWD_Fen_RappelBL.verifierOuverte();
		return mWD_Fen_RappelBL;
	}

	public GWDFFen_ChoixBLenCours getFen_ChoixBLenCours() {
		mWD_Fen_ChoixBLenCours.verifierOuverte();
		return mWD_Fen_ChoixBLenCours;
	}

	public GWDFFEN_CLASSEVARIANTEBL getFEN_CLASSEVARIANTEBL() {
		mWD_FEN_CLASSEVARIANTEBL.verifierOuverte();
		return mWD_FEN_CLASSEVARIANTEBL;
	}

	public GWDFPopup_Commentaire getPopup_Commentaire() {
		mWD_Popup_Commentaire.verifierOuverte();
		return mWD_Popup_Commentaire;
	}

	public GWDFFen_Verrou getFen_Verrou() {
		mWD_Fen_Verrou.verifierOuverte();
		return mWD_Fen_Verrou;
	}

	public GWDFFen_BL getFen_BL() {
		mWD_Fen_BL.verifierOuverte();
		return mWD_Fen_BL;
	}

	public GWDFFen_ChangementUtilisateur getFen_ChangementUtilisateur() {
		mWD_Fen_ChangementUtilisateur.verifierOuverte();
		return mWD_Fen_ChangementUtilisateur;
	}

	public GWDFFEN_CLASSEVARIANTEETIQUETTE getFEN_CLASSEVARIANTEETIQUETTE() {
		mWD_FEN_CLASSEVARIANTEETIQUETTE.verifierOuverte();
		return mWD_FEN_CLASSEVARIANTEETIQUETTE;
	}

	public GWDFFen_ETIQUETTECB getFen_ETIQUETTECB() {
		mWD_Fen_ETIQUETTECB.verifierOuverte();
		return mWD_Fen_ETIQUETTECB;
	}

	public GWDFFEN_CLASSEVARIANTEINVENTAIRE getFEN_CLASSEVARIANTEINVENTAIRE() {
		mWD_FEN_CLASSEVARIANTEINVENTAIRE.verifierOuverte();
		return mWD_FEN_CLASSEVARIANTEINVENTAIRE;
	}

	public GWDFFen_ChoixParametrage getFen_ChoixParametrage() {
		mWD_Fen_ChoixParametrage.verifierOuverte();
		return mWD_Fen_ChoixParametrage;
	}

	public GWDFFen_Inventaire getFen_Inventaire() {
		mWD_Fen_Inventaire.verifierOuverte();
		return mWD_Fen_Inventaire;
	}

	public GWDFFEN_CLASSEVARIANTESORTIE getFEN_CLASSEVARIANTESORTIE() {
		mWD_FEN_CLASSEVARIANTESORTIE.verifierOuverte();
		return mWD_FEN_CLASSEVARIANTESORTIE;
	}

	public GWDFFen_SORTIE getFen_SORTIE() {
		mWD_Fen_SORTIE.verifierOuverte();
		return mWD_Fen_SORTIE;
	}

	public GWDFFen_SelectClient getFen_SelectClient() {
		mWD_Fen_SelectClient.verifierOuverte();
		return mWD_Fen_SelectClient;
	}

	public GWDFFiche_Client getFiche_Client() {
		mWD_Fiche_Client.verifierOuverte();
		return mWD_Fiche_Client;
	}

	public GWDFFen_RechercheProduit getFen_RechercheProduit() {
		mWD_Fen_RechercheProduit.verifierOuverte();
		return mWD_Fen_RechercheProduit;
	}

	public GWDFPopup_CommentaireBL getPopup_CommentaireBL() {
		mWD_Popup_CommentaireBL.verifierOuverte();
		return mWD_Popup_CommentaireBL;
	}

	public GWDFFen_COMMANDEFOUR getFen_COMMANDEFOUR() {
		mWD_Fen_COMMANDEFOUR.verifierOuverte();
		return mWD_Fen_COMMANDEFOUR;
	}

	public GWDFPopup_CommentaireProduitCDF getPopup_CommentaireProduitCDF() {
		mWD_Popup_CommentaireProduitCDF.verifierOuverte();
		return mWD_Popup_CommentaireProduitCDF;
	}

	public GWDFFEN_CLASSEVARIANTECDE getFEN_CLASSEVARIANTECDE() {
		mWD_FEN_CLASSEVARIANTECDE.verifierOuverte();
		return mWD_FEN_CLASSEVARIANTECDE;
	}

	public GWDFPopup_CommentaireCDE getPopup_CommentaireCDE() {
		mWD_Popup_CommentaireCDE.verifierOuverte();
		return mWD_Popup_CommentaireCDE;
	}

	public GWDFFen_ChoixCdeenCours getFen_ChoixCdeenCours() {
		mWD_Fen_ChoixCdeenCours.verifierOuverte();
		return mWD_Fen_ChoixCdeenCours;
	}

	public GWDFFen_RappelCommande getFen_RappelCommande() {
		mWD_Fen_RappelCommande.verifierOuverte();
		return mWD_Fen_RappelCommande;
	}

	public GWDFPopup_ChoixEtat getPopup_ChoixEtat() {
		mWD_Popup_ChoixEtat.verifierOuverte();
		return mWD_Popup_ChoixEtat;
	}

	public GWDFFen_ReceptionCommande getFen_ReceptionCommande() {
		mWD_Fen_ReceptionCommande.verifierOuverte();
		return mWD_Fen_ReceptionCommande;
	}

	public GWDFFen_ModifQreceptionnee getFen_ModifQreceptionnee() {
		mWD_Fen_ModifQreceptionnee.verifierOuverte();
		return mWD_Fen_ModifQreceptionnee;
	}

	public GWDFFen_Enregistrement getFen_Enregistrement() {
		mWD_Fen_Enregistrement.verifierOuverte();
		return mWD_Fen_Enregistrement;
	}

    /**
     * The launcher drives startup in two steps: init prepares the project, then run opens the
     * first window, so run relies on init having run first.
     */
    public static class WDLanceur extends WDAbstractLanceur
    {

        /**
         * No command-line parameters exist in this path, so null is forwarded as the parameter
         * array to initialiserProjet.
         */
        @Override
        public void init()
        {
            GWDPGeStockCBAndroid_InitProjet(null);
        }

        @Override
        public void run()
        {
        	// The first window is chosen by name, so it must match the name registered in the
        	// constructor ("Fen_ChoixSociete"), not the Java field name.
        	ms_Project.lancerProjet("Fen_ChoixSociete");
        }
    }

    /**
     * Passes the project name, a fixed description and the optional parameters straight to
     * initialiserProjet on the shared instance.
     */
    static void GWDPGeStockCBAndroid_InitProjet(String _lpParam[])
    {
        ms_Project.initialiserProjet("GeStockCBAndroid", "Application Android", _lpParam);
    }

    /**
     * Clears the static reference, so any getter or static access through ms_Project afterwards
     * fails with a NullPointerException.
     */
    protected static void GWDPGeStockCBAndroid_TermineProjet()
    {
        ms_Project = null;
    }

    /**
     * The order matters: each field is replaced with a typed object before it is registered under
     * its name, and RepDossier must hold the data directory before the PARAM.ini read below builds
     * its path from it.
     */
    @Override
    public void initProjet()
    {
        vWD_gbActive = new WDBooleen();
        // The registered name "gbActivé" has an accent that the Java field lacks; name-based
        // access must use the accented form.
        super.ajouterVariableGlobale("gbActivé", vWD_gbActive);
        vWD_gnRechIdClient = new WDEntier8();
        super.ajouterVariableGlobale("gnRechIdClient", vWD_gnRechIdClient);
        vWD_RepDossier = new WDChaineA();
        // RepDossier is filled once from fRepDonnees() at startup and keeps that value;
        // gsFichierConfig below calls fRepDonnees() again on its own rather than reusing this
        // variable.
        vWD_RepDossier.setValeur(fr.pcsoft.wdjava.api.WDAPIFichier.fRepDonnees());
        super.ajouterVariableGlobale("RepDossier", vWD_RepDossier);
        vWD_VarZoneStockage = new WDChaineA();
        super.ajouterVariableGlobale("VarZoneStockage", vWD_VarZoneStockage);
        vWD_NomduPC = new WDChaineA();
        super.ajouterVariableGlobale("NomduPC", vWD_NomduPC);
        vWD_RechNumClientModifie = new WDEntier8();
        super.ajouterVariableGlobale("RechNumClientModifie", vWD_RechNumClientModifie);
        vWD_RechPrenomVendeur = new WDChaineA();
        super.ajouterVariableGlobale("RechPrenomVendeur", vWD_RechPrenomVendeur);
        // CasImpBL, VarDeviseAffichee and VarDeviseMemorise are set to 0 explicitly, while
        // CasEtiquette and gnPort keep the default of a new WDEntier.
        vWD_CasImpBL = new WDEntier();
        vWD_CasImpBL.setValeur(0);
        super.ajouterVariableGlobale("CasImpBL", vWD_CasImpBL);
        vWD_nIdBL = new WDEntier8();
        super.ajouterVariableGlobale("nIdBL", vWD_nIdBL);
        vWD_nIdCde = new WDEntier8();
        super.ajouterVariableGlobale("nIdCde", vWD_nIdCde);
        vWD_gnUtilisateur = new WDEntier8();
        super.ajouterVariableGlobale("gnUtilisateur", vWD_gnUtilisateur);
        vWD_gsGPWPersonne = new WDChaineA();
        super.ajouterVariableGlobale("gsGPWPersonne", vWD_gsGPWPersonne);
        vWD_CivUtilisateur = new WDChaineA();
        super.ajouterVariableGlobale("CivUtilisateur", vWD_CivUtilisateur);
        vWD_ImpA4 = new WDChaineA();
        super.ajouterVariableGlobale("ImpA4", vWD_ImpA4);
        vWD_ImpEtiq = new WDChaineA();
        super.ajouterVariableGlobale("ImpEtiq", vWD_ImpEtiq);
        vWD_CasEtiquette = new WDEntier();
        super.ajouterVariableGlobale("CasEtiquette", vWD_CasEtiquette);
        vWD_VarDeviseAffichee = new WDEntier();
        vWD_VarDeviseAffichee.setValeur(0);
        super.ajouterVariableGlobale("VarDeviseAffichee", vWD_VarDeviseAffichee);
        vWD_VarDeviseMemorise = new WDEntier();
        vWD_VarDeviseMemorise.setValeur(0);
        super.ajouterVariableGlobale("VarDeviseMemorise", vWD_VarDeviseMemorise);
        vWD_NomDevise = new WDChaineA();
        // NomDevise starts as the euro sign, so currency labels show "€" until some other code
        // assigns a different name.
        vWD_NomDevise.setValeur("€");
        super.ajouterVariableGlobale("NomDevise", vWD_NomDevise);
        vWD_gsAdresseServeur = new WDChaineA();
        super.ajouterVariableGlobale("gsAdresseServeur", vWD_gsAdresseServeur);
        vWD_gnPort = new WDEntier();
        super.ajouterVariableGlobale("gnPort", vWD_gnPort);
        vWD_gsUtilisateur = new WDChaineA();
        super.ajouterVariableGlobale("gsUtilisateur", vWD_gsUtilisateur);
        vWD_gsMotdePasse = new WDChaineA();
        super.ajouterVariableGlobale("gsMotdePasse", vWD_gsMotdePasse);
        vWD_gsNomBase = new WDChaineA();
        super.ajouterVariableGlobale("gsNomBase", vWD_gsNomBase);
        vWD_gsFichierConfig = new WDChaineA();
        // The config path is the data directory passed through completeRep, followed by the
        // literal text "\ConnexionHFCS.ini"; only the path is stored here, and nothing in this
        // class opens or reads the file.
        vWD_gsFichierConfig.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.completeRep(fr.pcsoft.wdjava.api.WDAPIFichier.fRepDonnees().getString()).opPlus("\\ConnexionHFCS.ini"));
        super.ajouterVariableGlobale("gsFichierConfig", vWD_gsFichierConfig);
        // The path comes from RepDossier, the data directory, where Fen_ChoixParametrage writes
        // PARAM.ini. The section and key are both "PARAM", and
        // the third argument is returned when the key is absent.
        vWD_NomduPC.setValeur(fr.pcsoft.wdjava.api.WDAPIReg.iniLit(new WDChaineA("PARAM").getString(), new WDChaineA("PARAM").getString(), new WDChaineA("").getString(), fr.pcsoft.wdjava.api.WDAPIChaine.completeRep(vWD_RepDossier.getString()).opPlus("PARAM.ini").getString()));
        // Active l'application selon le code d'enregistrement
        if (GWDCPpEnregistrement.fWD_verifieCode1().opEgal(false)) {
            // Reached when fWD_verifieCode1 returns a value equal to false; gbActive then stays
            // false for the rest of the session unless other code sets it.
            this.vWD_gbActive.setValeur(false);
        }
        else
        {
            // Any result that does not compare equal to false takes this branch and marks the
            // application active.
            this.vWD_gbActive.setValeur(true);
        }
    }

    /**
     * Returns a fixed version string, so the reported version changes only when this literal is
     * edited.
     */
    @Override
    public String getVersionApplication()
    {
        return "1.40 Ac";
    }

    @Override
    public String getNomAPK()
    {
        return "GeStockCBAndroid";
    }

    /**
     * The display name comes from the Android string resource app_name, so renaming the app is
     * done in the resources, not here.
     */
    @Override
    public int getIdNomApplication()
    {
        return com.talritro.gestockcbandroid.R.string.app_name;
    }

    /**
     * These boolean overrides return constants, so the behaviour they select (ANSI strings, array
     * assignment by copy, automatic data assistance) is fixed for the whole application and cannot
     * be switched at run time.
     */
    @Override
    public boolean isModeAnsi()
    {
        return true;
    }

    @Override
    public boolean isAffectationTableauParCopie()
    {
    	return true;
    }

    @Override
    public boolean isAssistanceAutoHFActive()
    {
        return true;
    }

    @Override
    public String getPackageRacine()
    {
        // The root package must match the package of this class and of the R class used for
        // resource ids below.
        return "com.talritro.gestockcbandroid";
    }

    @Override
    public int getIdIconeApplication()
    {
        return com.talritro.gestockcbandroid.R.drawable.i_c_o_n_e________2;
    }

    /**
     * Returns fixed design-time metrics for each enum value, starting from 0 so that any value
     * without a case also yields 0; for example LARGEUR_ECRAN gives 320 and HAUTEUR_ECRAN gives
     * 533 at 240 DPI.
     */
    @Override
    public int getInfoPlateforme(fr.pcsoft.wdjava.core.application.EWDInfoPlateforme _typeInfoPlateforme)
    {
        int valeurRetour = 0;
        switch (_typeInfoPlateforme)
        {
            case HAUTEUR_ECRAN:
                valeurRetour = 533;
                break;
            case LARGEUR_ECRAN:
                valeurRetour = 320;
                break;
            case DPI_ECRAN:
                valeurRetour = 240;
                break;
            // The system bar and the title bar share one case with no break between them, so both
            // report 25.
            case HAUTEUR_BARRE_SYSTEME:
            case HAUTEUR_BARRE_TITRE:
                valeurRetour = 25;
                break;
            // The bottom bar height is set to 0 explicitly, the same result an unlisted value
            // would give through the initial valeurRetour.
            case HAUTEUR_BARRE_BAS:
                valeurRetour = 0;
                break;
            case HAUTEUR_ACTION_BAR:
                valeurRetour = 48;
                break;
        }
        return valeurRetour;
    }

    @Override
    public boolean isActiveThemeMaterialDesign()
    {
        // Material Design theming is off, so windows use the images declared in declarerRessources
        // rather than that theme.
        return false;
    }

    /**
     * Each ajouterFichierAssocie call pairs a design-time path string, including any text after
     * the question mark, with a drawable resource id; the key must keep its exact text for the
     * pairing to hold, and the third argument is empty in every call.
     */
    @Override
    protected void declarerRessources()
    {
        // Paths are escaped Windows paths with doubled backslashes in the Java literal; only the
        // string is stored as a key, and nothing here opens that file on the device.
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_RADIO.PNG?E12_A6_Radio", com.talritro.gestockcbandroid.R.drawable.stil_radio_27_selector_anim, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_TAB_TOP_BG.PNG?_3NP_8_8_8_8", com.talritro.gestockcbandroid.R.drawable.stil_tab_top_bg_26_np3_8_8_8_8, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_PICT_BRWNEXT_H_24_5.PNG?E5", com.talritro.gestockcbandroid.R.drawable.stil_pict_brwnext_h_24_5_25_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_PICT_BRWFORWARD_H_24_5.PNG?E5", com.talritro.gestockcbandroid.R.drawable.stil_pict_brwforward_h_24_5_24_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_COMBO.PNG?E5_3NP_32_6_42_6", com.talritro.gestockcbandroid.R.drawable.stil_combo_23_np3_32_6_42_6_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_COMBO.PNG?E5_3NP_32_6_42_6", com.talritro.gestockcbandroid.R.drawable.stil_combo_23_np3_32_6_42_6_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_TAB_TOP.PNG", com.talritro.gestockcbandroid.R.drawable.stil_tab_top_22, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_TAB_RIGHT.PNG", com.talritro.gestockcbandroid.R.drawable.stil_tab_right_21, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_TAB_LEFT.PNG", com.talritro.gestockcbandroid.R.drawable.stil_tab_left_20, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_TAB_BOTTOM.PNG?E2_Tabs_1NP", com.talritro.gestockcbandroid.R.drawable.stil_tab_bottom_19_np1_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_TAB_BOTTOM.PNG?E2_Tabs_1NP", com.talritro.gestockcbandroid.R.drawable.stil_tab_bottom_19_np1_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_TABSLIDE_TOP.PNG", com.talritro.gestockcbandroid.R.drawable.stil_tabslide_top_18, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_TABSLIDE_BOTTOM.PNG", com.talritro.gestockcbandroid.R.drawable.stil_tabslide_bottom_17, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_TABLE_COLTITLE.PNG?E5_3NP_4_4_4_4", com.talritro.gestockcbandroid.R.drawable.stil_table_coltitle_16_np3_4_4_4_4_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_TABLE_COLPICT.PNG", com.talritro.gestockcbandroid.R.drawable.stil_table_colpict_15, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_BTN_BRW.PNG?E5_A6_3NP_8_8_8_8", com.talritro.gestockcbandroid.R.drawable.stil_btn_brw_14_np3_8_8_8_8_selector_anim, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_BTN_BRW.PNG?E5_A6_3NP_8_8_8_8", com.talritro.gestockcbandroid.R.drawable.stil_btn_brw_14_np3_8_8_8_8_selector_anim, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_BREAK_PICT.PNG", com.talritro.gestockcbandroid.R.drawable.stil_break_pict_13, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\POUBELLE24.GIF?E5", com.talritro.gestockcbandroid.R.drawable.poubelle24_12_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\PLUS24.GIF?E5", com.talritro.gestockcbandroid.R.drawable.plus24_11_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\MOINS24.GIF?E5", com.talritro.gestockcbandroid.R.drawable.moins24_10_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\ECRIRE24.GIF?E5", com.talritro.gestockcbandroid.R.drawable.ecrire24_9_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\CODE BARRE32.GIF?E5", com.talritro.gestockcbandroid.R.drawable.code_barre32_8_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_EDT.PNG?E5_3NP_8_8_8_8", com.talritro.gestockcbandroid.R.drawable.stil_edt_7_np3_8_8_8_8_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_EDT.PNG?E5_3NP_8_8_8_8", com.talritro.gestockcbandroid.R.drawable.stil_edt_7_np3_8_8_8_8_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_SELECT.PNG?E5_3NP_4_4_4_4", com.talritro.gestockcbandroid.R.drawable.stil_select_6_np3_4_4_4_4_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_SELECT.PNG?E5_3NP_4_4_4_4", com.talritro.gestockcbandroid.R.drawable.stil_select_6_np3_4_4_4_4_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_ROLLOVER.PNG", com.talritro.gestockcbandroid.R.drawable.stil_rollover_5, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_BTN_STD.PNG?E5_A6_3NP_8_8_10_10", com.talritro.gestockcbandroid.R.drawable.stil_btn_std_4_np3_8_8_10_10_selector_anim, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_BTN_STD.PNG?E5_A6_3NP_8_8_10_10", com.talritro.gestockcbandroid.R.drawable.stil_btn_std_4_np3_8_8_10_10_selector_anim, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 20\\GESTOCKCBANDROID\\STIL_BREAK.PNG", com.talritro.gestockcbandroid.R.drawable.stil_break_3, "");
    }
}
