// Stand-in for Meta Audience Network's NativeAd class.
package com.facebook.ads;

public class NativeAd {
}
