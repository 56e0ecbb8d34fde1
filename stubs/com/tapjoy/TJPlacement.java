// Stand-in for Tapjoy's TJPlacement class.
package com.tapjoy;

public class TJPlacement {
    private Object listener;
    private Object name;
    private TJPlacementVideoListener videoListener;
    public Object getListener() { return listener; }
    public Object getName() { return name; }
    public TJPlacementVideoListener getVideoListener() { return videoListener; }
    public void setVideoListener(TJPlacementVideoListener videoListener) { this.videoListener = videoListener; }
}
