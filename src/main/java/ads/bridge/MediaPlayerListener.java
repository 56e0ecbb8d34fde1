package ads.bridge;

import android.media.MediaPlayer;

public interface MediaPlayerListener {
    void onPlayerEvent(SeekCompleteListenerWrapper mediaAdEvent, MediaPlayer mp);
}
