/*
 * Global procedures for a stock and barcode app, each run against shared HFSQL file buffers
 * (codebarre, produit, personne, groupware, composantproduit, mvtstock, bl, commandefournisseur)
 * and app-wide globals kept in GWDPGeStockCBAndroid. A search such as hLitRecherchePremier loads
 * the matched record into its file's buffer, so a procedure leaves files positioned where it last
 * read them, and callers may read those records afterwards. Login fills the connected-user
 * globals, and these are then read by the rights check (user id) and by the component stock
 * write-off (user name in the observations text). Run login before either of those. Every
 * procedure brackets its body with initExecProcGlobale and finExecProcGlobale in try/finally, so
 * the closing call runs on every return path and on exceptions.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/**
 * Holds only static procedures and no fields of its own; all state they touch lives in the HF file
 * buffers and in GWDPGeStockCBAndroid's globals.
 */
@SuppressWarnings("all")
class GWDCPProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * Tells whether a scanned barcode leads to a known product, in two lookups: gencode in
	 * codebarre gives a reference, and that reference is then searched in produit. Returns true
	 * only when both searches find a record, and in that case both file buffers are left on the
	 * matched records for the caller to read.
	 */
	public static WDObjet fWD_rechercheCB( WDObjet pCb )
	{
		// Opens the procedure frame under the name "RechercheCB"; the finally block closes it
		// whatever branch returns.
		initExecProcGlobale( "RechercheCB" );
		try
		{
			WDObjet vL_Cb = pCb;
			         
			// Finds the first codebarre record whose gencode equals the scanned value; if several
			// records share that gencode, only the first one found is used.
			WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("codebarre"), 
			WDAPIHF.getRubriqueSansCasseNiAccent("gencode"), 
			vL_Cb);
			// hTrouve reports the outcome of the last search on codebarre; the reference field
			// read just below is only meaningful when this is true.
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("codebarre")).getBoolean() )
			{
				// The search key is codebarre's reference field in its current buffer, so this
				// line depends on the successful codebarre search just above.
				WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("produit"), 
				WDAPIHF.getRubriqueSansCasseNiAccent("reference"), 
				WDAPIHF.getFichierSansCasseNiAccent("codebarre").getRubriqueSansCasseNiAccent("reference"));
				// A barcode whose reference has no produit record counts as not found, the same as
				// an unknown barcode.
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean() )
				{
					return new WDBooleen(true);
				}
				else
				{
					return new WDBooleen(false);
				}
			}
			else
			{
				// An unknown barcode returns false without touching produit, so produit's buffer
				// keeps whatever record it held before.
				return new WDBooleen(false);
			}
		}
		finally
		{
			// Runs on each of the three returns above.
			finExecProcGlobale(  );
		}
	}
	
	
	/**
	 * Tells whether the connected user holds the right named by pDroit. The user is found through the
	 * global vWD_gnUtilisateur, then their group is read from groupware. A user who is not found
	 * gets false. A user with an empty group name gets true for every right, without groupware
	 * being read.
	 */
	public static WDObjet fWD_verifGroupware( WDObjet pDroit )
	{
		// Opens the frame under "VerifGroupware"; the finally block below closes it on every
		// return, including the fall-through to the final return false.
		initExecProcGlobale( "VerifGroupware" );
		try
		{
			WDObjet vL_Droit = pDroit;
			         
			// The user is found by id (pecleunik) taken from the global set at login; if login
			// never succeeded, the global holds whatever value it had before, and the search
			// result depends on that value.
			WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("personne"), 
			WDAPIHF.getRubriqueSansCasseNiAccent("pecleunik"), 
			GWDPGeStockCBAndroid.vWD_gnUtilisateur);
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personne")).getBoolean() )
			{
				// An empty group name grants every right: true comes back here for any pDroit,
				// including names that are not in the list below.
				if(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("nomgroupware").opEgal(""))
				{
					return new WDBooleen(true);
				}
				else
				{
					// Vérification des Groupware.
					         
					WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("groupware"), 
					WDAPIHF.getRubriqueSansCasseNiAccent("nomgroupware"), 
					WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("nomgroupware"));
					// The group record is matched on nomgroupware; a user whose group name has no
					// groupware record is denied everything by the else branch further down.
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("groupware")).getBoolean() )
					{
						// Each branch pairs one right name with the groupware column of the same
						// name in lower case and grants only when that column equals 1; any other
						// stored value, such as 0, denies. Example: pDroit "M_Produit" reads
						// m_produit, and a stored 1 returns true. A new right needs both a new
						// column and a new branch here.
						if(vL_Droit.opEgal("C_Client"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("c_client").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("C_Produit"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("c_produit").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("M_Client"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("m_client").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("M_Produit"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("m_produit").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("S_Client"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("s_client").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("S_Produit"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("s_produit").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_Groupware"))
						{
							// The comparisons run in order and the first match returns, so each
							// name must appear in only one branch.
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_groupware").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_BL"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_bl").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_ToucheBL"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_touchebl").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_ParamBL"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_parambl").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_Collaborateur"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_collaborateur").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_Parametrage"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_parametrage").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_Produit"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_produit").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_Client"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_client").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_Stock"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_stock").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_NUMEROPIECE"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_numeropiece").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("CA_BL"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("ca_bl").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("CA_SupprBL"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("ca_supprbl").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_Sauvegarde"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_sauvegarde").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_Restaure"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_restaure").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_Licence"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_licence").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_Variante"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_variante").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_ThemeVariante"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_themevariante").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_ImportArticle"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_importarticle").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_ImportClient"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_importclient").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_ImportCB"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_importcb").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_Etiquette"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_etiquette").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_EtatStock"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_etatstock").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_Inventaire"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_inventaire").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_Reception"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_reception").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_Sortie"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_sortie").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("C_MVSTOCK"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("c_mvstock").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("M_MVSTOCK"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("m_mvstock").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("S_MVSTOCK"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("s_mvstock").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("I_EtiquetteProduit"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("i_etiquetteproduit").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("M_Password"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("m_password").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_RAZSTOCK"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_razstock").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("C_FOUR"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("c_four").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("M_FOUR"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("m_four").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("S_FOUR"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("s_four").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_CDF"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_cdf").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("CA_CDF"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("ca_cdf").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("CA_SupprCDF"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("ca_supprcdf").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_Fournisseur"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_fournisseur").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("A_Piece"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_piece").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("CF_ModifQ"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("cf_modifq").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("CF_Prix"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("cf_prix").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("CF_Remise"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("cf_remise").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("CF_Reception"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("cf_reception").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else if(vL_Droit.opEgal("CF_Reliquat"))
						{
							if(WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("cf_reliquat").opEgal(1))
							{
								return new WDBooleen(true);
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else
						{
							//Erreur
						}
					}
					else
					{
						// Group name set but no matching groupware record: denied.
						return new WDBooleen(false);
					}
				}
			}
			else
			{
				// Unknown user id: denied before any group is read.
				return new WDBooleen(false);
			}
		}
		finally
		{
			// Closes the frame on every exit from the try, whether a return or the fall-through.
			finExecProcGlobale(  );
		}
		// Reached only when pDroit matched none of the right names above, so an unknown right is
		// denied.
		return new WDBooleen(false);
	}
	
	
	/**
	 * Builds a barcode string from the prefix pPrefixe, then the last six characters of the system date,
	 * then the system time. The value depends only on the prefix and the clock, so uniqueness
	 * relies on calls never reading the same date and time.
	 */
	public static WDObjet fWD_genCodeBarre( WDObjet pPrefixe )
	{
		// Opens the frame under "GenCodeBarre", closed in the finally block after the return value
		// is built.
		initExecProcGlobale( "GenCodeBarre" );
		try
		{
			// The prefix is used as given; an empty prefix yields just the date digits followed by
			// the time.
			WDObjet vL_Prefixe = pPrefixe;
			         
			// Holds the full system date before it is cut down.
			WDObjet vL_Date = new WDChaineA();
			         
			// Despite its name this gets no random value; it receives the last six characters of
			// the date.
			WDObjet vL_NbreRandom = new WDChaineA();
			         
			// Receives the finished concatenation that is returned.
			WDObjet vL_CodeBarre = new WDChaineA();
			         
			// On pause la tache
			WDAPIVM.multitache( 4);
			         
			// Read once into a string so the cut below works on characters.
			vL_Date.setValeur( WDAPIDate.dateSys());
			         
			// If the date comes back in the eight-digit year-month-day form, the six kept
			// characters are a two-digit year, month and day.
			vL_NbreRandom.setValeur( WDAPIChaine.droite( vL_Date, 6));
			         
			// The result is prefix, then the six date characters, then the system time as
			// returned. Example: prefix "P" gives "P", then the six date digits, then the time
			// digits, all in one string. Two calls that read the same date and time return the
			// same code.
			vL_CodeBarre.setValeur( ((vL_Prefixe).opPlus( vL_NbreRandom)).opPlus( WDAPIDate.heureSys()));
			         
			// Returned as the string object itself; the caller receives the concatenated value.
			return (vL_CodeBarre);
		}
		finally
		{
			finExecProcGlobale(  );
		}
	}
	
	
	/**
	 * For a composed product, writes one outgoing stock movement per component row in
	 * composantproduit whose reference equals pReference. Precondition: the bl file must already be on the
	 * delivery note being processed, because its numeropiece and numbl are copied into every
	 * movement.
	 */
	public static void fWD_gestionCompose( WDObjet pReference, WDObjet pQuantite )
	{
		// Opens the frame under "GestionCompose"; closed by the outer finally.
		initExecProcGlobale( "GestionCompose" );
		try
		{
			WDObjet vL_Reference = pReference;
			         
			// The quantity is converted with val when it is used, so a string such as "3" works;
			// text that val cannot read as a number gives the value val returns for it.
			WDObjet vL_Quantite = pQuantite;
			         
			// Walks composantproduit over the records whose reference equals pReference, each
			// component row of the composed product; a product with no rows writes nothing.
			IWDParcours vL_ComposantProduit = WDParcoursFichier.pourTout( WDAPIHF.getFichierSansCasseNiAccent("composantproduit"), 
			WDAPIHF.getRubriqueSansCasseNiAccent("reference"), 
			vL_Reference, 
			1,
			true);
			try
			{
				// Each pass makes one row the current record of composantproduit; the searches in
				// produit inside the loop move only produit's buffer, so the walk is not
				// disturbed.
				while(vL_ComposantProduit.testParcours() )
				{
					// On parcourt la table des composants du produit pour le réduire 
					WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("produit"), 
					WDAPIHF.getRubriqueSansCasseNiAccent("reference"), 
					WDAPIHF.getFichierSansCasseNiAccent("composantproduit").getRubriqueSansCasseNiAccent("referencecomposant"));
					// A component whose referencecomposant has no produit record is skipped
					// silently, so no movement is written for it and the loop continues.
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean() )
					{
						// Fills the mvtstock buffer field by field before the add. The quantity
						// written is the component's qdecomposant times val(pQuantite) times -1.
						// Example: 2 of a component per unit and pQuantite "3" give a movement of
						// -6.
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("reference").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));
						// Gestion automatique du stock depuis la gestion des ventes 
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIHF.getFichierSansCasseNiAccent("composantproduit").getRubriqueSansCasseNiAccent("qdecomposant").opMult(WDAPIChaine.val( vL_Quantite)).opMult(-1));
						// The movement is dated with the system date at the moment of writing, not
						// the delivery note's date.
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("datemvt").setValeur(WDAPIDate.dateSys());
						// The purchase price recorded is the component product's pmp as read by
						// the search above.
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
						// The direction code written is 2, kept the same for every component.
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").setValeur(2);
						// The text joins the connected user's name from the login global, the bl
						// numeropiece and pReference. This is why bl must already be on the right
						// record and a user must be logged in.
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur((((((new WDChaineA("(")).opPlus( GWDPGeStockCBAndroid.vWD_gsGPWPersonne)).opPlus( ") Sortie suite à BL n° ")).opPlus( WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numeropiece"))).opPlus( " du produit composé référencé ")).opPlus( vL_Reference));
						// Links the movement to the delivery note through bl's numbl.
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numbl").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl"));
						// Zero order number and zero sub-product id; these movements are not tied
						// to an order or a sub-product.
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numcommande").setValeur(0);
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("idsousproduit").setValeur(0);
						// Every movement goes to the storage zone held in the global
						// vWD_VarZoneStockage at call time.
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("nomzone").setValeur(GWDPGeStockCBAndroid.vWD_VarZoneStockage);
						// Insertion du mouvement de stock
						WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
					}
				}
			}
			finally
			{
				// Ends the file walk even when an exception escapes the loop; the null check
				// covers a failure inside pourTout itself.
				if( vL_ComposantProduit != null )
				{
					vL_ComposantProduit.finParcours();
				}
			}
		}
		finally
		{
			// Closes the procedure frame after the walk has been ended.
			finExecProcGlobale(  );
		}
	}
	
	
	/**
	 * Returns true when the current record cannot be read and is treated as held on another
	 * device. In that case the user has already been shown a message. pType selects the file: 1 for
	 * bl, 2 for commandefournisseur. Any other value, or a successful read, returns false. Callers
	 * must read true as "blocked, stop".
	 */
	public static WDObjet fWD_verifBlocage( WDObjet pType )
	{
		// Opens the frame under "VerifBlocage"; closed by the finally before the final return.
		initExecProcGlobale( "VerifBlocage" );
		try
		{
			// Only the values 1 and 2 are acted on; any other type skips both branches.
			WDObjet vL_Type = pType;
			         
			// 1 pour BL # 2 commande
			         
			if(vL_Type.opEgal(1))
			{
				// Reads bl's record with the options passed; a false result is taken to mean
				// another machine holds it. The read leaves the buffer on that record when it
				// succeeds.
				if(WDAPIHF.hLit( WDAPIHF.getFichierSansCasseNiAccent("bl"), 0L, 16L).getBoolean() )
				{
					//OK pour Bon de livraison
				}
				else
				{
					// The message is shown before returning, so callers must not show their own
					// for the same case.
					WDAPIDialogue.info((new WDChaineA("Le Bon de Livraison est bloqué sur une autre machine.")).getString());
					return new WDBooleen(true);
				}
			}
			else if(vL_Type.opEgal(2))
			{
				// Same test on commandefournisseur with the same read options.
				if(WDAPIHF.hLit( WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"), 0L, 16L).getBoolean() )
				{
					//OK pour commande
				}
				else
				{
					// Shows the order message, then reports the record as blocked.
					WDAPIDialogue.info((new WDChaineA("La Commande est bloquée sur une autre machine.")).getString());
					return new WDBooleen(true);
				}
			}
		}
		finally
		{
			finExecProcGlobale(  );
		}
		// Reached after a successful read or when pType is neither 1 nor 2. In both cases the record
		// is reported as not blocked.
		return new WDBooleen(false);
	}
	
	/**
	 * Checks a user name and password against personne. On success the connected user's globals
	 * take that record's id, name, civility and first name, and true is returned; otherwise the
	 * globals are left as they were and false is returned.
	 */
	public static WDObjet fWD_connecteUtilisateur( WDObjet pNom, WDObjet pMotDePasse )
	{
		// Opens the frame under "ConnecteUtilisateur"; closed by the finally on either return.
		initExecProcGlobale( "ConnecteUtilisateur" );
		try
		{
			WDObjet vL_Nom = pNom;
			WDObjet vL_MotDePasse = pMotDePasse;
			         
			// Only the first personne record with this name is checked; if names repeat, a
			// password matching a later record with the same name is refused.
			WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("personne"), 
			WDAPIHF.getRubriqueSansCasseNiAccent("nom"), 
			vL_Nom);
			// The && stops at a failed search, so the password is compared only against a record
			// actually found; the comparison is a direct equality of the stored and given values.
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personne")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("motdepasse").opEgal(vL_MotDePasse))
			{
				// These four globals are the session's identity: the id read by VerifGroupware,
				// and the name used in the stock movement observations. They are written only on
				// success.
				GWDPGeStockCBAndroid.vWD_gnUtilisateur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("pecleunik"));
				GWDPGeStockCBAndroid.vWD_gsGPWPersonne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("nom"));
				GWDPGeStockCBAndroid.vWD_CivUtilisateur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("civilite"));
				GWDPGeStockCBAndroid.vWD_RechPrenomVendeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("prenom"));
				return new WDBooleen(true);
			}
			else
			{
				// Failure leaves the four globals as they were.
				return new WDBooleen(false);
			}
		}
		finally
		{
			// Closes the frame after either return.
			finExecProcGlobale(  );
		}
	}
	
	
}
