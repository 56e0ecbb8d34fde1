/*
 * Invoker that casts its first argument to an InneractiveUnitController and returns the content
 * controller currently selected on it.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.ArrayList;

public final class ContentControllerResolver
  implements Invoker
{
  @Override
  public final Object invoke(ArrayList list, CallContext context)
  {
    return ((InneractiveUnitController)list.get(0)).getSelectedContentController();
  }
}
