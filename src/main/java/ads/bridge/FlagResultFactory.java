package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FlagResultFactory extends StackedStep{
    public final int kind;

    public FlagResultFactory(int i) {
        this.kind = i;
    }

    @Override
    public final DynamicValue run(CallContext context, AdUnitHandler adUnitHandler) {
        switch (this.kind) {
            case 0:
                DynamicValue result = new DynamicValue(null);
                result.isPresent = true;
                return result;
            default:
                DynamicValue result2 = new DynamicValue(null);
                result2.isNull = true;
                return result2;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }
}
