// Stand-in for Meta Audience Network's NativeAdView class.
package com.facebook.ads;

public class NativeAdView {
}
