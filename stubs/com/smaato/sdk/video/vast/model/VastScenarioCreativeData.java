// Stand-in for Smaato's VastScenarioCreativeData class.
package com.smaato.sdk.video.vast.model;

public class VastScenarioCreativeData {
    public Object adId;
    public Object id;
}
