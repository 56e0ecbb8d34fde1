package ads.bridge;

// The same utility base under its other name.
public abstract class Utils extends AdUtils {
    public Utils(int kind) {
        super(kind);
    }
}
