package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import cache.SecretCache;
import crypto.KeyContext;

/**
 * The request encryption of one SDK run: the server key (id 1), the encryptor built on it, and the shared secrets
 * of the requests in flight. A response is nonce (12) | cipher text with tag, under the key derived from the
 * request's shared secret with the response nonce as salt, the request id as associated data; gzip inside.
 */
public final class CryptoSession {
    public static final int KEY_ID = 1;

    public final SdkConfig config;
    public final KeyRegistry registry = new KeyRegistry();
    // outlives a request: connect and read time-outs of 60 s each
    public final SecretCache secretCache = new SecretCache(120000L);
    public volatile KeyContext keyContext;
    public volatile RequestEncryptor encryptor;

    public CryptoSession(SdkConfig config) {
        this.config = config;
    }

    public final void start(Context context) {
        EcPublicKey serverKey = registry.keys.get(KEY_ID);
        this.encryptor = new RequestEncryptor(serverKey, new EcCrypto());
        this.keyContext = new KeyContext(KEY_ID, config.sdkVersion, config.appKey);
    }

    public final byte[] decryptResponse(String requestId, byte[] body) {
        CachedPayload cached = secretCache.entries.remove(requestId);
        if (cached == null || body == null || body.length <= 12) {
            return null;
        }
        try {
            byte[] nonce = Arrays.copyOfRange(body, 0, 12);
            byte[] info = EcCrypto.responseKeyInfo;
            byte[] fullInfo = Arrays.copyOf(info, info.length + 3);
            fullInfo[info.length + 1] = (byte) 1;
            fullInfo[info.length + 2] = (byte) 2;
            byte[] key = EcCrypto.hkdfDerive(cached.secret, nonce, fullInfo);
            Cipher cipher = Cipher.getInstance(EcCrypto.cipherTransformation);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, StringFog.decrypt("", "")), new GCMParameterSpec(128, nonce));
            cipher.updateAAD(requestId.getBytes(StandardCharsets.UTF_8));
            byte[] plain = cipher.doFinal(body, 12, body.length - 12);
            if (plain.length > 1 && plain[0] == (byte) 0x1f && plain[1] == (byte) 0x8b) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(plain))) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                plain = out.toByteArray();
            }
            return plain;
        } catch (Throwable t) {
            return null;
        }
    }
}
