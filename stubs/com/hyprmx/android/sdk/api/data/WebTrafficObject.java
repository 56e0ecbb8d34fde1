// Stand-in for HyprMX's WebTrafficObject class.
package com.hyprmx.android.sdk.api.data;

public class WebTrafficObject {
    public Object urls;
}
