/*
 * Runs a C-style loop for the script interpreter: init runs once, then condition, body and step
 * repeat until the condition is false, the body breaks or the body returns. A break ends only this
 * loop, while a return result is passed up unchanged so the enclosing steps stop too. equals and
 * hashCode cover all four parts.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ForLoop extends StackedStep {

    /**
     * init and step may be null and are then skipped; condition is resolved without a null check,
     * so it must not be null.
     */
    public final Expression step;
    public final Expression init;
    public final StackedStep body;
    public final Expression condition;

    public ForLoop(Expression init, Expression condition, Expression step, StackedStep body) {
        this.init = init;
        this.condition = condition;
        this.step = step;
        this.body = body;
    }

    /**
     * Only the body's count is reported; init, condition and step add nothing.
     */
    @Override
    public int getLineCount() {
        return body.getLineCount();
    }

    @Override
    public DynamicValue run(VariableScope scope, ActionInput input) {
        Expression expression = init;
        if (expression != null) expression.resolve(scope, input);

        // The condition is checked before every pass, so a loop whose condition starts false never
        // runs its body. Example: init i = 0, condition i < 2, step i++ resolves the condition
        // three times and runs body and step twice each.
        while (condition.resolve(scope, input).asBoolean()) {
            DynamicValue result = body.execute(scope, input);
            // A break skips the step and leaves the loop for the fresh null-valued result at the
            // end.
            if (result.isBreak) break;
            else if (result.isReturn) {
                return result;
            }

            expression = step;
            if (expression != null) expression.resolve(scope, input);
        }
        return new DynamicValue(null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ForLoop.class != other.getClass()) {
            return false;
        }
        ForLoop otherStep = (ForLoop) other;
        if (init != null ? !init.equals(otherStep.init) : otherStep.init != null) {
            return false;
        }
        if (condition != null ? !condition.equals(otherStep.condition) : otherStep.condition != null) {
            return false;
        }
        if (step != null ? !step.equals(otherStep.step) : otherStep.step != null) {
            return false;
        }
        if (body != null) {
            return body.equals(otherStep.body);
        }
        return otherStep.body == null;
    }

    /**
     * Combines the four parts with multiplier 31 and counts a null part as 0, so loops that are
     * equal by equals get equal hashes.
     */
    public int hashCode() {
        int hashCode = (init != null ? init.hashCode() : 0) * 31;
        hashCode = (hashCode + (condition != null ? condition.hashCode() : 0)) * 31;
        hashCode = (hashCode + (step != null ? step.hashCode() : 0)) * 31;
        return hashCode + (body != null ? body.hashCode() : 0);
    }

    /**
     * Joins the parts with separator strings from StringFog.decrypt; a null init or step is left
     * out, but every separator is still written.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt("", ""));
        Expression expression = this.init;
        if (expression != null) builder.append(expression);

        builder.append(StringFog.decrypt("", ""));
        builder.append(this.condition);
        builder.append(StringFog.decrypt("", ""));
        expression = this.step;
        if (expression != null) builder.append(expression);

        builder.append(StringFog.decrypt("", ""));
        builder.append(this.body);
        return builder.toString();
    }
}
