// Stand-in for a queued input buffer of a media player library's asynchronous codec adapter.
package media;

import android.media.MediaCodec;

public class InputBuffer {
    public int index;
    public int size;
    public int flags;
    public long presentationTime;
    public MediaCodec.CryptoInfo cryptoInfo;
}
