/*
 * Wraps an existing MediaPlayer info listener, which is held as the ValueHolder value, and reports
 * each info event to an InfoCallback before handing it on. A failure in the callback is logged and
 * swallowed, so the original listener always gets the event.
 */
package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MediaInfoListener extends ValueHolder implements MediaPlayer.OnInfoListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final InfoCallback callback;

    public MediaInfoListener(MediaPlayer.OnInfoListener original, InfoCallback cb) {
        super(original);
        this.callback = cb;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        try {
            // The callback runs first, with this wrapper as its source.
            callback.onInfo(this, mp, what, extra);
        } catch (Throwable tr) {
            Utils.logError(TAG, StringFog.decrypt("", ""), tr, false);
        }
        // With no original listener there is no one to claim the event, so it is reported as not
        // handled.
        if (this.value != null)
            return ((MediaPlayer.OnInfoListener) this.value).onInfo(mp, what, extra);
        return false;
    }
}
