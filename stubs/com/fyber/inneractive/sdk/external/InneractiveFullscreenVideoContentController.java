// Stand-in for Fyber Marketplace's InneractiveFullscreenVideoContentController class.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController {
    private Object eventsListener;
    public Object getEventsListener() { return eventsListener; }
}
