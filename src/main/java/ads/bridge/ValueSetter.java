/*
 * An assignment expression that stores a value into a container at a key. The key and value are
 * resolved first, then the target, and the target's runtime type picks the kind of store. JSON
 * objects take a string key; JSON arrays, lists and Java arrays take the key as an int index; and
 * maps take the key as it is. Store failures are logged through BridgeException rather than
 * thrown, and the resolved value is returned whether or not the store succeeded.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ValueSetter extends IndexExpression {
    public final Expression valueExpr;

    public ValueSetter(Expression accessor, Expression keyExpr, Expression valueExpr) {
        super(accessor, keyExpr);
        this.valueExpr = valueExpr;
    }

    @Override
    public final DynamicValue evaluate(VariableScope variableScope, ActionInput actionInput) {
        // Key and value are resolved before the target and outside the try, so errors there reach
        // the caller instead of being logged.
        DynamicValue executeAction = this.key.resolve(variableScope, actionInput);
        DynamicValue resolve = this.valueExpr.resolve(variableScope, actionInput);
        try {
            Object obj = this.target.resolve(variableScope, actionInput).value;
            // A non-string key for a JSONObject throws ClassCastException, which the catch below
            // logs. JSONArray.put pads with nulls past the end, whereas List.set throws for an
            // index outside the list.
            if (obj instanceof JSONObject) {
                ((JSONObject) obj).put((String) executeAction.value, resolve.value);
            } else if (obj instanceof JSONArray) {
                ((JSONArray) obj).put(executeAction.asNumber().intValue(), resolve.value);
            } else if (obj instanceof Map) {
                ((Map) obj).put(executeAction.value, resolve.value);
            } else if (obj instanceof List) {
                ((List) obj).set(executeAction.asNumber().intValue(), resolve.value);
            } else if (obj.getClass().isArray()) {
                // Arrays of any component type go through reflection, Array.set unboxes for
                // primitive arrays, and a bad index or element type lands in the catch.
                Array.set(obj, executeAction.asNumber().intValue(), resolve.value);
            } else {
                // A target that is not one of the handled containers is logged together with this
                // expression and the target. A null target instead throws on getClass, and the
                // catch logs it.
                new BridgeException(actionInput, variableScope, StringFog.decrypt("", "") + ((Object) this) + StringFog.decrypt("", "") + obj, null).logError(actionInput.getName());
            }
        } catch (Exception e) {
            new BridgeException(actionInput, variableScope, AdUtils.appendAndBuild("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this)), e).logError(actionInput.getName());
        }
        return resolve;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality also needs the target and key to match, which the superclass compares.
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        Expression expression = ((ValueSetter) obj).valueExpr;
        Expression expression2 = this.valueExpr;
        return expression2 != null ? expression2.equals(expression) : expression == null;
    }

    @Override
    public final int hashCode() {
        // Combines the superclass hash with the value's hash using the multiplier 31, and a null
        // value adds 0.
        return (super.hashCode() * 31) + (this.valueExpr != null ? this.valueExpr.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return super.toString() + StringFog.decrypt("", "") + this.valueExpr.toString();
    }
}
