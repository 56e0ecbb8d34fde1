// Stand-in for Fyber FairBid's MediationConfig class.
package com.fyber.fairbid.mediation.config;

public class MediationConfig {
    private Object adapterConfigurations;
    public Object getAdapterConfigurations() { return adapterConfigurations; }
}
