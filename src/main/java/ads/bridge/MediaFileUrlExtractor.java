/*
 * Returns the URL of the Yandex MediaFile given as the first argument. An empty list throws
 * IndexOutOfBoundsException and an argument of another type throws ClassCastException.
 */
package ads.bridge;

import com.yandex.mobile.ads.video.playback.model.MediaFile;

import java.util.ArrayList;

public final class MediaFileUrlExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((MediaFile) args.get(0)).getUrl();
    }
}
