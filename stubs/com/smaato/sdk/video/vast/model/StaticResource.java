// Stand-in for Smaato's StaticResource class.
package com.smaato.sdk.video.vast.model;

public class StaticResource {
    public Object uri;
}
