/*
 * Captures one media player info event together with its listener and player so that it can be
 * replayed later. When it runs, it passes everything to the listener held by the owning
 * MediaErrorForwarder.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class MediaEventTask extends AsyncTask {
    public final MediaErrorForwarder owner;
    public final MediaInfoListener infoListener;
    public final MediaPlayer player;
    public final int what, extra;

    public MediaEventTask(MediaErrorForwarder owner, MediaInfoListener callback, MediaPlayer p, int what, int extra) {
        this.owner = owner;
        this.infoListener = callback;
        this.player = p;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public final void execute() {
        // The owner's listener gets the MediaInfoListener as well as the player, so the receiver
        // can tell which wrapper raised the event.
        owner.listener.onInfo(this.infoListener, this.player, this.what, this.extra);
    }
}
