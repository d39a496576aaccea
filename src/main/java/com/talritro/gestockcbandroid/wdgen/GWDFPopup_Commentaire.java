/*
 * Window with no fields of its own: initialiserObjet only names it and ends initialisation, and
 * its activity class hands back the project's mWD_Popup_Commentaire instance.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window Popup_Commentaire: registered by the project under this name.
 */
public class GWDFPopup_Commentaire extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_Popup_Commentaire;
		}
	}

	public void initialiserObjet()
	{
		super.setNom("Popup_Commentaire");
		terminerInitialisation();
	}
}
