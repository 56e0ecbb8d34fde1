/*
 * PreparedCallback that does not call its listener directly; it posts a DeferredTask built from
 * itself, the event, the player and the tag 22 to the Dispatcher, so handling runs later rather
 * than inside onPrepared.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerEventForwarder implements PreparedCallback {
    public final PreparedCallback listener;

    public MediaPlayerEventForwarder(PreparedCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onPrepared(PreparedListenerWrapper event, MediaPlayer mediaPlayer) {
        Dispatcher.post(new DeferredTask(this, event, mediaPlayer, 22));
    }
}
