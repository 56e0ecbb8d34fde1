// Stand-in for Smaato's VastBeacon class.
package com.smaato.sdk.video.vast.model;

public class VastBeacon {
    public Object uri;
}
