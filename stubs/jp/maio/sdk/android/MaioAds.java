// Stand-in for maio's MaioAds class.
package jp.maio.sdk.android;

public class MaioAds {
    private static final String sdkVersion = "1.1.16";
    private static MaioAdsListenerInterface maioAdsListener;
    public static String getSdkVersion() { return sdkVersion; }
    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) { MaioAds.maioAdsListener = maioAdsListener; }
}
