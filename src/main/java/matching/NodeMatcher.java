package matching;

import ads.bridge.Node;

/**
 * Decides whether a node of the object-graph search matches an expected value.
 */
public abstract class NodeMatcher {
    public final Object expected;

    public NodeMatcher(Object expected) {
        this.expected = expected;
    }

    public abstract boolean matches(Node node);
}
