// Stand-in for Smaato's VastMediaFileScenario class.
package com.smaato.sdk.video.vast.model;

public class VastMediaFileScenario {
    public Object videoClicks;
}
