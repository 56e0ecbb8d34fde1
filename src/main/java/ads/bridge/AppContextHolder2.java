package ads.bridge;

import android.content.Context;

/** Keeps the application context for the SDK's later use. */
public final class AppContextHolder2 {
    public static Context context;

    public AppContextHolder2(Context context) {
        AppContextHolder2.context = context.getApplicationContext();
    }
}
