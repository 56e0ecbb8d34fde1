// Stand-in for Smaato's VideoClicks class.
package com.smaato.sdk.video.vast.model;

public class VideoClicks {
    public Object clickThrough;
    public Object clickTrackings;
}
