// Stand-in for the bundled ads library's WebView container (keeps the window insets it is given).
package com.unity3d.ads.adplayer;

import android.view.View;

public final class AndroidWebViewContainer {
    public H.q0_2 insets;

    public static H.q0_2 b(AndroidWebViewContainer container, View view, H.q0_2 insets) {
        container.insets = insets;
        return insets;
    }
}
