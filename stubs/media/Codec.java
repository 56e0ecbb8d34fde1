// Stand-in for a media player library's asynchronous codec adapter (the members the SDK's message handler touches).
package media;

import android.media.MediaCodec;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public class Codec {
    public static final Object lock = new Object();
    public static final ArrayDeque pool = new ArrayDeque();
    public MediaCodec mediaCodec;
    public final AtomicReference<Throwable> error = new AtomicReference<>();
    public OutputHandler outputHandler;
}
