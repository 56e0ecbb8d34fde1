/*
 * Holds the settings passed to SDK initialization, built with the nested Builder. Each builder
 * setter stores one value and returns the builder, so calls can be chained. build copies the
 * builder's fields into a new config. The metadata map is copied at build time, so later
 * setMetaData calls on the same builder do not reach configs already built. Every other field is
 * taken as a reference or a primitive.
 */
package com.ironsource.adqualitysdk.sdk;

import java.util.HashMap;
import java.util.Map;

public final class ISAdQualityConfig {
    private final String userId;
    /**
     * Records whether setUserId was called, so an id deliberately set to null can be told apart
     * from an id never set.
     */
    private final boolean userIdSet;
    private final ISAdQualityLogLevel logLevel;
    private final boolean testMode;
    private final String initializationSource;
    private final boolean coppa;
    private final String deviceIdType;
    private final Map<String, String> metaData;
    private final ISAdQualityInitListener initListener;

    private ISAdQualityConfig(Builder builder) {
        this.userId = builder.userId;
        this.userIdSet = builder.userIdSet;
        this.logLevel = builder.logLevel;
        this.testMode = builder.testMode;
        this.initializationSource = builder.initializationSource;
        this.coppa = builder.coppa;
        this.deviceIdType = builder.deviceIdType;
        // This copy detaches the config from the builder's map; without it, reusing a builder
        // would change configs built earlier.
        this.metaData = new HashMap<>(builder.metaData);
        this.initListener = builder.initListener;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isUserIdSet() {
        return userIdSet;
    }

    public ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public String getInitializationSource() {
        return initializationSource;
    }

    public boolean getCoppa() {
        return coppa;
    }

    public String getDeviceIdType() {
        return deviceIdType;
    }

    /**
     * Returns the config's own map, not a copy, so changes made by a caller are seen by anyone who
     * reads this config later.
     */
    public Map<String, String> getMetaData() {
        return metaData;
    }

    public ISAdQualityInitListener getAdQualityInitListener() {
        return initListener;
    }

    public static final class Builder {
        private String userId;
        private boolean userIdSet;
        /**
         * The level is INFO when setLogLevel is never called; passing null replaces this default
         * with null.
         */
        private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
        private boolean testMode;
        private String initializationSource;
        private boolean coppa;
        private String deviceIdType;
        private final Map<String, String> metaData = new HashMap<>();
        private ISAdQualityInitListener initListener;

        public Builder setUserId(String userId) {
            this.userId = userId;
            // The flag is set even when the id passed is null.
            this.userIdSet = true;
            return this;
        }

        public Builder setLogLevel(ISAdQualityLogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setInitializationSource(String initializationSource) {
            this.initializationSource = initializationSource;
            return this;
        }

        public Builder setCoppa(boolean coppa) {
            this.coppa = coppa;
            return this;
        }

        public Builder setDeviceIdType(String deviceIdType) {
            this.deviceIdType = deviceIdType;
            return this;
        }

        public Builder setMetaData(String key, String value) {
            // A repeated key overwrites its earlier value, and HashMap also accepts null keys and
            // values.
            this.metaData.put(key, value);
            return this;
        }

        public Builder setAdQualityInitListener(ISAdQualityInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public ISAdQualityConfig build() {
            // Each build call returns a new config, so the builder can be reused.
            return new ISAdQualityConfig(this);
        }
    }
}
