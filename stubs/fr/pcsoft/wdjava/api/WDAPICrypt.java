// Stand-in for the runtime's encryption functions: a real reversible cipher (AES-GCM) keyed by the given password.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class WDAPICrypt {
    private static final int IV = 12;
    private static final int TAG_BITS = 128;
    private static final SecureRandom ALEA = new SecureRandom();

    /**
     * The value decrypted with the password: the original text, or "" when the value is empty, is not something
     * crypte made, or was made with another password (the cipher is authenticated, so a wrong password is detected).
     * The mode (2 = printable text) only says how the encrypted value is written; every mode is read the same way.
     */
    public static WDObjet decrypte(WDObjet p0, String p1, int p2) {
        String s = p0 == null ? "" : p0.getString().trim();
        if (s.isEmpty()) return new WDChaineA("");
        try {
            byte[] donnees = Base64.getDecoder().decode(s);
            if (donnees.length < IV + TAG_BITS / 8) return new WDChaineA("");
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.DECRYPT_MODE, cle(p1), new GCMParameterSpec(TAG_BITS, donnees, 0, IV));
            byte[] clair = c.doFinal(donnees, IV, donnees.length - IV);
            return new WDChaineA(new String(clair, StandardCharsets.UTF_8));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            return new WDChaineA("");
        }
    }

    /**
     * The value's text encrypted with the password as printable text (Base64 of a random nonce followed by the
     * AES-GCM ciphertext, key = SHA-256 of the password). Each call gives a different text; decrypte with the same
     * password gives the value back.
     */
    public static WDObjet crypte(WDObjet p0, String p1, int p2) {
        String s = p0 == null ? "" : p0.getString();
        try {
            byte[] iv = new byte[IV];
            ALEA.nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, cle(p1), new GCMParameterSpec(TAG_BITS, iv));
            byte[] chiffre = c.doFinal(s.getBytes(StandardCharsets.UTF_8));
            ByteBuffer b = ByteBuffer.allocate(IV + chiffre.length);
            b.put(iv).put(chiffre);
            return new WDChaineA(Base64.getEncoder().encodeToString(b.array()));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES-GCM is not available", e);
        }
    }

    private static SecretKeySpec cle(String motDePasse) throws GeneralSecurityException {
        byte[] h = MessageDigest.getInstance("SHA-256").digest((motDePasse == null ? "" : motDePasse).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(h, "AES");
    }
}
