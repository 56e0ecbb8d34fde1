/*
 * Abstract bridge that passes its expression to AbstractBridge and derives its name by splitting
 * the inherited name field on a fixed separator, keeping the second piece. A static initializer
 * calls StringFog.decrypt a series of times, once, when the class is initialized, and keeps none
 * of the results.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class TokenSplitBase extends AbstractBridge {

    static {
        // These calls run in order during class initialization, and an exception from any of them
        // surfaces as an error initializing the class.
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("",
                "");
        StringFog.decrypt("", "");
    }

    public TokenSplitBase(String expression) {
        super(expression);
    }

    @Override
    public final String computeName() {
        // Reading the field into a local means the null check and the split see the same value.
        String expr = name;
        // The separator is a regular expression. For a name shaped like x, separator, y,
        // separator, z this returns y. A name without the separator splits into a one-element
        // array, so index 1 throws ArrayIndexOutOfBoundsException.
        return expr != null ? expr.split(StringFog.decrypt("", ""))[1] : null;
    }
}
