package ads.bridge;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class GmsVersionProvider extends ErrorAdapter
{
  public static final String VERSION_CLASS_NAME = StringFog.decrypt("", "");

  public GmsVersionProvider(String paramString)
  {
    super(paramString);
  }

  @Override
  public final String getVersion()
  {
    return MobileAds.getVersion().toString();
  }

  @Override
  public final Class findClass(String paramString)
  {
    if ((paramString.hashCode() == -1938329210) && (paramString.equals(VERSION_CLASS_NAME))) {
      return VersionInfo.class;
    }
    return super.findClass(paramString);
  }
}
