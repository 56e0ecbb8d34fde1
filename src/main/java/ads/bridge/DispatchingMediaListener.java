package ads.bridge;

import android.media.MediaPlayer;

public final class DispatchingMediaListener implements MediaPlayerListener2 {

    public final MediaPlayerListener2 delegate;

    public DispatchingMediaListener(final MediaPlayerListener2 delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public void onPlayerEvent(final CompletionListenerWrapper completionListenerWrapper, final MediaPlayer mediaPlayer) {
        Dispatcher.post(new DeferredTask(this, completionListenerWrapper, mediaPlayer, 21));
    }
}
