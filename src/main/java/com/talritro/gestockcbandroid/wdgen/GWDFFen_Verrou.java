/*
 * Screen lock bound to the connected user. BT_Valider reads the personne record whose pecleunik
 * equals gnUtilisateur and compares its motdepasse with the typed text. A match sets the window
 * global bDeverrouille to true, then closes. A failed check shows a message, empties the field and
 * puts focus back on it. bDeverrouille is created false in declarerGlobale and read in
 * fermetureFenetre, so the flag must be set before ferme is called.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Screen lock: covers the application until the connected user's password (personne of
 * gnUtilisateur) is typed. A wrong password keeps it locked, and so does closing it any other way
 * (the back key).
 */
public class GWDFFen_Verrou extends WDFenetre
{
	/**
	 * Masked entry whose value is compared with the stored motdepasse of the connected user.
	 */
	class GWDSAI_MotDePasse extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Verrou.this.getWDFenetreThis());
			super.setNom("SAI_MotDePasse");
			super.setType(20001);
			super.setLibelle("Mot de passe");
			super.setTypeSaisie(0);
			super.setMotDePasse(true);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDBT_Valider extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Verrou.this.getWDFenetreThis());
			super.setNom("BT_Valider");
			super.setType(4);
			super.setLibelle("Déverrouiller");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personne"), WDAPIHF.getRubriqueSansCasseNiAccent("pecleunik"), GWDPGeStockCBAndroid.vWD_gnUtilisateur);
			// Both parts are needed: hTrouve rules out a gnUtilisateur with no personne record, so
			// the file buffer is never compared in that case.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personne")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("motdepasse").opEgal(mWD_SAI_MotDePasse))
			{
				// Set before ferme, so fermetureFenetre sees the window as unlocked.
				vWD_bDeverrouille.setValeur(true);
				WDAPIFenetre.ferme();
			}
			WDAPIDialogue.info(new WDChaineA("Mot de passe incorrect.").getString());
			// The wrong entry is wiped, so the next try starts from an empty field.
			mWD_SAI_MotDePasse.setValeur("");
			WDAPIDivers.repriseSaisie(mWD_SAI_MotDePasse);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_Verrou;
		}
	}

	/**
	 * Stays null until declarerGlobale builds it, and fermetureFenetre relies on that call having
	 * run.
	 */
	public WDObjet vWD_bDeverrouille = null;
	public GWDSAI_MotDePasse mWD_SAI_MotDePasse;
	public GWDBT_Valider mWD_BT_Valider;

	protected void creerChamps()
	{
		mWD_SAI_MotDePasse = new GWDSAI_MotDePasse();
		mWD_BT_Valider = new GWDBT_Valider();
	}

	public void initialiserObjet()
	{
		super.setNom("Fen_Verrou");
		super.setType(1);
		super.setTitre("Verrouiller");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_SAI_MotDePasse.initialiserObjet();
		super.ajouter("SAI_MotDePasse", mWD_SAI_MotDePasse);
		mWD_BT_Valider.initialiserObjet();
		super.ajouter("BT_Valider", mWD_BT_Valider);
		super.terminerInitialisation();
	}

	public void activerEcoute()
	{
	}

	public void declarerGlobale(WDObjet[] p_tabWDParam)
	{
		super.declarerGlobale(p_tabWDParam);
		// Each declaration starts the window locked, whatever an earlier opening left in the flag.
		vWD_bDeverrouille = new WDBooleen();
		vWD_bDeverrouille.setValeur(false);
		super.ajouterVariableGlobale("bDeverrouille", vWD_bDeverrouille);
	}

	/**
	 * Only BT_Valider with the right password closes the window: any other closing ends here and
	 * the window stays.
	 */
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		if (!vWD_bDeverrouille.getBoolean())
		{
			WDAPIDivers.repriseSaisie(mWD_SAI_MotDePasse);
		}
	}

	public boolean isMaximisee()
	{
		return true;
	}
}
