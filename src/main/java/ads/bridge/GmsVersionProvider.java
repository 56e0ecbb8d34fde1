package ads.bridge;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class GmsVersionProvider extends AdMobBridge
{
  public static final String VERSION_CLASS_NAME = StringFog.decrypt("", "");

  public GmsVersionProvider(String paramString)
  {
    super(paramString);
  }

  @Override
  public final String computeName()
  {
    return MobileAds.getVersion().toString();
  }

  @Override
  public final Class findClassByName(String paramString)
  {
    if ((paramString.hashCode() == -1938329210) && (paramString.equals(VERSION_CLASS_NAME))) {
      return VersionInfo.class;
    }
    return super.findClassByName(paramString);
  }
}
