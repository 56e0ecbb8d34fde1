/*
 * Evaluates a script index expression of the form target[key]. It resolves the key first and the
 * target second, then picks a lookup by the target's runtime type. JSONObject and Map use the key
 * value itself. JSONArray, List and Java arrays use the key as a number converted with intValue.
 * An unsupported target, or an exception thrown during the lookup, is logged as a BridgeException
 * and yields a DynamicValue holding null.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

public class IndexExpression extends Expression {
    public final Expression target;
    public final Expression key;

    public IndexExpression(Expression target, Expression key) {
        this.target = target;
        this.key = key;
    }

    @Override
    public DynamicValue evaluate(VariableScope variableScope, ActionInput actionInput) {
        // Resolved outside the try, so a failure while evaluating the key propagates to the caller
        // instead of being logged and turned into null.
        DynamicValue index = this.key.resolve(variableScope, actionInput);
        try {
            Object obj = this.target.resolve(variableScope, actionInput).value;
            if (obj instanceof JSONObject) {
                // The String cast makes a non-string key throw ClassCastException, which the catch
                // below logs; a missing key gives null through opt.
                return new DynamicValue(((JSONObject) obj).opt((String) index.value));
            } else if (obj instanceof JSONArray) {
                // JSONArray.opt returns null for an out-of-range index, for example index 5 on a
                // three-element array, so no error is logged.
                return new DynamicValue(((JSONArray) obj).opt(index.asNumber().intValue()));
            } else if (obj instanceof Map) {
                return new DynamicValue(((Map) obj).get(index.value));
            } else if (obj instanceof List) {
                // Unlike the JSONArray branch, List.get throws on an out-of-range index; the catch
                // turns that into a logged error and a null result.
                return new DynamicValue(((List) obj).get(index.asNumber().intValue()));
            } else if (obj.getClass().isArray()) {
                return new DynamicValue(Array.get(obj, index.asNumber().intValue()));
            }
            // Reached only when no branch matched the target's type; the logged message includes
            // this expression and the target value.
            new BridgeException(actionInput, variableScope, StringFog.decrypt("", "") + this + StringFog.decrypt("", "") + obj, null).logError(actionInput.getName());
        } catch (Exception e) {
            new BridgeException(actionInput, variableScope, AdUtils.appendAndBuild("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this)), e).logError(actionInput.getName());
        }
        return new DynamicValue(null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IndexExpression that = (IndexExpression) obj;
        return this.target.equals(that.target) && this.key.equals(that.key);
    }

    @Override
    public int hashCode() {
        // Combines both children with the usual 31 multiplier, so equal expressions, as judged by
        // equals, hash alike.
        return this.target.hashCode() * 31 + this.key.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append(this.target).append(StringFog.decrypt("", "")).append(this.key).append(StringFog.decrypt("", "")).toString();
    }
}
