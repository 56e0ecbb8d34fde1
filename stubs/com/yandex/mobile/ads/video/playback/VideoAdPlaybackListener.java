// Stand-in for Yandex Mobile Ads' VideoAdPlaybackListener listener interface.
package com.yandex.mobile.ads.video.playback;

public interface VideoAdPlaybackListener {
}
