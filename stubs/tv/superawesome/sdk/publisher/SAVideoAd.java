// Stand-in for SuperAwesome's SAVideoAd class.
package tv.superawesome.sdk.publisher;

public class SAVideoAd {
    private static Object listener;
    public static Object getListener() { return listener; }
}
