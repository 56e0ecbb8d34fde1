/*
 * An immutable token pairing its kind with its source text. toString joins the two with a
 * separator that is decrypted on each call.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class Token {
    public final TokenKind source;
    public final String name;

    public Token(final TokenKind source, final String name) {
        this.source = source;
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.source + StringFog.decrypt("", "") + this.name;
    }
}
