/*
 * Gives callers access to the SuperAwesome AwesomeAds SDK by key and by name. computeName reads a
 * version field of AwesomeAds through AdSession.resolveValue. buildHandlerMap registers three
 * invokers under constant keys, and findClassByName maps five known names to SDK classes.
 */
package ads.bridge;

import ads.core.AdSession;

import com.ironsource.adqualitysdk.sdk.StringFog;
import tv.superawesome.lib.samodelspace.saad.SAAd;
import tv.superawesome.sdk.publisher.AwesomeAds;
import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;
import tv.superawesome.sdk.publisher.SAVideoAd;

import java.util.HashMap;

public final class AwesomeAdsAdapter extends AbstractBridge {
    /**
     * Keys under which buildHandlerMap registers its invokers, and callers must use the same text
     * to find a handler.
     */
    public static final String SA_AD_JSON_WRITER_KEY = StringFog.decrypt("", "");
    public static final String SA_BANNER_SET_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String SA_VIDEO_LISTENER_PROVIDER_KEY = StringFog.decrypt("", "");
    /**
     * Names compared with equals in findClassByName, so spelling and case must match exactly.
     */
    public static final String AWESOME_ADS_CLASS = StringFog.decrypt("", "");
    public static final String SA_AD_CLASS = StringFog.decrypt("", "");
    public static final String SA_BANNER_AD_CLASS = StringFog.decrypt("", "");
    public static final String SA_INTERFACE_CLASS = StringFog.decrypt("", "");
    public static final String SA_VIDEO_AD_CLASS = StringFog.decrypt("", "");
    public static final String VERSION_FIELD = StringFog.decrypt("", "");

    public AwesomeAdsAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // AwesomeAds.class is the class the field is read from, and null goes through as the third
        // argument.
        return AdSession.resolveValue(VERSION_FIELD, AwesomeAds.class, null);
    }

    @Override
    public final HashMap buildHandlerMap() {
        // Builds a fresh map and fresh invokers on each call, and keys with equal text would leave
        // only the last put.
        HashMap map = new HashMap();
        map.put(SA_AD_JSON_WRITER_KEY, new SAAdJsonWriter());
        map.put(SA_BANNER_SET_LISTENER_KEY, new SaBannerSetListener());
        map.put(SA_VIDEO_LISTENER_PROVIDER_KEY, new SaVideoListenerProvider());
        return map;
    }

    @Override
    public final Class findClassByName(String className) {
        // Checked top to bottom, and a null className throws NullPointerException at this first
        // equals.
        if (className.equals(AWESOME_ADS_CLASS)) {
            return AwesomeAds.class;
        }
        if (className.equals(SA_AD_CLASS)) {
            return SAAd.class;
        }
        if (className.equals(SA_BANNER_AD_CLASS)) {
            return SABannerAd.class;
        }
        if (className.equals(SA_INTERFACE_CLASS)) {
            return SAInterface.class;
        }
        if (className.equals(SA_VIDEO_AD_CLASS)) {
            return SAVideoAd.class;
        }
        // Any name not listed above gives null rather than an exception.
        return null;
    }
}
