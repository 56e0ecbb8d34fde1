// Stand-in for Ogury's OguryRewardedAdListener listener interface.
package com.ogury.ad;

public interface OguryRewardedAdListener {
}
