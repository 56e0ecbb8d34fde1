/*
 * Nested variable scope for scripts. Each scope has its own name-to-value map and a parent link,
 * so reads and writes walk outward through the parents. It also carries the executing
 * ScriptExecutor and that executor's scope, child steps whose line offsets add up to a current
 * line, and a root shared by non-isolated descendants.
 */
package ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class VariableScope {
    public final HashMap variables;
    public final VariableScope parent;
    public final VariableScope root;
    public ArrayList children = new ArrayList();
    public ScriptExecutor owner;
    public VariableScope ownerScope;
    public final HashSet visited = new HashSet();
    public short completedSteps = 0;

    public VariableScope() {
        this.variables = new HashMap();
        this.parent = null;
        this.root = null;
    }

    public VariableScope(HashMap values, VariableScope parentScope, boolean isolated) {
        this(values, parentScope, parentScope != null ? parentScope.owner : null, parentScope != null ? parentScope.ownerScope : null, isolated);
    }

    public VariableScope(HashMap values, VariableScope parentScope, ScriptExecutor owner, VariableScope ownerScope, boolean isolated) {
        if (values != null) {
            this.variables = new HashMap(values);
        } else {
            this.variables = new HashMap();
        }
        this.parent = parentScope;
        // A non-isolated child shares its parent's root, which is null if the parent came from the
        // no-arg constructor. An isolated or parentless scope is its own root.
        if (!isolated && parentScope != null) {
            this.root = parentScope.root;
        } else {
            this.root = this;
        }
        this.owner = owner;
        this.ownerScope = ownerScope;
    }

    /**
     * Normalizes the name with StringUtils.trimToNull, and the nearest scope holding it wins, so
     * inner bindings shadow outer ones. A stored null is returned as null, while a name found
     * nowhere throws RuntimeException.
     */
    public final Object lookup(String name) {
        VariableScope scope = this;
        while (scope != null) {
            HashMap abstractSet = scope.variables;
            String key = StringUtils.trimToNull(name);
            if (abstractSet.containsKey(key)) {
                return abstractSet.get(StringUtils.trimToNull(name));
            }
            scope = scope.parent;
        }
        StringBuilder builder = new StringBuilder();
        AdUtils.appendPart("", "", builder, name);
        throw new RuntimeException(AdUtils.finishMessage("", "", builder));
    }

    /**
     * Overwrites the nearest scope that already has the name and otherwise defines it here. For
     * example, if the parent holds x, assign(5, "x") on the child changes the parent's x, but
     * assign(5, "y") adds y to the child only.
     */
    public final void assign(Object obj, String name) {
        VariableScope scope = this;
        while (scope != null) {
            HashMap abstractSet = scope.variables;
            String key = StringUtils.trimToNull(name);
            if (abstractSet.containsKey(key)) {
                abstractSet.put(StringUtils.trimToNull(name), obj);
                return;
            }
            scope = scope.parent;
        }
        this.variables.put(StringUtils.trimToNull(name), obj);
    }

    /**
     * Sums each child's StackedStep offset and adds the parent's current line while the parent has
     * the same owner, so the total spans the enclosing scopes of one executor.
     */
    public final int currentLine() {
        int i = 0;
        for (Object item : this.children) {
            i += ((StackedStep) item).getLineOffset(this);
        }
        VariableScope parentScope = this.parent;
        if (parentScope != null && parentScope.owner == this.owner) {
            return parentScope.currentLine() + i;
        }
        return i;
    }
}
