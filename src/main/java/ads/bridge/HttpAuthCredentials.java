/*
 * Holds the realm, nonce and opaque values of an HTTP authentication challenge along with a scheme
 * number. It combines them with a user's credentials to produce an Authorization header value. The
 * two constructors differ in argument order and in the variant they record, and the variant only
 * affects toString.
 */
package ads.bridge;

import android.net.Uri;
import android.util.Base64;

import auth.UserCredentials;

import com.ironsource.adqualitysdk.sdk.StringFog;

import media.MediaException;
import protocol.Encoding;
import protocol.MessageUtil;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class HttpAuthCredentials {
    // Selects the toString form: 0 lists the fields, any other value uses the default.
    public final int variant;
    /**
     * authorizationHeader accepts only 1 and 2. Any other value makes it throw MediaException.
     */
    public final int scheme;
    public final String realm;
    public final String nonce;
    public final String opaque;

    /**
     * Records variant 0, so toString lists the fields.
     */
    public HttpAuthCredentials(String realm, String nonce, String opaque, int scheme) {
        variant = 0;
        this.realm = realm;
        this.nonce = nonce;
        this.opaque = opaque;
        this.scheme = scheme;
    }

    // Builds a Basic (scheme 1) or Digest (scheme 2) authorization header value.
    public String authorizationHeader(UserCredentials credentials, Uri requestUri, int requestMethod) throws MediaException {
        String nonce = this.nonce;
        String opaque = this.opaque;
        String realm = this.realm;

        switch (scheme) {
            case 1:
                // Encodes username:password in Encoding.CHARSET. For example, user and pw give
                // dXNlcjpwdw==, and Base64.DEFAULT then adds a trailing newline.
                String credentialsBase64 = Base64.encodeToString((credentials.username + ":" + credentials.password).getBytes(Encoding.CHARSET), Base64.DEFAULT);
                return StringUtils.concat("Basic ", credentialsBase64);
            case 2:
                try {
                    // If the platform lacks the requested algorithm, the NoSuchAlgorithmException
                    // is turned into a MediaException below.
                    MessageDigest digest = MessageDigest.getInstance("");
                    // MessageUtil.methodName turns the numeric request method into the name that
                    // is hashed into the second digest.
                    String method = MessageUtil.methodName(requestMethod);
                    Charset charset = Encoding.CHARSET;
                    // digest() resets after each call, so one instance is reused three times. The
                    // first hash covers username:realm:password, the second method:uri, and the
                    // response hashes first:nonce:second, each hex-encoded.
                    String ha1 = StringUtils.toHex(digest.digest((credentials.username + ":" + realm + ":" + credentials.password).getBytes(charset)));
                    String ha2 = StringUtils.toHex(digest.digest((method + ":" + requestUri).getBytes(charset)));
                    String response = StringUtils.toHex(digest.digest((ha1 + ":" + nonce + ":" + ha2).getBytes(charset)));

                    // opaque is echoed back only when it is non-empty.
                    if (!opaque.isEmpty()) {
                        return String.format(
                                Locale.US,
                                "Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\", opaque=\"%s\"",
                                credentials.username,
                                realm,
                                nonce,
                                requestUri,
                                response,
                                opaque);
                    } else {
                        return String.format(
                                Locale.US,
                                "Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\"",
                                credentials.username,
                                realm,
                                nonce,
                                requestUri,
                                response);
                    }
                } catch (NoSuchAlgorithmException e) {
                    // Uses the same MediaException arguments as the unsupported-scheme case below.
                    throw new MediaException(null, e, false, 4);
                }
            default:
                throw new MediaException(null, new UnsupportedOperationException(), false, 4);
        }
    }

    @Override
    public String toString() {
        // Variant 0 joins realm, nonce, opaque and scheme with separators and builds the string
        // through AdUtils.buildDecrypted.
        switch (variant) {
            case 0:
                return AdUtils.buildDecrypted("", "", new StringBuilder()
                        .append(realm)
                        .append(StringFog.decrypt("", ""))
                        .append(nonce)
                        .append(StringFog.decrypt("", ""))
                        .append(opaque)
                        .append(StringFog.decrypt("", ""))
                        .append(scheme));
            default:
                return super.toString();
        }
    }

    /**
     * Records variant 1, so toString falls back to the default Object form.
     */
    public HttpAuthCredentials(int scheme, String realm, String nonce, String opaque) {
        variant = 1;
        this.scheme = scheme;
        this.realm = realm;
        this.nonce = nonce;
        this.opaque = opaque;
    }
}
