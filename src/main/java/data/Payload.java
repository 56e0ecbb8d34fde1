package data;

/** The status of a server response: HTTP status code, the kind of payload, and the status message. */
public final class Payload {
    public final int statusCode;
    public final int kind;
    public final String message;

    public Payload(int statusCode, int kind, String message) {
        this.statusCode = statusCode;
        this.kind = kind;
        this.message = message;
    }
}
