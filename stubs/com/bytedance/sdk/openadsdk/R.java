// Stand-in for Pangle's R resource ids.
package com.bytedance.sdk.openadsdk;

public class R {

    public static final class id {
        public static int tt_insert_ad_img;
    }
}
