/*
 * Stores twelve string slots that scripts set and read through invoke2, plus an action that
 * returns all slots as one JSON object. Each set action takes the first argument as a String and
 * stores it. Each get action returns the stored value, which is null until set. invoke2 compares
 * the action name with each key in turn, and the first match wins; unknown names are logged as an
 * AdQualityException and give null. buildParams builds a new JSON object on every call, so a
 * result already handed out does not change when slots are set later.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsBridge extends AdUtils implements TaskInvoker {
    /**
     * Used as the bridge name in the unknown-action error, while exception reports are filed under
     * the action input's name.
     */
    public static final String bridgeNameKey = StringFog.decrypt("", "");
    public static final String setPrimaryKey = StringFog.decrypt("", "");
    public static final String getPrimaryKey = StringFog.decrypt("", "");
    public static final String setSecondaryKey = StringFog.decrypt("", "");
    public static final String getSecondaryKey = StringFog.decrypt("", "");
    public static final String setTertiaryKey = StringFog.decrypt("", "");
    public static final String getTertiaryKey = StringFog.decrypt("", "");
    public static final String setQuaternaryKey = StringFog.decrypt("", "");
    public static final String getQuaternaryKey = StringFog.decrypt("", "");
    public static final String setQuinaryKey = StringFog.decrypt("", "");
    public static final String getQuinaryKey = StringFog.decrypt("", "");
    public static final String setSenaryKey = StringFog.decrypt("", "");
    public static final String getSenaryKey = StringFog.decrypt("", "");
    public static final String setSeptenaryKey = StringFog.decrypt("", "");
    public static final String getSeptenaryKey = StringFog.decrypt("", "");
    public static final String setOctonaryKey = StringFog.decrypt("", "");
    public static final String getOctonaryKey = StringFog.decrypt("", "");
    public static final String setNonaryKey = StringFog.decrypt("", "");
    public static final String getNonaryKey = StringFog.decrypt("", "");
    public static final String setDenaryKey = StringFog.decrypt("", "");
    public static final String getDenaryKey = StringFog.decrypt("", "");
    public static final String setUndenaryKey = StringFog.decrypt("", "");
    public static final String getUndenaryKey = StringFog.decrypt("", "");
    public static final String setDuodenaryKey = StringFog.decrypt("", "");
    public static final String getDuodenaryKey = StringFog.decrypt("", "");
    public static final String getParamsKey = StringFog.decrypt("", "");

    /**
     * All slots start null and are written only by the set branches of invoke2.
     */
    public String primaryValue;
    public String secondaryValue;
    public String tertiaryValue;
    public String quaternaryValue;
    public String quinaryValue;
    public String senaryValue;
    public String septenaryValue;
    public String octonaryValue;
    public String nonaryValue;
    public String denaryValue;
    public String undenaryValue;
    public String duodenaryValue;

    /**
     * settings is passed unchanged to AdUtils.
     */
    public SettingsBridge(int settings) {
        super(settings);
    }

    /**
     * putOpt skips null values, so unset slots are absent from the JSON rather than mapped to
     * null. Example: with only primaryValue set to "a", the result holds just the JsonKeys.PRIMARY
     * key. If a JSONException is thrown, the keys already added are kept.
     */
    public final JSONObject buildParams() {
        JSONObject res = new JSONObject();
        try {
            res.putOpt(JsonKeys.PRIMARY, primaryValue);
            res.putOpt(JsonKeys.SECONDARY, secondaryValue);
            res.putOpt(JsonKeys.TERTIARY, tertiaryValue);
            res.putOpt(JsonKeys.QUATERNARY, quaternaryValue);
            res.putOpt(JsonKeys.QUINARY, quinaryValue);
            res.putOpt(JsonKeys.SENARY, senaryValue);
            res.putOpt(JsonKeys.SEPTENARY, septenaryValue);
            res.putOpt(JsonKeys.OCTONARY, octonaryValue);
            res.putOpt(JsonKeys.NONARY, nonaryValue);
            res.putOpt(JsonKeys.DENARY, denaryValue);
            res.putOpt(JsonKeys.UNDENARY, undenaryValue);
            res.putOpt(JsonKeys.DUODENARY, duodenaryValue);
        } catch (JSONException e) {
        }
        return res;
    }

    @Override
    public final Object invoke2(ActionInput actionInput, String actionName, ArrayList args,
                                CallContext callContext, VariableScope variableScope) {
        // A null actionName makes the first equals throw, and the catch below reports it and
        // returns null.
        try {
            if (actionName.equals(setPrimaryKey)) {
                // Whatever getArgument throws, for a missing or mistyped argument, is caught
                // below, and the slot keeps its old value.
                primaryValue = (String) getArgument(args, 0, String.class);
                return null;
            }
            if (actionName.equals(getPrimaryKey)) {
                return primaryValue;
            }
            if (actionName.equals(setSecondaryKey)) {
                secondaryValue = (String) getArgument(args, 0, String.class);
                return null;
            }
            if (actionName.equals(getSecondaryKey)) {
                return secondaryValue;
            }
            if (actionName.equals(setTertiaryKey)) {
                tertiaryValue = (String) getArgument(args, 0, String.class);
                return null;
            }
            if (actionName.equals(getTertiaryKey)) {
                return tertiaryValue;
            }
            if (actionName.equals(setQuaternaryKey)) {
                quaternaryValue = (String) getArgument(args, 0, String.class);
                return null;
            }
            if (actionName.equals(getQuaternaryKey)) {
                return quaternaryValue;
            }
            if (actionName.equals(setQuinaryKey)) {
                quinaryValue = (String) getArgument(args, 0, String.class);
                return null;
            }
            if (actionName.equals(getQuinaryKey)) {
                return quinaryValue;
            }
            if (actionName.equals(setSenaryKey)) {
                senaryValue = (String) getArgument(args, 0, String.class);
                return null;
            }
            if (actionName.equals(getSenaryKey)) {
                return senaryValue;
            }
            if (actionName.equals(setSeptenaryKey)) {
                septenaryValue = (String) getArgument(args, 0, String.class);
                return null;
            }
            if (actionName.equals(getSeptenaryKey)) {
                return septenaryValue;
            }
            if (actionName.equals(setOctonaryKey)) {
                octonaryValue = (String) getArgument(args, 0, String.class);
                return null;
            }
            if (actionName.equals(getOctonaryKey)) {
                return octonaryValue;
            }
            if (actionName.equals(setNonaryKey)) {
                nonaryValue = (String) getArgument(args, 0, String.class);
                return null;
            }
            if (actionName.equals(getNonaryKey)) {
                return nonaryValue;
            }
            if (actionName.equals(setDenaryKey)) {
                denaryValue = (String) getArgument(args, 0, String.class);
                return null;
            }
            if (actionName.equals(getDenaryKey)) {
                return denaryValue;
            }
            if (actionName.equals(setUndenaryKey)) {
                undenaryValue = (String) getArgument(args, 0, String.class);
                return null;
            }
            if (actionName.equals(getUndenaryKey)) {
                return undenaryValue;
            }
            if (actionName.equals(setDuodenaryKey)) {
                duodenaryValue = (String) getArgument(args, 0, String.class);
                return null;
            }
            if (actionName.equals(getDuodenaryKey)) {
                return duodenaryValue;
            }
            // The params key is checked only after every slot key has failed to match. If two
            // decoded keys were equal, the earlier branch would win.
            if (actionName.equals(getParamsKey)) {
                return buildParams();
            }
            // No key matched, so the error names bridgeNameKey as the bridge and is logged under
            // the input's name.
            new AdQualityException(actionInput, variableScope,
                    bridgeNameKey, actionName).logError(actionInput.getName());
            return null;
        } catch (Exception e) {
            // The report carries the action name, and the caller receives null instead of the
            // exception.
            String bn = actionInput.getName();
            StringBuilder builder = new StringBuilder();
            appendWithValue("", "", builder,
                    actionName);

            ErrorReporting.reportDetailed(bn, appendAndBuild("", "", builder), e, null);
            return null;
        }
    }
}
