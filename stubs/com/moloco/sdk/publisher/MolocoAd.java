// Stand-in for Moloco's MolocoAd class.
package com.moloco.sdk.publisher;

public class MolocoAd {
}
