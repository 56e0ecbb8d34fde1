/*
 * Applies named commands to one shared BufferState, so a caller can build up settings over
 * repeated invoke2 calls and read them back. invoke2 first turns the command name into a branch
 * index. Each setter branch then reads arguments from args, writes fields of settings and returns
 * this, so calls can be chained. A reset branch restores every field, and another branch returns
 * the BufferState itself. Unknown names are logged and give null, as does any exception raised
 * while reading arguments.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ConfigCommandHandler extends BaseAdAdapter implements TaskInvoker {
    public static final String KEY_ADD_CLASS = StringFog.decrypt("", "");
    public static final String KEY_ENABLE = StringFog.decrypt("", "");
    public static final String KEY_FLAGS = StringFog.decrypt("", "");
    public static final String KEY_SET_CLASS = StringFog.decrypt("", "");
    public static final String KEY_SET_INTEGER = StringFog.decrypt("", "");
    public static final String KEY_SET_LIST = StringFog.decrypt("", "");
    /**
     * Owned by this handler and changed in place by every setter branch; the read branch hands out
     * this same instance, so later commands still change what the caller holds.
     */
    public final BufferState settings;

    public ConfigCommandHandler() {
        super(9);
        this.settings = new BufferState();
    }

    @Override
    public final Object invoke2(ActionInput params, String methodName, ArrayList args, CallContext context, VariableScope scope) {
        // Branch index; 65535, the char form of -1, means no command matched and leads to the
        // default branch.
        char c;
        try {
            // map the command name to a branch index
            switch (methodName.hashCode()) {
                case -2020212392:
                    // Equal hash codes do not prove equal strings, so each case confirms the name
                    // with equals before choosing a branch.
                    if (methodName.equals(KEY_ADD_CLASS)) {
                        c = '\b';
                        break;
                    }
                    c = 65535;
                    break;
                case -600792781:
                    if (methodName.equals(KEY_ENABLE)) {
                        c = 3;
                        break;
                    }
                    c = 65535;
                    break;
                case 94094958:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        c = '\n';
                        break;
                    }
                    c = 65535;
                    break;
                case 108404047:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        c = '\t';
                        break;
                    }
                    c = 65535;
                    break;
                case 132643084:
                    if (methodName.equals(KEY_SET_INTEGER)) {
                        c = 2;
                        break;
                    }
                    c = 65535;
                    break;
                case 200590504:
                    if (methodName.equals(KEY_FLAGS)) {
                        c = 4;
                        break;
                    }
                    c = 65535;
                    break;
                case 387034026:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        c = 7;
                        break;
                    }
                    c = 65535;
                    break;
                case 391966482:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        c = 5;
                        break;
                    }
                    c = 65535;
                    break;
                case 393987200:
                    if (methodName.equals(KEY_SET_CLASS)) {
                        c = 0;
                        break;
                    }
                    c = 65535;
                    break;
                case 1423210564:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        c = 6;
                        break;
                    }
                    c = 65535;
                    break;
                case 1773646829:
                    if (methodName.equals(KEY_SET_LIST)) {
                        c = 1;
                        break;
                    }
                    c = 65535;
                    break;
                default:
                    c = 65535;
                    break;
            }
            BufferState buffer = this.settings;
            switch (c) {
                case 0:
                    // Setters read only the first argument; an argument of another type makes the
                    // cast throw, which ends in the catch below and returns null.
                    buffer.type = (Class) AdUtils.getArg(args, 0, Class.class);
                    return this;
                case 1:
                    buffer.list = (List) AdUtils.getArg(args, 0, List.class);
                    return this;
                case 2:
                    buffer.count2 = (Integer) AdUtils.getArg(args, 0, Integer.class);
                    return this;
                case 3:
                    buffer.index2 = (Integer) AdUtils.getArg(args, 0, Integer.class);
                    return this;
                case 4:
                    buffer.flag = (Boolean) AdUtils.getArg(args, 0, Boolean.class);
                    return this;
                case 5:
                    // ORs the argument into the current value instead of replacing it, so bits
                    // only accumulate until reset: index 4 with argument 1 gives 5, and a later 4
                    // leaves it at 5.
                    buffer.index = ((Integer) AdUtils.getArg(args, 0, Integer.class)).intValue() | buffer.index;
                    return this;
                case 6:
                    // Same accumulation for limit, for example limit 2 with argument 8 gives 10.
                    buffer.limit = ((Integer) AdUtils.getArg(args, 0, Integer.class)).intValue() | buffer.limit;
                    return this;
                case 7:
                    boolean enabled = ((Boolean) AdUtils.getArg(args, 0, Boolean.class)).booleanValue();
                    // The second argument is optional: a single argument stores count as -1, while
                    // [true, 3] sets active to true and count to 3.
                    int id = args.size() > 1 ? ((Integer) AdUtils.getArg(args, 1, Integer.class)).intValue() : -1;
                    buffer.active = enabled;
                    buffer.count = id;
                    return this;
                case '\b':
                    Class cls = (Class) AdUtils.getArg(args, 0, Class.class);
                    // Appends instead of replacing, so the same class can be added twice; only the
                    // reset branch empties the list.
                    buffer.pending.add(cls);
                    return this;
                case '\t':
                    // Resets every field; flag goes back to true and index2 to -1, not to false or
                    // zero.
                    buffer.index = 0;
                    buffer.limit = 0;
                    buffer.active = false;
                    buffer.count = 0;
                    buffer.type = null;
                    buffer.count2 = 0;
                    buffer.flag = true;
                    buffer.pending.clear();
                    buffer.list = null;
                    buffer.index2 = -1;
                    return this;
                case '\n':
                    // Returns the live buffer, so the caller sees later changes made through this
                    // handler.
                    return buffer;
                default:
                    // No name matched: the error is logged under the params name and null tells
                    // the caller nothing was applied.
                    new AdQualityException(params, scope, StringFog.decrypt("", ""), methodName).logError(params.getName());
                    return null;
            }
        } catch (Exception x) {
            String name = params.getName();
            StringBuilder sb = new StringBuilder();
            AdUtils.appendTo("", "", sb, methodName);
            ErrorReporting.reportDetailed(name, AdUtils.format("", "", sb), x, null);
            return null;
        }
    }
}
