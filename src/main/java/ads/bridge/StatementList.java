/*
 * Runs a block of statement expressions in order within one VariableScope. Before each statement
 * that is a bare name or an assignment, that name is put into the scope's variables with a null
 * value, so the evaluation that follows finds it declared in this scope. The block itself always
 * yields a DynamicValue holding null, whatever the statements return.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class StatementList extends StackedStep {
    public final ArrayList statements;

    public StatementList(ArrayList statements) {
        this.statements = statements;
    }

    @Override // ads.bridge.Node
    public final DynamicValue run(VariableScope variableScope, ActionInput actionInput) {
        Iterator it = statements.iterator();
        while (it.hasNext()) {
            Expression expression = (Expression) it.next();
            // Only a NameRef or the target of an Assignment yields a name; any other expression is
            // evaluated without declaring anything.
            NameRef nameRef = expression instanceof NameRef ? (NameRef) expression : expression instanceof Assignment ? ((Assignment) expression).target : null;
            if (nameRef != null) {
                // Declare the referenced name in the scope before evaluating
                List names = Arrays.asList(new String[]{nameRef.name});
                if (names != null) {
                    Iterator nameIterator = names.iterator();
                    while (nameIterator.hasNext()) {
                        // Putting null replaces any value already stored under the same name in
                        // this scope, so a statement that re-declares a name starts from null.
                        variableScope.variables.put((String) nameIterator.next(), null);
                    }
                }
            }
            // Statements run strictly in list order, so a later statement sees names declared and
            // values assigned by earlier ones.
            expression.evaluate(variableScope, actionInput);
        }
        return new DynamicValue(null);
    }

    @Override
    public final String toString() {
        return AdUtils.buildString("", "",
                new StringBuilder().append(StringFog.decrypt("", ""))
                .append(TextUtils.join(StringFog.decrypt("", ""), statements)));
    }
}
