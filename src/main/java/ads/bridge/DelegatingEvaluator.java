package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class DelegatingEvaluator implements ListFunction {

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
                return this.parser.parseUnary(tokens);
            default:
                ExpressionParser expressionParser = this.parser;
                Expression expression = expressionParser.parseUnary(tokens);
                // only names and chained assignments are accepted here
                if (!(expression instanceof NameRef) && !(expression instanceof ChainedExpression)) {
                    expressionParser.fail(StringFog.decrypt("", "") + expression);
                    throw null;
                }
                return expression;
        }
    }
}
