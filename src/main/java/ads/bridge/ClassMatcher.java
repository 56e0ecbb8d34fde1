/*
 * Tests a ReflectiveFieldNode against the class given at construction, in one of three ways that
 * matchMode selects.
 */
package ads.bridge;

import matching.NodeMatcher;

public final class ClassMatcher extends NodeMatcher {
    /**
     * 0 needs the field's declared type to equal the class, 1 needs the node's current value to be
     * an instance of it, and any other value accepts declared types assignable to it.
     */
    public final int matchMode;

    public ClassMatcher(Class cls, int i) {
        super(cls);
        this.matchMode = i;
    }

    @Override
    public final boolean matches(Node node) {
        switch (this.matchMode) {
            case 0:
                // A node without a field fails this mode and the default one. Mode 1 looks only at
                // getValue(), and a null value fails because isInstance(null) is false.
                return ((ReflectiveFieldNode) node).field != null && ((Class) this.expected).equals(((ReflectiveFieldNode) node).field.getType());
            case 1:
                return ((Class) this.expected).isInstance(((ReflectiveFieldNode) node).getValue());
            default:
                return ((ReflectiveFieldNode) node).field != null && ((Class) this.expected).isAssignableFrom(((ReflectiveFieldNode) node).field.getType());
        }
    }
}
