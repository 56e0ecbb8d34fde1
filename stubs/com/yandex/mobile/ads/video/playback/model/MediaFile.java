// Stand-in for Yandex Mobile Ads' MediaFile class.
package com.yandex.mobile.ads.video.playback.model;

public class MediaFile {
    private Object url;
    public Object getUrl() { return url; }
}
