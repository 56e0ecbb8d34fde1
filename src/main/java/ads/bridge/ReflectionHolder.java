/*
 * Each recognized command stores its first argument into one shared HandlerState and returns this
 * holder, so commands chain. The build command hands back that same spec object rather than a
 * copy, so commands issued after it still change what was returned.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/**
 * Builds a field spec (HandlerState) for FieldFinder and ReflectionBridge from script commands.
 */
public final class ReflectionHolder extends AdUtils implements TaskInvoker {
    public static final String DEFAULT_NAME = StringFog.decrypt("", "");
    public static final String SET_TYPE = StringFog.decrypt("", "");
    public static final String SET_TYPE_MODE = StringFog.decrypt("", "");
    public static final String REQUIRE_MODIFIERS = StringFog.decrypt("", "");
    public static final String EXCLUDE_MODIFIERS = StringFog.decrypt("", "");
    public static final String INHERITED = StringFog.decrypt("", "");
    public static final String BUILD = StringFog.decrypt("", "");

    public final HandlerState spec = new HandlerState();

    public ReflectionHolder() {
        super(9);
    }

    @Override
    public Object invoke2(ActionInput input, String name, ArrayList args, CallContext context, VariableScope scope) {
        if (name.equals(SET_TYPE)) {
            spec.type = (Class) getArgument(args, 0, Class.class);
            return this;
        } else if (name.equals(SET_TYPE_MODE)) {
            spec.count3 = (Integer) getArgument(args, 0, Integer.class);
            return this;
        } else if (name.equals(REQUIRE_MODIFIERS)) {
            // Bits accumulate by OR across calls: passing 1 then 8 leaves index holding 9, and
            // nothing here clears them. The limit branch below behaves the same way.
            spec.index |= (Integer) getArgument(args, 0, Integer.class);
            return this;
        } else if (name.equals(EXCLUDE_MODIFIERS)) {
            spec.limit |= (Integer) getArgument(args, 0, Integer.class);
            return this;
        } else if (name.equals(INHERITED)) {
            spec.enabled = (Boolean) getArgument(args, 0, Boolean.class);
            return this;
        } else if (name.equals(BUILD)) {
            return spec;
        }
        // An unrecognized command name is logged as an error and yields null instead of the
        // holder, which ends any chaining.
        new AdQualityException(input, scope, DEFAULT_NAME, name).logError(input.getName());
        return null;
    }
}
