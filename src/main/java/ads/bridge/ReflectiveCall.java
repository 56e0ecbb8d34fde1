/*
 * An expression node for target.name(args). The argument values are resolved first, in order, and
 * the call then goes to the first match among: a script on the caller's owner when the target is a
 * NameRef with one fixed name, a TaskInvoker receiver, or a named script on an ActionInput
 * receiver. Otherwise Java reflection finds the method, using explicit type expressions when given
 * and the runtime arguments when not. When no method is found, the call goes to actionInput.bridge
 * with the receiver prepended.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class ReflectiveCall extends FunctionCall {
    public final Expression target;
    /**
     * Expressions whose values must be Class objects giving the parameter types for lookup; null
     * when the constructor got no list, which makes lookup use the runtime arguments instead.
     */
    public Expression[] argExprs;

    public ReflectiveCall(Expression target, String name, ArrayList argTypeExprs, ArrayList arguments) {
        super(name, arguments);
        this.target = target;
        if (argTypeExprs != null) {
            Expression[] exprs = new Expression[argTypeExprs.size()];
            this.argExprs = exprs;
            argTypeExprs.toArray(exprs);
        }
    }

    /**
     * Resolves each type expression and casts its value to Class; a value that is not a Class
     * throws ClassCastException, which evaluate wraps in a RuntimeException.
     */
    public static ArrayList evaluateArgs(Expression[] expressionArr, VariableScope variableScope, ActionInput actionInput) {
        ArrayList arrayList = new ArrayList();
        for (Expression expression : expressionArr) {
            arrayList.add((Class) expression.resolve(variableScope, actionInput).value);
        }
        return arrayList;
    }

    @Override
    public final DynamicValue evaluate(VariableScope variableScope, ActionInput actionInput) {
        Method method;
        ArrayList arrayList = new ArrayList();
        for (Expression expression : this.arguments) {
            arrayList.add(expression.resolve(variableScope, actionInput).value);
        }
        Expression targetExpr = this.target;
        // The script is looked up on the caller's owner, not on a resolved target, and isReturn is
        // cleared on the result before it is handed back as the value of this call.
        if ((targetExpr instanceof NameRef) && ((NameRef) targetExpr).name.equals(StringFog.decrypt("", ""))) {
            ActionInput clientObjectHolder = actionInput.owner;
            ScriptExecutor script = clientObjectHolder.findScript(this.name);
            DynamicValue result = script.resolve(variableScope, actionInput, arrayList);
            result.isReturn = false;
            return result;
        }
        Object receiver = this.target.resolve(variableScope, actionInput).value;
        // A TaskInvoker receiver gets the method name, the evaluated arguments, the call context
        // and the scope, and its return value is wrapped.
        if (receiver instanceof TaskInvoker) {
            return new DynamicValue(((TaskInvoker) receiver).invoke2(actionInput, this.name, arrayList, actionInput.callContext, variableScope));
        }
        // An ActionInput receiver runs its own script with its own scope, under its monitor. If no
        // script has that name, an error is reported and execution goes on to reflection on the
        // ActionInput object.
        if (receiver instanceof ActionInput) {
            synchronized (receiver) {
                ActionInput other = (ActionInput) receiver;
                String methodName = this.name;
                ScriptExecutor wrappedScript;
                if (methodName != null) {
                    wrappedScript = other.findScript(methodName);
                } else {
                    wrappedScript = null;
                }
                if (wrappedScript != null) {
                    DynamicValue result = wrappedScript.resolve(other.scope, other, arrayList);
                    result.isReturn = false;
                    return result;
                }
                ErrorReporting.reportDetailed(actionInput.getName(), StringFog.decrypt("", "") + this.name, new NoSuchMethodException(), null);
            }
        }
        try {
            Expression[] typeExprs = this.argExprs;
            if (typeExprs != null) {
                ArrayList argTypes = evaluateArgs(typeExprs, variableScope, actionInput);
                method = ReflectionUtils.findMethodByTypes(receiver, this.name, argTypes);
            } else {
                method = ReflectionUtils.findMethodByArgs(receiver, this.name, arrayList);
            }
            // With no matching method, the receiver is inserted at index 0 and the whole list goes
            // to the bridge; for example, obj.foo(1, 2) becomes a bridge call foo with [obj, 1,
            // 2].
            if (method == null) {
                arrayList.add(0, receiver);
                return new DynamicValue(actionInput.bridge.invoke2(actionInput, this.name, arrayList, actionInput.callContext, variableScope));
            }
            return new DynamicValue(method.invoke(receiver, arrayList.toArray()));
        } catch (IllegalAccessException e) {
            ErrorReporting.reportDetailed(actionInput.getName(), StringFog.decrypt("", "") + this, e, null);
            return new DynamicValue(null);
        } catch (IllegalArgumentException e) {
            ErrorReporting.reportDetailed(actionInput.getName(), StringFog.decrypt("", "") + this, e, null);
            return new DynamicValue(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Calls are equal only for the exact same class, equal name and arguments in the
        // superclass, equal targets (null-safe) and equal argExprs contents; two null argExprs
        // count as equal.
        if (obj == null || ReflectiveCall.class != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        ReflectiveCall reflectiveCall = (ReflectiveCall) obj;
        Expression[] otherArgExprs = reflectiveCall.argExprs;
        Expression otherTarget = reflectiveCall.target;
        Expression thisTarget = this.target;
        if (thisTarget != null ? thisTarget.equals(otherTarget) : otherTarget == null) {
            Expression[] thisArgExprs = this.argExprs;
            if (thisArgExprs != null) {
                return java.util.Arrays.equals(thisArgExprs, otherArgExprs);
            }
            return otherArgExprs == null;
        }
        return false;
    }

    /**
     * Builds the target, a separator and the name, then a type-list part only when argExprs is
     * set, then the joined objArr; toString passes the argument expressions.
     */
    @Override
    public final String format(Object[] objArr) {
        StringBuilder base = new StringBuilder().append(this.target).append(StringFog.decrypt("", "")).append(this.name);
        String name = this.argExprs != null ? AdUtils.buildString("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(Expression.join(this.argExprs))) : "";
        return AdUtils.buildString("", "", base.append(name).append(StringFog.decrypt("", "")).append(Expression.join(objArr)));
    }

    /**
     * Combines the superclass hash, the target and the argExprs contents with multiplier 31, using
     * the same fields as equals so equal calls hash alike.
     */
    @Override
    public final int hashCode() {
        int hashCode = super.hashCode() * 31;
        Expression expression = this.target;
        int combined = (hashCode + (expression != null ? expression.hashCode() : 0)) * 31;
        Expression[] expressionArr = this.argExprs;
        return combined + (expressionArr != null ? java.util.Arrays.hashCode(expressionArr) : 0);
    }

    @Override
    public final String toString() {
        return format(this.arguments);
    }
}
