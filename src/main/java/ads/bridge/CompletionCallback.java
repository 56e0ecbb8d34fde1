/*
 * Receives a MediaPlayer event along with the CompletionListenerWrapper that caught it.
 */
package ads.bridge;

import android.media.MediaPlayer;

public interface CompletionCallback
{
    void onPlayerEvent(final CompletionListenerWrapper p0, final MediaPlayer p1);
}
