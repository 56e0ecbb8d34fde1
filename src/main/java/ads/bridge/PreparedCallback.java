package ads.bridge;

import android.media.MediaPlayer;

/** The SDK side of a wrapped OnPreparedListener. */
public interface PreparedCallback {
    public abstract void onPrepared(PreparedListenerWrapper preparedListenerWrapper, MediaPlayer mediaPlayer);
}
