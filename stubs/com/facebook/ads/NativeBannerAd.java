// Stand-in for Meta Audience Network's NativeBannerAd class.
package com.facebook.ads;

public class NativeBannerAd {
}
