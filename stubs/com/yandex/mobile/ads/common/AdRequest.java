// Stand-in for Yandex Mobile Ads' AdRequest class.
package com.yandex.mobile.ads.common;

public class AdRequest {
}
