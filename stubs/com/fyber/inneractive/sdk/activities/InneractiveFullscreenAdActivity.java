// Stand-in for Fyber Marketplace's InneractiveFullscreenAdActivity activity.
package com.fyber.inneractive.sdk.activities;

public class InneractiveFullscreenAdActivity {
    private Object layout;
    public Object getLayout() { return layout; }
}
