// Stand-in for Yandex Mobile Ads' AdType class.
package com.yandex.mobile.ads.common;

public class AdType {
}
