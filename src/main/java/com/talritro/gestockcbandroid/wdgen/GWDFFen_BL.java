/*
 * Runs the delivery-note screen on the device. A code scanned with BT_Capture or typed in
 * SAI_ChampCB goes through BT_ChercheCB's lookup, and then fWD_choixProduit or fWD_ajoutLigne puts
 * a line in Table_BL. fWD_enregistreBL writes the screen to the bl and lignebl files and is shared
 * by on-hold storage, release and validation, each of which then resets the screen with
 * fWD_nouveauBL. State lives in project globals (nIdBL, gnRechIdClient, the stock zone, the user)
 * and in two window globals that carry the product text and variant id from the lookup to the new
 * line. Buttons that would drop a BL in progress first send the user to Fen_ChoixBLenCours.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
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
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Delivery note (BL) window for the client named in the title. Codes scanned or typed in SAI_ChampCB
 * add lines to Table_BL. The BL is put on hold (fWD_ajoutBLAttente, through Fen_ChoixBLenCours),
 * recalled (Fen_RappelBL), put back on hold once recalled (BT_LibererBL) or validated (BT_Valider: bl
 * header, lignebl rows, one stock exit per line).
 * nIdBL is 0 for a BL never saved, else the numbl of the recalled BL, which the bl buffer stays on.
 */
public class GWDFFen_BL extends WDFenetre
{
	public GWDSAI_ChampCB mWD_SAI_ChampCB;
	/**
	 * BT_ChercheCB is invisible and out of the tab order, so the only way to run its lookup is
	 * from code, such as SAI_ChampCB's exit.
	 */
	public GWDBT_ChercheCB mWD_BT_ChercheCB;
	public GWDBT_Capture mWD_BT_Capture;
	public GWDRADTITRE mWD_RADTITRE;
	public GWDOnglet1 mWD_Onglet1;
	public GWDBT_Client mWD_BT_Client;
	public GWDBT_RappelBL mWD_BT_RappelBL;
	public GWDBT_NouveauBL mWD_BT_NouveauBL;
	public GWDBT_Quitter mWD_BT_Quitter;

	/**
	 * The designation of the line being added: produit.libprod, then the variant on a new line.
	 */
	public WDObjet vWD_ValTexteVariante = WDVarNonAllouee.ref;
	/**
	 * The variant id of the line being added, 0 for none.
	 */
	public WDObjet vWD_ValIdSousProduit = WDVarNonAllouee.ref;

	/**
	 * A fresh BL: the default client of the setup (the parametragebl record of NomduPC stays
	 * current), no saved BL, no line, no remark.
	 */
	public void fWD_nouveauBL()
	{
		// Every local procedure is bracketed by initExecProcLocale, with finExecProcLocale in
		// finally, so the closing call runs even when the body throws.
		initExecProcLocale("NouveauBL");
		try
		{
			// The previous BL's client is dropped: gnRechIdClient goes back to the setup's default
			// client. The client record found with it supplies the title, so code 12 with nom
			// "Nom" gives "Client : 12 - Nom".
			GWDPGeStockCBAndroid.vWD_gnRechIdClient.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragebl").getRubriqueSansCasseNiAccent("clientdefaut"));
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), GWDPGeStockCBAndroid.vWD_gnRechIdClient);
			setTitre(new WDChaineA("Client : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code")).opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")).getString());
			// Zeroing nIdBL marks the screen as a BL never saved. The next fWD_enregistreBL then
			// creates a bl record instead of rewriting one, and once the table is empty the
			// buttons that test nIdBL treat the screen as having nothing to settle.
			GWDPGeStockCBAndroid.vWD_RechNumClientModifie.setValeur(0);
			GWDPGeStockCBAndroid.vWD_nIdBL.setValeur(0);
			mWD_RADTITRE.setValeur("BL en création, non enregistré");
			// Shows the lines pane, then empties the lines and the remarks, so no line or remark
			// from the previous BL can be saved with the new one.
			mWD_Onglet1.setValeur(1);
			WDAPITable.tableSupprimeTout(mWD_Onglet1.mWD_Table_BL);
			mWD_Onglet1.mWD_Sai_ObsBL.setValeur("");
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Adds the current produit with ValTexteVariante and ValIdSousProduit to Table_BL, by the rule of
	 * FEN_CLASSEVARIANTEBL: a new line, or +1 on the line of the same product and variant unless
	 * cumulpasbl is set.
	 */
	public void fWD_ajoutLigne()
	{
		initExecProcLocale("AjoutLigne");
		try
		{
			WDObjet vWD_nLigne = new WDEntier();
			// Looks for a line whose hidden key matches: the reference, then ";", then the variant
			// id. Reference A12 with no variant gives "A12;0". tableCherche gives -1 when no line
			// has that key.
			vWD_nLigne.setValeur(WDAPITable.tableCherche(mWD_Onglet1.mWD_Table_BL.mWD_Col_RefIdssProduitCadeauCas, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").opPlus(";").opPlus(vWD_ValIdSousProduit).getString()));
			// Merging needs both a match and cumulpasbl equal to 0. With cumulpasbl set, every
			// scan of that product gets its own line of quantity 1, even for the same variant.
			if (vWD_nLigne.opDiff(-1) && WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("cumulpasbl").opEgal(0))
			{
				// Selecting the found line makes the Quantite column refer to that row, so the
				// read and the write below both act on it. A quantity "3" becomes 4.
				WDAPITable.tableSelectPlus(mWD_Onglet1.mWD_Table_BL, new int[] { vWD_nLigne.getInt() });
				mWD_Onglet1.mWD_Table_BL.mWD_Quantite.setValeur(WDAPIChaine.val(mWD_Onglet1.mWD_Table_BL.mWD_Quantite).opPlus(1));
			}
			else
			{
				// The values follow the column order: reference, designation, variant id, key,
				// unit, quantity 1. The new line is the last one, its number equal to the line
				// count, and it is selected so that it shows as the current line.
				WDAPITable.tableAjouteLigne(mWD_Onglet1.mWD_Table_BL, new Object[] { WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), vWD_ValTexteVariante, vWD_ValIdSousProduit, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").opPlus(";").opPlus(vWD_ValIdSousProduit), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), new WDEntier(1) });
				WDAPITable.tableSelectPlus(mWD_Onglet1.mWD_Table_BL, new int[] { WDAPITable.tableOccurrence(mWD_Onglet1.mWD_Table_BL).getInt() });
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The current produit was found by its code: a product with variants opens FEN_CLASSEVARIANTEBL,
	 * whose Valider adds the line; any other is added at once.
	 */
	public void fWD_choixProduit()
	{
		initExecProcLocale("ChoixProduit");
		try
		{
			// The plain designation is set first, so a product without variants gets libprod alone
			// as its text. ValIdSousProduit keeps whatever the caller set, which BT_ChercheCB
			// resets to 0 beforehand.
			vWD_ValTexteVariante.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
			if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("appelvariante").opEgal(1))
			{
				// Only the product reference is passed to the child window. No line is added in
				// this branch.
				WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_FEN_CLASSEVARIANTEBL, new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference") });
			}
			else
			{
				fWD_ajoutLigne();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Writes the BL on screen: the bl header (a new one when nIdBL is 0, else the recalled one,
	 * whose lines are replaced) with EnAttente, then one lignebl row per line. The bl buffer is left
	 * on this BL.
	 */
	public void fWD_enregistreBL(WDObjet pEnAttente)
	{
		initExecProcLocale("EnregistreBL");
		try
		{
			// A new BL starts from a cleared bl buffer with a fresh gencode built from the prefix
			// "BL". A recalled BL is re-read by numbl, so the buffer and the later hModifie act on
			// that existing record.
			if (GWDPGeStockCBAndroid.vWD_nIdBL.opEgal(0))
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("bl"));
				WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("gencode").setValeur(GWDCPProceduresGlobales.fWD_genCodeBarre(new WDChaineA("BL")));
			}
			else
			{
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bl"), WDAPIHF.getRubriqueSansCasseNiAccent("numbl"), GWDPGeStockCBAndroid.vWD_nIdBL);
				IWDParcours parcours = null;
				try
				{
					// Every lignebl row of the recalled BL is deleted before the table is written
					// back. Lines removed or changed on screen therefore leave no stale rows, and
					// unchanged lines are not doubled.
					parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("lignebl"), WDAPIHF.getRubriqueSansCasseNiAccent("numbl"), GWDPGeStockCBAndroid.vWD_nIdBL, 1, true);
					while (parcours.testParcours())
					{
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("lignebl"));
					}
				}
				finally
				{
					if (parcours != null) parcours.finParcours();
				}
			}
			// Date, time, user, client, on-hold flag, zone and remarks are rewritten on each save,
			// for new and recalled BLs alike. A recalled BL therefore takes the current client,
			// zone and the date and time of its last save.
			WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("datebl").setValeur(WDAPIDate.dateSys());
			WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("heurebl").setValeur(WDAPIDate.heureSys());
			WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("pecleunik").setValeur(GWDPGeStockCBAndroid.vWD_gnUtilisateur);
			WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("code").setValeur(GWDPGeStockCBAndroid.vWD_gnRechIdClient);
			WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("enattente").setValeur(pEnAttente);
			WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("nomzone").setValeur(GWDPGeStockCBAndroid.vWD_VarZoneStockage);
			WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("observations").setValeur(mWD_Onglet1.mWD_Sai_ObsBL);
			if (GWDPGeStockCBAndroid.vWD_nIdBL.opEgal(0))
			{
				// hAjoute is what gives the new record its numbl, which is why numeropiece can
				// only be copied after the add.
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("bl"));
				// The piece number is the BL's own number.
				WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numeropiece").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl"));
			}
			// For a new BL this second write stores numeropiece on the record just added. For a
			// recalled BL it is the only write of the header.
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bl"));
			IWDParcours parcours = null;
			try
			{
				// Each table line becomes one lignebl row tied to the header's numbl. The quantity
				// is converted from the column text with val, so "2" is stored as 2.
				parcours = WDParcoursChamp.pourTout(mWD_Onglet1.mWD_Table_BL, 2);
				while (parcours.testParcours())
				{
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("lignebl"));
					WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("numbl").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl"));
					WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("reference").setValeur(mWD_Onglet1.mWD_Table_BL.mWD_Col_Reference);
					WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("libprod").setValeur(mWD_Onglet1.mWD_Table_BL.mWD_Col_Designation);
					WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("idsousproduit").setValeur(mWD_Onglet1.mWD_Table_BL.mWD_Col_IdSousProduit);
					WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("unite").setValeur(mWD_Onglet1.mWD_Table_BL.mWD_Col_Unite);
					WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIChaine.val(mWD_Onglet1.mWD_Table_BL.mWD_Quantite));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("lignebl"));
				}
			}
			finally
			{
				if (parcours != null) parcours.finParcours();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Stores the BL on screen, never saved yet, as an on-hold BL. nIdBL stays 0: the caller then
	 * clears the screen for the next BL.
	 */
	public void fWD_ajoutBLAttente()
	{
		initExecProcLocale("AjoutBLAttente");
		try
		{
			// EnAttente 1 marks the stored BL as on hold. nIdBL is not changed here, so the screen
			// still counts as never saved.
			fWD_enregistreBL(new WDEntier(1));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void declarerGlobale(WDObjet[] p_tabWDParam)
	{
		super.declarerGlobale(p_tabWDParam);
		// The two window globals replace their unallocated placeholders here, as empty text and 0,
		// and are registered by name. fWD_nouveauBL then sets the default client, title, banner
		// and empty table for the first BL.
		vWD_ValTexteVariante = new WDChaineA();
		vWD_ValTexteVariante.setValeur("");
		super.ajouterVariableGlobale("ValTexteVariante", vWD_ValTexteVariante);
		vWD_ValIdSousProduit = new WDEntier8();
		vWD_ValIdSousProduit.setValeur(0);
		super.ajouterVariableGlobale("ValIdSousProduit", vWD_ValIdSousProduit);
		fWD_nouveauBL();
	}

	public void init()
	{
		super.init();
		// After the base init, focus goes to the code field so the first scan or keystroke lands
		// there.
		WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
	}

	/**
	 * Barcode entry field: its exit runs the lookup.
	 */
	class GWDSAI_ChampCB extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_BL.this.getWDFenetreThis());
			super.setNom("SAI_ChampCB");
			super.setType(20001);
			super.setLibelle("");
			super.setTaille(15);
			super.setNavigable(true);
			super.setValeurInitiale("");
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setNumTab(1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * After the base exit handling, leaving the field runs BT_ChercheCB, so a typed code is
		 * looked up without any button press.
		 */
		public void sortieChamp()
		{
			super.sortieChamp();
			WDAPIVM.executeTraitement(GWDFFen_BL.this.mWD_BT_ChercheCB, 18);
		}

		public void activerEcoute()
		{
			super.activerEcouteurFocus();
		}
	}

	class GWDBT_Capture extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_BL.this.getWDFenetreThis());
			super.setNom("BT_Capture");
			super.setType(4);
			super.setLibelle("");
			super.setNavigable(false);
			super.setVisibleInitial(true);
			super.setNumTab(-1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Reads a barcode with the device and passes it to SAI_ChampCB's processing.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_valCB = new WDChaineA();
			WDObjet vWD_cb = new WDInstance(new WDCodeBarres());
			// The capture result is held in a barcode object, and its raw value is what goes into
			// the field.
			vWD_cb.setValeur(WDAPICodeBarres.cbCapture());
			vWD_valCB.setValeur(vWD_cb.getProp(EWDPropriete.PROP_VALEURBRUTE));
			// The field is filled and processed only when no error was detected and the raw value
			// is not empty. Otherwise the field stays as it was.
			if (WDObjet.ErreurDetectee.opEgal(false) && vWD_valCB.opDiff(""))
			{
				mWD_SAI_ChampCB.setValeur(vWD_valCB);
				WDAPIVM.executeTraitement(GWDFFen_BL.this.mWD_SAI_ChampCB, 16);
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Off-screen button run by SAI_ChampCB's exit. The code is looked up in order: produit.gencode,
	 * produit.gencodeperso, sousproduit.gencode (the variant's line is added at once), then
	 * fWD_rechercheCB.
	 */
	class GWDBT_ChercheCB extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_BL.this.getWDFenetreThis());
			super.setNom("BT_ChercheCB");
			super.setType(4);
			super.setLibelle("ChercheCB");
			super.setNavigable(false);
			super.setVisibleInitial(false);
			super.setNumTab(-1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// A blank code, including spaces only, sends focus back to the field.
			if (WDAPIChaine.sansEspace(mWD_SAI_ChampCB).opEgal(""))
			{
				WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
			}
			// The variant id and text are reset first, so a code that matches a plain product
			// carries no variant left over from a previous scan.
			vWD_ValIdSousProduit.setValeur(0);
			vWD_ValTexteVariante.setValeur("");
			// produit.gencode is tried first, and gencodeperso only when that finds nothing. A
			// code present in both therefore picks the product whose gencode matches.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("gencode"), mWD_SAI_ChampCB);
			if (! WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
			{
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("gencodeperso"), mWD_SAI_ChampCB);
			}
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
			{
				fWD_choixProduit();
			}
			else
			{
				// For a variant's own code, the variant is read, then its parent product by
				// reference; both must be found to add a variant line. If the variant is not
				// found, hTrouve on produit is still false from the searches above, so the flow
				// goes on to fWD_rechercheCB.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sousproduit"), WDAPIHF.getRubriqueSansCasseNiAccent("gencode"), mWD_SAI_ChampCB);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sousproduit")).getBoolean())
				{
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("reference"));
				}
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sousproduit")).getBoolean() && WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
				{
					// The variant id goes on the line. The designation is libprod, a line break,
					// the first theme, then " - " and the second theme when that one is found.
					// This gives "Chemise\r\nBleu - XL", or "Chemise\r\nBleu" when there is no
					// second theme.
					vWD_ValIdSousProduit.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("idsousproduit"));
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"), WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"), WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("idthemevariante1"));
					vWD_ValTexteVariante.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod").opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante")));
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("themevariante"), WDAPIHF.getRubriqueSansCasseNiAccent("idthemevariante"), WDAPIHF.getFichierSansCasseNiAccent("sousproduit").getRubriqueSansCasseNiAccent("idthemevariante2"));
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("themevariante")).getBoolean())
					{
						vWD_ValTexteVariante.setValeur(vWD_ValTexteVariante.opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("themevariante").getRubriqueSansCasseNiAccent("themevariante")));
					}
					// The variant is already known, so the line is added directly, without the
					// variant window that fWD_choixProduit would open.
					fWD_ajoutLigne();
				}
				else if (GWDCPProceduresGlobales.fWD_rechercheCB(mWD_SAI_ChampCB).getBoolean())
				{
					// fWD_rechercheCB is the last resort. When it returns true, fWD_choixProduit
					// works on whichever produit record is current at that point.
					fWD_choixProduit();
				}
				else
				{
					// Nothing matched: the typed code is shown in an information message and no
					// line is added.
					WDAPIDialogue.info(new WDChaineA("Aucun produit ne correspond au code ").opPlus(mWD_SAI_ChampCB).opPlus(".").getString());
				}
			}
			// Whatever the outcome of the lookup, the field is cleared and gets focus again, ready
			// for the next code.
			mWD_SAI_ChampCB.setValeur("");
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Status banner: a BL in creation or the recalled BL.
	 */
	class GWDRADTITRE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_BL.this.getWDFenetreThis());
			super.setNom("RADTITRE");
			super.setType(3);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBT_Client extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_BL.this.getWDFenetreThis());
			super.setNom("BT_Client");
			super.setType(4);
			super.setLibelle("Client");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_SelectClient);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * A BL in progress (lines on screen, or a recalled BL) is first settled in Fen_ChoixBLenCours.
	 */
	class GWDBT_RappelBL extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_BL.this.getWDFenetreThis());
			super.setNom("BT_RappelBL");
			super.setType(4);
			super.setLibelle("Rappeler un BL en attente");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The screen counts as in progress when the table has at least one line or a recalled
			// BL is loaded (nIdBL not 0). Otherwise the on-hold list Fen_RappelBL opens directly.
			if (WDAPITable.tableOccurrence(mWD_Onglet1.mWD_Table_BL).opSup(0) || GWDPGeStockCBAndroid.vWD_nIdBL.opDiff(0))
			{
				WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ChoixBLenCours);
			}
			else
			{
				WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_RappelBL);
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBT_NouveauBL extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_BL.this.getWDFenetreThis());
			super.setNom("BT_NouveauBL");
			super.setType(4);
			super.setLibelle("Nouveau BL");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// On a screen with no line and no recalled BL, the click does nothing, since the
			// screen already shows a fresh BL.
			if (WDAPITable.tableOccurrence(mWD_Onglet1.mWD_Table_BL).opSup(0) || GWDPGeStockCBAndroid.vWD_nIdBL.opDiff(0))
			{
				WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ChoixBLenCours);
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBT_Quitter extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_BL.this.getWDFenetreThis());
			super.setNom("BT_Quitter");
			super.setType(4);
			super.setLibelle("Quitter");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Uses the same in-progress test as the other buttons. Only an empty, unsaved screen
			// closes the window at once.
			if (WDAPITable.tableOccurrence(mWD_Onglet1.mWD_Table_BL).opSup(0) || GWDPGeStockCBAndroid.vWD_nIdBL.opDiff(0))
			{
				WDAPIFenetre.ouvreFille(GWDPGeStockCBAndroid.ms_Project.mWD_Fen_ChoixBLenCours);
			}
			else
			{
				WDAPIFenetre.ferme();
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Pane 1: the lines, BT_Valider and the hidden BT_LibererBL; pane 2: the remarks.
	 */
	public class GWDOnglet1 extends WDOnglet
	{
		class GWDOnglet1_Volet1 extends WDVoletOnglet
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// The table, BT_Valider and BT_LibererBL are initialised and attached to pane 1.
				// The code field and the top buttons belong to the window itself.
				mWD_Table_BL.initialiserObjet();
				ajouterFils("Table_BL", mWD_Table_BL);
				mWD_BT_Valider.initialiserObjet();
				ajouterFils("BT_Valider", mWD_BT_Valider);
				mWD_BT_LibererBL.initialiserObjet();
				ajouterFils("BT_LibererBL", mWD_BT_LibererBL);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setOnglet(GWDOnglet1.this.getWDOngletThis());
				setLibelle("Lignes");
				setVisibleInitial(true);
				initialiserSousObjets();
				terminerInitialisation();
			}
		}

		class GWDOnglet1_Volet2 extends WDVoletOnglet
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_Sai_ObsBL.initialiserObjet();
				ajouterFils("Sai_ObsBL", mWD_Sai_ObsBL);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setOnglet(GWDOnglet1.this.getWDOngletThis());
				setLibelle("Observations");
				setVisibleInitial(true);
				initialiserSousObjets();
				terminerInitialisation();
			}
		}

		/**
		 * Columns in the order of FEN_CLASSEVARIANTEBL's tableAjouteLigne: reference, designation,
		 * variant id, key "reference;variant id", unit, quantity.
		 */
		public class GWDTable_BL extends WDTable
		{
			class GWDCol_Reference extends WDColonneTexteSimple
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFen_BL.this.getWDFenetreThis());
					super.setNom("Col_Reference");
					super.setEtatInitial(1);
					super.setTitre("Référence");
					super.setVisibleInitial(true);
					super.terminerInitialisation();
				}
			}

			class GWDCol_Designation extends WDColonneTexteMultiLigne
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFen_BL.this.getWDFenetreThis());
					super.setNom("Col_Designation");
					super.setEtatInitial(1);
					super.setTitre("Désignation");
					super.setVisibleInitial(true);
					super.terminerInitialisation();
				}
			}

			/**
			 * Hidden column holding each line's variant id, which fWD_enregistreBL copies to
			 * lignebl.idsousproduit and BT_Valider to mvtstock.idsousproduit. It holds 0 when the
			 * line has no variant.
			 */
			class GWDCol_IdSousProduit extends WDColonneTexteSimple
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFen_BL.this.getWDFenetreThis());
					super.setNom("Col_IdSousProduit");
					super.setEtatInitial(1);
					super.setTitre("Col_IdSousProduit");
					super.setTypeSaisie(1);
					super.setVisibleInitial(false);
					super.terminerInitialisation();
				}
			}

			/**
			 * Hidden key column that fWD_ajoutLigne searches to merge repeated scans of one
			 * product and variant into a single line.
			 */
			class GWDCol_RefIdssProduitCadeauCas extends WDColonneTexteSimple
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFen_BL.this.getWDFenetreThis());
					super.setNom("Col_RefIdssProduitCadeauCas");
					super.setEtatInitial(1);
					super.setTitre("Col_RefIdssProduitCadeauCas");
					super.setVisibleInitial(false);
					super.terminerInitialisation();
				}
			}

			class GWDCol_Unite extends WDColonneTexteSimple
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFen_BL.this.getWDFenetreThis());
					super.setNom("Col_Unite");
					super.setEtatInitial(1);
					super.setTitre("Unité");
					super.setVisibleInitial(true);
					super.terminerInitialisation();
				}
			}

			/**
			 * The quantity is text in the table. fWD_ajoutLigne, fWD_enregistreBL and BT_Valider
			 * all convert it with val before computing or storing it.
			 */
			class GWDQuantite extends WDColonneTexteSimple
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFen_BL.this.getWDFenetreThis());
					super.setNom("Quantite");
					super.setEtatInitial(0);
					super.setTitre("Quantité");
					super.setTypeSaisie(1);
					super.setVisibleInitial(true);
					super.terminerInitialisation();
				}
			}

			/**
			 * Column objects are created together with the table. initialiserSousObjets registers
			 * each one by name before initialising it.
			 */
			public GWDCol_Reference mWD_Col_Reference = new GWDCol_Reference();
			public GWDCol_Designation mWD_Col_Designation = new GWDCol_Designation();
			public GWDCol_IdSousProduit mWD_Col_IdSousProduit = new GWDCol_IdSousProduit();
			public GWDCol_RefIdssProduitCadeauCas mWD_Col_RefIdssProduitCadeauCas = new GWDCol_RefIdssProduitCadeauCas();
			public GWDCol_Unite mWD_Col_Unite = new GWDCol_Unite();
			public GWDQuantite mWD_Quantite = new GWDQuantite();

			protected final int getIdEnteteAt(int pIndiceColonne, int pIndiceLigne)
			{
				return 0;
			}

			protected final String getLibelleEnteteFromId(int pIdEntete)
			{
				return null;
			}

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// The registration order matches the order of the values given to tableAjouteLigne
				// in fWD_ajoutLigne. Changing one means changing the other, or values land in the
				// wrong columns.
				super.ajouterColonne("Col_Reference", mWD_Col_Reference);
				super.ajouterColonne("Col_Designation", mWD_Col_Designation);
				super.ajouterColonne("Col_IdSousProduit", mWD_Col_IdSousProduit);
				super.ajouterColonne("Col_RefIdssProduitCadeauCas", mWD_Col_RefIdssProduitCadeauCas);
				super.ajouterColonne("Col_Unite", mWD_Col_Unite);
				super.ajouterColonne("Quantite", mWD_Quantite);
				mWD_Col_Reference.initialiserObjet();
				mWD_Col_Designation.initialiserObjet();
				mWD_Col_IdSousProduit.initialiserObjet();
				mWD_Col_RefIdssProduitCadeauCas.initialiserObjet();
				mWD_Col_Unite.initialiserObjet();
				mWD_Quantite.initialiserObjet();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_BL.this.getWDFenetreThis());
				super.setNom("Table_BL");
				super.setType(9);
				super.setValeurInitiale("");
				super.setVisibleInitial(true);
				super.setModeSelection(1);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}

		class GWDSai_ObsBL extends WDChampSaisieSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_BL.this.getWDFenetreThis());
				super.setNom("Sai_ObsBL");
				super.setType(20001);
				super.setLibelle("Observations");
				super.setValeurInitiale("");
				super.setTypeSaisie(0);
				super.setVisibleInitial(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Validates the BL on screen: the bl header with EnAttente 0 and its lines, then one stock
		 * exit per line in the stock zone, with the exits of a composed product's components
		 * (fWD_gestionCompose), and a fresh BL.
		 */
		class GWDBT_Valider extends WDBouton
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_BL.this.getWDFenetreThis());
				super.setNom("BT_Valider");
				super.setType(4);
				super.setLibelle("Valider le BL");
				super.setVisibleInitial(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// An empty table gets a message and focus back on SAI_ChampCB.
				if (WDAPITable.tableOccurrence(mWD_Table_BL).opEgal(0))
				{
					WDAPIDialogue.info(new WDChaineA("Le BL ne contient aucune ligne.").getString());
					WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
				}
				// The demo limit applies only to a BL never saved, when gbActive is false and bl
				// already holds more than 49 records. At 50 records the check is true; at 49 it is
				// false. A recalled BL is not caught by it, since its save adds no bl record.
				if (GWDPGeStockCBAndroid.vWD_nIdBL.opEgal(0) && GWDPGeStockCBAndroid.vWD_gbActive.opEgal(false) && WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("bl")).opSup(49))
				{
					WDAPIDialogue.info(new WDChaineA("En version DEMO, vous ne pouvez pas enregistrer plus de 50 BL.").getString());
					WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
				}
				// The BL is saved with EnAttente 0. The bl buffer stays on this BL, so its numbl
				// and numeropiece can go on each stock movement below.
				fWD_enregistreBL(new WDEntier(0));
				IWDParcours parcours = null;
				try
				{
					parcours = WDParcoursChamp.pourTout(mWD_Table_BL, 2);
					while (parcours.testParcours())
					{
						// The product is read by the line's reference to get its pmp, which is
						// used as the movement's purchase price.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), mWD_Table_BL.mWD_Col_Reference);
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("reference").setValeur(mWD_Table_BL.mWD_Col_Reference);
						// The movement quantity is the line quantity negated: "4" gives -4.
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIChaine.val(mWD_Table_BL.mWD_Quantite).opMult(-1));
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("datemvt").setValeur(WDAPIDate.dateSys());
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").setValeur(2);
						// The text reads "(<gsGPWPersonne>) Sortie suite à BL n° <numeropiece>".
						// The movement also links the BL by numbl, sets numcommande to 0, and
						// takes the line's variant id and the current stock zone.
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur(new WDChaineA("(").opPlus(GWDPGeStockCBAndroid.vWD_gsGPWPersonne).opPlus(") Sortie suite à BL n° ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numeropiece")));
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numbl").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl"));
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numcommande").setValeur(0);
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("idsousproduit").setValeur(mWD_Table_BL.mWD_Col_IdSousProduit);
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("nomzone").setValeur(GWDPGeStockCBAndroid.vWD_VarZoneStockage);
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
						// After each line's own movement, fWD_gestionCompose gets that line's
						// reference and quantity, so a composed product's components are handled
						// per line.
						GWDCPProceduresGlobales.fWD_gestionCompose(mWD_Table_BL.mWD_Col_Reference, mWD_Table_BL.mWD_Quantite);
					}
				}
				finally
				{
					if (parcours != null) parcours.finParcours();
				}
				// Releases the lock fWD_verifBlocage took on a recalled BL.
				WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("bl"), 0L);
				// The screen is reset to a fresh BL with nIdBL 0, and focus returns to the code
				// field for the next delivery.
				fWD_nouveauBL();
				WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
			}

			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * Hidden: run for a recalled BL by Fen_ChoixBLenCours. It writes the BL back, still on hold,
		 * releases it and leaves a fresh BL.
		 */
		class GWDBT_LibererBL extends WDBouton
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_BL.this.getWDFenetreThis());
				super.setNom("BT_LibererBL");
				super.setType(4);
				super.setLibelle("Libérer le BL");
				super.setVisibleInitial(false);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// nIdBL holds the recalled BL's number here, so the existing header is rewritten
				// with EnAttente 1 and its lignebl rows are replaced by the lines on screen.
				fWD_enregistreBL(new WDEntier(1));
				WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("bl"), 0L);
				// The reset sets nIdBL back to 0, so later saves on this screen create a new BL
				// instead of touching the released one.
				fWD_nouveauBL();
			}

			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * Pane contents are created with Onglet1, and the panes attach them while running their
		 * initialiserSousObjets.
		 */
		public GWDTable_BL mWD_Table_BL = new GWDTable_BL();
		public GWDBT_Valider mWD_BT_Valider = new GWDBT_Valider();
		public GWDBT_LibererBL mWD_BT_LibererBL = new GWDBT_LibererBL();
		public GWDOnglet1_Volet1 mWD_Onglet1_Volet1 = new GWDOnglet1_Volet1();
		public GWDSai_ObsBL mWD_Sai_ObsBL = new GWDSai_ObsBL();
		public GWDOnglet1_Volet2 mWD_Onglet1_Volet2 = new GWDOnglet1_Volet2();

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_Onglet1_Volet1.initialiserObjet();
			ajouterVolet(mWD_Onglet1_Volet1);
			mWD_Onglet1_Volet2.initialiserObjet();
			ajouterVolet(mWD_Onglet1_Volet2);
		}

		public void activerEcoute()
		{
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_BL.this.getWDFenetreThis());
			setNom("Onglet1");
			setType(16);
			// The tab control opens on pane 1, the lines, and fWD_nouveauBL sets it back to 1 for
			// each fresh BL.
			setValeurInitiale(1);
			setVisibleInitial(true);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			// Returns the Fen_BL instance held by the project object, the same one the
			// project-level code refers to.
			return GWDPGeStockCBAndroid.ms_Project.mWD_Fen_BL;
		}
	}

	protected void creerChamps()
	{
		// Fields are only created here and are initialised later in initialiserObjet. Each must
		// exist before then, because members such as fWD_nouveauBL reach mWD_Onglet1 and
		// mWD_RADTITRE directly.
		mWD_SAI_ChampCB = new GWDSAI_ChampCB();
		mWD_BT_ChercheCB = new GWDBT_ChercheCB();
		mWD_BT_Capture = new GWDBT_Capture();
		mWD_RADTITRE = new GWDRADTITRE();
		mWD_Onglet1 = new GWDOnglet1();
		mWD_BT_Client = new GWDBT_Client();
		mWD_BT_RappelBL = new GWDBT_RappelBL();
		mWD_BT_NouveauBL = new GWDBT_NouveauBL();
		mWD_BT_Quitter = new GWDBT_Quitter();
	}

	public void initialiserObjet()
	{
		super.setNom("Fen_BL");
		super.setType(1);
		super.setTitre("Bon de livraison");
		super.setVisibleInitial(true);
		activerEcoute();
		// Each field is initialised, then added to the window under the name used for it elsewhere
		// in the code.
		mWD_SAI_ChampCB.initialiserObjet();
		super.ajouter("SAI_ChampCB", mWD_SAI_ChampCB);
		mWD_BT_Capture.initialiserObjet();
		super.ajouter("BT_Capture", mWD_BT_Capture);
		mWD_BT_ChercheCB.initialiserObjet();
		super.ajouter("BT_ChercheCB", mWD_BT_ChercheCB);
		mWD_RADTITRE.initialiserObjet();
		super.ajouter("RADTITRE", mWD_RADTITRE);
		mWD_Onglet1.initialiserObjet();
		super.ajouter("Onglet1", mWD_Onglet1);
		mWD_BT_Client.initialiserObjet();
		super.ajouter("BT_Client", mWD_BT_Client);
		mWD_BT_RappelBL.initialiserObjet();
		super.ajouter("BT_RappelBL", mWD_BT_RappelBL);
		mWD_BT_NouveauBL.initialiserObjet();
		super.ajouter("BT_NouveauBL", mWD_BT_NouveauBL);
		mWD_BT_Quitter.initialiserObjet();
		super.ajouter("BT_Quitter", mWD_BT_Quitter);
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
