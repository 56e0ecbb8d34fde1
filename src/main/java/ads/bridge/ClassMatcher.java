package ads.bridge;

import matching.Matcher2;

public final class ClassMatcher extends Matcher2 {
    public final int matchMode;

    public ClassMatcher(Class cls, int i) {
        super(cls);
        this.matchMode = i;
    }

    @Override
    public final boolean matches(Node node) {
        switch (this.matchMode) {
            case 0:
                return ((Class) this.expected).equals(((ReflectiveFieldNode) node).field.getType());
            case 1:
                return ((Class) this.expected).isInstance(((ReflectiveFieldNode) node).getValue());
            default:
                return ((Class) this.expected).isAssignableFrom(((ReflectiveFieldNode) node).field.getType());
        }
    }
}
