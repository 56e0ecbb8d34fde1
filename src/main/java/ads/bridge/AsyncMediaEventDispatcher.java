/*
 * Handles a seek-complete event by posting a DeferredTask that carries itself, the wrapper and the
 * player to Dispatcher, instead of calling the delegate inline.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class AsyncMediaEventDispatcher implements SeekCompleteCallback {
    public final SeekCompleteCallback delegate;

    public AsyncMediaEventDispatcher(SeekCompleteCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onPlayerEvent(SeekCompleteListenerWrapper wrapper, MediaPlayer player) {
        Dispatcher.post(new DeferredTask(this, wrapper, player, 23));
    }
}
