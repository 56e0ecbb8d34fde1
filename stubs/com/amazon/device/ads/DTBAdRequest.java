// Stand-in for Amazon Publisher Services' DTBAdRequest class.
package com.amazon.device.ads;

public class DTBAdRequest {
    private Object settings;
    public Object getSettings() { return settings; }
}
