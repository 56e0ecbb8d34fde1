package ads.bridge;

public final class AdapterException extends RuntimeException {
    public final int errorCode;

    public AdapterException(int code, Exception ex, String msg) {
        super(msg, ex);
        this.errorCode = code;
    }
}
