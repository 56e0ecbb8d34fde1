// Stand-in for Fyber Marketplace's InneractiveContentController class.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    private VideoContentListener eventsListener;
    public void setEventsListener(VideoContentListener eventsListener) { this.eventsListener = eventsListener; }
}
