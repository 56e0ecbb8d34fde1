/*
 * Keeps a mutable record of three string ids, a status code, a tag list and a JSON object of
 * extras, and exposes it through calls chosen by name. invoke2 compares the requested name against
 * the name constants in a fixed order and runs the first matching getter or setter on the instance
 * fields. buildPayload reads the same fields to produce a JSON object. Any exception thrown during
 * a call is reported and becomes a null result, the same value a successful setter returns.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActionDispatcher extends AdUtils implements TaskInvoker {
    /**
     * Used only when reporting an unrecognised method name, as an argument to AdQualityException;
     * it is never matched in the dispatch chain.
     */
    public static final String ACTION_UNKNOWN_FALLBACK = StringFog.decrypt("", "");
    public static final String GET_PRIMARY_ID = StringFog.decrypt("", "");
    public static final String SET_PRIMARY_ID = StringFog.decrypt("", "");
    public static final String GET_STATUS_VALUE = StringFog.decrypt("", "");
    public static final String SET_STATUS = StringFog.decrypt("", "");
    public static final String GET_SECONDARY_ID = StringFog.decrypt("", "");
    public static final String SET_SECONDARY_ID = StringFog.decrypt("", "");
    public static final String GET_TERTIARY_ID = StringFog.decrypt("", "");
    public static final String SET_TERTIARY_ID = StringFog.decrypt("", "");
    public static final String GET_TAGS = StringFog.decrypt("", "");
    public static final String ADD_TAG = StringFog.decrypt("", "");
    public static final String ADD_TAGS = StringFog.decrypt("", "");
    public static final String GET_EXTRA_PRIMARY_ID = StringFog.decrypt("", "");
    public static final String PUT_EXTRA_PRIMARY_ID = StringFog.decrypt("", "");
    public static final String GET_EXTRA_SECONDARY_ID = StringFog.decrypt("", "");
    public static final String PUT_EXTRA_SECONDARY_ID = StringFog.decrypt("", "");
    public static final String GET_EXTRA_TERTIARY_ID = StringFog.decrypt("", "");
    public static final String PUT_EXTRA_TERTIARY_ID = StringFog.decrypt("", "");
    public static final String GET_EXTRA_TAGS = StringFog.decrypt("", "");
    public static final String PUT_EXTRA_TAGS = StringFog.decrypt("", "");
    public static final String GET_EXTRAS = StringFog.decrypt("", "");
    public static final String HAS_DATA = StringFog.decrypt("", "");
    public static final String BUILD_PAYLOAD = StringFog.decrypt("", "");
    /**
     * The PUT_EXTRA_* calls write single keys into this object, and buildPayload embeds it only
     * when it holds at least one key.
     */
    public final JSONObject extras;
    public String primaryId;
    /**
     * Null when unset, or after SET_STATUS receives an integer outside -1..7; buildPayload needs
     * it non-null before it writes primaryId.
     */
    public StatusCode status;
    public String secondaryId;
    public String tertiaryId;
    /**
     * Holds tags in insertion order. ADD_TAG and ADD_TAGS never add empty or duplicate entries,
     * but GET_TAGS hands out this same list, so callers can change it directly.
     */
    public final ArrayList<String> tags;

    public ActionDispatcher() {
        super(9);
        this.extras = new JSONObject();
        this.tags = new ArrayList<>();
    }

    // Dispatches a named call to the matching getter or setter; failures are reported and yield null.
    @Override
    public final Object invoke2(ActionInput context, String methodName, ArrayList arguments, CallContext scope, VariableScope equations) {
        ArrayList<String> tags = this.tags;
        JSONObject extras = this.extras;
        try {
            // Names are compared with equals in this order and the first match wins; a null
            // methodName throws here and is handled by the catch block below.
            if (methodName.equals(GET_PRIMARY_ID)) {
                return primaryId;
            } else if (methodName.equals(SET_PRIMARY_ID)) {
                primaryId = (String) AdUtils.arguments(arguments, 0, String.class);
                return null;
            } else if (methodName.equals(GET_STATUS_VALUE)) {
                return status != null ? status.value : null;
            } else if (methodName.equals(SET_STATUS)) {
                StatusCode newStatus;
                // The unboxing cast throws if the argument comes back null, and the outer catch
                // reports it; any integer outside -1..7 takes the default branch and clears the
                // status, so 8 gives null.
                switch ((int) AdUtils.arguments(arguments, 0, Integer.class)) {
                    case -1: {
                        newStatus = StatusCode.CODE_MINUS_1; break;
                    }
                    case 0: {
                        newStatus = StatusCode.CODE_0; break;
                    }
                    case 1: {
                        newStatus = StatusCode.CODE_1; break;
                    }
                    case 2: {
                        newStatus = StatusCode.CODE_2; break;
                    }
                    case 3: {
                        newStatus = StatusCode.CODE_3; break;
                    }
                    case 4: {
                        newStatus = StatusCode.CODE_4; break;
                    }
                    case 5: {
                        newStatus = StatusCode.CODE_5; break;
                    }
                    case 6: {
                        newStatus = StatusCode.CODE_6; break;
                    }
                    case 7: {
                        newStatus = StatusCode.CODE_7; break;
                    }
                    default: {
                        newStatus = null;
                    }
                }
                status = newStatus;
                return null;
            } else if (methodName.equals(GET_SECONDARY_ID)) {
                return secondaryId;
            } else if (methodName.equals(SET_SECONDARY_ID)) {
                secondaryId = (String) AdUtils.arguments(arguments, 0, String.class);
                return null;
            } else if (methodName.equals(GET_TERTIARY_ID)) {
                return tertiaryId;
            } else if (methodName.equals(SET_TERTIARY_ID)) {
                tertiaryId = (String) AdUtils.arguments(arguments, 0, String.class);
                return null;
            } else if (methodName.equals(GET_TAGS)) {
                // Returns the live field rather than a copy, so changes the caller makes show up
                // in later GET_TAGS, HAS_DATA and buildPayload results.
                return tags;
            } else if (methodName.equals(ADD_TAG)) {
                String tag = (String) AdUtils.arguments(arguments, 0, String.class);
                // Null, empty and already present tags are skipped, so adding "x" twice leaves a
                // single entry.
                if (!TextUtils.isEmpty(tag) && !tags.contains(tag)) {
                    tags.add(tag);
                }
                return null;
            } else if (methodName.equals(ADD_TAGS)) {
                // Each element is cast to String as the loop reads it; a non-string element throws
                // partway through, and tags added before it stay in the list.
                for (String tag : (List<String>) AdUtils.arguments(arguments, 0, List.class)) {
                    if (!TextUtils.isEmpty(tag) && !tags.contains(tag)) {
                        tags.add(tag);
                    }
                }
                return null;
            } else if (methodName.equals(GET_EXTRA_PRIMARY_ID)) {
                // optString returns an empty string rather than null when the key is absent.
                return extras.optString(JsonKeys.KEY_PRIMARY_ID);
            } else if (methodName.equals(PUT_EXTRA_PRIMARY_ID)) {
                String value = (String) AdUtils.arguments(arguments, 0, String.class);
                try {
                    // The JSONException from put is swallowed, so this setter returns null whether
                    // or not the value was stored.
                    extras.put(JsonKeys.KEY_PRIMARY_ID, value);
                } catch (JSONException ignored) { }
                return null;
            } else if (methodName.equals(GET_EXTRA_SECONDARY_ID)) {
                return extras.optString(JsonKeys.KEY_SECONDARY_ID);
            } else if (methodName.equals(PUT_EXTRA_SECONDARY_ID)) {
                String value = (String) AdUtils.arguments(arguments, 0, String.class);
                try {
                    extras.put(JsonKeys.KEY_SECONDARY_ID, value);
                } catch (JSONException ignored) { }
                return null;
            } else if (methodName.equals(GET_EXTRA_TERTIARY_ID)) {
                return extras.optString(JsonKeys.KEY_TERTIARY_ID);
            } else if (methodName.equals(PUT_EXTRA_TERTIARY_ID)) {
                String value = (String) AdUtils.arguments(arguments, 0, String.class);
                try {
                    extras.put(JsonKeys.KEY_TERTIARY_ID, value);
                } catch (JSONException ignored) { }
                return null;
            } else if (methodName.equals(GET_EXTRA_TAGS)) {
                return extras.optString(JsonKeys.KEY_TAGS);
            } else if (methodName.equals(PUT_EXTRA_TAGS)) {
                String value = (String) AdUtils.arguments(arguments, 0, String.class);
                try {
                    extras.put(JsonKeys.KEY_TAGS, value);
                } catch (JSONException ignored) { }
                return null;
            } else if (methodName.equals(GET_EXTRAS)) {
                return extras;
            } else if (methodName.equals(HAS_DATA)) {
                // Status and extras are not considered: a dispatcher that has only a status set
                // returns false.
                return !TextUtils.isEmpty(primaryId)
                        || !TextUtils.isEmpty(secondaryId)
                        || !TextUtils.isEmpty(tertiaryId)
                        || tags.size() > 0;
            } else if (methodName.equals(BUILD_PAYLOAD)) {
                return buildPayload();
            } else {
                // Unknown names are logged under the context's name and give null, the same result
                // as a successful setter.
                new AdQualityException(context, equations, ACTION_UNKNOWN_FALLBACK, methodName).logError(context.getName());
                return null;
            }
        } catch (Exception e) {
            // Exceptions from every branch above end up here; a message is built from the method
            // name and reported together with the exception, and then null is returned.
            String tag = context.getName();
            StringBuilder builder = new StringBuilder();
            AdUtils.appendDecrypted("", "", builder, methodName);
            ErrorReporting.reportDetailed(tag, AdUtils.finishDecrypted("", "", builder), e, null);
        }
        return null;
    }

    /**
     * Builds a new JSON object from the current fields on every call. putOpt leaves out null
     * values, so unset ids are absent while empty strings are still written.
     */
    public final JSONObject buildPayload() {
        JSONObject extras = this.extras;
        ArrayList<String> tags = this.tags;
        JSONObject payload = new JSONObject();
        try {
            // primaryId and status are written only as a pair: with primaryId "a" and status null,
            // neither key appears.
            if (primaryId != null && status != null) {
                payload.putOpt(JsonKeys.KEY_PRIMARY_ID, primaryId);
                payload.putOpt(JsonKeys.KEY_STATUS, status.value);
            }
            payload.putOpt(JsonKeys.KEY_SECONDARY_ID, secondaryId);
            payload.putOpt(JsonKeys.KEY_TERTIARY_ID, tertiaryId);
            if (tags.size() > 0) {
                // Tags become a JSON array in insertion order; an empty list adds no key.
                payload.putOpt(JsonKeys.KEY_TAGS, new JSONArray(tags));
            }
            if (extras.length() > 0) {
                // Extras are stored as their serialized text rather than as a nested object, so
                // {"k":"v"} becomes a string value.
                payload.putOpt(JsonKeys.KEY_EXTRAS, extras.toString());
            }
        } catch (JSONException ignored) { }
        return payload;
    }
}
