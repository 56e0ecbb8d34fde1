/*
 * Invoker that casts its first argument to ImpressionData and returns the advertiser domain it
 * holds.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.ImpressionData;

import java.util.ArrayList;

public final class ImpressionDomainResolver
  implements Invoker
{
  @Override
  public final Object invoke(ArrayList list, CallContext context)
  {
    return ((ImpressionData)list.get(0)).getAdvertiserDomain();
  }
}
