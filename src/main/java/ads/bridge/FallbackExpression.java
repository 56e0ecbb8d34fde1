/*
 * Script step that evaluates a primary sequence and, if that throws, evaluates a fallback sequence
 * in a child scope where the caught Throwable is bound under the key's name. run records its
 * progress in the scope's visited set and children list, and getLineOffset reads the visited set
 * to report which part is executing. equals and hashCode compare primary, fallback and key,
 * null-safely.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class FallbackExpression extends StackedStep {
    public final SequenceExpression fallback;
    public final NameRef key;
    public final SequenceExpression primary;

    public FallbackExpression(SequenceExpression Primary, SequenceExpression Fallback, NameRef Key) {
        this.primary = Primary;
        this.fallback = Fallback;
        this.key = Key;
    }

    @Override
    public final int getLineCount() {
        // One is subtracted from the summed line counts; e.g. a primary of 3 lines and a fallback
        // of 2 give 4.
        return this.primary.getLineCount() + this.fallback.getLineCount() - 1;
    }

    @Override
    public final int getLineOffset(VariableScope variableScope) {
        // The offset stays 1 until run adds this step to visited, which happens only when the
        // fallback is entered; after that it is the primary's line count.
        if (!variableScope.visited.contains(this)) {
            return 1;
        }
        return this.primary.getLineCount();
    }

    @Override
    public final DynamicValue run(VariableScope variableScope, ActionInput actionInput) {
        DynamicValue dynamicValue;
        HashSet hashSet = variableScope.visited;
        StackedStep stackedStep = this.primary;
        if (stackedStep != null) {
            try {
                // The primary runs in a new VariableScope built from an empty map and
                // variableScope, so its variables go into that new map.
                dynamicValue = stackedStep.execute(new VariableScope(new HashMap(), variableScope, false), actionInput);
                return dynamicValue;
            } catch (Throwable th) {
                // On failure the primary is dropped from visited and children is cut back to
                // before its last occurrence, undoing the progress the primary recorded.
                hashSet.remove(stackedStep);
                int lastIndexOf = variableScope.children.lastIndexOf(stackedStep);
                if (lastIndexOf >= 0) {
                    variableScope.children = new ArrayList(variableScope.children.subList(0, lastIndexOf));
                }
                StackedStep stackedStep2 = this.fallback;
                if (stackedStep2 != null) {
                    // Marking this step visited switches getLineOffset to the fallback part.
                    hashSet.add(this);
                    HashMap hashMap = new HashMap();
                    if (this.key != null) {
                        // The caught Throwable is stored under the key's trimmed name; if
                        // trimToNull yields null, HashMap accepts null as the key.
                        hashMap.put(StringUtils.trimToNull(this.key.name), th);
                    }
                    dynamicValue = stackedStep2.execute(new VariableScope(hashMap, variableScope, false), actionInput);
                    return dynamicValue;
                }
            }
        }
        // Reached when primary is null, or when the primary threw and there is no fallback, in
        // which case the exception is swallowed and a null value is returned.
        return new DynamicValue(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FallbackExpression.class != obj.getClass()) {
            return false;
        }
        FallbackExpression fallbackExpression = (FallbackExpression) obj;
        if (this.primary != null) {
            if (!this.primary.equals(fallbackExpression.primary)) {
                return false;
            }
        } else if (fallbackExpression.primary != null) {
            return false;
        }
        if (this.fallback != null) {
            if (!this.fallback.equals(fallbackExpression.fallback)) {
                return false;
            }
        } else if (fallbackExpression.fallback != null) {
            return false;
        }
        if (this.key != null) {
            return this.key.equals(fallbackExpression.key);
        } else {
            if (fallbackExpression.key == null) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier combination of the three fields, with each null field
        // contributing 0, consistent with equals.
        return (31 * ((31 * (this.primary != null ? this.primary.hashCode() : 0)) + (this.fallback != null ? this.fallback.hashCode() : 0))) + (this.key != null ? this.key.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.primary + StringFog.decrypt("", "") + this.key + StringFog.decrypt("", "") + this.fallback;
    }
}
