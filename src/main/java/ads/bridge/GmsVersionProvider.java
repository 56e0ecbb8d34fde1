/*
 * AdMobBridge that reports the Google Mobile Ads SDK version string as its name and resolves one
 * fixed class name to VersionInfo.
 */
package ads.bridge;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class GmsVersionProvider extends AdMobBridge
{
  public static final String VERSION_CLASS_NAME = StringFog.decrypt("", "");

  public GmsVersionProvider(String name)
  {
    super(name);
  }

  @Override
  public final String computeName()
  {
    return MobileAds.getVersion().toString();
  }

  @Override
  public final Class findClassByName(String className)
  {
    // The hash comparison is a cheap pre-check and equals confirms the match. Any other name falls
    // through to the superclass lookup.
    if ((className.hashCode() == -1938329210) && (className.equals(VERSION_CLASS_NAME))) {
      return VersionInfo.class;
    }
    return super.findClassByName(className);
  }
}
