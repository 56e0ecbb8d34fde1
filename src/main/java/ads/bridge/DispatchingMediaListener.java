/*
 * Instead of acting on a player event at once, posts it to the dispatcher as a deferred task that
 * holds this listener, the wrapper, the player and the code 21.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class DispatchingMediaListener implements CompletionCallback {

    public final CompletionCallback delegate;

    public DispatchingMediaListener(final CompletionCallback delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public void onPlayerEvent(final CompletionListenerWrapper completionListenerWrapper, final MediaPlayer mediaPlayer) {
        Dispatcher.post(new DeferredTask(this, completionListenerWrapper, mediaPlayer, 21));
    }
}
