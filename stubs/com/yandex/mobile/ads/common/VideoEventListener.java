// Stand-in for Yandex Mobile Ads' VideoEventListener listener interface.
package com.yandex.mobile.ads.common;

public interface VideoEventListener {
}
