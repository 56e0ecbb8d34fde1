/*
 * Receives a wrapped player's seek-complete event, with the wrapper and the MediaPlayer.
 */
package ads.bridge;

import android.media.MediaPlayer;

public interface SeekCompleteCallback {
    void onPlayerEvent(SeekCompleteListenerWrapper mediaAdEvent, MediaPlayer mp);
}
