/*
 * Invoker over one AbstractBridge, chosen by mode. Mode 0 resolves a class by name, mode 1 reports
 * whether overrideName is set, and any other mode stores argument 0 as overrideName and returns
 * it.
 */
package ads.bridge;

import java.util.ArrayList;

public final class BridgeHandler implements Invoker {
    public final int mode;
    public final AbstractBridge target;

    public BridgeHandler(AbstractBridge bridge, int mode) {
        this.mode = mode;
        this.target = bridge;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        switch (this.mode) {
            case 0:
                // false goes through as the second argument of resolveClass.
                return this.target.resolveClass((String) arrayList.get(0), false);
            case 1:
                return this.target.overrideName != null;
            default:
                // AdUtils.getArg reads argument 0 as a String, and that value also becomes the
                // return value.
                String name = (String) AdUtils.getArg(arrayList, 0, String.class);
                this.target.overrideName = name;
                return name;
        }
    }
}
