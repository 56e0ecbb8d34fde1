// Stand-in for HyprMX's Ad class.
package com.hyprmx.android.sdk.api.data;

public class Ad {
    public Object type;
}
