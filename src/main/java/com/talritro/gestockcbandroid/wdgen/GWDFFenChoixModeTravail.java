/*
 * Registers the window under the name FenChoixModeTravail; its activity class returns the instance
 * held by the project object, and initialisation only sets that name and completes.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window FenChoixModeTravail: registered by the project under this name.
 */
public class GWDFFenChoixModeTravail extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_FenChoixModeTravail;
		}
	}

	public void initialiserObjet()
	{
		super.setNom("FenChoixModeTravail");
		terminerInitialisation();
	}
}
