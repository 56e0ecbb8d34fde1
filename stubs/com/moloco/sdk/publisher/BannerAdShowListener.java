// Stand-in for Moloco's BannerAdShowListener listener interface.
package com.moloco.sdk.publisher;

public interface BannerAdShowListener {
}
