/*
 * Invoker that returns the asset of the Pubnative ad in the first argument, looked up by the
 * String in the second.
 */
package ads.bridge;

import java.util.ArrayList;

public final class PubnativeAssetResolver
  implements Invoker
{
  @Override
  public final Object invoke(ArrayList list, CallContext context)
  {
    return ((net.pubnative.lite.sdk.models.Ad)list.get(0)).getAsset((String)list.get(1));
  }
}
