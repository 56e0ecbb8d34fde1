package ads.bridge;

import android.media.MediaPlayer;

/** The SDK side of a wrapped OnPreparedListener. */
public interface MediaPlayerListener3 {
    void onPlayerEvent(PreparedListenerWrapper wrapper, MediaPlayer mediaPlayer);
}
