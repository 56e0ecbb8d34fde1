/*
 * Groups four config operations behind one Invoker, picking among them by the kind value given to
 * the constructor and held in the inherited kind field. Kind 0 copies a JSON argument, 1 returns
 * the config of the call's ActionInput, 2 replaces that config with a copy of a JSON argument, and
 * any other kind merges one JSON argument into another.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ConfigFunctions extends AdUtils implements Invoker {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static JSONObject parseConfig(ArrayList args) {
        JSONObject json = (JSONObject) getArg(args, 0, JSONObject.class);
        boolean booleanValue = true;
        // The copy flag is optional: with only the JSON argument it stays true, and a second
        // argument must be a Boolean.
        if (args.size() > 1) {
            booleanValue = ((Boolean) getArg(args, 1, Boolean.class)).booleanValue();
        }
        return JsonUtils.copyJson(json, booleanValue);
    }

    public static JSONObject getConfig(ActionInput actionInput) {
        return actionInput.config;
    }

    public static void setConfig(ActionInput actionInput, ArrayList args) {
        JSONObject json = (JSONObject) getArg(args, 0, JSONObject.class);
        // getClass only forces a NullPointerException when actionInput is null, before the config
        // field is written.
        actionInput.getClass();
        actionInput.config = JsonUtils.copyJson(json, true);
    }

    public static void mergeConfig(ArrayList args) {
        JSONObject json = (JSONObject) getArg(args, 0, JSONObject.class);
        JSONObject json2 = (JSONObject) getArg(args, 1, JSONObject.class);
        boolean booleanValue = true;
        // With three or more arguments the third supplies the flag passed to mergeInto; with two
        // it is true.
        if (args.size() > 2) {
            booleanValue = ((Boolean) getArg(args, 2, Boolean.class)).booleanValue();
        }
        JsonUtils.mergeInto(json, json2, booleanValue);
    }

    public ConfigFunctions(int i) {
        super(i);
    }

    @Override
    public final Object invoke(ArrayList<Object> args, CallContext callContext) {
        // The cast runs for every kind, so callContext.input must be an ActionInput even for kinds
        // 0 and 3, which don't use it.
        ActionInput input = (ActionInput) callContext.input;
        switch (kind) {
            case 0: return parseConfig(args);
            case 1: return getConfig(input);
            case 2: setConfig(input, args); return null;
            default: mergeConfig(args); return null;
        }
    }
}
