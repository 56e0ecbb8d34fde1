// Stand-in for the Kotlin string-concatenation helpers and the pigeon error helpers.
package J3;

import java.util.function.Consumer;

public final class a_2 {
    private a_2() {
    }

    public static String k(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String n(String first, Object second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** Hands the error of the named API's call to the callback. */
    @SuppressWarnings("unchecked")
    public static void r(W3.a_2 error, String apiName, Object callback) {
        ((Consumer<Object>) callback).accept(error);
    }

    /** Builds the error from code, message and details and hands it to the callback. */
    public static void w(String code, String message, String details, String apiName, Object callback) {
        r(new W3.a_2(code, message, details), apiName, callback);
    }
}
