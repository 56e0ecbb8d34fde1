/*
 * A bridge that offers nothing: buildHandlerMap returns a new empty map each call and
 * findClassByName returns null for every name.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class EmptyAdapter extends AbstractBridge {
    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap buildHandlerMap() {
        return new HashMap();
    }

    @Override
    public final Class findClassByName(String className) {
        return null;
    }

    public EmptyAdapter(String str) {
        super(str);
    }
}
