package ads.bridge;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import crypto.KeyContext;

/**
 * Lays out an encrypted request. Associated data: key id (1) | timestamp (8) | endpoint, request id, SDK version
 * and app key, each as length (2) | UTF-8 bytes. Envelope: timestamp (8) | nonce (12) | ephemeral public key (65) |
 * length of the associated data (2) | associated data | cipher text with its tag.
 */
public final class RequestEncryptor {
    public final EcPublicKey serverKey;
    public final EcCrypto crypto;

    public RequestEncryptor(EcPublicKey serverKey, EcCrypto crypto) {
        this.serverKey = serverKey;
        this.crypto = crypto;
    }

    public final byte[] buildAssociatedData(String endpoint, String requestId, long timestamp, KeyContext keyContext) {
        byte[][] parts = {bytes(endpoint), bytes(requestId), bytes(keyContext.sdkVersion), bytes(keyContext.appKey)};
        int size = 1 + 8;
        for (byte[] part : parts) {
            size += 2 + part.length;
        }
        ByteBuffer buffer = ByteBuffer.allocate(size);
        buffer.put((byte) keyContext.keyId).putLong(timestamp);
        for (byte[] part : parts) {
            buffer.putShort((short) part.length).put(part);
        }
        return buffer.array();
    }

    public static byte[] buildEnvelope(long timestamp, byte[] nonce, byte[] ephemeralPublicKey, byte[] associatedData, byte[] ciphertext) {
        ByteBuffer buffer = ByteBuffer.allocate(8 + nonce.length + ephemeralPublicKey.length + 2 + associatedData.length + ciphertext.length);
        buffer.putLong(timestamp).put(nonce).put(ephemeralPublicKey);
        buffer.putShort((short) associatedData.length).put(associatedData).put(ciphertext);
        return buffer.array();
    }

    private static byte[] bytes(String value) {
        return value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
    }
}
