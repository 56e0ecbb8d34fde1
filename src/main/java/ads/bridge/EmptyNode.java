/*
 * Expression that evaluates to a DynamicValue wrapping null, whatever scope or input it is given.
 * INSTANCE lets every caller share one node.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EmptyNode
        extends Expression
{
    public static final EmptyNode INSTANCE = new EmptyNode();

    @Override
    public final DynamicValue evaluate(VariableScope scope, ActionInput actionInput)
    {
        return new DynamicValue(null);
    }

    @Override
    public final String toString()
    {
        return StringFog.decrypt("", "");
    }
}
