/*
 * Asks for a user name and a password and checks them when Valider is clicked. The click passes
 * both input fields to GWDCPProceduresGlobales.fWD_connecteUtilisateur. A false result shows a
 * message, empties the password field and hands input back to it, and the click handler then ends
 * with WDAPIFenetre.ferme(). creerChamps builds the three controls, and initialiserObjet then
 * initialises each one and registers it with the window under its name.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Change of user: the same check as the login. A correct pair sets the user's globals and goes
 * back to the start window; a wrong one changes nothing and the password is asked again.
 */
public class GWDFFen_ChangementUtilisateur extends WDFenetre
{
	class GWDSAI_Utilisateur extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// getWDFenetreThis is called on the enclosing window instance, which ties this inner
			// control to that window.
			super.setFenetre(GWDFFen_ChangementUtilisateur.this.getWDFenetreThis());
			super.setNom("SAI_Utilisateur");
			super.setType(20001);
			super.setLibelle("Utilisateur");
			super.setTypeSaisie(0);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDSAI_MotDePasse extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChangementUtilisateur.this.getWDFenetreThis());
			super.setNom("SAI_MotDePasse");
			super.setType(20001);
			super.setLibelle("Mot de passe");
			super.setTypeSaisie(0);
			// setMotDePasse(true) masks the typed characters; apart from this and its name and
			// label, the setup matches the user name field.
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
			super.setFenetre(GWDFFen_ChangementUtilisateur.this.getWDFenetreThis());
			super.setNom("BT_Valider");
			super.setType(4);
			super.setLibelle("Valider");
			super.setVisibleInitial(true);
			// For a button, activerEcoute calls activerEcouteurClic, which subscribes it to clicks
			// so that clicSurBoutonGauche receives them.
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Both controls are passed as objects, not as their text; only a result equal to false
			// counts as a failed login.
			if (GWDCPProceduresGlobales.fWD_connecteUtilisateur(mWD_SAI_Utilisateur, mWD_SAI_MotDePasse).opEgal(false))
			{
				WDAPIDialogue.info(new WDChaineA("Nom d'utilisateur ou mot de passe incorrect.").getString());
				// Only the password is cleared, so the user name stays filled in for the next try.
				mWD_SAI_MotDePasse.setValeur("");
				WDAPIDivers.repriseSaisie(mWD_SAI_MotDePasse);
			}
			WDAPIFenetre.ferme();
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
			// The Android activity and ms_Project share the single window instance held by the
			// project object.
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ChangementUtilisateur;
		}
	}

	public GWDSAI_Utilisateur mWD_SAI_Utilisateur;
	public GWDSAI_MotDePasse mWD_SAI_MotDePasse;
	public GWDBT_Valider mWD_BT_Valider;

	protected void creerChamps()
	{
		mWD_SAI_Utilisateur = new GWDSAI_Utilisateur();
		mWD_SAI_MotDePasse = new GWDSAI_MotDePasse();
		mWD_BT_Valider = new GWDBT_Valider();
	}

	public void initialiserObjet()
	{
		super.setNom("Fen_ChangementUtilisateur");
		super.setType(1);
		super.setTitre("Changer d'utilisateur");
		super.setVisibleInitial(true);
		activerEcoute();
		// The fields are read here, so creerChamps must already have created them. Each control is
		// initialised before ajouter registers it under the same name it gave itself in setNom.
		mWD_SAI_Utilisateur.initialiserObjet();
		super.ajouter("SAI_Utilisateur", mWD_SAI_Utilisateur);
		mWD_SAI_MotDePasse.initialiserObjet();
		super.ajouter("SAI_MotDePasse", mWD_SAI_MotDePasse);
		mWD_BT_Valider.initialiserObjet();
		super.ajouter("BT_Valider", mWD_BT_Valider);
		super.terminerInitialisation();
	}

	/**
	 * The window itself subscribes to no events; only the button listens.
	 */
	public void activerEcoute()
	{
	}

	public boolean isMaximisee()
	{
		return true;
	}
}
