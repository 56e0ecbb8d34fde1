// Stand-in for Yandex Mobile Ads' VideoAd class.
package com.yandex.mobile.ads.video.playback.model;

public class VideoAd {
    private Object info;
    private Object mediaFile;
    public Object getInfo() { return info; }
    public Object getMediaFile() { return mediaFile; }
}
