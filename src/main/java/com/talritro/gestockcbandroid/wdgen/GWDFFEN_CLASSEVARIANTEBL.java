/*
 * Shows the variants of one product and sends the chosen one back to the window returned by
 * getFen_BL(). declarerGlobale takes a reference as its first parameter and runs the query
 * rech_produitvariante with it. For each result row it looks up one or two theme names in
 * themevariante and adds a row to the repeat zone ZR_Variante: first theme, second theme,
 * sub-product id. Validating, by button or by double tap, reads the chosen sub-product and then
 * writes its id and text into that other window. It then either adds a row to that window's table
 * or adds 1 to an existing row's quantity, and closes. Closing the window releases the query
 * declaration.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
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
 * Window class, built in this order: creerChamps creates the member objects, initialiserObjet sets
 * them up and registers them, and declarerGlobale fills the repeat zone with data.
 */
public class GWDFFEN_CLASSEVARIANTEBL
  extends WDFenetre
{
  public GWDActionBar1 mWD_ActionBar1;
  public GWDBT_Annuler mWD_BT_Annuler;
  public GWDBT_Valider mWD_BT_Valider;
  public GWDZR_Variante mWD_ZR_Variante;
  /**
   * Window parameter: the value passed to the query as its search argument. It holds the shared
   * WDVarNonAllouee reference until declarerGlobale assigns it.
   */
  public WDObjet vWD_Ref = WDVarNonAllouee.ref;
  /**
   * Var1 and Var2 are buffers for the first and second theme names of the current query row. They
   * are created once in declarerGlobale and refilled for every row before that row is added.
   */
  public WDObjet vWD_Var1 = WDVarNonAllouee.ref;
  public WDObjet vWD_Var2 = WDVarNonAllouee.ref;
  
  /**
   * Reads the window parameter, runs the query and fills ZR_Variante with one row per query
   * result. It depends on mWD_ZR_Variante already existing, which means creerChamps must have run
   * first.
   */
  public void declarerGlobale(WDObjet[] parametres)
  {
    int nbParametres = 0;
    super.declarerGlobale(parametres);
    // A null parameter array counts as zero parameters, so the check below can report the error
    // instead of throwing on parameters.length.
    if (parametres != null) {
      nbParametres = parametres.length;
    }
    // Only the first parameter is used; any further parameters are ignored. With none, Ref becomes
    // null and the framework's parameter error is raised, with 1 as the expected count.
    if (nbParametres > 0) {
      this.vWD_Ref = parametres[0];
    } else {
      this.vWD_Ref = null;
      erreurPassageParametreFenetre(nbParametres, 1);
    }
    // Registers Ref under the name "Ref" so the framework can find it as a window variable.
    super.ajouterVariableGlobale("Ref", this.vWD_Ref);
    
    // Turns the hourglass on while the query runs and the zone is filled. It is turned off again
    // only after the loop has ended.
    WDAPIDivers.sablier(true);
    // Runs rech_produitvariante with Ref as its single parameter. The loop below then walks this
    // query's result.
    WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_produitvariante"), new WDEntier(0), new WDObjet[] { this.vWD_Ref });
    this.vWD_Var1 = new WDChaineA();
    
    super.ajouterVariableGlobale("Var1", this.vWD_Var1);
    this.vWD_Var2 = new WDChaineA();
    
    super.ajouterVariableGlobale("Var2", this.vWD_Var2);
    
    IWDParcours parcours = null;
    try
    {
      // Walks every row of the query result. The finally block ends the walk even when a read
      // inside the loop throws.
      parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("rech_produitvariante"), null, true);
      while (parcours.testParcours())
      {
        // Reads the first themevariante record whose idthemevariante equals the row's
        // idthemevariante1, then copies that record's themevariante text into Var1. The result of
        // the read is not checked, so the buffer's current content is what gets copied.
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"), WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"), WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idthemevariante1"));
        this.vWD_Var1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante"));
        // A second theme id of 0 means the variant has only one theme. In that case the second
        // lookup is skipped and the row's second theme is empty (not the previous row's).
        if (WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idthemevariante2").opDiff(0))
        {
          // Same lookup for the row's second theme id. It reuses the themevariante buffer, which
          // is why Var1 is copied before this read.
          WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"), WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"), WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idthemevariante2"));
          this.vWD_Var2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante"));
        }
        else
        {
          this.vWD_Var2.setValeur("");
        }
        // Adds a row whose values follow the order in which ZR_Variante registers its attributes
        // (Att_V1, Att_V2, Att_Id), so each value fills the matching label: first theme, second
        // theme, idsousproduit.
        WDAPIZoneRepetee.zoneRepeteeAjouteLigne(this.mWD_ZR_Variante, new WDObjet[] { this.vWD_Var1, this.vWD_Var2, WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idsousproduit") });
      }
    }
    finally
    {
      // parcours is still null if pourTout itself threw; finParcours is called only on a walk that
      // was actually started.
      if (parcours != null) {
        parcours.finParcours();
      }
    }
    WDAPIDivers.sablier(false);
  }
  
  /**
   * Frees the query declaration when the window closes, so the next opening runs
   * rech_produitvariante again from scratch.
   */
  public void fermetureFenetre()
  {
    super.fermetureFenetre();
    WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("rech_produitvariante"));
  }
  
  public void activerEcoute() {}
  
  /**
   * Creates the member objects only. Their setup and registration happen later in
   * initialiserObjet, which would fail on null fields if this had not run first.
   */
  protected void creerChamps()
  {
    this.mWD_BT_Valider = new GWDBT_Valider();
    this.mWD_BT_Annuler = new GWDBT_Annuler();
    this.mWD_ZR_Variante = new GWDZR_Variante();
    this.mWD_ActionBar1 = new GWDActionBar1();
  }
  
  /**
   * Sets the window's own properties first. Each member is then initialised and registered by name
   * ("BT_Valider", "BT_Annuler", "ZR_Variante"); the action bar is attached separately, and
   * terminerInitialisation runs last.
   */
  public void initialiserObjet()
  {
    super.setQuid(2638414911411481479L);
    super.setChecksum("833554098");
    super.setNom("FEN_CLASSEVARIANTEBL");
    super.setType(1);
    super.setMenuContextuelSysteme();
    super.setNote("");
    super.setCouleur(0);
    super.setCouleurFond(16777215);
    super.setPositionInitiale(0, 0);
    // Design size is 320 by 460. ZR_Variante (318 high, starting at 2) sits above BT_Valider
    // (starting at 410), so the two do not overlap.
    super.setTailleInitiale(320, 460);
    super.setTitre("Variantes");
    super.setTailleMin(-1, -1);
    super.setTailleMax(20000, 20000);
    super.setVisibleInitial(true);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond("", 1, 0, 1);
    activerEcoute();
    this.mWD_BT_Valider.initialiserObjet();
    super.ajouter("BT_Valider", this.mWD_BT_Valider);
    this.mWD_BT_Annuler.initialiserObjet();
    super.ajouter("BT_Annuler", this.mWD_BT_Annuler);
    this.mWD_ZR_Variante.initialiserObjet();
    super.ajouter("ZR_Variante", this.mWD_ZR_Variante);
    this.mWD_ActionBar1.initialiserObjet();
    super.ajouterActionBar(this.mWD_ActionBar1);
    super.terminerInitialisation();
  }
  
  /**
   * The framework queries these fixed answers for the window's display mode: maximised, with a
   * title bar, no automatic scroll bar, light theme, and the named template.
   */
  public int getModeActionBar()
  {
    return 1;
  }
  
  public boolean isMaximisee()
  {
    return true;
  }
  
  public boolean isAvecBarreDeTitre()
  {
    return true;
  }
  
  public int getModeBarreSysteme()
  {
    return 1;
  }
  
  public boolean isAvecAscenseurAuto()
  {
    return false;
  }
  
  public boolean isThemeDark()
  {
    return false;
  }
  
  public String getNomGabarit()
  {
    return "190 Stil";
  }
  
  /**
   * Action bar of the window. Only the left button is enabled; the right button is turned off.
   */
  class GWDActionBar1
    extends WDActionBar
  {
    GWDActionBar1() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_CLASSEVARIANTEBL.this.getWDFenetreThis());
      super.setNom("ActionBar1");
      super.setNote("");
      super.setParamBoutonGauche(true, 1, "", "");
      super.setParamBoutonDroit(false, 0, "", "");
      super.setStyleActionBar(16777215, 7099839, true);
      super.setImageFond("");
      super.terminerInitialisation();
    }
  }
  
  /**
   * Repeat zone that lists the variants. Each row has two visible theme labels and one hidden id
   * label, and three attributes bind the row values to those labels.
   */
  class GWDZR_Variante
    extends WDZoneRepetee
  {
    /**
     * The attributes and labels are built as field initialisers, so they already exist when
     * initialiserSousObjets binds each attribute to its label.
     */
    public GWDAtt_V1 mWD_Att_V1 = new GWDAtt_V1();
    public GWDAtt_V2 mWD_Att_V2 = new GWDAtt_V2();
    public GWDAtt_Id mWD_Att_Id = new GWDAtt_Id();
    public GWDLib_IdSousProduit mWD_Lib_IdSousProduit = new GWDLib_IdSousProduit();
    public GWDLib_V1 mWD_Lib_V1 = new GWDLib_V1();
    public GWDLib_V2 mWD_Lib_V2 = new GWDLib_V2();
    
    GWDZR_Variante() {}
    
    /**
     * Sets up and registers the three attributes, then the three labels by name. creerAttributAuto
     * runs after all of them are registered.
     */
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
      this.mWD_Att_V1.initialiserObjet();
      super.ajouterAttributZR(this.mWD_Att_V1);
      this.mWD_Att_V2.initialiserObjet();
      super.ajouterAttributZR(this.mWD_Att_V2);
      this.mWD_Att_Id.initialiserObjet();
      super.ajouterAttributZR(this.mWD_Att_Id);
      this.mWD_Lib_IdSousProduit.initialiserObjet();
      super.ajouterChamp("Lib_IdSousProduit", this.mWD_Lib_IdSousProduit);
      this.mWD_Lib_V1.initialiserObjet();
      super.ajouterChamp("Lib_V1", this.mWD_Lib_V1);
      this.mWD_Lib_V2.initialiserObjet();
      super.ajouterChamp("Lib_V2", this.mWD_Lib_V2);
      creerAttributAuto();
    }
    
    /**
     * Configures the zone's layout and style, then registers its listener and sub-objects.
     * terminerInitialisation comes last, after initialiserSousObjets has run.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_CLASSEVARIANTEBL.this.getWDFenetreThis());
      // Row layout: the main component is 317 by 32. setParamAffichage below gives a matching 313
      // by 32 row.
      super.setRectCompPrincipal(1, 1, 317, 32);
      super.setQuid(2648400285095945169L);
      super.setChecksum("753998664");
      super.setNom("ZR_Variante");
      super.setType(30);
      super.setLibelle("Zone répétée");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 2);
      super.setTailleInitiale(318, 406);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(3);
      super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
      super.setNumTab(1);
      super.setModeAscenseur(1, 1);
      super.setModeSelection(3);
      super.setSaisieEnCascade(false);
      super.setLettreAppel(65535);
      super.setEnregistrementSortieLigne(true);
      super.setPersistant(false);
      super.setParamAffichage(0, 1, 313, 32);
      super.setBtnEnrouleDeroule(true);
      super.setScrollRapide(false, null);
      super.setDeplacementParDnd(0);
      super.setSwipe(0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(4470846, creerPolice("Droid Sans", -8.0D, 0), -1);
      super.setCadreExterieur(2, -1, 15461355, 7039851, 4, 4);
      super.setStyleSeparateurVerticaux(true, 15461355);
      super.setStyleSeparateurHorizontaux(3, 15461355);
      super.setDessinerLigneVide(false);
      super.setCadreCelluleSelection9Images("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Select.png?E5_3NP_4_4_4_4", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, 1, 5);
      super.setCouleurCellule(16777215, 16777215, 16777215, 6048898);
      activerEcoute();
      initialiserSousObjets();
      super.terminerInitialisation();
    }
    
    /**
     * Sends a double tap on a row to BT_Valider through WDAPIVM.executeTraitement. A double tap
     * therefore goes through the same validation code as pressing the button, using the row that
     * is currently selected.
     */
    public void doubleClicSurBoutonGauche()
    {
      super.doubleClicSurBoutonGauche();
      WDAPIVM.executeTraitement(GWDFFEN_CLASSEVARIANTEBL.this.mWD_BT_Valider, 18);
    }
    
    /**
     * Registers the double-tap listener. It is called from this zone's initialiserObjet and also
     * from each attribute's initialiserObjet, so it runs four times during setup.
     */
    public void activerEcoute()
    {
      super.activerEcouteurDoubleTape();
    }
    
    /**
     * Attribute whose value is the hidden label's value: the idsousproduit of the row. BT_Valider
     * uses it as the sousproduit search key.
     */
    class GWDAtt_Id
      extends WDAttributZR
    {
      GWDAtt_Id() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("Att_Id");
        // Att_Id is bound to the value of Lib_IdSousProduit, so reading the attribute returns the
        // value stored in that hidden label for the selected row.
        super.setChampAssocie(GWDFFEN_CLASSEVARIANTEBL.GWDZR_Variante.this.mWD_Lib_IdSousProduit);
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        GWDFFEN_CLASSEVARIANTEBL.GWDZR_Variante.this.activerEcoute();
        super.terminerInitialisation();
      }
    }
    
    class GWDAtt_V1
      extends WDAttributZR
    {
      GWDAtt_V1() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("Att_V1");
        super.setChampAssocie(GWDFFEN_CLASSEVARIANTEBL.GWDZR_Variante.this.mWD_Lib_V1);
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        GWDFFEN_CLASSEVARIANTEBL.GWDZR_Variante.this.activerEcoute();
        super.terminerInitialisation();
      }
    }
    
    class GWDAtt_V2
      extends WDAttributZR
    {
      GWDAtt_V2() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("Att_V2");
        super.setChampAssocie(GWDFFEN_CLASSEVARIANTEBL.GWDZR_Variante.this.mWD_Lib_V2);
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        GWDFFEN_CLASSEVARIANTEBL.GWDZR_Variante.this.activerEcoute();
        super.terminerInitialisation();
      }
    }
    
    /**
     * Label holding the sub-product id of a row. It starts hidden (setVisibleInitial(false)), so
     * the id travels with the row without being shown.
     */
    class GWDLib_IdSousProduit
      extends WDLibelle
    {
      GWDLib_IdSousProduit() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_CLASSEVARIANTEBL.this.getWDFenetreThis());
        super.setQuid(2648400285096207313L);
        super.setChecksum("754248496");
        super.setNom("Lib_IdSousProduit");
        super.setType(3);
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("Id");
        super.setNote("");
        super.setEtatInitial(1);
        super.setPositionInitiale(4, 2);
        super.setTailleInitiale(31, 19);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(false);
        super.setAltitude(1);
        super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
        super.setEllipse(0);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(4470846, -1, creerPolice("Droid Sans", -7.0D, 0), 3);
        super.setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
        activerEcoute();
        super.terminerInitialisation();
      }
      
      public void activerEcoute() {}
    }
    
    /**
     * Label for the first theme. It sits at x 4 and is 156 wide, taking the left half of the row.
     */
    class GWDLib_V1
      extends WDLibelle
    {
      GWDLib_V1() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_CLASSEVARIANTEBL.this.getWDFenetreThis());
        super.setQuid(2648400285096272849L);
        super.setChecksum("754314032");
        super.setNom("Lib_V1");
        super.setType(3);
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("");
        super.setNote("");
        super.setEtatInitial(0);
        super.setPositionInitiale(4, 4);
        super.setTailleInitiale(156, 26);
        super.setPlan(0);
        super.setCadrageHorizontal(1);
        super.setCadrageVertical(1);
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(2);
        super.setAncrageInitial(8, 500, 1000, 1000, 1000);
        super.setEllipse(0);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(4470846, -1, creerPolice("Droid Sans", -8.0D, 0), 3);
        super.setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
        activerEcoute();
        super.terminerInitialisation();
      }
      
      public void activerEcoute() {}
    }
    
    /**
     * Label for the second theme. It starts at x 162, just to the right of Lib_V1 (4 + 156 = 160),
     * and is 153 wide.
     */
    class GWDLib_V2
      extends WDLibelle
    {
      GWDLib_V2() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_CLASSEVARIANTEBL.this.getWDFenetreThis());
        super.setQuid(2648400285096338385L);
        super.setChecksum("754379568");
        super.setNom("Lib_V2");
        super.setType(3);
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("");
        super.setNote("");
        super.setEtatInitial(0);
        super.setPositionInitiale(162, 4);
        super.setTailleInitiale(153, 26);
        super.setPlan(0);
        super.setCadrageHorizontal(1);
        super.setCadrageVertical(1);
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(3);
        super.setAncrageInitial(12, 500, 1000, 500, 1000);
        super.setEllipse(0);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(4470846, -1, creerPolice("Droid Sans", -8.0D, 0), 3);
        super.setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
        activerEcoute();
        super.terminerInitialisation();
      }
      
      public void activerEcoute() {}
    }
  }
  
  /**
   * Button that closes the window without touching the other window's text, id or table.
   */
  class GWDBT_Annuler
    extends WDBouton
  {
    GWDBT_Annuler() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_CLASSEVARIANTEBL.this.getWDFenetreThis());
      super.setQuid(2638414911411874695L);
      super.setChecksum("829029129");
      super.setNom("BT_Annuler");
      super.setType(4);
      super.setLibelle("Annuler");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(7, -139);
      super.setTailleInitiale(154, 48);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setAncrageInitial(0, 500, 1000, 500, 1000);
      super.setNumTab(-1);
      super.setLettreAppel(65535);
      super.setTypeBouton(3);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 2);
      super.setStyleLibelleRepos(16777215, creerPolice("Arial", -8.0D, 0));
      super.setStyleLibelleSurvol(16777215, creerPolice("Arial", -8.0D, 0));
      super.setStyleLibelleEnfonce(16777215, creerPolice("Arial", -8.0D, 0));
      super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
      super.setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
      super.setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
      super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
      super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    /**
     * Closes the window; neither vWD_ValTexteVariante nor vWD_ValIdSousProduit of the other window
     * changes.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDAPIFenetre.ferme();
    }
    
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  
  /**
   * Button that applies the selected variant to the other window and then closes this one.
   */
  class GWDBT_Valider
    extends WDBouton
  {
    GWDBT_Valider() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_CLASSEVARIANTEBL.this.getWDFenetreThis());
      super.setQuid(2638414911411809159L);
      super.setChecksum("828963593");
      super.setNom("BT_Valider");
      super.setType(4);
      super.setLibelle("Valider");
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
      super.setAltitude(1);
      super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
      super.setNumTab(2);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 2);
      super.setStyleLibelleRepos(16777215, creerPolice("Arial", -8.0D, 0));
      super.setStyleLibelleSurvol(16777215, creerPolice("Arial", -8.0D, 0));
      super.setStyleLibelleEnfonce(16777215, creerPolice("Arial", -8.0D, 0));
      super.setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
      super.setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
      super.setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
      super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
      super.setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    /**
     * Reads the selected row's sub-product. It then appends that row's theme text to the other
     * window's vWD_ValTexteVariante and stores the row id in vWD_ValIdSousProduit. Finally it
     * either adds a table row or increments the quantity of an existing row, depending on
     * produit.cumulpasbl.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDObjet vWD_nLigne = new WDEntier();
      // An occurrence of 0 means no row is selected. In that case nothing is changed and the
      // window stays open.
      if (WDAPIZoneRepetee.zoneRepeteeSelectOccurrence(GWDFFEN_CLASSEVARIANTEBL.this.mWD_ZR_Variante).opDiff(0))
      {
        // Reads the sousproduit record whose idsousproduit equals the selected row's hidden id.
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sousproduit"), WDAPIHF.getRubriqueSansCasseNiAccent("idsousproduit"), GWDFFEN_CLASSEVARIANTEBL.this.mWD_ZR_Variante.mWD_Att_Id);
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sousproduit")).getBoolean())
        {
          // With a second theme, the text gains a new line with "V1 - V2"; otherwise it gains only
          // V1. For example, "Shirt" with Red and XL becomes "Shirt\r\nRed - XL".
          if (GWDFFEN_CLASSEVARIANTEBL.this.mWD_ZR_Variante.mWD_Att_V2.opDiff(""))
          {
            GWDPGeStockCBAndroid.ms_Project.getFen_BL().vWD_ValTexteVariante.setValeur(GWDPGeStockCBAndroid.ms_Project.getFen_BL().vWD_ValTexteVariante.opPlus("\r\n").opPlus(GWDFFEN_CLASSEVARIANTEBL.this.mWD_ZR_Variante.mWD_Att_V1).opPlus(" - ").opPlus(GWDFFEN_CLASSEVARIANTEBL.this.mWD_ZR_Variante.mWD_Att_V2));
          }
          else
          {
            GWDPGeStockCBAndroid.ms_Project.getFen_BL().vWD_ValTexteVariante.setValeur(GWDPGeStockCBAndroid.ms_Project.getFen_BL().vWD_ValTexteVariante.opPlus("\r\n").opPlus(GWDFFEN_CLASSEVARIANTEBL.this.mWD_ZR_Variante.mWD_Att_V1));
          }
          GWDPGeStockCBAndroid.ms_Project.getFen_BL().vWD_ValIdSousProduit.setValeur(GWDFFEN_CLASSEVARIANTEBL.this.mWD_ZR_Variante.mWD_Att_Id);
          // Clears SAI_ChampCB in the other window.
          GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_SAI_ChampCB.setValeur("");
          // Searches the table column mWD_Col_RefIdssProduitCadeauCas for the key reference;id.
          // Reference comes from the current produit record, which this method does not read. For
          // example, reference A12 and id 7 give the key "A12;7".
          vWD_nLigne.setValeur(WDAPITable.tableCherche(GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.mWD_Table_BL.mWD_Col_RefIdssProduitCadeauCas, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").opPlus(";").opPlus(GWDPGeStockCBAndroid.ms_Project.getFen_BL().vWD_ValIdSousProduit).getString()));
          // -1 means no row has that key, so a new row is added with a quantity of 1. Its values
          // are the reference, the text, the id, the same key string, and the unit.
          if (vWD_nLigne.opEgal(-1))
          {
            WDAPITable.tableAjouteLigne(GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.mWD_Table_BL, new Object[] { WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), GWDPGeStockCBAndroid.ms_Project.getFen_BL().vWD_ValTexteVariante, GWDPGeStockCBAndroid.ms_Project.getFen_BL().vWD_ValIdSousProduit, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").opPlus(";").opPlus(GWDPGeStockCBAndroid.ms_Project.getFen_BL().vWD_ValIdSousProduit), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), new WDEntier(1) });
            // Selects the added row through tableOccurrence, which here gives the row count.
            WDAPITable.tableSelectPlus(GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.mWD_Table_BL, new int[] { WDAPITable.tableOccurrence(GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.mWD_Table_BL).getInt() });
          }
          else if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("cumulpasbl").opEgal(0))
          {
            WDAPITable.tableSelectPlus(GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.mWD_Table_BL, new int[] { vWD_nLigne.getInt() });
            // Adds 1 to the numeric value of that row's quantity; a quantity of "3" becomes 4.
            GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.mWD_Table_BL.mWD_Quantite.setValeur(WDAPIChaine.val(GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.mWD_Table_BL.mWD_Quantite).opPlus(1));
          }
          else
          {
            // When cumulpasbl is not 0, a second row with the same key is added rather than
            // merged, and that new row is then selected.
            WDAPITable.tableAjouteLigne(GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.mWD_Table_BL, new Object[] { WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), GWDPGeStockCBAndroid.ms_Project.getFen_BL().vWD_ValTexteVariante, GWDPGeStockCBAndroid.ms_Project.getFen_BL().vWD_ValIdSousProduit, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").opPlus(";").opPlus(GWDPGeStockCBAndroid.ms_Project.getFen_BL().vWD_ValIdSousProduit), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), new WDEntier(1) });
            WDAPITable.tableSelectPlus(GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.mWD_Table_BL, new int[] { WDAPITable.tableOccurrence(GWDPGeStockCBAndroid.ms_Project.getFen_BL().mWD_Onglet1.mWD_Table_BL).getInt() });
          }
          WDAPIFenetre.ferme();
        }
        else
        {
          // No sousproduit record has that id, so the id in the other window is reset to 0 and its
          // variant text to empty before the window closes.
          GWDPGeStockCBAndroid.ms_Project.getFen_BL().vWD_ValIdSousProduit.setValeur(0);
          GWDPGeStockCBAndroid.ms_Project.getFen_BL().vWD_ValTexteVariante.setValeur("");
          WDAPIFenetre.ferme();
        }
        WDAPIFenetre.ferme();
      }
    }
    
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  
  /**
   * Activity for this window. getFenetre returns the window instance held by the project object,
   * GWDPGeStockCBAndroid.ms_Project.
   */
  public static class WDActiviteFenetre
    extends WDActivite
  {
    protected WDFenetre getFenetre()
    {
      return GWDPGeStockCBAndroid.ms_Project.mWD_FEN_CLASSEVARIANTEBL;
    }
  }
}
