// Stand-in for Fyber Marketplace's UnitDisplayType enum.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    BANNER, DEFAULT, INTERSTITIAL, LANDSCAPE, MRECT, REWARDED, SQUARE, VERTICAL
}
