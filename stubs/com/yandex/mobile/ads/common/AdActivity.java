// Stand-in for Yandex Mobile Ads' AdActivity activity.
package com.yandex.mobile.ads.common;

public class AdActivity {
}
