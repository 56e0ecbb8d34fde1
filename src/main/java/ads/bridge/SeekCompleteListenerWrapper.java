/*
 * Stands in as a MediaPlayer seek-complete listener: each event first goes to the given callback
 * with this wrapper and the player, then to the wrapped listener held as the ValueHolder value.
 */
package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SeekCompleteListenerWrapper extends ValueHolder implements MediaPlayer.OnSeekCompleteListener {
    public static final String logTag;
    public final SeekCompleteCallback callback;

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener listener, SeekCompleteCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer player) {
        String errorText2;
        try {
            // Any throwable from the callback is reported and swallowed, so a failure there never
            // stops the wrapped listener from being called.
            this.callback.onPlayerEvent(this, player);
        } catch (Throwable e) {
            errorText2 = StringFog.decrypt("", "");
            AdUtils.reportError(logTag, errorText2, e, false);
        }

        MediaPlayer.OnSeekCompleteListener listener = (MediaPlayer.OnSeekCompleteListener) this.value;
        // A wrapper built around no listener only runs the callback.
        if (listener != null) {
            listener.onSeekComplete(player);
        }

    }

    static {
        logTag = StringFog.decrypt("", "");
    }
}
