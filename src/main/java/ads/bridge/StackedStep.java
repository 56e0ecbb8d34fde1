/*
 * Base for steps that run inside a VariableScope and record themselves on the scope's children
 * list while running. execute pushes the step, runs it, and removes it from visited. It then
 * truncates children to just before this step, and wraps any failure other than BridgeException
 * with the unit and scope.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public abstract class StackedStep {
    public abstract DynamicValue run(VariableScope scope, ActionInput unit);

    public final DynamicValue execute(VariableScope scope, ActionInput unit) {
        try {
            scope.children.add(this);
            DynamicValue result = run(scope, unit);
            scope.visited.remove(this);
            // Example: children [a, b, this, c] gives index 2 and leaves [a, b]; if this step is
            // no longer in the list, the list is left alone.
            int index = scope.children.lastIndexOf(this);
            if (index < 0) {
                return result;
            }
            // Drop this step and everything pushed after it
            scope.children = new ArrayList(scope.children.subList(0, index));
            return result;
        } catch (BridgeException thrown) {
            throw thrown;
        } catch (Throwable cause) {
            String detail = cause.getMessage();
            if (detail == null) {
                detail = StringFog.decrypt("", "");
            }
            throw new BridgeException(unit, scope, detail, cause);
        }
    }

    public int getLineOffset(VariableScope scope) {
        return 1;
    }

    public int getLineCount() {
        return 1;
    }
}
