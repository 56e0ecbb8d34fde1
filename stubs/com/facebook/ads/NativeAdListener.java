// Stand-in for Meta Audience Network's NativeAdListener listener interface.
package com.facebook.ads;

public interface NativeAdListener {
}
