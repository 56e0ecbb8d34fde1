package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FlaggedRequest extends BaseRequest {
    public FlaggedRequest(Expression expression) {
        super(expression);
    }

    @Override
    public final DynamicValue prepareResult(VariableScope scope, ActionInput input) {
        DynamicValue result = super.prepareResult(scope, input);
        result.isTrue = true;
        return result;
    }

    @Override
    public final String toString() {
        return expression != null ? StringFog.decrypt("", "") + super.toString() : StringFog.decrypt("", "");
    }
}
