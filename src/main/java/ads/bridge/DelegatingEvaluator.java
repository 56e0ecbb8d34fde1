/*
 * Adapts one ExpressionParser entry point to the ListFunction interface. The mode fixed at
 * construction picks that entry point, and each apply call consumes tokens from the caller's list
 * through the shared parser.
 */
package ads.bridge;

import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class DelegatingEvaluator implements ListFunction {

    /**
     * Values 0, 2 and 3 have their own branches in apply; every other value, 1 included, takes the
     * default branch.
     */
    public final int mode;

    public final ExpressionParser parser;

    public DelegatingEvaluator(ExpressionParser expressionParser, int mode) {
        this.mode = mode;
        this.parser = expressionParser;
    }

    @Override // ads.bridge.ListFunction
    public final Object apply(ArrayList tokens) {
        switch (this.mode) {
            case 0:
                return this.parser.parseExpression(tokens);
            case 2: {
                // Parses a key/value entry. It takes the key token, checks the following token
                // with expectToken, then pairs the unquoted key name with the value expression
                // parsed next.
                Token k = this.parser.nextToken(tokens);
                this.parser.expectToken(this.parser.nextToken(tokens), StringFog.decrypt("", ""), k, StringFog.decrypt("", ""));
                return new Pair(StringUtils.unquote(k.name), this.parser.parseExpression(tokens));
            }
            case 3:
                return this.parser.parsePrimary(tokens);
            // Parses a full expression, then passes the result to fail unless it is a NameRef or
            // Assignment.
            default:
                ExpressionParser expressionParser = this.parser;
                Expression expression = expressionParser.parseExpression(tokens);
                // only names and chained assignments are accepted here
                if (!(expression instanceof NameRef) && !(expression instanceof Assignment)) {
                    expressionParser.fail(StringFog.decrypt("", "") + expression);
                    throw null;
                }
                return expression;
        }
    }
}
