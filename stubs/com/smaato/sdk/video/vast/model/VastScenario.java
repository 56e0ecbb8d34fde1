// Stand-in for Smaato's VastScenario class.
package com.smaato.sdk.video.vast.model;

public class VastScenario {
    public Object vastCompanionScenario;
    public Object vastMediaFileScenario;
}
