// Stand-in for InMobi's AdUnit class.
package com.inmobi.ads;

public class AdUnit {

    public enum AdMarkupType {
        AD_MARKUP_TYPE_INM_HTML, AD_MARKUP_TYPE_INM_JSON, AD_MARKUP_TYPE_UNKNOWN
    }
}
