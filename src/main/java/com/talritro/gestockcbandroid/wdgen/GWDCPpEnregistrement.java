/*
 * Produces and checks a dash-separated activation key, and keeps its encrypted state in CRYPTE.INI
 * under the data directory. fWD_genereCleEnregistrement builds a 4-8-8-4-4 digit key: each block
 * comes from fWD_genere4 or fWD_genereMultiple, which draw random digits until their sum divides
 * evenly. It then writes the encrypted key (DERA) and the encrypted caller value (MAKE).
 * fWD_verifieCode1 reads DERA back, checks the format and the digit sums, then reads and decrypts
 * DEBU and hands key and code to fWD_verifieCode2. That method recomputes each code part from the
 * key and a number derived from the device identifier. fWD_reinitialiseActivation deletes the INI
 * file.
 */
package com.talritro.gestockcbandroid.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCPpEnregistrement extends WDCollProcAndroid
{

	/**
	 * Returns a 4-character string of random digits whose sum is a multiple of divisor. Each
	 * runtime procedure is wrapped in initExecProcGlobale/finExecProcGlobale, so the finally block
	 * closes the frame even when an exception escapes.
	 */
	public static WDObjet fWD_genere4(WDObjet divisor)
	{
		initExecProcGlobale("Génère4");
		try
		{
			WDObjet digit1 = new WDEntier();
			WDObjet digit2 = new WDEntier();
			WDObjet digit3 = new WDEntier();
			WDObjet digit4 = new WDEntier();
			WDObjet wDproc_Génère4 = new WDChaineA();
			// Seeds the loop so it runs at least once: with divisor 9 the starting sum is 0+0+0+10
			// = 10, and 10 mod 9 = 1, which is not zero.
			digit4.setValeur(divisor.opPlus(1));

			// Draw random digits until their sum is a multiple of the divisor
			while (digit1.opPlus(digit2).opPlus(digit3).opPlus(digit4).opMod(divisor).opDiff(0))
			{
				WDAPIDiversSTD.initHasard();
				digit1.setValeur(WDAPIDiversSTD.hasard(9));
				digit2.setValeur(WDAPIDiversSTD.hasard(9));
				digit3.setValeur(WDAPIDiversSTD.hasard(9));
				digit4.setValeur(WDAPIDiversSTD.hasard(9));
			}

			// Concatenates onto an empty string so the digits are joined as text, not added, e.g.
			// 1,8,0,9 gives "1809" (sum 18).
			wDproc_Génère4.setValeur(new WDChaineA("").opPlus(digit1).opPlus(digit2).opPlus(digit3).opPlus(digit4));

			return wDproc_Génère4;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Builds the key one block at a time, each block followed by "-" except the last, e.g.
	 * "1809-12345678-...". The returned string is 32 characters long, matching the layout
	 * fWD_verifieCode1 expects. Writing to CRYPTE.INI is a side effect of every call.
	 */
	public static WDObjet fWD_genereCleEnregistrement(WDObjet makeValue)
	{
		initExecProcGlobale("GénèreCléEnregistrement");
		try
		{
			WDObjet wDproc_GénèreCléEnregistrement = new WDChaineA();
			WDObjet block = new WDChaineA();
			WDObjet encrypted = new WDChaineA();
			// Starting at "0000" forces the first draw. The loop also redraws whenever the block
			// comes out all zeros or all nines; both of those digit sums are multiples of 9.
			block.setValeur("0000");

			while (block.opEgal("9999")|block.opEgal("0000"))
			{
				block.setValeur(fWD_genere4(new WDEntier(9)));
			}
			wDproc_GénèreCléEnregistrement.setValeur(block.opPlus("-"));
			// The sentinel is reset before each block so the next loop runs again; without it the
			// loop would exit at once and reuse the previous block.
			block.setValeur("00000000");

			while (block.opEgal("99999999")|block.opEgal("00000000"))
			{
				block.setValeur(fWD_genereMultiple(new WDEntier(9)));
			}
			wDproc_GénèreCléEnregistrement.setValeur(wDproc_GénèreCléEnregistrement.opPlus(block.opPlus("-")));
			block.setValeur("00000000");

			// The third block uses divisor 8, so its excluded values are 00000000 and 88888888
			// (sum 64 = 8 × 8). This matches the mod 8 check in fWD_verifieCode1.
			while (block.opEgal("88888888")|block.opEgal("00000000"))
			{
				block.setValeur(fWD_genereMultiple(new WDEntier(8)));
			}
			wDproc_GénèreCléEnregistrement.setValeur(wDproc_GénèreCléEnregistrement.opPlus(block.opPlus("-")));
			block.setValeur("0000");

			while (block.opEgal("9999")|block.opEgal("0000"))
			{
				block.setValeur(fWD_genere4(new WDEntier(9)));
			}
			wDproc_GénèreCléEnregistrement.setValeur(wDproc_GénèreCléEnregistrement.opPlus(block.opPlus("-")));
			block.setValeur("0000");

			while (block.opEgal("9999")|block.opEgal("0000"))
			{
				block.setValeur(fWD_genere4(new WDEntier(9)));
			}
			wDproc_GénèreCléEnregistrement.setValeur(wDproc_GénèreCléEnregistrement.opPlus(block));
			// Store the encrypted key and the encrypted input value in CRYPTE.INI
			encrypted.setValeur(WDAPICrypt.crypte(wDproc_GénèreCléEnregistrement, new WDChaineA("YOUR_CRYPT_PASSWORD").getString(), 2));
			WDAPIReg.iniEcrit(new WDChaineA("CRYPTE").getString(), new WDChaineA("DERA"), encrypted, WDAPIFichier.fRepDonnees().opPlus("/CRYPTE.INI").getString());
			encrypted.setValeur(WDAPICrypt.crypte(makeValue, new WDChaineA("YOUR_CRYPT_PASSWORD").getString(), 2));
			WDAPIReg.iniEcrit(new WDChaineA("CRYPTE").getString(), new WDChaineA("MAKE"), encrypted, WDAPIFichier.fRepDonnees().opPlus("/CRYPTE.INI").getString());

			return wDproc_GénèreCléEnregistrement;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Same rejection sampling as fWD_genere4, but with 8 digits: redraws until the digit sum is
	 * divisible by divisor and returns the digits joined as text.
	 */
	public static WDObjet fWD_genereMultiple(WDObjet divisor)
	{
		initExecProcGlobale("GénèreMultiple");
		try
		{
			WDObjet digit1 = new WDEntier();
			WDObjet digit2 = new WDEntier();
			WDObjet digit3 = new WDEntier();
			WDObjet digit4 = new WDEntier();
			WDObjet digit5 = new WDEntier();
			WDObjet digit6 = new WDEntier();
			WDObjet digit7 = new WDEntier();
			WDObjet digit8 = new WDEntier();
			WDObjet wDproc_GénèreMultiple = new WDChaineA();
			digit8.setValeur(divisor.opPlus(1));

			// Draw random digits until their sum is a multiple of the divisor
			while (digit1.opPlus(digit2).opPlus(digit3).opPlus(digit4).opPlus(digit5).opPlus(digit6).opPlus(digit7).opPlus(digit8).opMod(divisor).opDiff(0))
			{
				WDAPIDiversSTD.initHasard();
				digit1.setValeur(WDAPIDiversSTD.hasard(9));
				digit2.setValeur(WDAPIDiversSTD.hasard(9));
				digit3.setValeur(WDAPIDiversSTD.hasard(9));
				digit4.setValeur(WDAPIDiversSTD.hasard(9));
				digit5.setValeur(WDAPIDiversSTD.hasard(9));
				digit6.setValeur(WDAPIDiversSTD.hasard(9));
				digit7.setValeur(WDAPIDiversSTD.hasard(9));
				digit8.setValeur(WDAPIDiversSTD.hasard(9));
			}

			wDproc_GénèreMultiple.setValeur(new WDChaineA("").opPlus(digit1).opPlus(digit2).opPlus(digit3).opPlus(digit4).opPlus(digit5).opPlus(digit6).opPlus(digit7).opPlus(digit8));

			return wDproc_GénèreMultiple;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns the boolean result of deleting CRYPTE.INI. Afterwards fWD_verifieCode1 reads empty
	 * defaults, and its format test fails on an empty key.
	 */
	public static WDObjet fWD_reinitialiseActivation()
	{
		initExecProcGlobale("RéinitialiseActivation");
		try
		{
			WDObjet wDproc_RéinitialiseActivation = new WDBooleen();
			wDproc_RéinitialiseActivation.setValeur(WDAPIFichier.fSupprime(WDAPIFichier.fRepDonnees().opPlus("/CRYPTE.INI").getString()));

			return wDproc_RéinitialiseActivation;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns true only if the stored key passes every structural check and fWD_verifieCode2
	 * accepts the stored code; any failed check returns false at once.
	 */
	public static WDObjet fWD_verifieCode1()
	{
		initExecProcGlobale("VérifieCode1");
		try
		{
			WDObjet encryptedKey = new WDChaineA();
			WDObjet encryptedCode = new WDChaineA();
			WDObjet key = new WDChaineA();
			WDObjet code = new WDChaineA();
			WDObjet keyPart1 = new WDChaineA();
			WDObjet keyPart2 = new WDChaineA();
			WDObjet keyPart3 = new WDChaineA();
			WDObjet keyPart4 = new WDChaineA();
			WDObjet keyPart5 = new WDChaineA();
			WDObjet index = new WDEntier();
			WDObjet digitSum = new WDEntier();
			// A missing file or entry yields the empty default, which then fails the length test
			// below.
			encryptedKey.setValeur(WDAPIReg.iniLit(new WDChaineA("CRYPTE").getString(), new WDChaineA("DERA").getString(), new WDChaineA("").getString(), WDAPIFichier.fRepDonnees().opPlus("/CRYPTE.INI").getString()));
			key.setValeur(WDAPICrypt.decrypte(encryptedKey, new WDChaineA("YOUR_CRYPT_PASSWORD").getString(), 2));

			// Key format: 4-8-8-4-4 digits separated by dashes
			if (key.extraireChaine(5).opEgal("-")&key.extraireChaine(14).opEgal("-")&key.extraireChaine(23).opEgal("-")&key.extraireChaine(28).opEgal("-")&WDAPIChaine.taille(key).opEgal(32))
			{
				keyPart1.setValeur(WDAPIChaine.extraitChaine(key, 1, new WDChaineA("-")));
				keyPart2.setValeur(WDAPIChaine.extraitChaine(key, 2, new WDChaineA("-")));
				keyPart3.setValeur(WDAPIChaine.extraitChaine(key, 3, new WDChaineA("-")));
				keyPart4.setValeur(WDAPIChaine.extraitChaine(key, 4, new WDChaineA("-")));
				keyPart5.setValeur(WDAPIChaine.extraitChaine(key, 5, new WDChaineA("-")));
				index.setValeur(1);

				// Each part's digit sum must be a multiple of 9 (8 for the third part)
				while (index.opInfEgal(WDAPIChaine.taille(keyPart1)))
				{
					// digitSum starts at 0 from WDEntier's initial value; the later blocks reset
					// it explicitly before summing. E.g. "1809" gives 1+8+0+9 = 18, and 18 mod 9 =
					// 0.
					digitSum.setValeur(digitSum.opPlus(WDAPIChaine.val(keyPart1.extraireChaine(index.getInt()))));
					index.opInc();
				}

				if (digitSum.opMod(9).opEgal(0))
				{
					digitSum.setValeur(0);
					index.setValeur(1);

					while (index.opInfEgal(WDAPIChaine.taille(keyPart2)))
					{
						digitSum.setValeur(digitSum.opPlus(WDAPIChaine.val(keyPart2.extraireChaine(index.getInt()))));
						index.opInc();
					}

					if (digitSum.opMod(9).opEgal(0))
					{
						digitSum.setValeur(0);
						index.setValeur(1);

						while (index.opInfEgal(WDAPIChaine.taille(keyPart3)))
						{
							digitSum.setValeur(digitSum.opPlus(WDAPIChaine.val(keyPart3.extraireChaine(index.getInt()))));
							index.opInc();
						}

						if (digitSum.opMod(8).opEgal(0))
						{
							digitSum.setValeur(0);
							index.setValeur(1);

							while (index.opInfEgal(WDAPIChaine.taille(keyPart4)))
							{
								digitSum.setValeur(digitSum.opPlus(WDAPIChaine.val(keyPart4.extraireChaine(index.getInt()))));
								index.opInc();
							}

							if (digitSum.opMod(9).opEgal(0))
							{
								digitSum.setValeur(0);
								index.setValeur(1);

								while (index.opInfEgal(WDAPIChaine.taille(keyPart5)))
								{
									digitSum.setValeur(digitSum.opPlus(WDAPIChaine.val(keyPart5.extraireChaine(index.getInt()))));
									index.opInc();
								}

								if (digitSum.opMod(9).opEgal(0))
								{
									// The code is read from the DEBU entry and decrypted with the
									// same password and mode as the key.
									encryptedCode.setValeur(WDAPIReg.iniLit(new WDChaineA("CRYPTE").getString(), new WDChaineA("DEBU").getString(), new WDChaineA("").getString(), WDAPIFichier.fRepDonnees().opPlus("/CRYPTE.INI").getString()));
									code.setValeur(WDAPICrypt.decrypte(encryptedCode, new WDChaineA("YOUR_CRYPT_PASSWORD").getString(), 2));

									if (fWD_verifieCode2(key, code).getBoolean())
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
									return new WDBooleen(false);
								}
							}
							else
							{
								return new WDBooleen(false);
							}
						}
						else
						{
							return new WDBooleen(false);
						}
					}
					else
					{
						return new WDBooleen(false);
					}
				}
				else
				{
					return new WDBooleen(false);
				}
			}
			else
			{
				return new WDBooleen(false);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns true when each of the five code blocks equals a value recomputed from the matching
	 * key block and serialNumber. Every comparison is on strings, so the length and leading
	 * characters of each computed number matter.
	 */
	public static WDObjet fWD_verifieCode2(WDObjet key, WDObjet code)
	{
		initExecProcGlobale("VérifieCode2");
		try
		{
			WDObjet codePart1 = new WDChaineA();
			WDObjet codePart2 = new WDChaineA();
			WDObjet codePart3 = new WDChaineA();
			WDObjet codePart4 = new WDChaineA();
			WDObjet codePart5 = new WDChaineA();
			WDObjet keyPart1 = new WDChaineA();
			WDObjet keyPart2 = new WDChaineA();
			WDObjet keyPart3 = new WDChaineA();
			WDObjet keyPart4 = new WDChaineA();
			WDObjet keyPart5 = new WDChaineA();
			WDObjet value1 = new WDMonetaire();
			WDObjet value2 = new WDMonetaire();
			WDObjet value3 = new WDMonetaire();
			WDObjet value4 = new WDMonetaire();
			WDObjet serialNumber = new WDMonetaire();
			// The device identifier is reduced to at most 8 digits by fWD_conversionNumSerie and
			// used as the multiplier in every derivation below.
			serialNumber.setValeur(fWD_conversionNumSerie(WDAPISys.sysIdentifiant()));

			// Each code part is derived from the matching key part and the device serial number
			if (code.extraireChaine(9).opEgal("-")&code.extraireChaine(18).opEgal("-")&code.extraireChaine(35).opEgal("-")&code.extraireChaine(52).opEgal("-")&WDAPIChaine.taille(code).opEgal(60))
			{
				codePart1.setValeur(WDAPIChaine.extraitChaine(code, 1, new WDChaineA("-")));
				codePart2.setValeur(WDAPIChaine.extraitChaine(code, 2, new WDChaineA("-")));
				codePart3.setValeur(WDAPIChaine.extraitChaine(code, 3, new WDChaineA("-")));
				codePart4.setValeur(WDAPIChaine.extraitChaine(code, 4, new WDChaineA("-")));
				codePart5.setValeur(WDAPIChaine.extraitChaine(code, 5, new WDChaineA("-")));
				keyPart1.setValeur(WDAPIChaine.extraitChaine(key, 1, new WDChaineA("-")));
				keyPart2.setValeur(WDAPIChaine.extraitChaine(key, 2, new WDChaineA("-")));
				keyPart3.setValeur(WDAPIChaine.extraitChaine(key, 3, new WDChaineA("-")));
				keyPart4.setValeur(WDAPIChaine.extraitChaine(key, 4, new WDChaineA("-")));
				keyPart5.setValeur(WDAPIChaine.extraitChaine(key, 5, new WDChaineA("-")));

				// Block 1 is 8 characters of the text of keyPart1 × serialNumber, starting at the
				// third character.
				if (codePart1.opEgal(WDAPIChaine.milieu(WDAPIChaine.val(keyPart1).opMult(serialNumber), 3, 8)))
				{
					// Two-digit slices of the 8-digit key block, each multiplied by serialNumber
					// and shifted by a fixed offset. The expected block 2 is the last two
					// characters of each of the four results, joined in order.
					value1.setValeur(WDAPIChaine.val(WDAPIChaine.gauche(keyPart2, 2)).opMult(serialNumber).opMoins(799));
					value2.setValeur(WDAPIChaine.val(WDAPIChaine.droite(keyPart2, 2)).opMult(serialNumber).opPlus(854));
					value3.setValeur(WDAPIChaine.val(WDAPIChaine.milieu(keyPart2, 3, 2)).opMult(serialNumber).opPlus(12));
					value4.setValeur(WDAPIChaine.val(WDAPIChaine.milieu(keyPart2, 5, 2)).opMult(serialNumber).opMoins(895));

					if (codePart2.opEgal(WDAPIChaine.droite(value1, 2).opPlus(WDAPIChaine.droite(value2, 2)).opPlus(WDAPIChaine.droite(value3, 2)).opPlus(WDAPIChaine.droite(value4, 2))))
					{
						// The third key block uses a different slice order and offsets, and keeps
						// the last four characters of each result, giving 16.
						value1.setValeur(WDAPIChaine.val(WDAPIChaine.droite(keyPart3, 2)).opMult(serialNumber).opPlus(564));
						value2.setValeur(WDAPIChaine.val(WDAPIChaine.gauche(keyPart3, 2)).opMult(serialNumber).opMoins(897));
						value3.setValeur(WDAPIChaine.val(WDAPIChaine.milieu(keyPart3, 5, 2)).opMult(serialNumber).opMoins(7895));
						value4.setValeur(WDAPIChaine.val(WDAPIChaine.milieu(keyPart3, 3, 2)).opMult(serialNumber).opMoins(4512));

						if (codePart3.opEgal(WDAPIChaine.droite(value1, 4).opPlus(WDAPIChaine.droite(value2, 4)).opPlus(WDAPIChaine.droite(value3, 4)).opPlus(WDAPIChaine.droite(value4, 4))))
						{
							value1.setValeur(WDAPIChaine.val(WDAPIChaine.droite(keyPart4, 2)).opMult(serialNumber).opPlus(36584));
							value2.setValeur(WDAPIChaine.val(WDAPIChaine.gauche(keyPart4, 2)).opMult(serialNumber).opMoins(89457));
							// In the 4-digit blocks the middle slices at positions 2 and 3
							// overlap, e.g. "1234" gives "23" and "34".
							value3.setValeur(WDAPIChaine.val(WDAPIChaine.milieu(keyPart4, 2, 2)).opMult(serialNumber).opMoins(1254));
							value4.setValeur(WDAPIChaine.val(WDAPIChaine.milieu(keyPart4, 3, 2)).opMult(serialNumber).opPlus(895));

							if (codePart4.opEgal(WDAPIChaine.droite(value1, 4).opPlus(WDAPIChaine.droite(value2, 4)).opPlus(WDAPIChaine.droite(value3, 4)).opPlus(WDAPIChaine.droite(value4, 4))))
							{
								value1.setValeur(WDAPIChaine.val(WDAPIChaine.droite(keyPart5, 2)).opMult(serialNumber).opMoins(897));
								value2.setValeur(WDAPIChaine.val(WDAPIChaine.gauche(keyPart5, 2)).opMult(serialNumber).opMoins(569));
								value3.setValeur(WDAPIChaine.val(WDAPIChaine.milieu(keyPart5, 2, 2)).opMult(serialNumber).opPlus(7894));
								value4.setValeur(WDAPIChaine.val(WDAPIChaine.milieu(keyPart5, 3, 2)).opMult(serialNumber).opMoins(125));

								if (codePart5.opEgal(WDAPIChaine.droite(value1, 2).opPlus(WDAPIChaine.droite(value2, 2)).opPlus(WDAPIChaine.droite(value3, 2)).opPlus(WDAPIChaine.droite(value4, 2))))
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
								return new WDBooleen(false);
							}
						}
						else
						{
							return new WDBooleen(false);
						}
					}
					else
					{
						return new WDBooleen(false);
					}
				}
				else
				{
					return new WDBooleen(false);
				}
			}
			else
			{
				return new WDBooleen(false);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Turns an identifier into a digit string: the numeric value of each character is appended as
	 * text, and the first 8 characters are kept. An empty identifier skips the loop and returns an
	 * empty string.
	 */
	public static WDObjet fWD_conversionNumSerie(WDObjet identifier)
	{
		initExecProcGlobale("ConversionNumSerie");
		try
		{
			WDObjet length = new WDEntier();
			WDObjet character = new WDChaineA();
			WDObjet digits = new WDChaineA();
			WDObjet result = new WDChaineA();
			length.setValeur(WDAPIChaine.taille(identifier));
			WDEntier loopEnd = new WDEntier(length);
			// Indexes are 1-based for milieu, so the loop runs from 1 to the length inclusive;
			// "12345678901" yields "12345678".
			WDObjet index = new WDEntier(1);

			// Concatenate the numeric value of each character, keep the first 8 digits
			while (index.opInfEgal(loopEnd))
			{
				character.setValeur(WDAPIChaine.milieu(identifier, index.getInt(), 1));
				digits.setValeur(digits.opPlus(WDAPIChaine.val(character)));
				index.opInc();
			}
			result.setValeur(WDAPIChaine.gauche(digits, 8));

			return result;
		}
		finally
		{
			finExecProcGlobale();
		}
	}


}
