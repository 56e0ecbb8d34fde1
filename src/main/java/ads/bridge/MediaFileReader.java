/*
 * Returns the media file of the VideoAd in the first argument slot; the call context plays no
 * part.
 */
package ads.bridge;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.ArrayList;

public final class MediaFileReader implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        VideoAd videoAd = (VideoAd) arrayList.get(0);
        return videoAd.getMediaFile();
    }
}
