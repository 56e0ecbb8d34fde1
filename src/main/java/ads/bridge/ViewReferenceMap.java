package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewReferenceMap extends WeakHashMap implements ValueSupplier {
    public final AbstractBridge owner;
    public final CallContext scope;

    public ViewReferenceMap(AbstractBridge owner, WeakHashMap map, CallContext scope) {
        super(map);
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final Object getValue() {
        return this;
    }

    /**
     * Overridden put method that reports each put to the owner before storing the entry.
     *
     * @param obj The key to be put into the map
     * @param obj2 The value to associate with the key
     * @return The previous value associated with the key, or null if there was no mapping
     */
    @Override
    public final Object put(Object obj, Object obj2) {
        Object[] objArr = new Object[2];
        View view = (View) (objArr[0] = (View) obj);
        WeakReference weakReference = (WeakReference) (objArr[1] = (WeakReference) obj2);
        String str = StringFog.decrypt("", "");
        owner.dispatchAsync(this, scope, str, objArr);
        return (WeakReference) super.put(view, weakReference);
    }
}
