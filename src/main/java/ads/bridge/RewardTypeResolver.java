/*
 * Invoker that reads the public type field of the Reward passed as its first argument.
 */
package ads.bridge;

import com.my.target.ads.Reward;

import java.util.ArrayList;

public final class RewardTypeResolver
  implements Invoker
{
  @Override
  public final Object invoke(ArrayList list, CallContext context)
  {
    return ((Reward)list.get(0)).type;
  }
}
