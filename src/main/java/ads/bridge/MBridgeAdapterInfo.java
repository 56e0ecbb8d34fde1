/*
 * Describes the MBridge network to the bridge layer: an encoded name and settings key, MBridgeSDK
 * as its ad class, and an MBridgeAdapter built with another encoded name.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.MBridgeSDK;

public final class MBridgeAdapterInfo extends AdNetworkInfo {
   @Override
   public final String getName() {
      return StringFog.decrypt("", "");
   }

   @Override
   public final Class getAdClass() {
      return MBridgeSDK.class;
   }

   @Override
   public final String getSettingsKey() {
      return StringFog.decrypt("", "");
   }

   @Override
   public final AbstractBridge createAdapter() {
      return new MBridgeAdapter(StringFog.decrypt("", ""));
   }
}
