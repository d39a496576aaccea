package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/** Delivery note window (Fen_BL): the members the other windows use. */
public class GWDFFen_BL extends WDFenetre {
    public static class WDActiviteFenetre extends WDActivite {
        protected WDFenetre getFenetre() {
            return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_BL;
        }
    }

    public class GWDTable_BL extends WDTable {
        public WDColonneTexteSimple mWD_Col_RefIdssProduitCadeauCas;
        public WDColonneTexteSimple mWD_Quantite;
    }
    public class GWDOnglet1 extends WDOnglet {
        public GWDTable_BL mWD_Table_BL;
        public WDChampSaisieSimple mWD_Sai_ObsBL;
        public WDBouton mWD_BT_LibererBL;
    }
    public GWDOnglet1 mWD_Onglet1;
    public WDLibelle mWD_RADTITRE;
    public WDChampSaisieSimple mWD_SAI_ChampCB;
    public WDObjet vWD_ValIdSousProduit = WDVarNonAllouee.ref;
    public WDObjet vWD_ValTexteVariante = WDVarNonAllouee.ref;

    public void fWD_ajoutBLAttente() { }
    public void fWD_focusCB() { }

    public void initialiserObjet() {
        super.setNom("Fen_BL");
        terminerInitialisation();
    }
}
