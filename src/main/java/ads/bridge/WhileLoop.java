/*
 * A loop node of a script step tree. run checks the condition before each pass and stops when it
 * is false, when the body signals break, or when the body signals return, whose result is passed
 * up unchanged. Equality and hashing compare the condition and the body.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class WhileLoop extends StackedStep {

    public final Expression condition;
    public final StackedStep body;

    public WhileLoop(Expression condition, StackedStep body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public int getLineCount() {
        // Only the body counts toward the line count; the condition adds nothing.
        return body.getLineCount();
    }

    @Override
    public DynamicValue run(VariableScope context, ActionInput input) {
        while (condition.resolve(context, input).asBoolean()) {
            DynamicValue bodyResult = body.execute(context, input);
            // A break ends only this loop, and run then yields an empty result.
            if (bodyResult.isBreak) {
                break;
            }
            else if (bodyResult.isReturn) {
                return bodyResult;
            }
        }
        // A normal end and a break both give a DynamicValue wrapping null, so a caller cannot tell
        // them apart.
        return new DynamicValue(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || WhileLoop.class != o.getClass()) return false;
        WhileLoop node = (WhileLoop) o;
        return (condition != null ? condition.equals(node.condition) : node.condition == null)
                && (body != null ? body.equals(node.body) : node.body == null);
    }

    @Override
    public int hashCode() {
        int result = condition != null ? condition.hashCode() : 0;
        result = 31 * result + (body != null ? body.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringFog.decrypt("", "") + condition + StringFog.decrypt("", "") + body;
    }

}
