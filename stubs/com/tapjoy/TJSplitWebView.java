// Stand-in for Tapjoy's TJSplitWebView class.
package com.tapjoy;

public class TJSplitWebView {
    private Object lastUrl;
    public Object getLastUrl() { return lastUrl; }
}
