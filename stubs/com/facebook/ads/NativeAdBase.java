// Stand-in for Meta Audience Network's NativeAdBase class.
package com.facebook.ads;

public class NativeAdBase {
}
