/*
 * Wraps a MediaPlayer completion listener so that a CompletionCallback sees each completion first.
 * The event is then passed on to the wrapped listener, which is stored in the inherited value
 * field.
 */
package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CompletionListenerWrapper extends ValueHolder implements MediaPlayer.OnCompletionListener {
    public static final String logTag;
    public final CompletionCallback callback;

    public CompletionListenerWrapper(final MediaPlayer.OnCompletionListener onCompletionListener, final CompletionCallback callback) {
        super(onCompletionListener);
        this.callback = callback;
    }

    @Override
    public final void onCompletion(final MediaPlayer mediaPlayer) {
        // Anything the callback throws is logged and swallowed, so the wrapped listener still gets
        // the event.
        try {
            this.callback.onPlayerEvent(this, mediaPlayer);
        } catch (Throwable t) {
            AdUtils.logException(logTag, StringFog.decrypt("", ""), t, false);
        }
        final Object onCompletionListener = this.value;
        // The wrapped listener may be null, and then only the callback sees the completion.
        if (onCompletionListener != null) {
            ((MediaPlayer.OnCompletionListener) onCompletionListener).onCompletion(mediaPlayer);
        }
    }

    static {
        logTag = StringFog.decrypt("", "");
    }
}
