package ads.bridge;

import android.media.MediaPlayer;

public interface MediaPlayerListener2
{
    void onPlayerEvent(final CompletionListenerWrapper p0, final MediaPlayer p1);
}
