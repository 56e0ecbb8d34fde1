package ads.bridge;

import android.media.MediaPlayer;

public interface EventListener3 {
    public abstract void onPrepared(PreparedListenerWrapper preparedListenerWrapper, MediaPlayer mediaPlayer);
}
