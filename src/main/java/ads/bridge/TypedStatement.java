package ads.bridge;

public abstract class TypedStatement extends StackedStep {
    public final byte code;

    public TypedStatement(byte b) {
        this.code = b;
    }
}
