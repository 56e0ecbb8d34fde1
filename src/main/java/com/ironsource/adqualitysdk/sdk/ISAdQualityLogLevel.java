/*
 * Log levels, ordered from least to most severe by declaration order.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR;

    public final boolean shouldPrintLog(ISAdQualityLogLevel level) {
        // For example, INFO.shouldPrintLog(WARNING) is true and INFO.shouldPrintLog(DEBUG) is
        // false.
        return level.ordinal() >= ordinal();
    }
}
