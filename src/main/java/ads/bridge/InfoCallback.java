/*
 * Receives MediaPlayer info events together with the MediaInfoListener wrapper that
 * ListenerRegistry.setInfoListener installs.
 */
package ads.bridge;

import android.media.MediaPlayer;

public interface InfoCallback {
    boolean onInfo(MediaInfoListener wrapper, MediaPlayer mediaPlayer, int what, int extra);
}
