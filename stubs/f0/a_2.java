// Stand-in for media3's Log (hands on to android.util.Log).
package f0;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void f(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
