/*
 * Invoker that ignores its arguments and returns the SDK object supplied by MBridgeSDKFactory.
 */
package ads.bridge;

import com.mbridge.msdk.out.MBridgeSDKFactory;

import java.util.ArrayList;

public final class MBridgeSdkResolver
  implements Invoker
{
  @Override
  public final Object invoke(ArrayList list, CallContext context)
  {
    return MBridgeSDKFactory.getMBridgeSDK();
  }
}
