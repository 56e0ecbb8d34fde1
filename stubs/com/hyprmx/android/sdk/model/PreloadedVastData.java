// Stand-in for HyprMX's PreloadedVastData class.
package com.hyprmx.android.sdk.model;

public class PreloadedVastData {
    private Object parameters;
    public Object getParameters() { return parameters; }
}
