/*
 * Invoker that gets its first argument through AdUtils.getArg as an AppOpenAd and returns that
 * ad's response info.
 */
package ads.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

public final class AppOpenResponseResolver
  implements Invoker
{
  @Override
  public final Object invoke(ArrayList list, CallContext context)
  {
    return ((AppOpenAd)AdUtils.getArg(list, 0, AppOpenAd.class)).getResponseInfo();
  }
}
