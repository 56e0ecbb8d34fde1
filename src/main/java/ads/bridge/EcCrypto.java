/*
 * Provides the raw-byte pieces of an elliptic-curve key exchange followed by authenticated
 * encryption. generateKeyPair produces a 32-byte private scalar and a 65-byte uncompressed public
 * point. computeSharedSecret takes one side's private scalar and the peer's point in that same
 * layout and returns a 32-byte agreed secret. hkdfDerive turns that secret plus a salt and info
 * bytes into key material, and encryptAesGcm encrypts with a 32-byte key and a 12-byte nonce. All
 * algorithm and curve names are constants fixed when the class loads, and the static methods keep
 * no state between calls.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EcCrypto {
   public static final String keyAlgorithm;
   public static final String keyAgreementAlgorithm;
   public static final String macAlgorithm;
   public static final String cipherTransformation;
   public static final String curveName;
   /**
    * Only generateKeyPair uses this per-instance source of randomness; the static methods never
    * touch it.
    */
   public final SecureRandom random = new SecureRandom();
   /**
    * ASCII bytes of two decoded constants, set once in the static block and exposed as public
    * arrays.
    */
   public static final byte[] requestKeyInfo;
   public static final byte[] responseKeyInfo;

   static {
      String value = StringFog.decrypt("", "");
      keyAlgorithm = value;
      value = StringFog.decrypt("", "");
      keyAgreementAlgorithm = value;
      value = StringFog.decrypt("", "");
      macAlgorithm = value;
      value = StringFog.decrypt("", "");
      cipherTransformation = value;
      value = StringFog.decrypt("", "");
      curveName = value;
      String text = StringFog.decrypt("", "");
      requestKeyInfo = text.getBytes(StandardCharsets.US_ASCII);
      text = StringFog.decrypt("", "");
      responseKeyInfo = text.getBytes(StandardCharsets.US_ASCII);
   }

   /**
    * Rejects any key that is not 32 bytes or nonce that is not 12 bytes before touching the
    * cipher; provider failures are wrapped in an unchecked RuntimeException.
    */
   public static EncryptedPayload encryptAesGcm(byte[] key, byte[] nonce, byte[] plain, byte[] aad) {
      if (key.length != 32) {
         throw new IllegalArgumentException(StringFog.decrypt("", "") + key.length);
      } else if (nonce.length != 12) {
         throw new IllegalArgumentException(StringFog.decrypt("", "") + nonce.length);
      } else {
         try {
            Cipher cipher = Cipher.getInstance(cipherTransformation);
            SecretKeySpec keySpec = new SecretKeySpec(key, StringFog.decrypt("", ""));
            // A 128-bit tag means doFinal appends 16 tag bytes to the ciphertext, so a 100-byte
            // plaintext yields 116 bytes.
            GCMParameterSpec params = new GCMParameterSpec(128, nonce);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, keySpec, params);
            // The AAD must be supplied before doFinal; it is authenticated but not included in the
            // output.
            cipher.updateAAD(aad);
            byte[] result = cipher.doFinal(plain);
            return new EncryptedPayload(result);
         } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
         }
      }
   }

   // Expects an uncompressed point: 0x04 || X (32 bytes) || Y (32 bytes).
   public static ECPublicKey parsePublicKey(byte[] bytes, ECParameterSpec params) throws NoSuchAlgorithmException, InvalidKeySpecException {
      if (bytes.length == 65 && bytes[0] == 4) {
         byte[] xBytes = Arrays.copyOfRange(bytes, 1, 33);
         byte[] yBytes = Arrays.copyOfRange(bytes, 33, 65);
         // Signum 1 makes each coordinate unsigned, so a leading byte of 0x80 or higher still
         // gives a positive value.
         BigInteger x = new BigInteger(1, xBytes);
         BigInteger y = new BigInteger(1, yBytes);
         ECPoint point = new ECPoint(x, y);
         ECPublicKeySpec spec = new ECPublicKeySpec(point, params);
         KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
         return (ECPublicKey)keyFactory.generatePublic(spec);
      } else {
         // Any other length or prefix byte is rejected here, before the KeyFactory is consulted.
         throw new IllegalArgumentException(StringFog.decrypt("", ""));
      }
   }

   /**
    * Checks sizes and the 0x04 prefix up front so that badly shaped input fails with
    * IllegalArgumentException rather than a wrapped provider error.
    */
   public static byte[] computeSharedSecret(byte[] myPrivRaw, byte[] peerPubRaw) {
      if (myPrivRaw.length != 32) {
         throw new IllegalArgumentException(StringFog.decrypt("", "") + myPrivRaw.length);
      } else if (peerPubRaw.length != 65) {
         throw new IllegalArgumentException(StringFog.decrypt("", "") + peerPubRaw.length);
      } else if (peerPubRaw[0] != 4) {
         throw new IllegalArgumentException(StringFog.decrypt("", ""));
      } else {
         try {
            // A throwaway key pair supplies the curve parameters.
            KeyPairGenerator generator = KeyPairGenerator.getInstance(keyAlgorithm);
            ECGenParameterSpec spec = new ECGenParameterSpec(curveName);
            generator.initialize(spec);
            KeyPair tmpPair = generator.generateKeyPair();
            ECPublicKey tmpPub = (ECPublicKey)tmpPair.getPublic();
            ECParameterSpec params = tmpPub.getParams();
            BigInteger myS = new BigInteger(1, myPrivRaw);
            ECPrivateKeySpec privSpec = new ECPrivateKeySpec(myS, params);
            KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
            ECPrivateKey myPriv = (ECPrivateKey)keyFactory.generatePrivate(privSpec);
            ECPublicKey peer = parsePublicKey(peerPubRaw, params);
            KeyAgreement agreement = KeyAgreement.getInstance(keyAgreementAlgorithm);
            agreement.init(myPriv);
            agreement.doPhase(peer, true);
            byte[] secret = agreement.generateSecret();
            // The agreement output is normalised to exactly 32 bytes, so callers can always feed
            // it straight to hkdfDerive.
            if (secret.length == 32) {
               return secret;
            } else if (secret.length < 32) {
               // Short results are left-padded with zeros: a 31-byte secret lands in bytes 1 to
               // 31, with byte 0 left as zero.
               byte[] padded = new byte[32];
               System.arraycopy(secret, 0, padded, 32 - secret.length, secret.length);
               return padded;
            } else if (secret.length == 65 && secret[0] == 4) {
               // A 65-byte result starting with 0x04 is treated as a full point, and only its X
               // coordinate (bytes 1 to 32) is kept.
               return Arrays.copyOfRange(secret, 1, 33);
            } else {
               // Any other longer result keeps its last 32 bytes.
               return Arrays.copyOfRange(secret, secret.length - 32, secret.length);
            }
         } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
         }
      }
   }

   // HMAC extract with the salt, then a single expand block over info || 0x01.
   public static byte[] hkdfDerive(byte[] sharedSecret, byte[] salt, byte[] info) {
      // Because only one expand block is computed, the output length always equals the MAC length,
      // whatever length the caller may want.
      try {
         Mac mac = Mac.getInstance(macAlgorithm);
         // An empty salt array is rejected by SecretKeySpec with an IllegalArgumentException,
         // which is not wrapped by the catch below.
         SecretKeySpec saltKey = new SecretKeySpec(salt, macAlgorithm);
         mac.init(saltKey);
         byte[] prk = mac.doFinal(sharedSecret);
         byte[] block = new byte[info.length + 1];
         System.arraycopy(info, 0, block, 0, info.length);
         block[block.length - 1] = 1;
         Mac mac2 = Mac.getInstance(macAlgorithm);
         SecretKeySpec prkKey = new SecretKeySpec(prk, macAlgorithm);
         mac2.init(prkKey);
         return mac2.doFinal(block);
      } catch (GeneralSecurityException e) {
         throw new RuntimeException(StringFog.decrypt("", ""), e);
      }
   }

   // Left-pads or truncates to exactly 32 bytes.
   public static byte[] toFixedBytes(BigInteger val) {
      // toByteArray is signed big-endian, so a positive value whose top bit is set comes back as
      // 33 bytes with a leading zero byte.
      byte[] bytes = val.toByteArray();
      if (bytes.length == 32) {
         return bytes;
      } else {
         byte[] fixed;
         if (bytes.length > 32) {
            fixed = new byte[32];
            // Keeping the last 32 bytes drops that leading zero sign byte.
            System.arraycopy(bytes, bytes.length - 32, fixed, 0, 32);
            return fixed;
         } else {
            fixed = new byte[32];
            // A value with leading zero bytes, such as one that needs only 31 bytes, is
            // right-aligned, leaving byte 0 as zero.
            System.arraycopy(bytes, 0, fixed, 32 - bytes.length, bytes.length);
            return fixed;
         }
      }
   }

   public final KeyPairBytes generateKeyPair() {
      try {
         KeyPairGenerator generator = KeyPairGenerator.getInstance(keyAlgorithm);
         ECGenParameterSpec spec = new ECGenParameterSpec(curveName);
         generator.initialize(spec, this.random);
         KeyPair pair = generator.generateKeyPair();
         ECPrivateKey priv = (ECPrivateKey)pair.getPrivate();
         ECPublicKey pub = (ECPublicKey)pair.getPublic();
         // The private scalar and the two coordinates are each fixed at 32 bytes, so pub65 has the
         // 0x04 || X || Y layout that parsePublicKey and computeSharedSecret require.
         byte[] priv32 = toFixedBytes(priv.getS());
         ECPoint w = pub.getW();
         byte[] x32 = toFixedBytes(w.getAffineX());
         byte[] y32 = toFixedBytes(w.getAffineY());
         byte[] pub65 = new byte[65];
         pub65[0] = 4;
         System.arraycopy(x32, 0, pub65, 1, 32);
         System.arraycopy(y32, 0, pub65, 33, 32);
         return new KeyPairBytes(priv32, pub65);
      } catch (GeneralSecurityException e) {
         throw new RuntimeException(StringFog.decrypt("", ""), e);
      }
   }
}
