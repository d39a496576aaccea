package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierAccesDirect;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window Fen_ChoixParamétrage: registered by the project under this name. Choosing a setup of
 * parametragebl binds this device to it: NomduPC takes the name, PARAM.ini keeps it for the next
 * start, and the start window's button shows it.
 */
public class GWDFFen_ChoixParametrage extends WDFenetre
{
	class GWDCombo_Parametrage extends WDComboFichierAccesDirect
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChoixParametrage.this.getWDFenetreThis());
			super.setNom("Combo_Parametrage");
			super.setType(10002);
			super.setLibelle("Paramétrage");
			super.setValeurInitiale("");
			super.setSourceRemplissage("parametragebl", "nomparametragebl", "nomparametragebl", "nomparametragebl", true, "");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Written where initProjet reads it. Fen_Demarrage stays open under this window, so its
		 * init does not run again: the caption it sets there is set here.
		 */
		public void selectionLigne()
		{
			super.selectionLigne();
			GWDPGeStockCBAndroid.vWD_NomduPC.setValeur(this);
			WDAPIReg.iniEcrit(new WDChaineA("PARAM").getString(), new WDChaineA("PARAM"), GWDPGeStockCBAndroid.vWD_NomduPC, WDAPIChaine.completeRep(GWDPGeStockCBAndroid.vWD_RepDossier.getString()).opPlus("PARAM.ini").getString());
			GWDPGeStockCBAndroid.ms_Project.getFen_Demarrage().mWD_BT_PARAMETRAGE.setLibelle(new WDChaineA("Ce PDA est lié au paramétrage : ").opPlus(GWDPGeStockCBAndroid.vWD_NomduPC).getString());
			WDAPIFenetre.ferme();
		}

		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ChoixParametrage;
		}
	}

	public GWDCombo_Parametrage mWD_Combo_Parametrage;

	protected void creerChamps()
	{
		mWD_Combo_Parametrage = new GWDCombo_Parametrage();
	}

	public void initialiserObjet()
	{
		super.setNom("Fen_ChoixParamétrage");
		super.setType(1);
		super.setTitre("Sélection du paramétrage lié à ce PDA");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_Combo_Parametrage.initialiserObjet();
		super.ajouter("Combo_Parametrage", mWD_Combo_Parametrage);
		super.terminerInitialisation();
	}

	public void activerEcoute()
	{
	}

	public boolean isMaximisee()
	{
		return true;
	}
}
