package ads.bridge;

import android.content.Context;
import android.provider.Settings;

/** A value that stays the same for this app on this device (part of the key the stored user id is encrypted with). */
public final class AppFingerprint {
    private AppFingerprint() {
    }

    public static String compute(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }
}
