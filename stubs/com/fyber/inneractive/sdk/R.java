// Stand-in for Fyber Marketplace's R resource ids.
package com.fyber.inneractive.sdk;

public class R {

    public static final class id {
        public static int inneractive_webview_mraid;
    }
}
