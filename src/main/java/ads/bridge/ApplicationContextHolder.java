package ads.bridge;

import android.content.Context;

/** Keeps the application context for the SDK's later use. */
public final class ApplicationContextHolder {
    public static Context context;

    public ApplicationContextHolder(Context context) {
        ApplicationContextHolder.context = context.getApplicationContext();
    }
}
