/*
 * Holds one ad status record and exposes it to a bridge that calls methods by name. invoke2
 * compares the requested name with the string constants, then stores the first argument in a
 * field, returns a field, or returns a derived value. Any name that matches no constant is logged
 * through AdQualityException. An exception thrown in a branch is reported through ErrorReporting
 * with the method name. Setters and failures return null. buildEventPayload and describeStatus
 * read only the fields, so they reflect whatever setters ran before them.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdStatusHandler extends AdUtils implements TaskInvoker {
    public String adId;
    public String statusText = "";
    /**
     * A duration of -1.0 means unset. buildEventPayload writes duration only when it is greater
     * than -1.0, so 0.0 is written and -1.0 or anything lower is not.
     */
    public double duration = -1.0D;
    public boolean active;
    public boolean verified = false;
    public String source;
    public JSONObject extras;
    /**
     * These are the method-name keys that invoke2 compares with equals. TYPE_NAME is passed to
     * AdQualityException when no key matches.
     */
    public static final String TYPE_NAME = StringFog.decrypt("", "");
    public static final String SET_AD_ID = StringFog.decrypt("", "");
    public static final String GET_AD_ID = StringFog.decrypt("", "");
    public static final String SET_STATUS_TEXT = StringFog.decrypt("", "");
    public static final String GET_STATUS_TEXT = StringFog.decrypt("", "");
    public static final String SET_DURATION = StringFog.decrypt("", "");
    public static final String GET_DURATION = StringFog.decrypt("", "");
    public static final String SET_ACTIVE = StringFog.decrypt("", "");
    public static final String IS_ACTIVE = StringFog.decrypt("", "");
    public static final String SET_SOURCE = StringFog.decrypt("", "");
    public static final String GET_SOURCE = StringFog.decrypt("", "");
    public static final String SET_VERIFIED = StringFog.decrypt("", "");
    public static final String IS_VERIFIED = StringFog.decrypt("", "");
    public static final String SET_EXTRAS = StringFog.decrypt("", "");
    public static final String GET_EXTRAS = StringFog.decrypt("", "");
    public static final String DESCRIBE_STATUS = StringFog.decrypt("", "");
    public static final String BUILD_EVENT_PAYLOAD = StringFog.decrypt("", "");

    public AdStatusHandler() {
        super(9);
    }

    @Override
    public final Object invoke2(ActionInput input, String methodName, ArrayList args, CallContext ctx, VariableScope scope) {
        try {
            if (methodName.equals(SET_AD_ID)) {
                this.adId = (String) getArgument(args, 0, String.class);
            } else if (methodName.equals(GET_AD_ID)) {
                return this.adId;
            } else if (methodName.equals(SET_STATUS_TEXT)) {
                this.statusText = (String) getArgument(args, 0, String.class);
            } else if (methodName.equals(GET_STATUS_TEXT)) {
                return this.statusText;
            } else if (methodName.equals(SET_DURATION)) {
                // Unboxing into the primitive field throws NullPointerException if getArgument
                // returns null. The catch below reports it and the field keeps its previous value.
                this.duration = (Double) getArgument(args, 0, Double.class);
            } else if (methodName.equals(GET_DURATION)) {
                return this.duration;
            } else if (methodName.equals(SET_ACTIVE)) {
                this.active = (Boolean) getArgument(args, 0, Boolean.class);
            } else if (methodName.equals(IS_ACTIVE)) {
                return this.active;
            } else if (methodName.equals(SET_SOURCE)) {
                this.source = (String) getArgument(args, 0, String.class);
            } else if (methodName.equals(GET_SOURCE)) {
                return this.source;
            } else if (methodName.equals(SET_VERIFIED)) {
                this.verified = (Boolean) getArgument(args, 0, Boolean.class);
            } else if (methodName.equals(IS_VERIFIED)) {
                return this.verified;
            } else if (methodName.equals(SET_EXTRAS)) {
                this.extras = (JSONObject) getArgument(args, 0, JSONObject.class);
            } else if (methodName.equals(GET_EXTRAS)) {
                return this.extras;
            } else if (methodName.equals(DESCRIBE_STATUS)) {
                return this.describeStatus();
            } else if (methodName.equals(BUILD_EVENT_PAYLOAD)) {
                return this.buildEventPayload();
            } else {
                (new AdQualityException(input, scope, TYPE_NAME, methodName)).logError(input.getName());
            }
        } catch (Exception e) {
            // Builds a message that includes the failing method name and reports it with the
            // exception, then falls through to return null.
            String inputName = input.getName();
            StringBuilder message = new StringBuilder();
            appendText("", "", message, methodName);
            ErrorReporting.report(inputName, finishText("", "", message), e, null);
        }

        return null;
    }

    /**
     * Returns an object with a single status entry, or an empty object when status ends up with no
     * keys. org.json's put with a null value stores nothing, so when adId and source are null,
     * duration is unset and extras is null, the result is empty. For example, duration 2.5,
     * verified true and every other field null gives a status holding only duration and verified.
     */
    public final JSONObject buildEventPayload() {
        JSONObject payload = new JSONObject();
        JSONObject status = new JSONObject();

        try {
            // If any put here throws JSONException, for example an infinite duration, the
            // remaining puts in this block are skipped.
            status.put(JsonKeys.KEY_AD_ID, this.adId);
            if (this.duration > -1.0D) {
                status.put(JsonKeys.KEY_DURATION, this.duration);
            }

            status.put(JsonKeys.KEY_SOURCE, this.source);
            if (this.extras != null) {
                status.put(JsonKeys.KEY_EXTRAS, this.extras);
            }
        } catch (JSONException e) {
        }

        try {
            // verified is checked only after status already has an entry, so verified alone never
            // produces a payload.
            if (status.length() > 0) {
                if (this.verified) {
                    status.put(JsonKeys.KEY_VERIFIED, true);
                }

                payload.put(JsonKeys.KEY_STATUS, status);
            }
        } catch (JSONException e) {
        }

        return payload;
    }

    /**
     * Joins a fixed prefix, statusText and a suffix chosen by active through finishTextWith. If
     * statusText was set to null, StringBuilder appends the text "null".
     */
    public final String describeStatus() {
        String suffix;
        if (this.active) {
            suffix = StringFog.decrypt("", "");
        } else {
            suffix = StringFog.decrypt("", "");
        }

        return finishTextWith("", "", (new StringBuilder()).append(StringFog.decrypt("", "")).append(this.statusText), suffix);
    }
}
