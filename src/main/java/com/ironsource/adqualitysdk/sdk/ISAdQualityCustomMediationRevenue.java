/*
 * Describes one revenue event reported from a mediation platform, built with the nested Builder,
 * whose setters each store one value and return the builder. build copies the four fields into a
 * new object. customData is shared by reference, not copied, so later changes to that JSONObject
 * show through getCustomData.
 */
package com.ironsource.adqualitysdk.sdk;

import org.json.JSONObject;

public final class ISAdQualityCustomMediationRevenue {
    private final ISAdQualityMediationNetwork mediationNetwork;
    private final double revenue;
    private final String placement;
    private final JSONObject customData;

    private ISAdQualityCustomMediationRevenue(Builder builder) {
        this.mediationNetwork = builder.mediationNetwork;
        this.revenue = builder.revenue;
        this.placement = builder.placement;
        this.customData = builder.customData;
    }

    public ISAdQualityMediationNetwork getMediationNetwork() {
        return mediationNetwork;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getPlacement() {
        return placement;
    }

    public JSONObject getCustomData() {
        return customData;
    }

    public static final class Builder {
        /**
         * The network is OTHER when setMediationNetwork is never called.
         */
        private ISAdQualityMediationNetwork mediationNetwork = ISAdQualityMediationNetwork.OTHER;
        /**
         * Revenue is 0.0 when it is never set; any double is stored as given, including negative
         * values.
         */
        private double revenue;
        private String placement;
        private JSONObject customData;

        public Builder setMediationNetwork(ISAdQualityMediationNetwork mediationNetwork) {
            this.mediationNetwork = mediationNetwork;
            return this;
        }

        public Builder setRevenue(double revenue) {
            this.revenue = revenue;
            return this;
        }

        public Builder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            this.customData = customData;
            return this;
        }

        public ISAdQualityCustomMediationRevenue build() {
            return new ISAdQualityCustomMediationRevenue(this);
        }
    }
}
