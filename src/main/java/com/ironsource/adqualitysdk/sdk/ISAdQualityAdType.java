/*
 * Ad formats, each paired with an integer code. fromInt scans every constant and returns null, not
 * UNKNOWN, for a code no constant has, e.g. fromInt(7).
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    UNKNOWN(-1),
    REWARDED_VIDEO(0),
    INTERSTITIAL(1),
    BANNER(2),
    NATIVE(3),
    APP_OPEN(4);

    private final int value;

    ISAdQualityAdType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static ISAdQualityAdType fromInt(int value) {
        for (ISAdQualityAdType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
