/*
 * Invoker that reads its first argument as a Pubnative ad and returns that ad's JSON form, or null
 * if the conversion throws.
 */
package ads.bridge;

import java.util.ArrayList;

public final class AdToJsonResolver
  implements Invoker
{
  @Override
  public final Object invoke(ArrayList list, CallContext context)
  {
    net.pubnative.lite.sdk.models.Ad ad = (net.pubnative.lite.sdk.models.Ad)list.get(0);
    try
    {
      return ad.toJson();
    }
    catch (Exception e) {}
    return null;
  }
}
