/*
 * Script step for a loop jump: run returns a DynamicValue holding null with isBreak set when kind
 * is 0, or isContinue set for any other kind; toString follows the same split.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class JumpStatement extends StackedStep{
    public final int kind;

    public JumpStatement(int i) {
        this.kind = i;
    }

    @Override
    public final DynamicValue run(VariableScope scope, ActionInput input) {
        switch (this.kind) {
            case 0:
                DynamicValue result = new DynamicValue(null);
                result.isBreak = true;
                return result;
            // Every kind other than 0, including negative values, is treated as continue.
            default:
                DynamicValue result2 = new DynamicValue(null);
                result2.isContinue = true;
                return result2;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // The printed form uses the same split: kind 0 versus all other values.
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }
}
