// Stand-in for SuperAwesome's SABannerAd class.
package tv.superawesome.sdk.publisher;

public class SABannerAd {
    private SAInterface listener;
    public void setListener(SAInterface listener) { this.listener = listener; }
}
