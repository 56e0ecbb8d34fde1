/*
 * Bridge adapter for the maio SDK. It reports the SDK version as its name, registers a single
 * MaioListenerSetter under an encoded key, and maps encoded class names to the maio classes linked
 * into the app. findClassByName switches on String.hashCode and then confirms each match with
 * equals, so an unknown name or a hash collision gives null. Two different name constants resolve
 * to AdFullscreenActivity, and two more resolve to HtmlBasedAdActivity.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends AbstractBridge {
   /**
    * Decoded once at class load; it is the only key buildHandlerMap registers.
    */
   public static final String maioListenerSetterKey = StringFog.decrypt("", "");
   public static final String maioAdsClassName = StringFog.decrypt("", "");
   public static final String maioAdsInstanceClassName = StringFog.decrypt("", "");
   public static final String maioAdsListenerClassName = StringFog.decrypt("", "");
   public static final String maioAdsListenerInterfaceClassName = StringFog.decrypt("", "");
   public static final String fullscreenActivityClassName = StringFog.decrypt("", "");
   public static final String fullscreenActivityAltClassName = StringFog.decrypt("",
         "");
   public static final String htmlBasedActivityClassName = StringFog.decrypt("", "");
   public static final String htmlBasedActivityAltClassName = StringFog.decrypt("",
         "");

   @Override
   public final String computeName() {
      // The name comes from the SDK at call time, not from a fixed label.
      return MaioAds.getSdkVersion();
   }

   @Override
   public final HashMap buildHandlerMap() {
      // A new map is built on every call, so callers may change it freely.
      HashMap map = new HashMap<>();
      map.put(maioListenerSetterKey, new MaioListenerSetter());
      return map;
   }

   @Override
   public final Class findClassByName(String name) {
      // The case labels are the hash codes expected for the name constants; equals still guards
      // every return.
      switch(name.hashCode()) {
         case -1799290762:
            // This case returns null at once on a mismatch, which gives the same result as
            // breaking out to the final return.
            if (!name.equals(maioAdsClassName)) {
               return null;
            }

            return MaioAds.class;
         case -1455130644:
            if (name.equals(fullscreenActivityAltClassName)) {
               return AdFullscreenActivity.class;
            }
            break;
         case -1303622385:
            if (name.equals(maioAdsListenerInterfaceClassName)) {
               return MaioAdsListenerInterface.class;
            }
            break;
         case -1069735125:
            if (name.equals(maioAdsInstanceClassName)) {
               return MaioAdsInstance.class;
            }
            break;
         case -278703286:
            if (name.equals(maioAdsListenerClassName)) {
               return MaioAdsListener.class;
            }
            break;
         case 357386522:
            if (name.equals(htmlBasedActivityClassName)) {
               return HtmlBasedAdActivity.class;
            }
            break;
         case 1819361677:
            if (name.equals(fullscreenActivityClassName)) {
               return AdFullscreenActivity.class;
            }
            break;
         case 1914325723:
            if (name.equals(htmlBasedActivityAltClassName)) {
               return HtmlBasedAdActivity.class;
            }
      }

      return null;
   }

   public MaioAdapter(String name) {
      // The name is passed to AbstractBridge unchanged.
      super(name);
   }

}
