// Stand-in for Yandex Mobile Ads' VideoController class.
package com.yandex.mobile.ads.common;

public class VideoController {
}
