/*
 * Window with no fields of its own: initialiserObjet only names it and ends initialisation, and
 * its activity class returns the project's mWD_Fiche_Client instance.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window Fiche_Client: registered by the project under this name.
 */
public class GWDFFiche_Client extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fiche_Client;
		}
	}

	public void initialiserObjet()
	{
		super.setNom("Fiche_Client");
		terminerInitialisation();
	}
}
