/*
 * Derives a symmetric key from a tag, a manufacturer and a model plus a salt. From that key it
 * keeps one encrypting and one decrypting Cipher, both set up with the class's transformation and
 * IV. encrypt prepends a fixed prefix, turns the text into bytes with the charset constant,
 * encrypts them and encodes the result through AdUtils. decrypt reverses these steps and rejects
 * any plaintext that does not begin with the prefix. Both methods are synchronized because the two
 * Cipher objects hold state and are shared, and both ciphers are rebuilt after a cipher failure.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherHelper {

    public static final String charset;
    public static final String transformation;
    public static final String prefix;

    public static final byte[] iv = new byte[]{};

    public Cipher encryptCipher;
    public Cipher decryptCipher;
    public final SecretKeySpec keySpec;

    /**
     * The password is the plain concatenation tag + manufacturer + model, stretched by a
     * PBEKeySpec with 1024 iterations and a 256-bit key length.
     */
    public CipherHelper(String tag, String manufacturer, String model, byte[] salt) {
        byte[] keyBytes;
        String password = tag + manufacturer + model;
        try {
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(StringFog.decrypt("", ""));
            char[] passwordChars = password.toCharArray();
            PBEKeySpec pbeKeySpec = new PBEKeySpec(passwordChars, salt, 1024, 256);
            SecretKey secret = keyFactory.generateSecret(pbeKeySpec);
            keyBytes = secret.getEncoded();
        } catch (GeneralSecurityException e) {
            String logTag = StringFog.decrypt("", "");
            String logMessage = StringFog.decrypt("", "");
            AdLog.debug(logTag, logMessage);
            // Fall back to a plain digest of the password when key derivation is unavailable
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(StringFog.decrypt("", ""));
                char[] passwordChars = password.toCharArray();
                for (char c : passwordChars) {
                    messageDigest.update((byte) c);
                }
                keyBytes = messageDigest.digest();

            } catch (NoSuchAlgorithmException nse) {
                // If the digest algorithm is also unavailable, construction fails with a
                // RuntimeException and no instance is created.
                throw new RuntimeException(StringFog.decrypt("", ""), nse);
            }
        }
        keySpec = new SecretKeySpec(keyBytes, StringFog.decrypt("", ""));
        initCiphers();
    }

    /**
     * Replaces both ciphers with new ones built from the stored key and IV, using mode 1
     * (ENCRYPT_MODE) and mode 2 (DECRYPT_MODE). The constructor calls it, and it is called again
     * after failures to drop any partial cipher state. A setup error becomes a RuntimeException.
     */
    public final void initCiphers() {
        SecretKeySpec secretKeySpec = keySpec;
        try {
            this.encryptCipher = Cipher.getInstance(transformation);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            this.encryptCipher.init(1, secretKeySpec, ivParameterSpec);
            decryptCipher = Cipher.getInstance(transformation);
            ivParameterSpec = new IvParameterSpec(iv);
            decryptCipher.init(2, secretKeySpec, ivParameterSpec);
        } catch  (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    public final synchronized String encrypt(String input) {
        String result;
        // Null or empty input is returned as it is and is not encrypted.
        if (TextUtils.isEmpty(input)) {
            result = input;
        } else {
            try {
                // The prefix is added before the text becomes bytes, which gives decrypt a marker
                // to check after decryption.
                byte[] bytes = (prefix + input).getBytes(charset);
                byte[] encrypted = encryptCipher.doFinal(bytes);
                result = AdUtils.encode(encrypted);
            } catch (  UnsupportedEncodingException ex) {
                initCiphers();
                throw new RuntimeException(StringFog.decrypt("", ""), ex);
            } catch (GeneralSecurityException ex) {
                initCiphers();
                throw new RuntimeException(StringFog.decrypt("", ""), ex);
            }
        }
        return result;
    }

    public final synchronized String decrypt(String data) throws DecryptException {
        String result;
        // Null or empty data yields null, whereas encrypt gives an empty input back unchanged.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            byte[] decoded = AdUtils.decode(data);
            byte[] decrypted = decryptCipher.doFinal(decoded);
            String decryptedString = new String(decrypted, charset);
            // A plaintext that does not start with the prefix raises a DecryptException whose
            // message ends with the input data.
            if (decryptedString.indexOf(prefix) != 0) {
                throw new DecryptException(StringFog.decrypt("", "") + data);
            }
            // Drops the prefix; for example, with a 3-char prefix an 8-char plaintext yields its
            // last 5 chars.
            result = decryptedString.substring(prefix.length(), decryptedString.length());
        } catch (  InvalidDataException ex) {
            initCiphers();
            String logMessage = AdUtils.buildMessage("", "", new StringBuilder().append(ex.getMessage()), data);
            throw new DecryptException(logMessage);
        } catch  (IllegalBlockSizeException ex) {
            initCiphers();
            String logMessage = AdUtils.buildMessage("", "", new StringBuilder().append(ex.getMessage()), data);
            throw new DecryptException(logMessage);
        } catch  (BadPaddingException ex) {
            initCiphers();
            String logMessage = AdUtils.buildMessage("", "", new StringBuilder().append(ex.getMessage()), data);
            throw new DecryptException(logMessage);
        } catch  (UnsupportedEncodingException ex) {
            // A charset failure is rethrown as a RuntimeException without rebuilding the ciphers.
            throw new RuntimeException(StringFog.decrypt("", ""), ex);
        }
        return result;
    }

    static {
        StringFog.decrypt("", "");
        charset = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        transformation = StringFog.decrypt("", "");
        prefix = StringFog.decrypt("", "");
    }
}
