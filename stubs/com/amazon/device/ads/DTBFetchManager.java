// Stand-in for Amazon Publisher Services' DTBFetchManager class.
package com.amazon.device.ads;

public class DTBFetchManager {
    private Object pendingRequest;
    public Object getPendingRequest() { return pendingRequest; }
}
