// Stand-in for Flutter's FlutterError (code, message, details).
package W3;

public final class a_2 extends Throwable {
    public final String j;
    public final String k;
    public final Object l;

    public a_2(String code, String message, String details) {
        super(message);
        this.j = code;
        this.k = message;
        this.l = details;
    }
}
