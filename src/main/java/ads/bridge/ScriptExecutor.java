/*
 * Holds one script function built from a JSON config: its name, its parameter names and its parsed
 * body. The constructor reads the parameters and parses the body with AdUtils.createExpression. A
 * parse failure is reported and leaves the body null instead of throwing. resolve binds call
 * arguments to parameters in a new VariableScope chained to the caller's scope, then runs the
 * body. getStartLine derives a line offset from the chain of parent executors and uses it to shift
 * reported syntax-error lines.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ScriptExecutor {

    /**
     * Trimmed parameter names in declaration order, with rejected entries dropped. resolve matches
     * arguments to them by position.
     */
    public final String[] paramNames;
    /**
     * Имя функции/метода
     */
    public final String name;
    /**
     * Содержание функции/метода
     */
    public final SequenceExpression value;

    /**
     * Filled lazily by getStartLine, where -1 means not yet computed.
     */
    public int cachedStartLine = -1;
    public final ScriptExecutor parent;


    /**
     * key goes to createExpression and to error reporting, label and id go into the
     * ScriptStackTrace, and id also becomes the name.
     */
    public ScriptExecutor(String key, String label, String id, JSONObject config, ScriptExecutor parent) {
        this.name = StringUtils.trimToNull(id);
        this.parent = parent;
        final JSONArray paramList = config.optJSONArray(StringFog.decrypt("", ""));
        final List<String> names;
        // A missing parameter array gives zero parameters, so only calls with no arguments bind.
        if (paramList != null) {
            names = new ArrayList<>();
            for (int i = 0; i < paramList.length(); i++) {
                final String value = StringUtils.trimToNull(paramList.optString(i));
                // An entry for which trimToNull returns null is skipped and takes no position, so
                // the remaining names shift left.
                if (value == null) {
                    continue;
                }
                names.add(value);
            }
        } else {
            names = new ArrayList<>();
        }
        this.paramNames = new String[names.size()];
        names.toArray(this.paramNames);

        SequenceExpression value = null;
        // Parse errors are caught so that construction always finishes. A bad body leaves value
        // null, and resolve then logs an error instead of executing.
        try {
            value = AdUtils.createExpression(key, id, config.optString(StringFog.decrypt("", "")));
        } catch (ScriptSyntaxException exc) {
            final String message = StringFog.decrypt("", "") + name
                    + StringFog.decrypt("", "") + (exc.line + getStartLine())
                    + StringFog.decrypt("", "") + exc.getMessage();
            new BridgeException(message, new ScriptStackTrace(key, label, id, getStartLine()), exc).logError(key);
        } catch (Throwable t) {
            // Any other failure is reported with its Throwable, but the BridgeException it builds
            // carries no cause.
            final String message = StringFog.decrypt("", "") + name
                    + StringFog.decrypt("", "") + t.getMessage();
            ErrorReporting.reportDetailed(key, message, t,
                    new BridgeException(message, new ScriptStackTrace(key, label, id, getStartLine()), null));
        }
        this.value = value;
    }

    public final int getStartLine() {
        if (this.cachedStartLine != -1) {
            return this.cachedStartLine;
        }
        if (this.parent == null) {
            this.cachedStartLine = 1;
        } else {
            this.cachedStartLine = this.parent.getStartLine() + (this.parent.value != null
                    ? this.parent.value.getLineCount()
                    : 1) + 1;
        }

        return this.cachedStartLine;

    }

    public final DynamicValue resolve(VariableScope callerScope, ActionInput input, List arguments) {
        final List<String> paramNames = Arrays.asList(this.paramNames);
        HashMap<String, Object> paramsAndValues = null;
        // Arguments bind only when the counts match exactly. On a mismatch the error is reported,
        // the map stays null, and execution still goes ahead with that null map.
        if (arguments.size() == paramNames.size()) {
            paramsAndValues = new HashMap<>();
            for (int i = 0; i < arguments.size(); i++) {
                paramsAndValues.put(paramNames.get(i), arguments.get(i));
            }
        } else {
            String message = name + StringFog.decrypt("", "") +
                    paramNames.size() + StringFog.decrypt("", "") + arguments.size();
            ErrorReporting.reportDetailed(input.getName(), message, null, null);
        }

        // The new scope shares the caller's root and links back to the caller. The final flag is
        // true when the caller has no root.
        VariableScope funcVars = new VariableScope(paramsAndValues, callerScope.root,
                this, callerScope, callerScope.root == null);

        // A body that failed to parse is logged as an error, and resolve returns null.
        if (value != null) {
            return value.execute(funcVars, input);
        } else {
            new BridgeException(input, funcVars, AdUtils.buildMessage("", "",
                    new StringBuilder().append(StringFog.decrypt("", "")).append(name)
            ), null).logError(input.getName());
        }
        return null;
    }

    @Override
    public final String toString() {
        // Joins the name, the parameter names and the body text, using a fixed string in place of
        // a null body.
        return new StringBuilder().append(StringFog.decrypt("", ""))
                .append(name).append(StringFog.decrypt("", ""))
                .append(String.join(StringFog.decrypt("", ""), paramNames))
                .append(StringFog.decrypt("", "")).append(value != null
                        ? value.toString()
                        : StringFog.decrypt("", ""))
                .toString();
    }

    static {
        StringFog.decrypt("", "");

        StringFog.decrypt("", "");
    }
}
