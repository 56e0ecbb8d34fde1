/*
 * Info callback that turns each MediaPlayer info event into a MediaEventTask, which carries this
 * forwarder and the event's arguments, and posts it to the Dispatcher.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class MediaErrorForwarder implements InfoCallback {
    public final InfoCallback listener;

    public MediaErrorForwarder(InfoCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInfo(MediaInfoListener mediaInfoListener, MediaPlayer mediaPlayer, int what, int extra) {
        MediaEventTask dispatchTask = new MediaEventTask(this, mediaInfoListener, mediaPlayer, what, extra);
        Dispatcher.post(dispatchTask);
        // Returns false at once, without waiting for the posted task to run.
        return false;
    }
}
