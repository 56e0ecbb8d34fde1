/*
 * Sends JSON requests over HttpURLConnection and reads their replies, with a MAC signature
 * embedded in every body and optional end-to-end encryption. sendPost is the entry point: it opens
 * a preconfigured connection and tries buildEncryptedBody when encryption is requested, otherwise
 * it uses writeRequestBody, which signs the body and gzips it when it is large. The request id
 * produced by encryption is carried to readResponse so the reply can be decrypted through the
 * session in SdkInitializer.instance; that session also owns the cache of shared secrets that the
 * encryption step fills. sendGet calls readResponse with no request id, so its reply is always
 * read as plain text.
 */
package ads.bridge;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import cache.SecretCache;
import ads.core.AdSession;
import crypto.KeyContext;

public abstract class SignedHttpClient {
    /**
     * Tag for the logging in the response and send methods; signPayload logs under
     * RequestConstants.TAG instead.
     */
    public static final String logTag = StringFog.decrypt("", "");

    /**
     * Builds a connection that is not yet connected, with caching off, input and output both
     * enabled, and 60000 ms (60 s) connect and read timeouts. Callers must add any further headers
     * before connect, because HttpURLConnection rejects header changes once connected.
     */
    public static HttpURLConnection openConnection(String connectionUrl) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(connectionUrl).openConnection();

        conn.setRequestMethod(StringFog.decrypt("", ""));
        conn.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        conn.setUseCaches(false);
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setConnectTimeout(60000);
        conn.setReadTimeout(60000);

        return conn;
    }

    /**
     * Returns the bytes for an unencrypted request: the signed JSON unchanged, or gzip-compressed
     * with an extra header set on the connection. The size check counts characters of the signed
     * string, not bytes, so a 200-character body of multi-byte text stays uncompressed.
     */
    public static byte[] writeRequestBody(HttpURLConnection connection, JSONObject body) throws UnsupportedEncodingException {
        String signedBody = signPayload(body);
        byte[] bodyBytes = signedBody.getBytes(StringFog.decrypt("", ""));

        // larger bodies are sent gzip-compressed
        if (signedBody.length() > 256) {
            connection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            GZIPOutputStream gzipStream = null;
            try {
                ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                gzipStream = new GZIPOutputStream(byteStream);
                gzipStream.write(bodyBytes);
                gzipStream.flush();
                // Closing writes the gzip trailer, so it must happen before toByteArray or the
                // returned archive would be truncated.
                gzipStream.close();
                return byteStream.toByteArray();
            } catch (Exception e) {
                // A compression failure is rethrown unchecked, and sendPost's outer catch turns it
                // into a null result.
                throw new RuntimeException(e);
            } finally {
                if (gzipStream != null) {
                    try {
                        gzipStream.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        return bodyBytes;
    }

    /**
     * Computes a MAC over the JSON text and inserts its encoded form as one more member of the
     * object. If the MAC step throws, the error is logged and the body is still rebuilt around the
     * signature value.
     */
    public static String signPayload(JSONObject body) {
        String payload = body.toString();
        String tag = RequestConstants.TAG;

        String signature = null;
        try {
            Mac mac = Mac.getInstance(new String(new char[0]));
            mac.init(new SecretKeySpec(
                    RequestConstants.signingKey.getBytes(StringFog.decrypt("", "")),
                    mac.getAlgorithm()));
            // Spaces and newlines are removed everywhere, including inside string values, while
            // the sent body keeps them, so the verifying side must strip the text the same way
            // before checking.
            byte[] rawMac = mac.doFinal(payload.replaceAll(" ", "")
                    .replaceAll("\n", "")
                    .getBytes(StringFog.decrypt("", "")));
            signature = AdUtils.encodeBytes(rawMac);
        } catch (Exception e) {
            AdLog.error(tag, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }

        // the signature is added inside the JSON object, before its closing brace
        StringBuilder signedBuilder = new StringBuilder(payload.substring(0, payload.lastIndexOf(125)));
        AdUtils.append("", "", signedBuilder, signature);
        return AdUtils.appendAndBuild("", "", signedBuilder);
    }

    /**
     * Returns the response body as text. With a request id and a session, a 200 reply is decrypted
     * and returned, even if that gives null. A non-200 status, or an IOException while reading the
     * status, falls through to a plain read. A missing session returns null at once.
     */
    public static String readResponse(HttpURLConnection connection, String requestId) {
        InputStream in = null;
        BufferedReader reader = null;
        String returnString = null;

        // an encrypted request expects an encrypted response
        if (requestId != null) {
            CryptoSession session = SdkInitializer.instance.session;
            if (session != null) {
                try {
                    if (connection.getResponseCode() == 200) {
                        returnString = readDecryptedResponse(connection, requestId, session);
                        if (returnString == null) {
                            AdLog.errorAlways(logTag, StringFog.decrypt("", ""));
                        }
                        return returnString;
                    }
                } catch (IOException e) {
                    AdLog.verbose(logTag, logTag, StringFog.decrypt("", "") + e.getMessage(), false);
                }
            } else {
                AdLog.errorAlways(logTag, StringFog.decrypt("", "") + requestId);
                return null;
            }
        }

        try {
            in = connection.getInputStream();
            // The reader decodes with the platform default charset.
            reader = new BufferedReader(new InputStreamReader(in));

            StringBuffer sb = new StringBuffer();
            String line;
            // Lines are rejoined with '\r' between them, so a body of "a\nb\n" reads as "a\rb" and
            // the final line break is lost.
            while ((line = reader.readLine()) != null) {
                if (sb.length() > 0) {
                    sb.append('\r');
                }
                sb.append(line);
            }
            returnString = sb.toString();

        } catch (Throwable t) {
            AdLog.errorLog(logTag, logTag, StringFog.decrypt("", ""), t, null, false);
        } finally {
            closeQuietly(in);
            closeQuietly(reader);
        }

        return returnString;
    }

    /**
     * Buffers the whole body, then asks the session to decrypt it under requestId. Returns the
     * decoded string, or null after logging when decryption yields null or any step throws.
     */
    public static String readDecryptedResponse(HttpURLConnection connection, String requestId, CryptoSession session) {
        InputStream in = null;
        ByteArrayOutputStream out = null;

        try {
            in = connection.getInputStream();
            int contentLength = connection.getContentLength();
            // The initial capacity is Content-Length when the server sends one; an unknown length
            // (-1) or 0 falls back to 65536 bytes. The stream grows as needed in either case.
            out = new ByteArrayOutputStream(contentLength <= 0 ? 65536 : contentLength);

            byte[] buffer = new byte[65536];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            byte[] decrypted = session.decryptResponse(requestId, out.toByteArray());
            if (decrypted == null) {
                AdLog.errorAlways(logTag, StringFog.decrypt("", ""));
                return null;
            }
            return new String(decrypted, StringFog.decrypt("", ""));
        } catch (Throwable t) {
            AdLog.errorAlways(logTag, StringFog.decrypt("", "") + t.getMessage());
            AdLog.errorLog(logTag, logTag, StringFog.decrypt("", ""), t, null, false);
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }

        return null;
    }

    /**
     * Returns null rather than throwing on any failure; otherwise returns the text, status,
     * message and elapsed time. An encryption failure is only logged, because its exception is
     * caught here, and the request then goes out as a plain signed body.
     */
    public static HttpResult sendPost(JSONObject body, String connectionUrl, SettingsStore settingsStore, Context context, boolean isEncrypt) {
        try {
            HttpURLConnection connection = openConnection(connectionUrl);
            byte[] encryptedBodyBytes = null;
            String requestId = null;

            if (isEncrypt) {
                try {
                    AdSession pair = buildEncryptedBody(connection, body, connectionUrl, settingsStore, context);
                    if (pair != null) {
                        encryptedBodyBytes = (byte[]) pair.first;
                        requestId = (String) pair.second;
                    }
                } catch (Exception e) {
                    AdLog.verbose(logTag, logTag, StringFog.decrypt("", "") + e.getMessage(), false);
                }
            }
            // falls back to the plain signed body when encryption is off or not possible
            byte[] bodyBytes = encryptedBodyBytes != null ? encryptedBodyBytes : writeRequestBody(connection, body);

            // Timing starts after the body is prepared, so it covers connecting, sending and
            // reading the reply but not signing, compression or encryption.
            long started = SystemClock.elapsedRealtime();
            connection.connect();
            try (DataOutputStream stream = new DataOutputStream(connection.getOutputStream())) {
                stream.write(bodyBytes);
                stream.flush();
            }

            // The body is read before the status code; for an error status the text comes back
            // null but the code and message are still returned.
            String returnString = readResponse(connection, requestId);
            int code = connection.getResponseCode();
            String message = connection.getResponseMessage();

            // Only error responses disconnect; successful connections are left as they are.
            if (code >= 400) {
                connection.disconnect();
            }
            return new HttpResult(returnString, code, message, SystemClock.elapsedRealtime() - started);
        } catch (Throwable t) {
            AdLog.errorLog(logTag, logTag, StringFog.decrypt("", "") + t.getLocalizedMessage(), t, null, false);
        }

        return null;
    }

    /**
     * Plain GET without the 60 s timeouts of openConnection. Reading the input stream connects
     * implicitly, so no connect call is needed. Returns null on any failure.
     */
    public static HttpResult sendGet(String connectionUrl) {
        HttpURLConnection conn = null;
        HttpResult config = null;

        try {
            URL url = new URL(connectionUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod(StringFog.decrypt("", ""));

            // The elapsed time includes connection setup, since the connection opens inside
            // readResponse.
            long started = SystemClock.elapsedRealtime();

            String returnString = readResponse(conn, null);
            int code = conn.getResponseCode();
            String message = conn.getResponseMessage();

            if (code >= 400) {
                conn.disconnect();
            }

            config = new HttpResult(returnString, code, message, SystemClock.elapsedRealtime() - started);
        } catch (Throwable t) {
            AdLog.errorLog(logTag, logTag, StringFog.decrypt("", "") + t.getLocalizedMessage(), t, null, false);
        }

        return config;
    }

    /**
     * Accepts null and swallows any error from close, so cleanup in finally blocks never replaces
     * the method's own result or exception.
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Builds the encrypted body and its request id. Returns null when settings, context, app key,
     * endpoint name or session is missing, which makes sendPost send the plain signed body. Throws
     * RuntimeException if any crypto step fails.
     */
    public static AdSession buildEncryptedBody(HttpURLConnection connection, JSONObject body, String connectionUrl, SettingsStore settingsStore, Context context) throws UnsupportedEncodingException {
        if (settingsStore != null && context != null && !TextUtils.isEmpty(settingsStore.appKey)) {

            if (settingsStore.appKey != null && !settingsStore.appKey.trim().isEmpty()) {
                // endpoint name: the last segment of the URL path
                String endpoint = null;
                if (connectionUrl != null && !connectionUrl.isEmpty()) {
                    try {
                        String path = (new URL(connectionUrl)).getPath();
                        if (path != null && !path.isEmpty()) {
                            endpoint = path.replaceFirst(StringFog.decrypt("", ""), "");
                            // 47 is the char code of '/'. Example: a remaining path of /v1/events
                            // keeps "events", while a path ending in '/' leaves an empty name,
                            // which becomes null below.
                            int slash = endpoint.lastIndexOf(47);
                            if (slash >= 0) {
                                endpoint = endpoint.substring(slash + 1);
                            }

                            if (endpoint.isEmpty()) {
                                endpoint = null;
                            }
                        }
                    } catch (MalformedURLException e) {
                        // no endpoint name, the request is sent unencrypted
                    }
                }

                if (endpoint != null) {
                    CryptoSession session = SdkInitializer.instance.session;
                    if (session != null) {
                        // A fresh random UUID per request ties together the encrypted request, its
                        // cached secret and the decryption of the reply.
                        String requestId = UUID.randomUUID().toString();
                        // The body is signed exactly as on the plain path before it is compressed
                        // and encrypted.
                        byte[] bodyBytes = signPayload(body).getBytes(StringFog.decrypt("", ""));
                        KeyContext keyContext = session.keyContext;
                        RequestEncryptor encryptor = session.encryptor;
                        byte[] sharedSecret;
                        byte[] encBytes;

                        try {
                            byte[] serverKey = encryptor.serverKey.toBytes();
                            // A new key pair is made for each request, and its public half is
                            // placed in the envelope, where it travels with the encrypted body.
                            KeyPairBytes keyPair = encryptor.crypto.generateKeyPair();
                            EcCrypto crypto = encryptor.crypto;
                            // The 12 random bytes serve as the key-derivation input and as the
                            // AES-GCM nonce.
                            byte[] nonce = new byte[12];
                            crypto.random.nextBytes(nonce);
                            long timestamp = System.currentTimeMillis();
                            // An empty body is left as is; anything else is gzipped before
                            // encryption, because ciphertext does not compress.
                            if (bodyBytes.length != 0) {
                                ByteArrayOutputStream byteStream = new ByteArrayOutputStream(bodyBytes.length);
                                try (GZIPOutputStream gzipStream = new GZIPOutputStream(byteStream)) {
                                    gzipStream.write(bodyBytes);
                                    gzipStream.finish();
                                }
                                bodyBytes = byteStream.toByteArray();
                            }
                            sharedSecret = EcCrypto.computeSharedSecret(keyPair.privateKey, serverKey);
                            // key info: the fixed prefix followed by the bytes 0, 1, 2
                            byte[] info = EcCrypto.requestKeyInfo;
                            byte[] fullInfo = new byte[info.length + 3];
                            System.arraycopy(info, 0, fullInfo, 0, info.length);
                            fullInfo[info.length] = (byte) 0;
                            fullInfo[info.length + 1] = (byte) 1;
                            fullInfo[info.length + 2] = (byte) 2;
                            byte[] key = EcCrypto.hkdfDerive(sharedSecret, nonce, fullInfo);
                            // The associated data binds endpoint, request id, timestamp and key
                            // context to the ciphertext: GCM authenticates it without encrypting
                            // it, and it is also placed in the envelope.
                            byte[] associatedData = encryptor.buildAssociatedData(endpoint, requestId, timestamp, keyContext);
                            EncryptedPayload payload = EcCrypto.encryptAesGcm(key, nonce, bodyBytes, associatedData);
                            encBytes = RequestEncryptor.buildEnvelope(timestamp, nonce, keyPair.publicKey, associatedData, payload.ciphertext);
                        } catch (Exception e) {
                            throw new RuntimeException(StringFog.decrypt("", ""), e);
                        }

                        long now = System.currentTimeMillis();
                        // The shared secret is cached under the request id, which is the same id
                        // later passed to decryptResponse for the reply.
                        CachedPayload cached = new CachedPayload(requestId, sharedSecret, now);
                        SecretCache cache = session.secretCache;
                        // drop expired secrets before caching the new one
                        long cleanupTime = System.currentTimeMillis();
                        Iterator iterator = ((ConcurrentHashMap) cache.entries).entrySet().iterator();
                        while (iterator.hasNext()) {
                            if (cleanupTime - ((CachedPayload) ((Map.Entry) iterator.next()).getValue()).createdAt > cache.ttlMillis) {
                                iterator.remove();
                            }
                        }
                        ((ConcurrentHashMap) cache.entries).put(cached.requestId, cached);

                        // Headers are set only after encryption has succeeded, so a failure above
                        // leaves the connection unchanged for the plain fallback.
                        connection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                        connection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                        connection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                        connection.setDoOutput(true);
                        // first holds the envelope bytes and second the request id, which is how
                        // sendPost reads them.
                        return new AdSession(5, encBytes, requestId);
                    }
                }

                return null;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
