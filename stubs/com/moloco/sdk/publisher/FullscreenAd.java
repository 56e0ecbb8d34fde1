// Stand-in for Moloco's FullscreenAd class.
package com.moloco.sdk.publisher;

public class FullscreenAd {
}
