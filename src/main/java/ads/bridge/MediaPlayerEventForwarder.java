package ads.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerEventForwarder implements MediaPlayerListener3 {
    public final MediaPlayerListener3 listener;

    public MediaPlayerEventForwarder(MediaPlayerListener3 listener) {
        this.listener = listener;
    }

    @Override
    public final void onPlayerEvent(PreparedListenerWrapper event, MediaPlayer mediaPlayer) {
        Dispatcher.post(new DeferredTask(this, event, mediaPlayer, 22));
    }
}
