// Stand-in for the com.unity3d ads SDK's WebViewEventCategory enum.
package com.unity3d.services.core.webview;

public enum WebViewEventCategory {
    ADUNIT, BROADCAST, CACHE, CONNECTIVITY, LIFECYCLE, REQUEST, RESOLVE, STORAGE, VIDEOPLAYER
}
