package ads.bridge;

public abstract class TypedStatement extends Node {
    public final byte code;

    public TypedStatement(byte b) {
        this.code = b;
    }
}
