/*
 * Stands in as a MediaPlayer prepared listener: on each prepared event it first runs the given
 * callback, then forwards the event to the wrapped listener held as the ValueHolder value.
 */
package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PreparedListenerWrapper extends ValueHolder implements MediaPlayer.OnPreparedListener {
    public static final String logTag;
    public final PreparedCallback preparedCallback;

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener listener, PreparedCallback callback) {
        super(listener);
        this.preparedCallback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        String errorText2;
        try {
            // A failure in the callback is reported and swallowed, so the wrapped listener below
            // is still called.
            this.preparedCallback.onPrepared(this, player);
        } catch (Throwable e) {
            errorText2 = StringFog.decrypt("", "");
            AdUtils.reportError(logTag, errorText2, e, false);
        }

        MediaPlayer.OnPreparedListener listener = (MediaPlayer.OnPreparedListener) this.value;
        // A wrapper built around no listener only runs the callback.
        if (listener != null) {
            listener.onPrepared(player);
        }

    }

    static {
        logTag = StringFog.decrypt("", "");
    }
}
