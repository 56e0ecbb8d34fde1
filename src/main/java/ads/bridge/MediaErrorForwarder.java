package ads.bridge;

import android.media.MediaPlayer;

public final class MediaErrorForwarder implements PlayerErrorListener {
    public final PlayerErrorListener listener;

    public MediaErrorForwarder(PlayerErrorListener playerErrorListener) {
        this.listener = playerErrorListener;
    }

    @Override
    public boolean onError(MediaInfoListener mediaInfoListener, MediaPlayer mediaPlayer, int errorType, int erroCode) {
        MediaEventTask dispatchTask = new MediaEventTask(this, mediaInfoListener, mediaPlayer, errorType, erroCode);
        Dispatcher.post(dispatchTask);
        return false;
    }
}
