// Stand-in for the Kotlin runtime helper that reports a failed Result (logs it through Android).
package P4;

import android.util.Log;

public final class y_2 {
    private y_2() {
    }

    public static void d(Throwable exception) {
        Log.e("Result", "failure", exception);
    }
}
