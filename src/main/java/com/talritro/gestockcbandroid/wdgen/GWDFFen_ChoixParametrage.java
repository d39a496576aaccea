package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window Fen_ChoixParamétrage: registered by the project under this name.
 */
public class GWDFFen_ChoixParametrage extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ChoixParametrage;
		}
	}

	public void initialiserObjet()
	{
		super.setNom("Fen_ChoixParamétrage");
		terminerInitialisation();
	}
}
