// Stand-in for Smaato's VastCompanionScenario class.
package com.smaato.sdk.video.vast.model;

public class VastCompanionScenario {
    public Object companionClickThrough;
    public Object resourceData;
}
