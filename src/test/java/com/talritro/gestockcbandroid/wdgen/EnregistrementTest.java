/*
 * Generates a registration key for "PDA" and checks its digit groups and their digit-sum
 * divisibility. It then reads the key back, encrypted, from CRYPTE.INI in the data folder and
 * confirms the licence check still fails.
 */
package com.talritro.gestockcbandroid.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The registration key procedures of the licence module. */
@RunWith(RobolectricTestRunner.class)
public class EnregistrementTest {

    private static int sommeChiffres(String s) {
        int somme = 0;
        // Assumes the string holds only digits, which the regex check guarantees; for example
        // "1234" gives 10.
        for (char c : s.toCharArray()) somme += c - '0';
        return somme;
    }

    @Test
    public void laCleGenereeEstStockeeRelueEtLaLicenceResteRefusee() {
        String cle = GWDCPpEnregistrement.fWD_genereCleEnregistrement(new WDChaineA("PDA")).getString();

        assertTrue(cle, cle.matches("\\d{4}-\\d{8}-\\d{8}-\\d{4}-\\d{4}"));
        String[] parties = cle.split("-");
        // Each group's digit sum must be a multiple of its divisor: the third, eight-digit group
        // uses 8 and the others use 9.
        int[] diviseurs = {9, 9, 8, 9, 9};
        for (int i = 0; i < parties.length; i++) {
            assertEquals(cle, 0, sommeChiffres(parties[i]) % diviseurs[i]);
        }
        String fichier = WDAPIFichier.fRepDonnees().getString() + "/CRYPTE.INI";
        // The CRYPTE/DERA entry is decrypted with the same password and mode 2 before it is
        // compared to the returned key.
        String relue = WDAPICrypt.decrypte(WDAPIReg.iniLit("CRYPTE", "DERA", "", fichier), "YOUR_CRYPT_PASSWORD", 2).getString();
        assertEquals(cle, relue);
        assertFalse(GWDCPpEnregistrement.fWD_verifieCode1().getBoolean());
    }
}
