// Stand-in for the string-hiding tool's runtime: decodes nothing and hands back the hidden text as it is.
package com.ironsource.adqualitysdk.sdk;

public final class StringFog {
    private StringFog() {
    }

    public static String decrypt(String data, String key) {
        return data;
    }
}
