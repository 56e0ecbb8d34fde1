// Stand-in for Smaato's VastScenarioResourceData class.
package com.smaato.sdk.video.vast.model;

public class VastScenarioResourceData {
    public Object staticResources;
}
