/*
 * Parses one targeting rule from JSON and tests a string against it. The constructor maps a type
 * string to a RuleType, splits a values string into a list and keeps an optional label. matches
 * switches on the RuleType ordinal. Position 0 always matches. Positions 1 and 2 compare the input
 * with the first value through AdUtils.compare. Position 3 checks list membership. Any other
 * position, or any exception, gives false.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class TargetingRule {
    public final RuleType ruleType;
    public final List values;
    public final String label;

    public static final String logTag = StringFog.decrypt("", "");
    /**
     * These are the type strings the constructor compares with. Any other type, or a missing one,
     * becomes RuleType.LISTED.
     */
    public static final String typeAll;
    public static final String typeLimit;
    public static final String typeRange;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        typeLimit = StringFog.decrypt("", "");
        typeRange = StringFog.decrypt("", "");
        typeAll = StringFog.decrypt("", "");
    }

    public TargetingRule(JSONObject rule) {
        // optString yields an empty string rather than null for a missing key. The equals chain
        // therefore needs no null check and falls through to LISTED.
        String type = rule.optString(StringFog.decrypt("", ""));
        this.ruleType = type.equals(typeAll)
                ? RuleType.ALL
                : type.equals(typeLimit)
                ? RuleType.AT_LEAST
                : type.equals(typeRange)
                ? RuleType.BELOW
                : RuleType.LISTED;
        String valuesStr = rule.optString(StringFog.decrypt("", ""));
        List emptyValues = new ArrayList<>();
        // A missing or empty values string gives an empty list. Otherwise the split result is
        // wrapped as a fixed-size Arrays.asList view. With no values, the comparison cases return
        // false and membership matches nothing.
        this.values = !TextUtils.isEmpty(valuesStr)
                ? Arrays.asList(valuesStr.split(StringFog.decrypt("", "")))
                : emptyValues;

        String label = rule.optString(StringFog.decrypt("", ""));
        // label stays null unless it is present, non-empty and different from the constant it is
        // compared with here.
        this.label = !TextUtils.isEmpty(label) && !label.equals(StringFog.decrypt("", "")) ? label : null;
    }

    public final boolean matches(String input) {
        try {
            // rule kinds are dispatched by their position in RuleType
            switch (this.ruleType.ordinal()) {
                case 0:
                    return true;
                case 1:
                    // With no values, the comparison cases never match instead of comparing
                    // against nothing.
                    if (this.values.size() > 0) {
                        // A compare result of 0 matches here but not in case 2. Cases 1 and 2
                        // therefore divide inputs at the first value, each input falling on
                        // exactly one side.
                        return AdUtils.compare(input, (String) this.values.get(0)) >= 0;
                    }

                    return false;
                case 2:
                    if (this.values.size() > 0) {
                        return AdUtils.compare(input, (String) this.values.get(0)) < 0;
                    }

                    return false;
                case 3:
                    // Each element is compared by String equality. A null input matches nothing,
                    // since split never produces null elements.
                    return this.values.contains(input);
                default:
                    return false;
            }
        } catch (Exception e) {
            // Any exception thrown while matching, for example from compare, is logged without
            // being rethrown and counts as no match.
            AdUtils.logError(TargetingRule.logTag, StringFog.decrypt("", ""), e, false);
            return false;
        }
    }
}
