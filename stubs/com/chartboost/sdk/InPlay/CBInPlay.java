// Stand-in for Chartboost's CBInPlay class.
package com.chartboost.sdk.InPlay;

public class CBInPlay {
    private Object appName;
    private Object location;
    public Object getAppName() { return appName; }
    public Object getLocation() { return location; }
}
