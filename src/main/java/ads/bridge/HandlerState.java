/*
 * Holds resettable handler state: the constructor passes 9 to BaseCounter, then zeroes the
 * inherited counters, clears the entry list and type, and leaves enabled set to true.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class HandlerState extends BaseCounter {
    public final ArrayList entries = new ArrayList();
    public Class type;
    public int count3;
    public boolean enabled;

    static {
        StringFog.decrypt("", "");
    }

    public HandlerState() {
        super(9);
        this.index = 0;
        this.limit = 0;
        this.active = false;
        this.count = 0;
        this.type = null;
        this.count3 = 0;
        this.enabled = true;
        this.entries.clear();
    }
}
