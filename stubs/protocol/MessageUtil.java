// Stand-in for the media library's RTSP message utility: the request method name of a method id (RFC 2326, 10).
package protocol;

public final class MessageUtil {
    private static final String[] METHODS = {"ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY",
            "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    public static String methodName(int method) {
        if (method < 1 || method > METHODS.length) {
            throw new IllegalStateException();
        }
        return METHODS[method - 1];
    }
}
