/*
 * A bridge with nothing to hook. Its name is a fixed string, its handler table is a new empty map,
 * and findClassByName returns null for every key.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class NativeWebBridge extends AbstractBridge {
    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap buildHandlerMap() {
        return new HashMap();
    }

    @Override
    public final Class findClassByName(String name) {
        return null;
    }

    public NativeWebBridge(String str) {
        super(str);
    }
}
