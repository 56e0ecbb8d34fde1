/*
 * If/else node of a statement tree. run evaluates the condition and executes the matching branch,
 * returning that branch's value; when the condition is false and there is no else branch, it
 * returns a false DynamicValue. Taking the else branch records this node in the scope's visited
 * set, and getLineOffset reads that set to choose its offset. getLineCount and toString lay out
 * the same shape: a SequenceExpression then-branch shares its last line with the else keyword.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConditionalNode extends TypedStatement {

    public final Expression condition;
    public final StackedStep thenNode;
    public final StackedStep elseNode;

    public ConditionalNode(Expression condition, StackedStep thenNode, StackedStep elseNode, byte nestingDepth) {
        super(nestingDepth);
        this.condition = condition;
        this.thenNode = thenNode;
        this.elseNode = elseNode;
    }

    @Override
    public int getLineCount() {
        // With an else branch, a SequenceExpression then-branch ends on the line where the else
        // starts, so that line is counted once; for example, 3 then-lines and 2 else-lines give 4.
        int lines = thenNode.getLineCount();
        if (elseNode != null) {
            lines += elseNode.getLineCount();
            if (thenNode instanceof SequenceExpression) {
                lines -= 1;
            }
        }
        return lines;
    }

    @Override
    public int getLineOffset(VariableScope context) {
        // run adds this node to visited when it takes the else branch, so the offset depends on
        // which branch ran.
        boolean executed = context.visited.contains(this);
        int cost = thenNode instanceof SequenceExpression ? 1 : 0;
        // After the else branch: thenNode's line count, minus one unless elseNode is a
        // SequenceExpression; for example, 3 then-lines and a plain else give 2.
        if (executed) {
            cost = thenNode.getLineCount();
            if (!(elseNode instanceof SequenceExpression)) {
                cost--;
            }
        }
        return cost;
    }

    @Override
    public DynamicValue run(VariableScope context, ActionInput input) {
        if (condition.resolve(context, input).asBoolean()) {
            return thenNode.execute(context, input);
        } else if (elseNode != null) {
            // The mark is added before the else branch executes, so it stays even if that branch
            // throws.
            context.visited.add(this);
            return elseNode.execute(context, input);
        }
        return new DynamicValue(Boolean.FALSE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ConditionalNode.class != o.getClass()) return false;
        ConditionalNode node = (ConditionalNode) o;
        // Null-safe comparison of all three parts, matching the fields hashCode combines.
        return (condition != null ? condition.equals(node.condition) : node.condition == null) &&
                (thenNode != null ? thenNode.equals(node.thenNode) : node.thenNode == null) &&
                (elseNode != null ? elseNode.equals(node.elseNode) : node.elseNode == null);
    }

    @Override
    public int hashCode() {
        int result = condition != null ? condition.hashCode() : 0;
        result = 31 * result + (thenNode != null ? thenNode.hashCode() : 0);
        result = 31 * result + (elseNode != null ? elseNode.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder spaceBuilder = new StringBuilder();
        spaceBuilder.append(StringFog.decrypt("", ""));
        spaceBuilder.append(condition);
        spaceBuilder.append(StringFog.decrypt("", ""));
        spaceBuilder.append(thenNode);
        if (elseNode != null) {
            if (thenNode instanceof SequenceExpression) {
                spaceBuilder.append(" ");
            } else {
                spaceBuilder.append("\n");
                // Indents the else line by two spaces per level of depth.
                for (int i = 0; i < depth; ++i) {
                    spaceBuilder.append("  ");
                }
            }
            spaceBuilder.append(StringFog.decrypt("", ""));
            spaceBuilder.append(elseNode);
        }
        return spaceBuilder.toString();
    }

}
