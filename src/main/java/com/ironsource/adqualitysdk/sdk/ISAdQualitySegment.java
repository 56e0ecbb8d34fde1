/*
 * Describes the user segment given to setSegment, built with the nested Builder, whose setters
 * each store one value and return the builder. build copies the fields, plus a fresh copy of the
 * custom-data map, into a new segment. Age, level and purchase total use -1 to mean never set.
 * userCreationDate stays 0 and isPaying stays null unless they are set.
 */
package com.ironsource.adqualitysdk.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ISAdQualitySegment {
    private final String name;
    private final int age;
    private final String gender;
    private final int level;
    /**
     * Null means the paying status was never given; a set value is wrapped, so both true and false
     * read as set.
     */
    private final AtomicBoolean isPaying;
    private final double inAppPurchasesTotal;
    private final long userCreationDate;
    private final Map<String, String> customData;

    private ISAdQualitySegment(Builder builder) {
        this.name = builder.name;
        this.age = builder.age;
        this.gender = builder.gender;
        this.level = builder.level;
        // The AtomicBoolean is shared with the builder, not copied.
        this.isPaying = builder.isPaying;
        this.inAppPurchasesTotal = builder.inAppPurchasesTotal;
        this.userCreationDate = builder.userCreationDate;
        // This copy keeps later setCustomData calls on the builder from changing this segment.
        this.customData = new HashMap<>(builder.customData);
    }

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public int getLevel() {
        return level;
    }

    public AtomicBoolean getIsPaying() {
        return isPaying;
    }

    public double getInAppPurchasesTotal() {
        return inAppPurchasesTotal;
    }

    public long getUserCreationDate() {
        return userCreationDate;
    }

    /**
     * Returns the segment's own map rather than a copy.
     */
    public Map<String, String> getCustomData() {
        return customData;
    }

    public static final class Builder {
        private String name;
        /**
         * -1 marks an age never set, but setAge accepts any int, including -1 itself.
         */
        private int age = -1;
        private String gender;
        private int level = -1;
        private AtomicBoolean isPaying;
        private double inAppPurchasesTotal = -1;
        private long userCreationDate;
        private final Map<String, String> customData = new HashMap<>();

        public Builder setSegmentName(String name) {
            this.name = name;
            return this;
        }

        public Builder setAge(int age) {
            this.age = age;
            return this;
        }

        public Builder setGender(String gender) {
            this.gender = gender;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setIsPaying(boolean isPaying) {
            // Each call makes a new AtomicBoolean, so segments built earlier keep their own
            // instance.
            this.isPaying = new AtomicBoolean(isPaying);
            return this;
        }

        public Builder setInAppPurchasesTotal(double inAppPurchasesTotal) {
            this.inAppPurchasesTotal = inAppPurchasesTotal;
            return this;
        }

        public Builder setUserCreationDate(long userCreationDate) {
            this.userCreationDate = userCreationDate;
            return this;
        }

        public Builder setCustomData(String key, String value) {
            // A repeated key overwrites its earlier value.
            this.customData.put(key, value);
            return this;
        }

        public ISAdQualitySegment build() {
            return new ISAdQualitySegment(this);
        }
    }
}
