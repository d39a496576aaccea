package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window Fen_ChangementUtilisateur: registered by the project under this name.
 */
public class GWDFFen_ChangementUtilisateur extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ChangementUtilisateur;
		}
	}

	public void initialiserObjet()
	{
		super.setNom("Fen_ChangementUtilisateur");
		terminerInitialisation();
	}
}
