/*
 * Runs a supplier-order screen: a code typed, read by the camera or picked in the product search
 * is resolved to a produit record, and fWD_ajoutProduit adds it to Table_Commande or raises the
 * quantity of its line, after which fWD_totalLigne and fWD_calculTotaux keep the line and order
 * totals current. The project global vWD_nIdCde ties the screen to the commandefournisseur buffer.
 * fWD_ajoutCde writes the header and lines, fWD_remplitChamps reloads a saved order and sets
 * nIdCde, and BT_LibererCde puts it back to 0. The window variables ValIdSousProduit,
 * ValTexteVariante and ValConditionnement carry the last product's variant and packaging from the
 * lookup to fWD_ajoutProduit and the variant window. Printing adds an impressionpda request record
 * and reads it back once after a pause.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierAccesDirect;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Supplier order (CDF): lines come from a scanned code, the product search or the variant window;
 * quantity, price and discount give each line's total. The order is saved (Fen_ChoixCdeenCours),
 * recalled (Fen_RappelCommande), validated and printed (Popup_ChoixEtat), received
 * (Fen_ReceptionCommande) and corrected (Fen_ModifQreceptionnee). nIdCde is 0 while the order
 * shown is not saved; otherwise the commandefournisseur buffer stays on that order.
 */
public class GWDFFen_COMMANDEFOUR extends WDFenetre
{
	/**
	 * Android activity hosting this window; getFenetre hands back the instance kept on the project
	 * object, so the activity and the project code work on one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_COMMANDEFOUR;
		}
	}

	/**
	 * Barcode field: leaving it (a scanner's Enter) runs the lookup of BT_ChercheCB.
	 */
	class GWDSAI_ChampCB extends WDChampSaisieSimple
	{
		/**
		 * Registers the field on this window and in GR_MODECDESOLDEE, so it takes the state the
		 * group is given by fWD_remplitChamps and BT_LibererCde.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
			super.setNom("SAI_ChampCB");
			super.setType(20001);
			super.setLibelle("Code barre");
			super.setTypeSaisie(0);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setGroupe(mWD_GR_MODECDESOLDEE);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void sortieChamp()
		{
			super.sortieChamp();
			// The lookup is not repeated here: leaving the field runs BT_ChercheCB's click
			// processing through executeTraitement, so typed and scanned codes share one path.
			WDAPIVM.executeTraitement(GWDFFen_COMMANDEFOUR.this.mWD_BT_ChercheCB, 18);
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Hidden: its click resolves the code of SAI_ChampCB as the stock windows do (produit.gencode,
	 * produit.gencodeperso, sousproduit.gencode, then codebarre) and adds the product found.
	 */
	class GWDBT_ChercheCB extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
			super.setNom("BT_ChercheCB");
			super.setType(4);
			super.setLibelle("ChercheCB");
			// Not visible on screen, so its click code only runs through executeTraitement from
			// SAI_ChampCB.
			super.setVisibleInitial(false);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Input that is empty or only spaces looks nothing up.
			if (WDAPIChaine.sansEspace(mWD_SAI_ChampCB).opDiff(""))
			{
				// The variant state is reset first, so a plain product found next is not added
				// with the previous scan's variant; fWD_ajoutProduit tests ValIdSousProduit = 0 to
				// tell a plain product from a variant.
				vWD_ValIdSousProduit.setValeur(0);
				vWD_ValTexteVariante.setValeur("");
				// First try: the code as produit.gencode; each later step runs only while hTrouve
				// on produit is still false.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("gencode"), mWD_SAI_ChampCB);
				if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
				{
					// Second try, only when gencode missed: the code as produit.gencodeperso.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("gencodeperso"), mWD_SAI_ChampCB);
				}
				if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
				{
					// A variant's code: its parent product, and the text libprod, a line break,
					// the first theme and " - " with the second theme when there is one.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sousproduit"), WDAPIHF.getRubriqueSansCasseNiAccent("gencode"), mWD_SAI_ChampCB);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sousproduit")).getBoolean())
					{
						// The parent product is read through the reference shared by sousproduit
						// and produit; the variant id and text are set only when it is found, so a
						// sousproduit without its product leaves ValIdSousProduit at 0 and produit
						// not found.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("reference"));
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
						{
							vWD_ValIdSousProduit.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("idsousproduit"));
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"), WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"), WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("idthemevariante1"));
							// Example: libprod "T-shirt" with themes "Rouge" and "XL" gives
							// "T-shirt", CR LF, "Rouge - XL"; without a second theme the text ends
							// at "Rouge".
							vWD_ValTexteVariante.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod").opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante")));
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"), WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"), WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("idthemevariante2"));
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("themevariante")).getBoolean())
							{
								vWD_ValTexteVariante.setValeur(vWD_ValTexteVariante.opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante")));
							}
						}
					}
				}
				// fWD_rechercheCB from GWDCPProceduresGlobales is the last test, evaluated only
				// when produit is still not found, because && stops at the first false term.
				if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean() && !GWDCPProceduresGlobales.fWD_rechercheCB(mWD_SAI_ChampCB).getBoolean())
				{
					// Nothing found: the code is cleared for the next scan.
					mWD_SAI_ChampCB.setValeur("");
					WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
				}
				// fWD_ajoutProduit works on the record the produit buffer holds and on the variant
				// state set above.
				fWD_ajoutProduit();
			}
			// The field is emptied and refocused in every case, empty input included, so the next
			// scan starts from a blank field.
			mWD_SAI_ChampCB.setValeur("");
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Camera capture: the code read goes through SAI_ChampCB's processing, as a typed one.
	 */
	class GWDBT_Capture extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
			super.setNom("BT_Capture");
			super.setType(4);
			super.setLibelle("Caméra");
			super.setVisibleInitial(true);
			// Belongs to GR_MODECDESOLDEE, so capture follows the group's state like the other
			// editing controls.
			super.setGroupe(mWD_GR_MODECDESOLDEE);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_valCB = new WDChaineA();
			WDObjet vWD_cb = new WDInstance(new WDCodeBarres());
			// cbCapture's result is put into a barcode instance so its PROP_VALEURBRUTE property
			// gives the raw text read.
			vWD_cb.setValeur(WDAPICodeBarres.cbCapture());
			vWD_valCB.setValeur(vWD_cb.getProp(EWDPropriete.PROP_VALEURBRUTE));
			// ErreurDetectee is tested so a failed capture, like an empty read, leaves the field
			// unchanged and starts no lookup.
			if (WDObjet.ErreurDetectee.opEgal(false) && vWD_valCB.opDiff(""))
			{
				mWD_SAI_ChampCB.setValeur(vWD_valCB);
				// Running the field's processing instead of the button's keeps camera codes on the
				// typed path, which ends in BT_ChercheCB's click code.
				WDAPIVM.executeTraitement(GWDFFen_COMMANDEFOUR.this.mWD_SAI_ChampCB, 16);
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Product search by reference or label; the product chosen there is added as a scanned one.
	 */
	class GWDBT_Recherche extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
			super.setNom("BT_Recherche");
			super.setType(4);
			super.setLibelle("Rechercher un produit");
			super.setVisibleInitial(true);
			super.setGroupe(mWD_GR_MODECDESOLDEE);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// ouvreFille opens the search as a child window; this handler reads nothing back from
			// it.
			WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_RechercheProduit);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Caption showing the order's status; fWD_remplitChamps replaces it with "CDF n° " followed by
	 * the saved order's numeropiece.
	 */
	class GWDRADTITRE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
			super.setNom("RADTITRE");
			super.setType(3);
			super.setLibelle("CDF en création, non enregistrée");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Table_Commande: reference, designation (libprod, then the variant), sub-product id, the key
	 * "reference;idsousproduit", unit, quantity and packaging (order units), quantity delivered,
	 * unit price of a pack, discount in percent, line total, and the id of the saved line.
	 */
	class GWDTable_Commande extends WDTable
	{
		/**
		 * Product reference, from produit.reference or the saved line; fWD_ajoutCde writes it to
		 * lignecdefournisseur.reference.
		 */
		class GWDCol_Reference extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
				super.setNom("Col_Reference");
				super.setType(20001);
				super.setTitre("Référence");
				super.setEtatInitial(1);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		/**
		 * Multi-line designation: libprod alone for a plain product, or libprod, CR LF and the
		 * variant text; BT_ModifQ reads its second line.
		 */
		class GWDCol_Designation extends WDColonneTexteMultiLigne
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
				super.setNom("Col_Designation");
				super.setType(20001);
				super.setTitre("Désignation");
				super.setEtatInitial(1);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		/**
		 * Hidden variant id, 0 for a plain product; written to lignecdefournisseur.idsousproduit
		 * and passed to Fen_ModifQreceptionnee.
		 */
		class GWDCol_IdSousProduit extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
				super.setNom("Col_IdSousProduit");
				super.setType(20001);
				super.setTitre("Col_IdSousProduit");
				super.setEtatInitial(1);
				super.setVisibleInitial(false);
				super.terminerInitialisation();
			}
		}

		/**
		 * Hidden key that tableCherche in fWD_ajoutProduit searches; reference A12 with variant 57
		 * gives "A12;57", a plain A12 gives "A12;0", so each product and variant pair keeps one
		 * line.
		 */
		class GWDCol_RefIdssProduitCadeauCas extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
				super.setNom("Col_RefIdssProduitCadeauCas");
				super.setType(20001);
				super.setTitre("Col_RefIdssProduitCadeauCas");
				super.setEtatInitial(1);
				super.setVisibleInitial(false);
				super.terminerInitialisation();
			}
		}

		/**
		 * Unit of the product, copied from produit.unite and saved as lignecdefournisseur.unite.
		 */
		class GWDCol_Unite extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
				super.setNom("Col_Unite");
				super.setType(20001);
				super.setTitre("Unité");
				super.setEtatInitial(1);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		/**
		 * Quantity, price and discount are typed in; leaving one recomputes the line and the totals.
		 */
		class GWDQuantite extends WDColonneTexteSimple
		{
			/**
			 * Number of packs ordered: 1 on a new line, plus 1 for each further scan of the same
			 * key.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
				super.setNom("Quantite");
				super.setType(20001);
				super.setTitre("Quantité");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}

			public void sortieChamp()
			{
				super.sortieChamp();
				// fWD_totalLigne reads the columns of the current row, so it recomputes the row
				// being left.
				fWD_totalLigne();
			}
		}

		/**
		 * Units per pack, at least 1 as fWD_ajoutProduit sets it; it is saved with the line but
		 * not used in the line total.
		 */
		class GWDCol_Conditionnement extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
				super.setNom("Col_Conditionnement");
				super.setType(20001);
				super.setTitre("Cond.");
				super.setEtatInitial(1);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		/**
		 * Quantity delivered: 0 on a new line, qlivree for a saved one; fWD_ajoutCde never writes
		 * it, so receptions recorded elsewhere keep their value.
		 */
		class GWDCol_QLivree extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
				super.setNom("Col_QLivree");
				super.setType(20001);
				super.setTitre("Qté livrée");
				super.setEtatInitial(1);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		/**
		 * Price of one pack: prixachatht × packaging on a new line, e.g. 2.50 × 6 gives 15.00.
		 */
		class GWDPUHT extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
				super.setNom("PUHT");
				super.setType(20001);
				super.setTitre("PU HT");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}

			public void sortieChamp()
			{
				super.sortieChamp();
				// A price change recomputes the line and the order total as a quantity change
				// does.
				fWD_totalLigne();
			}
		}

		/**
		 * Discount in percent, 0 on a new line; fWD_totalLigne divides it by 100.
		 */
		class GWDRemise extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
				super.setNom("Remise");
				super.setType(20001);
				super.setTitre("Remise %");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}

			public void sortieChamp()
			{
				super.sortieChamp();
				// A discount change recomputes the line and the order total as the other typed
				// columns do.
				fWD_totalLigne();
			}
		}

		/**
		 * Set only by fWD_totalLigne or, for a saved order, from the request's totalhtligne;
		 * fWD_calculTotaux sums this column.
		 */
		class GWDTOTALHT extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
				super.setNom("TOTALHT");
				super.setType(20001);
				super.setTitre("Total HT");
				super.setEtatInitial(1);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		/**
		 * Hidden idlignecdefournisseur of a saved line; a line added on screen leaves it empty,
		 * which val reads as 0, and fWD_ajoutCde picks hAjoute or hModifie on that value.
		 */
		class GWDCol_IdLigne extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
				super.setNom("Col_IdLigne");
				super.setType(20001);
				super.setTitre("Col_IdLigne");
				super.setEtatInitial(1);
				super.setVisibleInitial(false);
				super.terminerInitialisation();
			}
		}

		public GWDCol_Reference mWD_Col_Reference = new GWDCol_Reference();
		public GWDCol_Designation mWD_Col_Designation = new GWDCol_Designation();
		public GWDCol_IdSousProduit mWD_Col_IdSousProduit = new GWDCol_IdSousProduit();
		public GWDCol_RefIdssProduitCadeauCas mWD_Col_RefIdssProduitCadeauCas = new GWDCol_RefIdssProduitCadeauCas();
		public GWDCol_Unite mWD_Col_Unite = new GWDCol_Unite();
		public GWDQuantite mWD_Quantite = new GWDQuantite();
		public GWDCol_Conditionnement mWD_Col_Conditionnement = new GWDCol_Conditionnement();
		public GWDCol_QLivree mWD_Col_QLivree = new GWDCol_QLivree();
		public GWDPUHT mWD_PUHT = new GWDPUHT();
		public GWDRemise mWD_Remise = new GWDRemise();
		public GWDTOTALHT mWD_TOTALHT = new GWDTOTALHT();
		public GWDCol_IdLigne mWD_Col_IdLigne = new GWDCol_IdLigne();

		protected final String getLibelleEnteteFromId(int p_id)
		{
			// No header labels or ids are supplied: null and 0 come back for every position.
			return null;
		}

		protected final int getIdEnteteAt(final int p_ligne, final int p_colonne)
		{
			return 0;
		}

		/**
		 * The column order is the order of the values of tableAjouteLigne here and in
		 * FEN_CLASSEVARIANTECDE.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterColonne("Col_Reference", mWD_Col_Reference);
			super.ajouterColonne("Col_Designation", mWD_Col_Designation);
			super.ajouterColonne("Col_IdSousProduit", mWD_Col_IdSousProduit);
			super.ajouterColonne("Col_RefIdssProduitCadeauCas", mWD_Col_RefIdssProduitCadeauCas);
			super.ajouterColonne("Col_Unite", mWD_Col_Unite);
			super.ajouterColonne("Quantite", mWD_Quantite);
			super.ajouterColonne("Col_Conditionnement", mWD_Col_Conditionnement);
			super.ajouterColonne("Col_QLivree", mWD_Col_QLivree);
			super.ajouterColonne("PUHT", mWD_PUHT);
			super.ajouterColonne("Remise", mWD_Remise);
			super.ajouterColonne("TOTALHT", mWD_TOTALHT);
			super.ajouterColonne("Col_IdLigne", mWD_Col_IdLigne);
			mWD_Col_Reference.initialiserObjet();
			mWD_Col_Designation.initialiserObjet();
			mWD_Col_IdSousProduit.initialiserObjet();
			mWD_Col_RefIdssProduitCadeauCas.initialiserObjet();
			mWD_Col_Unite.initialiserObjet();
			mWD_Quantite.initialiserObjet();
			mWD_Col_Conditionnement.initialiserObjet();
			mWD_Col_QLivree.initialiserObjet();
			mWD_PUHT.initialiserObjet();
			mWD_Remise.initialiserObjet();
			mWD_TOTALHT.initialiserObjet();
			mWD_Col_IdLigne.initialiserObjet();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
			super.setNom("Table_Commande");
			// Setting the name before the columns are initialised lets fWD code refer to
			// Table_Commande and its columns by these objects.
			super.setType(9);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * The order's supplier (fournisseur file).
	 */
	class GWDCOMBO_FOURNISSEUR extends WDComboFichierAccesDirect
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
			super.setNom("COMBO_FOURNISSEUR");
			super.setType(10002);
			super.setLibelle("Fournisseur");
			// Filled from the fournisseur file by nomfournisseur; the selected value is what
			// fWD_ajoutCde stores in commandefournisseur.nomfournisseur.
			super.setSourceRemplissage("fournisseur", "nomfournisseur", "nomfournisseur", "nomfournisseur", true, "");
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void selectionLigne()
		{
			super.selectionLigne();
			// Choosing a supplier renames the window and resets the delivery date to today through
			// fWD_mAJDateLivraison, so a date typed earlier is replaced.
			fWD_mAJDateLivraison();
		}

		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	}

	/**
	 * The zone the goods are received into (commandefournisseur.nomzone).
	 */
	class GWDCOMBO_ZONE extends WDComboFichierAccesDirect
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
			super.setNom("COMBO_ZONE");
			super.setType(10002);
			super.setLibelle("Zone de stockage");
			// Filled from zonestockage by nomzone; declarerGlobale and BT_LibererCde preset it
			// with the project's VarZoneStockage.
			super.setSourceRemplissage("zonestockage", "nomzone", "nomzone", "nomzone", true, "");
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDSai_DateLivraison extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
			// Delivery date, stored as typed in commandefournisseur.datelivraison.
			super.setNom("Sai_DateLivraison");
			super.setType(20001);
			super.setLibelle("Livraison le");
			super.setTypeSaisie(0);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDSai_Commentaire extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
			// Free text saved as commandefournisseur.observations and cleared by BT_LibererCde.
			super.setNom("Sai_Commentaire");
			super.setType(20001);
			super.setLibelle("Commentaire");
			super.setTypeSaisie(0);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDLib_TotalHT extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
			// Display of the order total, set by fWD_calculTotaux and set to 0 by
			// fWD_rAZGR_TOTAUX; the stored totalht comes from REQ_CalculMontantCde instead.
			super.setNom("Lib_TotalHT");
			super.setType(3);
			super.setLibelle("0");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Hidden: run for a saved order by Fen_ChoixCdeenCours. It writes the order back, releases it
	 * and leaves an empty order screen.
	 */
	class GWDBT_LibererCde extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
			super.setNom("BT_LibererCde");
			super.setType(4);
			super.setLibelle("Libérer la commande");
			super.setVisibleInitial(false);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The order keeps its state.
			fWD_ajoutCde(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("etatcommande"));
			// Unlocks the commandefournisseur record once fWD_ajoutCde has written it; the steps
			// after it only touch the screen.
			WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"), 0L);
			// nIdCde 0 marks the screen as an unsaved order, so the next fWD_ajoutCde creates a
			// new header.
			GWDPGeStockCBAndroid.vWD_nIdCde.setValeur(0);
			// Back to the first pane, rows removed, default zone, empty comment, total 0 and
			// default title.
			mWD_Onglet1.setValeur(1);
			WDAPITable.tableSupprimeTout(mWD_Onglet1.mWD_Table_Commande);
			mWD_Onglet1.mWD_COMBO_ZONE.setValeur(GWDPGeStockCBAndroid.vWD_VarZoneStockage);
			mWD_Onglet1.mWD_Sai_Commentaire.setValeur("");
			fWD_rAZGR_TOTAUX();
			GWDFFen_COMMANDEFOUR.this.setTitre(new WDChaineA("Aucun fournisseur sélectionné").getString());
			// The group gets the state fWD_remplitChamps gives an order that is not fully
			// received.
			mWD_GR_MODECDESOLDEE.setEtat(0);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Tab control: its first pane holds the order.
	 */
	class GWDOnglet1 extends WDOnglet
	{
		class GWDOnglet1_Volet1 extends WDVoletOnglet
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Each child is initialised before it is attached to the pane; Table_Commande
				// initialises its own columns inside its initialiserObjet.
				mWD_COMBO_FOURNISSEUR.initialiserObjet();
				ajouterFils("COMBO_FOURNISSEUR", mWD_COMBO_FOURNISSEUR);
				mWD_COMBO_ZONE.initialiserObjet();
				ajouterFils("COMBO_ZONE", mWD_COMBO_ZONE);
				mWD_Sai_DateLivraison.initialiserObjet();
				ajouterFils("Sai_DateLivraison", mWD_Sai_DateLivraison);
				mWD_Table_Commande.initialiserObjet();
				ajouterFils("Table_Commande", mWD_Table_Commande);
				mWD_Lib_TotalHT.initialiserObjet();
				ajouterFils("Lib_TotalHT", mWD_Lib_TotalHT);
				mWD_Sai_Commentaire.initialiserObjet();
				ajouterFils("Sai_Commentaire", mWD_Sai_Commentaire);
				mWD_BT_LibererCde.initialiserObjet();
				ajouterFils("BT_LibererCde", mWD_BT_LibererCde);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setOnglet(GWDOnglet1.this.getWDOngletThis());
				setLibelle("Commande");
				setEtatInitial(0);
				setVisibleInitial(true);
				initialiserSousObjets();
				terminerInitialisation();
			}
		}

		public GWDCOMBO_FOURNISSEUR mWD_COMBO_FOURNISSEUR = new GWDCOMBO_FOURNISSEUR();
		public GWDCOMBO_ZONE mWD_COMBO_ZONE = new GWDCOMBO_ZONE();
		public GWDSai_DateLivraison mWD_Sai_DateLivraison = new GWDSai_DateLivraison();
		public GWDTable_Commande mWD_Table_Commande = new GWDTable_Commande();
		public GWDLib_TotalHT mWD_Lib_TotalHT = new GWDLib_TotalHT();
		public GWDSai_Commentaire mWD_Sai_Commentaire = new GWDSai_Commentaire();
		public GWDBT_LibererCde mWD_BT_LibererCde = new GWDBT_LibererCde();
		public GWDOnglet1_Volet1 mWD_Onglet1_Volet1 = new GWDOnglet1_Volet1();

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_Onglet1_Volet1.initialiserObjet();
			ajouterVolet(mWD_Onglet1_Volet1);
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
			setNom("Onglet1");
			setType(16);
			// Pane 1 is shown first; fWD_remplitChamps and BT_LibererCde set the value 1 again to
			// bring it back.
			setValeurInitiale(1);
			setVisibleInitial(true);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * An order in progress (lines on screen or a saved order) is first settled in
	 * Fen_ChoixCdeenCours: deleted, saved, or kept.
	 */
	class GWDBT_Nouvelle extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
			super.setNom("BT_Nouvelle");
			super.setType(4);
			super.setLibelle("Nouvelle commande");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Nothing happens on an empty, unsaved screen; either test alone is enough, e.g. a
			// saved order emptied of its lines still has nIdCde set.
			if (WDAPITable.tableOccurrence(mWD_Onglet1.mWD_Table_Commande).opDiff(0) || GWDPGeStockCBAndroid.vWD_nIdCde.opDiff(0))
			{
				WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ChoixCdeenCours);
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Recalls a saved order, once the order in progress is settled.
	 */
	class GWDBT_Rappel extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
			super.setNom("BT_Rappel");
			super.setType(4);
			super.setLibelle("Rappel commande");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Same test as BT_Nouvelle; only with no rows and nIdCde 0 does the recall window open
			// directly.
			if (WDAPITable.tableOccurrence(mWD_Onglet1.mWD_Table_Commande).opDiff(0) || GWDPGeStockCBAndroid.vWD_nIdCde.opDiff(0))
			{
				WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ChoixCdeenCours);
			}
			else
			{
				WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_RappelCommande);
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Passes the order to the supplier: saved with state 2 (receptions possible) and shown as the
	 * saved order, then printed through Popup_ChoixEtat, whose Valider leaves an empty order screen.
	 */
	class GWDBT_Valider extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
			super.setNom("BT_Valider");
			super.setType(4);
			super.setLibelle("Valider la commande");
			super.setVisibleInitial(true);
			super.setGroupe(mWD_GR_MODECDESOLDEE);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// An order with no lines is neither saved nor printed.
			if (WDAPITable.tableOccurrence(mWD_Onglet1.mWD_Table_Commande).opDiff(0))
			{
				// A new order counts against the demo limit, as in Fen_ChoixCdeenCours.
				if (GWDPGeStockCBAndroid.vWD_nIdCde.opEgal(0) && GWDPGeStockCBAndroid.vWD_gbActive.opEgal(false) && WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur")).opSup(19))
				{
					WDAPIDialogue.info(new WDChaineA("En version DEMO, vous ne pouvez pas enregistrer plus de 20 commandes.").getString());
					WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
				}
				// State 2 is written; for a new order fWD_ajoutCde creates the header and its
				// lines and leaves the buffer on it, so numcommande can be read next.
				fWD_ajoutCde(new WDEntier(2));
				// Reloading through fWD_remplitChamps sets nIdCde to the order's number and
				// refills the rows with their saved line ids, so a later save modifies those lines
				// instead of adding them again.
				fWD_remplitChamps(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("numcommande"));
				WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Popup_ChoixEtat, new WDObjet[]{new WDEntier(2)});
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Reception of the loaded order, once validated (state 2).
	 */
	class GWDBT_Reception extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
			super.setNom("BT_Reception");
			super.setType(4);
			super.setLibelle("Réception");
			super.setVisibleInitial(true);
			super.setGroupe(mWD_GR_MODECDESOLDEE);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The right is checked under the name "CF_Reception" through fWD_verifGroupware;
			// without it a message is shown and focus returns to the barcode field.
			if (!GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("CF_Reception")).getBoolean())
			{
				WDAPIDialogue.info(new WDChaineA("Vous n'avez pas les droits nécessaires pour réaliser cette action.").getString());
				WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
			}
			// A saved order whose buffer holds state 2 is required; any other state, or an unsaved
			// screen, opens nothing.
			if (GWDPGeStockCBAndroid.vWD_nIdCde.opDiff(0) && WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("etatcommande").opEgal(2))
			{
				// numcommande and numeropiece come from the buffer, which fWD_remplitChamps or
				// fWD_ajoutCde left on this order.
				WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ReceptionCommande, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("numcommande"), WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("numeropiece")});
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Correction of a quantity received on the selected line of the loaded order.
	 */
	class GWDBT_ModifQ extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_COMMANDEFOUR.this.getWDFenetreThis());
			super.setNom("BT_ModifQ");
			super.setType(4);
			super.setLibelle("Corriger une quantité reçue");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Same right check as BT_Reception, under the name "CF_ModifQ".
			if (!GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("CF_ModifQ")).getBoolean())
			{
				WDAPIDialogue.info(new WDChaineA("Vous n'avez pas les droits nécessaires pour réaliser cette action.").getString());
				WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
			}
			// tableSelectOccurrence counts selected rows; with no selected row or with an unsaved
			// order nothing opens.
			if (GWDPGeStockCBAndroid.vWD_nIdCde.opDiff(0) && WDAPITable.tableSelectOccurrence(mWD_Onglet1.mWD_Table_Commande).opDiff(0))
			{
				// The variant label is the designation's second line.
				WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ModifQreceptionnee, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("numcommande"), WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("numeropiece"), mWD_Onglet1.mWD_Table_Commande.mWD_Col_Reference, mWD_Onglet1.mWD_Table_Commande.mWD_Col_IdSousProduit, WDAPIChaine.extraitChaine(mWD_Onglet1.mWD_Table_Commande.mWD_Col_Designation, 2, new WDChaineA("\r\n"))});
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	public GWDSAI_ChampCB mWD_SAI_ChampCB;
	public GWDBT_ChercheCB mWD_BT_ChercheCB;
	public GWDBT_Capture mWD_BT_Capture;
	public GWDBT_Recherche mWD_BT_Recherche;
	public GWDRADTITRE mWD_RADTITRE;
	public GWDOnglet1 mWD_Onglet1;
	public GWDBT_Nouvelle mWD_BT_Nouvelle;
	public GWDBT_Rappel mWD_BT_Rappel;
	public GWDBT_Valider mWD_BT_Valider;
	public GWDBT_Reception mWD_BT_Reception;
	public GWDBT_ModifQ mWD_BT_ModifQ;
	/**
	 * What can change an order; disabled while a fully received order (state 3) is shown.
	 */
	public WDGroupe mWD_GR_MODECDESOLDEE;

	/**
	 * Variant of the last product found (0: none) and its designation; packaging of that product.
	 * FEN_CLASSEVARIANTECDE reads and completes them.
	 */
	public WDObjet vWD_ValIdSousProduit = WDVarNonAllouee.ref;
	public WDObjet vWD_ValTexteVariante = WDVarNonAllouee.ref;
	public WDObjet vWD_ValConditionnement = WDVarNonAllouee.ref;

	/**
	 * Adds the current produit record (with the variant in ValIdSousProduit/ValTexteVariante, if
	 * any) as a line of 1 pack, or one more pack on its line. A product with variants and no
	 * variant chosen opens FEN_CLASSEVARIANTECDE, which adds the line itself.
	 */
	public void fWD_ajoutProduit()
	{
		initExecProcLocale("AjoutProduit");
		try
		{
			WDObjet vWD_Pos = new WDEntier();
			// Packaging 0 is taken as 1 so the pack price does not fall to 0; prixachatht 2.50
			// with packaging 0 gives PUHT 2.50.
			vWD_ValConditionnement.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("conditionnement"));
			if (vWD_ValConditionnement.opEgal(0))
			{
				vWD_ValConditionnement.setValeur(1);
			}
			// With no variant from the lookup the designation is plain libprod; a variant keeps
			// the text BT_ChercheCB built.
			if (vWD_ValIdSousProduit.opEgal(0))
			{
				vWD_ValTexteVariante.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
				// When appelvariante is 1 the return skips the add, leaving it to
				// FEN_CLASSEVARIANTECDE; finExecProcLocale still runs through the finally block.
				if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("appelvariante").opEgal(1))
				{
					WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_FEN_CLASSEVARIANTECDE, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference")});
					return;
				}
			}
			// Same line, same values and same rule as FEN_CLASSEVARIANTECDE.
			vWD_Pos.setValeur(WDAPITable.tableCherche(mWD_Onglet1.mWD_Table_Commande.mWD_Col_RefIdssProduitCadeauCas, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").opPlus(";").opPlus(vWD_ValIdSousProduit).getString()));
			// tableCherche gives -1 when no row has the key: the new row has quantity 1, delivered
			// 0, discount 0, and PUHT and TOTALHT both equal to prixachatht × packaging.
			if (vWD_Pos.opEgal(-1))
			{
				WDAPITable.tableAjouteLigne(mWD_Onglet1.mWD_Table_Commande, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), vWD_ValTexteVariante, vWD_ValIdSousProduit, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").opPlus(";").opPlus(vWD_ValIdSousProduit), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), new WDEntier(1), vWD_ValConditionnement, new WDEntier(0), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixachatht").opMult(vWD_ValConditionnement), new WDEntier(0), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixachatht").opMult(vWD_ValConditionnement)});
				// The new row is the last one, numbered by tableOccurrence, and is selected so
				// fWD_totalLigne works on it.
				WDAPITable.tableSelectPlus(mWD_Onglet1.mWD_Table_Commande, new int[]{WDAPITable.tableOccurrence(mWD_Onglet1.mWD_Table_Commande).getInt()});
			}
			else
			{
				// The found row is selected first so the Quantite column refers to it; a quantity
				// of "3" becomes 4, val turning the text into a number.
				WDAPITable.tableSelectPlus(mWD_Onglet1.mWD_Table_Commande, new int[]{vWD_Pos.getInt()});
				mWD_Onglet1.mWD_Table_Commande.mWD_Quantite.setValeur(WDAPIChaine.val(mWD_Onglet1.mWD_Table_Commande.mWD_Quantite).opPlus(1));
			}
			// Recomputes the selected row and the order total in both branches.
			fWD_totalLigne();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The current line's total, Quantite × PUHT × (1 − Remise/100), then the order's totals.
	 */
	public void fWD_totalLigne()
	{
		initExecProcLocale("TotalLigne");
		try
		{
			// Quantity 4, PUHT 15.00 and Remise 10 give 4 × 15.00 × (1 − 0.10) = 54.00; an empty
			// Remise reads as 0, leaving Quantite × PUHT.
			mWD_Onglet1.mWD_Table_Commande.mWD_TOTALHT.setValeur(WDAPIChaine.val(mWD_Onglet1.mWD_Table_Commande.mWD_Quantite).opMult(WDAPIChaine.val(mWD_Onglet1.mWD_Table_Commande.mWD_PUHT)).opMult(new WDEntier(1).opMoins(WDAPIChaine.val(mWD_Onglet1.mWD_Table_Commande.mWD_Remise).opDiv(100))));
			// Runs after each line change so Lib_TotalHT follows it.
			fWD_calculTotaux();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Total of the order: the sum of the line totals (0 for an empty table).
	 */
	public void fWD_calculTotaux()
	{
		initExecProcLocale("CalculTotaux");
		try
		{
			// Monetary accumulator starting at 0, so an empty table shows 0.
			WDObjet vWD_Total = new WDMonetaire();
			IWDParcours parcours = null;
			try
			{
				// The walk makes each row current in turn so TOTALHT gives that row's value; rows
				// at 54.00 and 15.00 sum to 69.00, and finParcours in finally ends the walk even
				// if a step throws.
				parcours = WDParcoursChamp.pourTout(mWD_Onglet1.mWD_Table_Commande, 2);
				while (parcours.testParcours())
				{
					vWD_Total.setValeur(vWD_Total.opPlus(WDAPIChaine.val(mWD_Onglet1.mWD_Table_Commande.mWD_TOTALHT)));
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
			mWD_Onglet1.mWD_Lib_TotalHT.setValeur(vWD_Total);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_rAZGR_TOTAUX()
	{
		initExecProcLocale("RAZGR_TOTAUX");
		try
		{
			// Shows 0 without walking the table; BT_LibererCde calls it once the rows are removed.
			mWD_Onglet1.mWD_Lib_TotalHT.setValeur(0);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * After a change of supplier: the title names it ("Aucun fournisseur sélectionné" when none),
	 * and the delivery date proposed is today.
	 */
	public void fWD_mAJDateLivraison()
	{
		initExecProcLocale("MAJDateLivraison");
		try
		{
			// An empty combo gives the default title; otherwise the title is "Fournisseur : "
			// followed by the supplier's name.
			if (mWD_Onglet1.mWD_COMBO_FOURNISSEUR.opEgal(""))
			{
				GWDFFen_COMMANDEFOUR.this.setTitre(new WDChaineA("Aucun fournisseur sélectionné").getString());
			}
			else
			{
				GWDFFen_COMMANDEFOUR.this.setTitre(new WDChaineA("Fournisseur : ").opPlus(mWD_Onglet1.mWD_COMBO_FOURNISSEUR).getString());
			}
			// Today's date from dateSys; fWD_remplitChamps overwrites it right after with the
			// saved delivery date.
			mWD_Onglet1.mWD_Sai_DateLivraison.setValeur(WDAPIDate.dateSys());
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Writes the order on screen with the state pEtat: a new order (nIdCde 0) gets its header
	 * (date, gencode, number); a saved one is written over, the commandefournisseur buffer being on
	 * it. Lines are written from Table_Commande, then the total from REQ_CalculMontantCde. The
	 * buffer stays on the order; nIdCde is not changed.
	 */
	public void fWD_ajoutCde(WDObjet pEtat)
	{
		initExecProcLocale("AjoutCde");
		try
		{
			if (GWDPGeStockCBAndroid.vWD_nIdCde.opEgal(0))
			{
				// hRaz clears the buffer so no field of the last order read carries into the new
				// header.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"));
				WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("datecommande").setValeur(WDAPIDate.dateSys());
				// The order's gencode is built by fWD_genCodeBarre with the prefix "CDF".
				WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("gencode").setValeur(GWDCPProceduresGlobales.fWD_genCodeBarre(new WDChaineA("CDF")));
			}
			// From here the header fields are set from the screen for new and saved orders alike.
			WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("etatcommande").setValeur(pEtat);
			WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("nomfournisseur").setValeur(mWD_Onglet1.mWD_COMBO_FOURNISSEUR);
			WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("nomzone").setValeur(mWD_Onglet1.mWD_COMBO_ZONE);
			WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("datelivraison").setValeur(mWD_Onglet1.mWD_Sai_DateLivraison);
			WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("observations").setValeur(mWD_Onglet1.mWD_Sai_Commentaire);
			if (GWDPGeStockCBAndroid.vWD_nIdCde.opEgal(0))
			{
				// hAjoute gives the new record its numcommande, which is then copied as
				// numeropiece; the final hModifie stores that copy.
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"));
				WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("numeropiece").setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("numcommande"));
			}
			IWDParcours parcours = null;
			try
			{
				// Each row is made current in turn, so every column reference below reads that
				// row.
				parcours = WDParcoursChamp.pourTout(mWD_Onglet1.mWD_Table_Commande, 2);
				while (parcours.testParcours())
				{
					// A saved line is read back (its qlivree and comment stay), a new one starts empty.
					if (WDAPIChaine.val(mWD_Onglet1.mWD_Table_Commande.mWD_Col_IdLigne).opDiff(0))
					{
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur"), WDAPIHF.getRubriqueSansCasseNiAccent("idlignecdefournisseur"), mWD_Onglet1.mWD_Table_Commande.mWD_Col_IdLigne);
					}
					else
					{
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur"));
					}
					// Every line is tied to its order through numcommande, already known here for
					// a new order since the header was added first.
					WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("numcommande").setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("numcommande"));
					WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("reference").setValeur(mWD_Onglet1.mWD_Table_Commande.mWD_Col_Reference);
					WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("libprod").setValeur(mWD_Onglet1.mWD_Table_Commande.mWD_Col_Designation);
					WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("idsousproduit").setValeur(mWD_Onglet1.mWD_Table_Commande.mWD_Col_IdSousProduit);
					WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("unite").setValeur(mWD_Onglet1.mWD_Table_Commande.mWD_Col_Unite);
					// Quantity, price and discount go through val because the columns hold text;
					// designation, unit and packaging are copied as they are.
					WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIChaine.val(mWD_Onglet1.mWD_Table_Commande.mWD_Quantite));
					WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("conditionnement").setValeur(mWD_Onglet1.mWD_Table_Commande.mWD_Col_Conditionnement);
					WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("prixachat").setValeur(WDAPIChaine.val(mWD_Onglet1.mWD_Table_Commande.mWD_PUHT));
					WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("remise").setValeur(WDAPIChaine.val(mWD_Onglet1.mWD_Table_Commande.mWD_Remise));
					// Same test as above: saved lines are modified, lines added on screen are
					// appended, and their new ids are not written back to Col_IdLigne by this
					// method.
					if (WDAPIChaine.val(mWD_Onglet1.mWD_Table_Commande.mWD_Col_IdLigne).opDiff(0))
					{
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur"));
					}
					else
					{
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur"));
					}
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
			// REQ_CalculMontantCde runs with numcommande as its parameter and its totalhtligne is
			// taken as the order total, so totalht comes from the saved lines, not from
			// Lib_TotalHT.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_calculmontantcde"), new WDEntier(0), new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("numcommande")});
			WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("totalht").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_calculmontantcde").getRubriqueSansCasseNiAccent("totalhtligne"));
			// One write stores the header fields, the total and, for a new order, numeropiece.
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Shows the saved order pNumCommande, the commandefournisseur buffer being on it: header, lines
	 * (ReqLigneCommande), totals; a fully received order (state 3) cannot be changed.
	 */
	public void fWD_remplitChamps(WDObjet pNumCommande)
	{
		initExecProcLocale("RemplitChamps");
		try
		{
			// nIdCde is set first; header fields are read from the commandefournisseur buffer, not
			// looked up by pNumCommande, so the caller must have the buffer on this order.
			GWDPGeStockCBAndroid.vWD_nIdCde.setValeur(pNumCommande);
			mWD_Onglet1.setValeur(1);
			// Rows are removed before the request's lines are added, so none of the previous
			// order's rows remain.
			WDAPITable.tableSupprimeTout(mWD_Onglet1.mWD_Table_Commande);
			mWD_Onglet1.mWD_COMBO_FOURNISSEUR.setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("nomfournisseur"));
			// Gives the title from the supplier; the date of today it sets is replaced just after
			// by the saved datelivraison.
			fWD_mAJDateLivraison();
			mWD_Onglet1.mWD_COMBO_ZONE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("nomzone"));
			mWD_Onglet1.mWD_Sai_DateLivraison.setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("datelivraison"));
			mWD_Onglet1.mWD_Sai_Commentaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("observations"));
			mWD_RADTITRE.setValeur(new WDChaineA("CDF n° ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("numeropiece")));
			// reqlignecommande runs with pNumCommande; each row supplies the twelve values in the
			// table's column order, with the key rebuilt as reference, ";" and idsousproduit.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("reqlignecommande"), new WDEntier(0), new WDObjet[]{pNumCommande});
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("reqlignecommande"), null, true);
				while (parcours.testParcours())
				{
					WDAPITable.tableAjouteLigne(mWD_Onglet1.mWD_Table_Commande, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("libprod"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("idsousproduit"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("reference").opPlus(";").opPlus(WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("idsousproduit")), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("unite"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("quantite"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("conditionnement"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("qlivree"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("prixachat"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("remise"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("totalhtligne"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("idlignecdefournisseur")});
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
			// The displayed total is summed from the rows' totalhtligne rather than read from the
			// header.
			fWD_calculTotaux();
			if (WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("etatcommande").opEgal(3))
			{
				mWD_GR_MODECDESOLDEE.setEtat(4);
			}
			else
			{
				mWD_GR_MODECDESOLDEE.setEtat(0);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_impressionCDFV(WDObjet pNumCommande)
	{
		// Request with etat "CDFV" for the order pNumCommande.
		fWD_impressionCDF(pNumCommande, new WDChaineA("CDFV"));
	}

	public void fWD_impressionCDFNV(WDObjet pNumCommande)
	{
		// Request with etat "CDFNV" for the order pNumCommande.
		fWD_impressionCDF(pNumCommande, new WDChaineA("CDFNV"));
	}

	/**
	 * Print request of the order on the A4 printer (pEtat: valued or not), printed by the shop's PC
	 * program, as fWD_impressionCB of Fen_ETIQUETTECB does for labels.
	 */
	public void fWD_impressionCDF(WDObjet pNumCommande, WDObjet pEtat)
	{
		initExecProcLocale("ImpressionCDF");
		try
		{
			// The request record starts empty; dejaimprime, iddubl and impressionrealisee are set
			// to 0 and idcdf to the order's number.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
			// dateheuredem joins today's date and the current time.
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("dateheuredem").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("dejaimprime").setValeur(0);
			// demandeepar holds the requesting device's IMEI from sysIMEI.
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("demandeepar").setValeur(WDAPISys.sysIMEI(new WDChaineA("").getString()));
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("etat").setValeur(pEtat);
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("iddubl").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("idcdf").setValeur(pNumCommande);
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("impressionrealisee").setValeur(0);
			// nomparametrage and nomimprimante come from the globals NomduPC and ImpA4, the latter
			// set in declarerGlobale.
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomparametrage").setValeur(GWDPGeStockCBAndroid.vWD_NomduPC);
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomimprimante").setValeur(GWDPGeStockCBAndroid.vWD_ImpA4);
			// numeropiece is read from the commandefournisseur buffer, so it must be on
			// pNumCommande's order when this runs.
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("numeropiece").setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("numeropiece"));
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
			// Pause before the request is read back; a result not written to the record by then is
			// reported as a print problem.
			WDAPIVM.multitache(200);
			// hLit rereads the record just added, to see impressionrealisee as it stands now.
			WDAPIHF.hLit(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
			if (WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("impressionrealisee").opEgal(1))
			{
				WDAPIDialogue.info(new WDChaineA("L'impression s'est bien déroulée.").getString());
			}
			else
			{
				WDAPIDialogue.info(new WDChaineA("Problème d'impression").getString());
			}
			// Turns off the hourglass cursor after either message.
			WDAPIDivers.sablier(false);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * A fresh order: the storage zone of the device's setup, no supplier, today's delivery date.
	 * The A4 printer is read from the setup record, on which Fen_Demarrage left parametragebl.
	 */
	public void declarerGlobale(WDObjet[] p_tabWDParam)
	{
		super.declarerGlobale(p_tabWDParam);
		// ValIdSousProduit is an 8-byte integer at 0 and ValTexteVariante an empty string;
		// ValConditionnement is monetary, so it multiplies prixachatht as a decimal value.
		vWD_ValIdSousProduit = new WDEntier8();
		vWD_ValIdSousProduit.setValeur(0);
		super.ajouterVariableGlobale("ValIdSousProduit", vWD_ValIdSousProduit);
		vWD_ValTexteVariante = new WDChaineA();
		vWD_ValTexteVariante.setValeur("");
		super.ajouterVariableGlobale("ValTexteVariante", vWD_ValTexteVariante);
		vWD_ValConditionnement = new WDMonetaire();
		super.ajouterVariableGlobale("ValConditionnement", vWD_ValConditionnement);
		GWDPGeStockCBAndroid.vWD_ImpA4.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragebl").getRubriqueSansCasseNiAccent("imprimantea4"));
		// The window opens on an unsaved order.
		GWDPGeStockCBAndroid.vWD_nIdCde.setValeur(0);
		mWD_Onglet1.mWD_COMBO_ZONE.setValeur(GWDPGeStockCBAndroid.vWD_VarZoneStockage);
		// Sets the default title and today's delivery date.
		fWD_mAJDateLivraison();
	}

	public void init()
	{
		super.init();
		// Focus goes to the barcode field so a scanner can type into it at once.
		WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
	}

	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// Frees the declarations of both requests this window runs.
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("reqlignecommande"));
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_calculmontantcde"));
	}

	public void activerEcoute()
	{
	}

	protected void creerChamps()
	{
		// Field objects are only created here; initialiserObjet initialises and attaches them
		// afterwards.
		mWD_GR_MODECDESOLDEE = new WDGroupe();
		mWD_SAI_ChampCB = new GWDSAI_ChampCB();
		mWD_BT_ChercheCB = new GWDBT_ChercheCB();
		mWD_BT_Capture = new GWDBT_Capture();
		mWD_BT_Recherche = new GWDBT_Recherche();
		mWD_RADTITRE = new GWDRADTITRE();
		mWD_Onglet1 = new GWDOnglet1();
		mWD_BT_Nouvelle = new GWDBT_Nouvelle();
		mWD_BT_Rappel = new GWDBT_Rappel();
		mWD_BT_Valider = new GWDBT_Valider();
		mWD_BT_Reception = new GWDBT_Reception();
		mWD_BT_ModifQ = new GWDBT_ModifQ();
	}

	public void initialiserObjet()
	{
		super.setNom("Fen_COMMANDEFOUR");
		super.setType(1);
		super.setTitre("Aucun fournisseur sélectionné");
		super.setVisibleInitial(true);
		activerEcoute();
		// The group is set up and added before any field, so setGroupe in the fields'
		// initialisation finds it ready.
		mWD_GR_MODECDESOLDEE.init("GR_MODECDESOLDEE");
		ajouter("GR_MODECDESOLDEE", mWD_GR_MODECDESOLDEE);
		mWD_SAI_ChampCB.initialiserObjet();
		super.ajouter("SAI_ChampCB", mWD_SAI_ChampCB);
		mWD_BT_ChercheCB.initialiserObjet();
		super.ajouter("BT_ChercheCB", mWD_BT_ChercheCB);
		mWD_BT_Capture.initialiserObjet();
		super.ajouter("BT_Capture", mWD_BT_Capture);
		mWD_BT_Recherche.initialiserObjet();
		super.ajouter("BT_Recherche", mWD_BT_Recherche);
		mWD_RADTITRE.initialiserObjet();
		super.ajouter("RADTITRE", mWD_RADTITRE);
		mWD_Onglet1.initialiserObjet();
		super.ajouter("Onglet1", mWD_Onglet1);
		mWD_BT_Nouvelle.initialiserObjet();
		super.ajouter("BT_Nouvelle", mWD_BT_Nouvelle);
		mWD_BT_Rappel.initialiserObjet();
		super.ajouter("BT_Rappel", mWD_BT_Rappel);
		mWD_BT_Valider.initialiserObjet();
		super.ajouter("BT_Valider", mWD_BT_Valider);
		mWD_BT_Reception.initialiserObjet();
		super.ajouter("BT_Reception", mWD_BT_Reception);
		mWD_BT_ModifQ.initialiserObjet();
		super.ajouter("BT_ModifQ", mWD_BT_ModifQ);
		super.terminerInitialisation();
	}

	public boolean isMaximisee()
	{
		// Reports the window as maximised.
		return true;
	}
}
