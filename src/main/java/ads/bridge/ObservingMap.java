/*
 * A HashMap, seeded with a copy of a given map, whose put first passes the key and value to the
 * AmazonBridge sink through dispatchAsync, together with this map and the stored CallContext, and
 * then stores them. getValue returns the map itself.
 */
package ads.bridge;

import com.amazon.device.ads.DTBFetchManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class ObservingMap extends HashMap implements ValueSupplier {
   public final AmazonBridge sink;
   public final CallContext callContext;

   public ObservingMap(AmazonBridge sink, HashMap map, CallContext callContext) {
      super(map);
      this.sink = sink;
      this.callContext = callContext;
   }

   // Reports the key and value to the sink before storing them.
   @Override
   public final Object put(Object key, Object value) {
      // A key that is not a String, or a value that is not a DTBFetchManager, throws
      // ClassCastException before anything is dispatched or stored.
      String name = (String)key;
      DTBFetchManager manager = (DTBFetchManager)value;
      Object[] callArgs = new Object[]{name, manager};
      String method = StringFog.decrypt("", "");
      this.sink.dispatchAsync(this, this.callContext, method, callArgs);
      return (DTBFetchManager)super.put(name, manager);
   }

   @Override
   public final Object getValue() {
      return this;
   }
}
