package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierAccesDirect;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/** Supplier order window (Fen_COMMANDEFOUR): the members the other windows use. */
public class GWDFFen_COMMANDEFOUR extends WDFenetre {
    public static class WDActiviteFenetre extends WDActivite {
        protected WDFenetre getFenetre() {
            return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_COMMANDEFOUR;
        }
    }

    public class GWDTable_Commande extends WDTable {
        public WDColonneTexteSimple mWD_Col_RefIdssProduitCadeauCas;
        public WDColonneTexteSimple mWD_Quantite;
        public WDColonneTexteSimple mWD_PUHT;
        public WDColonneTexteSimple mWD_Remise;
        public WDColonneTexteSimple mWD_TOTALHT;
    }
    public class GWDOnglet1 extends WDOnglet {
        public GWDTable_Commande mWD_Table_Commande;
        public WDComboFichierAccesDirect mWD_COMBO_ZONE;
        public WDComboFichierAccesDirect mWD_COMBO_FOURNISSEUR;
        public WDChampSaisieSimple mWD_Sai_Commentaire;
        public WDBouton mWD_BT_LibererCde;
    }
    public GWDOnglet1 mWD_Onglet1;
    public WDLibelle mWD_RADTITRE;
    public WDGroupe mWD_GR_MODECDESOLDEE;
    public WDChampSaisieSimple mWD_SAI_ChampCB;
    public WDObjet vWD_ValIdSousProduit = WDVarNonAllouee.ref;
    public WDObjet vWD_ValTexteVariante = WDVarNonAllouee.ref;
    public WDObjet vWD_ValConditionnement = WDVarNonAllouee.ref;

    public void fWD_impressionCDFV(WDObjet numCommande) { }
    public void fWD_impressionCDFNV(WDObjet numCommande) { }
    public void fWD_remplitChamps(WDObjet numCommande) { }
    public void fWD_ajoutCde(WDObjet mode) { }
    public void fWD_calculTotaux() { }
    public void fWD_mAJDateLivraison() { }
    public void fWD_rAZGR_TOTAUX() { }

    public void initialiserObjet() {
        super.setNom("Fen_COMMANDEFOUR");
        terminerInitialisation();
    }
}
