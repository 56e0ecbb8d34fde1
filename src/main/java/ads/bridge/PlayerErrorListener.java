package ads.bridge;

import android.media.MediaPlayer;

public interface PlayerErrorListener {
    boolean onError(MediaInfoListener mediaInfoListener, MediaPlayer mediaPlayer, int i, int i2);
}
