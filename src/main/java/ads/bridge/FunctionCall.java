/*
 * Evaluates a named call in the script language. Arguments are resolved first, left to right; then
 * the name is tried as the log-error builtin, as a ScriptExecutor in scope, as a script found
 * through the ActionInput, and finally through the bridge's invoke2 handler, in that order.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

public class FunctionCall extends Expression {
    public static final String LOG_ERROR_FUNCTION = StringFog.decrypt("", "");
    public final String name;
    public final Expression[] arguments;


    public FunctionCall(String name, ArrayList arguments) {
        this.name = StringUtils.trimToNull(name);
        // The arguments are copied into an array once, so later changes to the caller's list don't
        // reach this call.
        this.arguments = new Expression[arguments.size()];
        arguments.toArray(this.arguments);
    }

    @Override
    public DynamicValue evaluate(VariableScope scope, ActionInput context) {

        ArrayList<Object> values = new ArrayList<>();
        for (Expression expression : arguments) {
            DynamicValue argResult = expression.resolve(scope, context);
              values.add(argResult.value);
        }

        // The log builtin reports only the first argument, prefixed with the context name, and
        // returns a null value; with no arguments, values.get(0) throws IndexOutOfBoundsException.
        if (name.equals(LOG_ERROR_FUNCTION)) {
            ErrorReporting.reportDetailed(StringFog.decrypt("",""), context.getName() + StringFog.decrypt("","") + values.get(0), null, null);
            return new DynamicValue(null);
        }

        Object result;
        // locked stays null when lookup throws or its result isn't a ScriptExecutor (the cast
        // throws), and is null when lookup returns null (resolve then throws); all three reach the
        // catch as not being a script function, while an exception from a found executor is
        // rethrown.
        ScriptExecutor locked = null;
        try {
            locked = (ScriptExecutor) scope.lookup(name);
            DynamicValue called = locked.resolve(scope, context, values);
            return new DynamicValue(called != null ? called.value : null);
        } catch (Exception e) {
            if (locked != null) {
                throw e;
            }
            // Not a script function: try the adapter's handler, then the dispatcher
            if(context.findScript(name) != null) {
                DynamicValue evaluate = context.findScript(name).resolve(scope, context, values);
                // Clearing isReturn keeps a return inside the called script from also ending the
                // caller's statement list.
                evaluate.isReturn = false;
                return evaluate;
            } else {
                result = context.bridge.invoke2(context, this.name, values, context.callContext, scope);
                return new DynamicValue(result);
            }
        }
    }

    public String format(Object[] args) {
        return Utils.concat("", "", new StringBuilder().append(name).append(StringFog.decrypt("", "")).append(Expression.join(args)));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FunctionCall that = (FunctionCall) o;

        if (!name.equals(that.name)) return false;
        return Arrays.equals(arguments, that.arguments);
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + Arrays.hashCode(arguments);
        return result;
    }

    @Override
    public String toString() {
        return format(arguments);
    }
}
