/*
 * Holds an elliptic-curve public key as a 65-byte array whose first byte must be 4, built either
 * from raw bytes or from a hex string. fromHex turns each pair of hex digits into one byte and
 * then relies on the constructor to check length and the leading byte. The constructor and toBytes
 * both copy the array, and equals and hashCode compare the array contents rather than identity.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class EcPublicKey {

    public final byte[] publicKeyBytes;

    public EcPublicKey(byte[] bytes) {
        // Expects 65 bytes starting with the 0x04 marker
        if (bytes.length != 65) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + bytes.length);
        } else if (bytes[0] != 4) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        } else {
            // Copying means later changes to the caller's array do not alter this key.
            this.publicKeyBytes = Arrays.copyOf(bytes, bytes.length);
        }
    }

    public static EcPublicKey fromHex(String hex) {
        // An optional two-character prefix is skipped before decoding
        String hexWithoutPrefix = hex.startsWith(StringFog.decrypt("", "")) || hex.startsWith(StringFog.decrypt("", "")) ? hex.substring(2) : hex;
        // Each byte needs exactly two hex digits, so an odd count is rejected before any parsing.
        if (hexWithoutPrefix.length() % 2 != 0) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        } else {
            byte[] bytes = new byte[hexWithoutPrefix.length() / 2];

            for (int i = 0; i < bytes.length; ++i) {
                int from = i * 2;
                String hexByte = hexWithoutPrefix.substring(from, from + 2);
                // Two hex digits parse to 0..255, and the byte cast keeps the low 8 bits, so "ff"
                // is stored as -1.
                bytes[i] = (byte) Integer.parseInt(hexByte, 16);
            }

            // The constructor then enforces the length, so after any prefix the string must hold
            // 130 hex digits.
            return new EcPublicKey(bytes);
        }
    }

    public final byte[] toBytes() {
        return Arrays.copyOf(this.publicKeyBytes, 65);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EcPublicKey)) {
            return false;
        } else {
            EcPublicKey key = (EcPublicKey) other;
            key.getClass();
            return Arrays.equals(this.publicKeyBytes, key.publicKeyBytes);
        }
    }

    public int hashCode() {
        // Keys with equal byte contents get equal hashes, which keeps this consistent with equals.
        return 31 + Arrays.hashCode(this.publicKeyBytes);
    }

    public String toString() {
        return StringFog.decrypt("", "") + "1" + StringFog.decrypt("", "") + Arrays.toString(this.publicKeyBytes) + "}";
    }
}
