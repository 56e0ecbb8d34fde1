// Stand-in for Meta Audience Network's AdListener listener interface.
package com.facebook.ads;

public interface AdListener {
}
