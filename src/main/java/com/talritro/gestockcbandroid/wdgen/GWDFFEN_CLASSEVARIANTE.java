/*
 * Shows the variants of one product as a list and passes the chosen one back to the entry window
 * returned by getFen_ENTREE. The window is opened with a product reference. declarerGlobale runs
 * the rech_produitvariante query with it, turns each row's one or two theme ids into theme names
 * through themevariante, and adds one list row per variant holding the two names and the
 * sub-product id. BT_Valider, or a double tap on a row, looks up the selected sub-product, fills
 * the variant text, stock, minimum stock and suggested quantity on the entry window, then closes
 * this window. BT_Annuler calls the entry window's fWD_nonTrouve and closes. fermetureFenetre
 * cancels the variant query.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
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
 * Its four control fields stay null until creerChamps creates them. initialiserObjet then
 * configures each control and registers it under its name.
 */
public class GWDFFEN_CLASSEVARIANTE
  extends WDFenetre
{
  public GWDActionBar1 mWD_ActionBar1;
  public GWDBT_Annuler mWD_BT_Annuler;
  public GWDBT_Valider mWD_BT_Valider;
  public GWDZR_Variante mWD_ZR_Variante;
  
  class GWDActionBar1
    extends WDActionBar
  {
    GWDActionBar1() {}
    
    /**
     * Attaches the action bar to this window. The left button is turned on (true) and the right
     * button off (false). No background image is set.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_CLASSEVARIANTE.this.getWDFenetreThis());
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
   * Activity wrapper. It does not build its own window: it returns the instance held by the
   * project object, so the activity and the project share the same FEN_CLASSEVARIANTE object.
   */
  public static class WDActiviteFenetre
    extends WDActivite
  {
    protected WDFenetre getFenetre()
    {
      return GWDPGeStockCBAndroid.ms_Project.mWD_FEN_CLASSEVARIANTE;
    }
  }
  
  class GWDBT_Annuler
    extends WDBouton
  {
    GWDBT_Annuler() {}
    
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
    
    /**
     * Cancel path: calls fWD_nonTrouve on the entry window, the same call Valider makes when the
     * sub-product is not found, then closes this window.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      GWDPGeStockCBAndroid.ms_Project.getFen_ENTREE().fWD_nonTrouve();
      WDAPIFenetre.ferme();
    }
    
    /**
     * Sets the button's look, position and anchoring. activerEcoute turns on the click listener so
     * clicSurBoutonGauche can fire, and terminerInitialisation comes last, after every property
     * has been set.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_CLASSEVARIANTE.this.getWDFenetreThis());
      setQuid(2637627403477400151L);
      setChecksum("917896605");
      setNom("BT_Annuler");
      setType(4);
      setLibelle("Annuler");
      setMenuContextuelSysteme();
      setNote("");
      setNavigable(true);
      setEtatInitial(0);
      setPositionInitiale(0, -139);
      setTailleInitiale(160, 48);
      setPlan(0);
      setImageEtat(1);
      setImageFondEtat(5);
      setTailleMin(0, 0);
      setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      setVisibleInitial(true);
      setAltitude(2);
      setAncrageInitial(0, 0, 1000, 1000, 1000);
      setNumTab(1);
      setLettreAppel(65535);
      setTypeBouton(3);
      setTypeActionPredefinie(0);
      setBoutonOnOff(false);
      setLibelleVAlign(1);
      setLibelleHAlign(1);
      setPresenceLibelle(true);
      setImage("", 0, 2);
      setStyleLibelleRepos(16777215, creerPolice("Arial", -8.0D, 0));
      setStyleLibelleSurvol(16777215, creerPolice("Arial", -8.0D, 0));
      setStyleLibelleEnfonce(16777215, creerPolice("Arial", -8.0D, 0));
      setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
      setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
      setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
      setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
      setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
      activerEcoute();
      terminerInitialisation();
    }
  }
  
  class GWDBT_Valider
    extends WDBouton
  {
    GWDBT_Valider() {}
    
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
    
    /**
     * Hands the selected variant to the entry window. The Id, V1 and V2 attributes are read
     * without a row index, after the selection check. All results are written into fields and
     * variables of the entry window; this window only reads its own list.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // Does nothing unless a row is selected: a selected occurrence of 0 skips the whole block,
      // so the window stays open and nothing changes.
      if (WDAPIZoneRepetee.zoneRepeteeSelectOccurrence(GWDFFEN_CLASSEVARIANTE.this.mWD_ZR_Variante).opDiff(0))
      {
        // Reads the sousproduit record whose idsousproduit equals the selected row's Id. hTrouve
        // below tells whether such a record exists. The later reads of stockmini use this record.
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sousproduit"), WDAPIHF.getRubriqueSansCasseNiAccent("idsousproduit"), GWDFFEN_CLASSEVARIANTE.this.mWD_ZR_Variante.mWD_Att_Id);
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sousproduit")).getBoolean())
        {
          // V2 is an empty string when the variant has only one theme, because declarerGlobale
          // stores "" then. In that case only V1 is appended. Otherwise the text gets a new line
          // plus "V1 - V2"; for example, "Shirt" becomes "Shirt\r\nRed - XL".
          if (GWDFFEN_CLASSEVARIANTE.this.mWD_ZR_Variante.mWD_Att_V2.opDiff(""))
          {
            GWDPGeStockCBAndroid.ms_Project.getFen_ENTREE().vWD_ValTexteVariante.setValeur(GWDPGeStockCBAndroid.ms_Project.getFen_ENTREE().vWD_ValTexteVariante.opPlus("\r\n").opPlus(GWDFFEN_CLASSEVARIANTE.this.mWD_ZR_Variante.mWD_Att_V1).opPlus(" - ").opPlus(GWDFFEN_CLASSEVARIANTE.this.mWD_ZR_Variante.mWD_Att_V2));
          }
          else
          {
            GWDPGeStockCBAndroid.ms_Project.getFen_ENTREE().vWD_ValTexteVariante.setValeur(GWDPGeStockCBAndroid.ms_Project.getFen_ENTREE().vWD_ValTexteVariante.opPlus("\r\n").opPlus(GWDFFEN_CLASSEVARIANTE.this.mWD_ZR_Variante.mWD_Att_V1));
          }
          // Sets the entry window's vWD_CasReception flag and gives it the chosen sub-product id,
          // which is also the first parameter of the query below.
          GWDPGeStockCBAndroid.ms_Project.getFen_ENTREE().vWD_CasReception.setValeur(true);
          GWDPGeStockCBAndroid.ms_Project.getFen_ENTREE().mWD_Sai_IdSousproduit.setValeur(GWDFFEN_CLASSEVARIANTE.this.mWD_ZR_Variante.mWD_Att_Id);
          // Runs rech_stockvariante with three parameters in this order: the sub-product id, the
          // entry window's stock date and its zone combo. Its la_somme_quantite item fills the
          // stock field just below.
          WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_stockvariante"), new WDEntier(0), new WDObjet[] { GWDFFEN_CLASSEVARIANTE.this.mWD_ZR_Variante.mWD_Att_Id, GWDPGeStockCBAndroid.ms_Project.getFen_ENTREE().mWD_Sai_DateStock, GWDPGeStockCBAndroid.ms_Project.getFen_ENTREE().mWD_Combo_ZONE });
          GWDPGeStockCBAndroid.ms_Project.getFen_ENTREE().mWD_GR_ProduitTrouve.setVisible(true);
          // PMP is copied from the produit file's current record. Minimum stock comes from the
          // sousproduit record found above.
          GWDPGeStockCBAndroid.ms_Project.getFen_ENTREE().mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
          GWDPGeStockCBAndroid.ms_Project.getFen_ENTREE().mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("stockmini"));
          GWDPGeStockCBAndroid.ms_Project.getFen_ENTREE().mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("rech_stockvariante").getRubriqueSansCasseNiAccent("la_somme_quantite"));
          // The suggested quantity brings stock up to the minimum. With stockmini 10 and stock 4
          // it is 10 - 4 = 6; with a stock of 10 or more it is 0. val turns the stock field's
          // value back into a number before the comparison and the subtraction.
          if (WDAPIChaine.val(GWDPGeStockCBAndroid.ms_Project.getFen_ENTREE().mWD_Sai_Stock).opInf(WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("stockmini"))) {
            GWDPGeStockCBAndroid.ms_Project.getFen_ENTREE().mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("stockmini").opMoins(WDAPIChaine.val(GWDPGeStockCBAndroid.ms_Project.getFen_ENTREE().mWD_Sai_Stock)));
          } else {
            GWDPGeStockCBAndroid.ms_Project.getFen_ENTREE().mWD_Sai_Quantite.setValeur(0);
          }
          // Shows the accumulated variant text in the product label and empties the SAI_ChampCB
          // field.
          GWDPGeStockCBAndroid.ms_Project.getFen_ENTREE().mWD_Lib_ProduitTrouve.setValeur(GWDPGeStockCBAndroid.ms_Project.getFen_ENTREE().vWD_ValTexteVariante);
          GWDPGeStockCBAndroid.ms_Project.getFen_ENTREE().mWD_SAI_ChampCB.setValeur("");
        }
        else
        {
          // No sousproduit record has that id, so the outcome is the same as Annuler.
          GWDPGeStockCBAndroid.ms_Project.getFen_ENTREE().fWD_nonTrouve();
        }
        // Closes in both the found and the not-found case, but only when a row was selected.
        WDAPIFenetre.ferme();
      }
    }
    
    /**
     * Same styling as BT_Annuler but a different position, size, anchoring and tab order.
     * activerEcoute turns on the click listener before terminerInitialisation.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_CLASSEVARIANTE.this.getWDFenetreThis());
      setQuid(2637627321872608795L);
      setChecksum("917483854");
      setNom("BT_Valider");
      setType(4);
      setLibelle("Valider");
      setMenuContextuelSysteme();
      setNote("");
      setNavigable(true);
      setEtatInitial(0);
      setPositionInitiale(2, 410);
      setTailleInitiale(316, 48);
      setPlan(0);
      setImageEtat(1);
      setImageFondEtat(5);
      setTailleMin(0, 0);
      setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      setVisibleInitial(true);
      setAltitude(1);
      setAncrageInitial(9, 1000, 1000, 1000, 1000);
      setNumTab(3);
      setLettreAppel(65535);
      setTypeBouton(0);
      setTypeActionPredefinie(0);
      setBoutonOnOff(false);
      setLibelleVAlign(1);
      setLibelleHAlign(1);
      setPresenceLibelle(true);
      setImage("", 0, 2);
      setStyleLibelleRepos(16777215, creerPolice("Arial", -8.0D, 0));
      setStyleLibelleSurvol(16777215, creerPolice("Arial", -8.0D, 0));
      setStyleLibelleEnfonce(16777215, creerPolice("Arial", -8.0D, 0));
      setStyleCadreRepos(2, 6114691, 6114691, 3, 4, 4);
      setStyleCadreSurvol(2, 6114691, 6114691, 3, 4, 4);
      setStyleCadreEnfonce(2, 6114691, 6114691, 3, 4, 4);
      setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
      setImageFond("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
      activerEcoute();
      terminerInitialisation();
    }
  }
  
  /**
   * The variant list. Each row has three attributes (V1, V2, Id), each bound to the value of one
   * label. The Id label is hidden.
   */
  class GWDZR_Variante
    extends WDZoneRepetee
  {
    public GWDAtt_V1 mWD_Att_V1 = new GWDAtt_V1();
    public GWDAtt_V2 mWD_Att_V2 = new GWDAtt_V2();
    public GWDAtt_Id mWD_Att_Id = new GWDAtt_Id();
    public GWDLib_IdSousProduit mWD_Lib_IdSousProduit = new GWDLib_IdSousProduit();
    public GWDLib_V1 mWD_Lib_V1 = new GWDLib_V1();
    public GWDLib_V2 mWD_Lib_V2 = new GWDLib_V2();
    
    GWDZR_Variante() {}
    
    /**
     * Turns on the double-tap listener only.
     */
    public void activerEcoute()
    {
      super.activerEcouteurDoubleTape();
    }
    
    /**
     * A double tap asks the runtime to run BT_Valider's processing identified by 18, so a double
     * tap and the button follow the same code path, including the selection check.
     */
    public void doubleClicSurBoutonGauche()
    {
      super.doubleClicSurBoutonGauche();
      WDAPIVM.executeTraitement(GWDFFEN_CLASSEVARIANTE.this.mWD_BT_Valider, 18);
    }
    
    /**
     * Configures the zone's frame, row layout and selection look, turns on the double-tap
     * listener, then builds the attributes and labels in initialiserSousObjets before
     * terminerInitialisation.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_CLASSEVARIANTE.this.getWDFenetreThis());
      setRectCompPrincipal(1, 1, 317, 32);
      setQuid(2648386137432301393L);
      setChecksum("712624618");
      setNom("ZR_Variante");
      setType(30);
      setLibelle("Zone répétée");
      setMenuContextuelSysteme();
      setNote("");
      setNavigable(true);
      setEtatInitial(0);
      setPositionInitiale(2, 2);
      setTailleInitiale(318, 406);
      setValeurInitiale("");
      setPlan(0);
      setTailleMin(0, 0);
      setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      setVisibleInitial(true);
      setAltitude(3);
      setAncrageInitial(10, 1000, 1000, 1000, 1000);
      setNumTab(2);
      setModeAscenseur(1, 1);
      setModeSelection(3);
      setSaisieEnCascade(false);
      setLettreAppel(65535);
      setEnregistrementSortieLigne(true);
      setPersistant(false);
      setParamAffichage(0, 1, 313, 32);
      setBtnEnrouleDeroule(true);
      setScrollRapide(false, null);
      setDeplacementParDnd(0);
      setSwipe(0);
      setPresenceLibelle(false);
      setStyleLibelle(4470846, creerPolice("Droid Sans", -8.0D, 0), -1);
      setCadreExterieur(2, -1, 15461355, 7039851, 4, 4);
      setStyleSeparateurVerticaux(true, 15461355);
      setStyleSeparateurHorizontaux(3, 15461355);
      setDessinerLigneVide(false);
      setCadreCelluleSelection9Images("C:\\Mes Projets Mobiles 20\\GeStockCBAndroid\\Stil_Select.png?E5_3NP_4_4_4_4", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, 1, 5);
      setCouleurCellule(16777215, 16777215, 16777215, 6048898);
      activerEcoute();
      initialiserSousObjets();
      terminerInitialisation();
    }
    
    /**
     * Each attribute and label is initialised before it is added. Attributes are added in the
     * order V1, V2, Id, the same order as the three values declarerGlobale passes for each new
     * row.
     */
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
      this.mWD_Att_V1.initialiserObjet();
      ajouterAttributZR(this.mWD_Att_V1);
      this.mWD_Att_V2.initialiserObjet();
      ajouterAttributZR(this.mWD_Att_V2);
      this.mWD_Att_Id.initialiserObjet();
      ajouterAttributZR(this.mWD_Att_Id);
      this.mWD_Lib_IdSousProduit.initialiserObjet();
      ajouterChamp("Lib_IdSousProduit", this.mWD_Lib_IdSousProduit);
      this.mWD_Lib_V1.initialiserObjet();
      ajouterChamp("Lib_V1", this.mWD_Lib_V1);
      this.mWD_Lib_V2.initialiserObjet();
      ajouterChamp("Lib_V2", this.mWD_Lib_V2);
      creerAttributAuto();
    }
    
    class GWDAtt_Id
      extends WDAttributZR
    {
      GWDAtt_Id() {}
      
      /**
       * The Id attribute keeps its value in the hidden Lib_IdSousProduit label, and BT_Valider
       * reads it to find the sub-product. Like V1 and V2, its initialisation calls the enclosing
       * zone's activerEcoute again, which turns the double-tap listener on once more.
       */
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setNom("Att_Id");
        // The label already exists here: the zone's field initialisers create it when the zone is
        // constructed, before initialiserSousObjets runs.
        setChampAssocie(GWDFFEN_CLASSEVARIANTE.GWDZR_Variante.this.mWD_Lib_IdSousProduit);
        setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        GWDFFEN_CLASSEVARIANTE.GWDZR_Variante.this.activerEcoute();
        terminerInitialisation();
      }
    }
    
    class GWDAtt_V1
      extends WDAttributZR
    {
      GWDAtt_V1() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setNom("Att_V1");
        // V1 keeps the first theme name in Lib_V1's value.
        setChampAssocie(GWDFFEN_CLASSEVARIANTE.GWDZR_Variante.this.mWD_Lib_V1);
        setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        GWDFFEN_CLASSEVARIANTE.GWDZR_Variante.this.activerEcoute();
        terminerInitialisation();
      }
    }
    
    class GWDAtt_V2
      extends WDAttributZR
    {
      GWDAtt_V2() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setNom("Att_V2");
        // V2 keeps the second theme name, or "", in Lib_V2's value.
        setChampAssocie(GWDFFEN_CLASSEVARIANTE.GWDZR_Variante.this.mWD_Lib_V2);
        setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        GWDFFEN_CLASSEVARIANTE.GWDZR_Variante.this.activerEcoute();
        terminerInitialisation();
      }
    }
    
    class GWDLib_IdSousProduit
      extends WDLibelle
    {
      GWDLib_IdSousProduit() {}
      
      public void activerEcoute() {}
      
      /**
       * Hidden label (setVisibleInitial false) that holds each row's sub-product id. Its
       * activerEcoute is empty, so it handles no events.
       */
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_CLASSEVARIANTE.this.getWDFenetreThis());
        setQuid(2648386227629125538L);
        setChecksum("715123256");
        setNom("Lib_IdSousProduit");
        setType(3);
        setTypeSaisie(0);
        setMasqueSaisie(new WDChaineU("0"));
        setLibelle("Id");
        setNote("");
        setEtatInitial(1);
        setPositionInitiale(4, 2);
        setTailleInitiale(31, 19);
        setPlan(0);
        setCadrageHorizontal(0);
        setCadrageVertical(0);
        setTailleMin(0, 0);
        setTailleMax(134217727, 134217727);
        setVisibleInitial(false);
        setAltitude(1);
        setAncrageInitial(0, 1000, 1000, 1000, 1000);
        setEllipse(0);
        setPresenceLibelle(true);
        setStyleLibelle(4470846, -1, creerPolice("Droid Sans", -7.0D, 0), 3);
        setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
        activerEcoute();
        terminerInitialisation();
      }
    }
    
    class GWDLib_V1
      extends WDLibelle
    {
      GWDLib_V1() {}
      
      public void activerEcoute() {}
      
      /**
       * Left-hand label, 157 wide starting at x 4. Lib_V2 starts at x 163, right after it. It has
       * no listeners.
       */
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_CLASSEVARIANTE.this.getWDFenetreThis());
        setQuid(2648386506806521934L);
        setChecksum("719645477");
        setNom("Lib_V1");
        setType(3);
        setTypeSaisie(0);
        setMasqueSaisie(new WDChaineU("0"));
        setLibelle("");
        setNote("");
        setEtatInitial(0);
        setPositionInitiale(4, 4);
        setTailleInitiale(157, 26);
        setPlan(0);
        setCadrageHorizontal(1);
        setCadrageVertical(1);
        setTailleMin(0, 0);
        setTailleMax(134217727, 134217727);
        setVisibleInitial(true);
        setAltitude(2);
        setAncrageInitial(8, 500, 1000, 1000, 1000);
        setEllipse(0);
        setPresenceLibelle(true);
        setStyleLibelle(4470846, -1, creerPolice("Droid Sans", -8.0D, 0), 3);
        setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
        activerEcoute();
        terminerInitialisation();
      }
    }
    
    class GWDLib_V2
      extends WDLibelle
    {
      GWDLib_V2() {}
      
      public void activerEcoute() {}
      
      /**
       * Right-hand label that shows the second theme name. It is empty for single-theme variants.
       */
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_CLASSEVARIANTE.this.getWDFenetreThis());
        setQuid(2648387017911746009L);
        setChecksum("723761447");
        setNom("Lib_V2");
        setType(3);
        setTypeSaisie(0);
        setMasqueSaisie(new WDChaineU("0"));
        setLibelle("");
        setNote("");
        setEtatInitial(0);
        setPositionInitiale(163, 4);
        setTailleInitiale(152, 26);
        setPlan(0);
        setCadrageHorizontal(1);
        setCadrageVertical(1);
        setTailleMin(0, 0);
        setTailleMax(134217727, 134217727);
        setVisibleInitial(true);
        setAltitude(3);
        setAncrageInitial(12, 500, 1000, 500, 1000);
        setEllipse(0);
        setPresenceLibelle(true);
        setStyleLibelle(4470846, -1, creerPolice("Droid Sans", -8.0D, 0), 3);
        setCadreExterieur(1, -1, 15461355, 7039851, 4, 4);
        activerEcoute();
        terminerInitialisation();
      }
    }
  }
  
  /**
   * The window itself registers no listeners.
   */
  public void activerEcoute() {}
  
  /**
   * Creates the four controls. This must happen before initialiserObjet, which calls a method on
   * each of these fields.
   */
  protected void creerChamps()
  {
    this.mWD_BT_Valider = new GWDBT_Valider();
    this.mWD_BT_Annuler = new GWDBT_Annuler();
    this.mWD_ZR_Variante = new GWDZR_Variante();
    this.mWD_ActionBar1 = new GWDActionBar1();
  }
  
  /**
   * Takes the window's parameters and fills the list. The hourglass is shown while the query runs
   * and rows are added.
   */
  public void declarerGlobale(WDObjet[] objets)
  {
    IWDParcours parcours = null;
    super.declarerGlobale(objets);
    int nbParametres;
    // A null array counts as zero parameters.
    if (objets != null) {
      nbParametres = objets.length;
    } else {
      nbParametres = 0;
    }
    // One parameter, the product reference, is expected. With none, Ref is set to null and
    // erreurPassageParametreFenetre is called with the count given (0) and the count expected (1);
    // the query still runs with the null Ref.
    if (nbParametres > 0) {
      this.vWD_Ref = objets[0];
    } else {
      this.vWD_Ref = null;
      erreurPassageParametreFenetre(nbParametres, 1);
    }
    super.ajouterVariableGlobale("Ref", this.vWD_Ref);
    WDAPIDivers.sablier(true);
    // Runs rech_produitvariante with Ref as its only parameter. The loop below walks its result,
    // and fermetureFenetre cancels it.
    WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_produitvariante"), new WDEntier(0), new WDObjet[] { this.vWD_Ref });
    // Var1 and Var2 are created once, registered as window globals under those names, and
    // overwritten for every row.
    this.vWD_Var1 = new WDChaineA();
    super.ajouterVariableGlobale("Var1", this.vWD_Var1);
    this.vWD_Var2 = new WDChaineA();
    super.ajouterVariableGlobale("Var2", this.vWD_Var2);
    try
    {
      // The finally block ends this traversal.
      parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("rech_produitvariante"), null, true);
      while (parcours.testParcours())
      {
        // Looks up the first theme's name by idthemevariante1 and stores it in Var1.
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"), WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"), WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idthemevariante1"));
        this.vWD_Var1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante"));
        // A second theme id of 0 means the variant has only one theme.
        if (WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idthemevariante2").opDiff(0))
        {
          WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"), WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"), WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idthemevariante2"));
          this.vWD_Var2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante"));
        }
        else
        {
          // No second theme: do not carry over the previous row's value
          this.vWD_Var2.setValeur("");
        }
        // Adds one row with the first name, the second name and the sub-product id, matching the
        // attribute order V1, V2, Id.
        WDAPIZoneRepetee.zoneRepeteeAjouteLigne(this.mWD_ZR_Variante, new WDObjet[] { this.vWD_Var1, this.vWD_Var2, WDAPIHF.getFichierSansCasseNiAccent("rech_produitvariante").getRubriqueSansCasseNiAccent("idsousproduit") });
      }
    }
    finally
    {
      // Ends the traversal even when a read inside the loop throws.
      if (parcours != null) {
        parcours.finParcours();
      }
    }
    WDAPIDivers.sablier(false);
  }
  
  /**
   * Cancels the rech_produitvariante declaration when the window closes, releasing the query that
   * declarerGlobale ran.
   */
  public void fermetureFenetre()
  {
    super.fermetureFenetre();
    WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("rech_produitvariante"));
  }
  
  /**
   * Fixed settings the framework reads: action bar mode 1, system bar mode 1 and template "190
   * Stil".
   */
  public int getModeActionBar()
  {
    return 1;
  }
  
  public int getModeBarreSysteme()
  {
    return 1;
  }
  
  public String getNomGabarit()
  {
    return "190 Stil";
  }
  
  /**
   * Sets the window's properties (320×460, title "Variantes", persistent), then initialises each
   * control before registering it. Rows are not added here; declarerGlobale adds them.
   */
  public void initialiserObjet()
  {
    super.setQuid(2637625925998016694L);
    super.setChecksum("912180813");
    super.setNom("FEN_CLASSEVARIANTE");
    super.setType(1);
    super.setMenuContextuelSysteme();
    super.setNote("");
    super.setCouleur(0);
    super.setCouleurFond(16777215);
    super.setPositionInitiale(0, 0);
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
    ajouter("BT_Valider", this.mWD_BT_Valider);
    this.mWD_BT_Annuler.initialiserObjet();
    ajouter("BT_Annuler", this.mWD_BT_Annuler);
    this.mWD_ZR_Variante.initialiserObjet();
    ajouter("ZR_Variante", this.mWD_ZR_Variante);
    this.mWD_ActionBar1.initialiserObjet();
    ajouterActionBar(this.mWD_ActionBar1);
    terminerInitialisation();
  }
  
  /**
   * The window is maximised, has a title bar, has no automatic scrollbar and does not use the dark
   * theme.
   */
  public boolean isAvecAscenseurAuto()
  {
    return false;
  }
  
  public boolean isAvecBarreDeTitre()
  {
    return true;
  }
  
  public boolean isMaximisee()
  {
    return true;
  }
  
  public boolean isThemeDark()
  {
    return false;
  }
  
  /**
   * Placeholders until declarerGlobale assigns Ref from the parameter and new strings to Var1 and
   * Var2.
   */
  public WDObjet vWD_Ref = WDVarNonAllouee.ref;
  public WDObjet vWD_Var1 = WDVarNonAllouee.ref;
  public WDObjet vWD_Var2 = WDVarNonAllouee.ref;
}
