package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;

/**
 * 传入 [MediaFile] 获取媒体文件内容（VAST 视频媒体资源）。<br>
 * Given [MediaFile], gets the media file text (VAST video media resource).
 */
public final class MediaFileTextGetter implements Invoker {

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((MediaFile) args.get(0)).getText();
    }
}
