package ads.bridge;

/**
 * Abstract StackedStep base that stores one byte, fixed at construction, in depth.
 */
public abstract class TypedStatement extends StackedStep {
    public final byte depth;

    public TypedStatement(byte b) {
        this.depth = b;
    }
}
