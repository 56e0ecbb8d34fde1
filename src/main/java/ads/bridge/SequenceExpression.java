/*
 * A block statement whose steps run in order inside a fresh child scope, stopping early on return,
 * break or continue. It reports how many lines it spans and the line offset reached so far. Both
 * use the caller scope's completedSteps counter, which run advances once for each step that
 * finishes normally. toString prints each step on its own line, indented by depth, between fixed
 * opening and closing markers.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

public final class SequenceExpression extends TypedStatement {
    public final StackedStep[] expressions;

    public SequenceExpression(ArrayList arrayList, byte b) {
        super(b);
        // The steps are copied into an array sized to the list, so later changes to the list do
        // not reach this block.
        this.expressions = new StackedStep[arrayList.size()];
        arrayList.toArray(this.expressions);
    }

    @Override
    public final int getLineCount() {
        // Starts at 2 to count the opening and closing lines, so steps of 1 and 3 lines give 6.
        int i = 2;
        for (StackedStep step : this.expressions) {
            i += step.getLineCount();
        }
        return i;
    }

    @Override
    public final int getLineOffset(VariableScope variableScope) {
        int i = 0;
        // Sums the line counts of the steps already completed. With completedSteps at 2 and steps
        // of 1 and 3 lines, the offset is 4.
        for (int i2 = 0; i2 < variableScope.completedSteps; i2++) {
            i += this.expressions[i2].getLineCount();
        }
        return i;
    }

    @Override
    public final DynamicValue run(VariableScope variableScope, ActionInput actionInput) {
        // An empty block returns a DynamicValue that wraps null.
        DynamicValue expressionResult = new DynamicValue(null);
        // Variables that the steps declare go into a new map whose parent is the caller's scope,
        // and false is passed as the third argument.
        VariableScope variableScope2 = new VariableScope(new HashMap(), variableScope, false);
        for (StackedStep stackedStep : this.expressions) {
            expressionResult = stackedStep.execute(variableScope2, actionInput);
            // The signalling result is returned unchanged so an enclosing construct can act on it,
            // and completedSteps is not advanced for the step that produced it.
            if (expressionResult.isReturn || expressionResult.isBreak || expressionResult.isContinue) {
                break;
            }
            // The counter lives on the caller's scope, not on the child scope, and getLineOffset
            // reads it there.
            variableScope.completedSteps++;
        }
        return expressionResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StackedStep[] stackedStepArr = ((SequenceExpression) obj).expressions;
        return java.util.Arrays.equals(this.expressions, stackedStepArr);
    }

    @Override
    public final int hashCode() {
        return java.util.Arrays.hashCode(this.expressions);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        StackedStep[] stackedStepArr = this.expressions;
        int length = stackedStepArr.length;
        int i = 0;
        int i2 = 0;
        int depth;
        while (true) {
            depth = this.depth;
            if (i2 >= length) {
                break;
            }
            StackedStep stackedStep = stackedStepArr[i2];
            for (int i3 = 0; i3 < depth; i3++) {
                sb.append("  ");
            }
            sb.append(stackedStep.toString()).append("\n");
            i2++;
        }
        // The closing marker is indented one level less than the steps.
        depth--;
        for (; i < depth; i++) {
            sb.append("  ");
        }
        return sb.append(StringFog.decrypt("", "")).toString();
    }
}
