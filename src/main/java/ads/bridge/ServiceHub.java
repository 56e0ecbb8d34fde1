/*
 * Bundles an app Context with a new Storage, a new EnvironmentChecker, a read-only copy of the
 * host list and a single-thread executor, all created in the constructor. A static read-only map,
 * built once at class load, pairs keys from StringFog.decrypt with the integers 1 or 2.
 */
package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Holds the context, its helpers, a fixed list and a single-thread executor. */
public final class ServiceHub {
    public final Context context;
    public final ExecutorService executor;
    public final List hosts;
    public final EnvironmentChecker eventLog;
    public final Storage storage;

    /**
     * Read-only after class load, so any put on it throws UnsupportedOperationException.
     */
    public static final Map keyTypes;

    static {
        HashMap map = new HashMap();
        String key1 = StringFog.decrypt("", "");
        Integer value1 = 1;
        map.put(key1, value1);
        String key2 = StringFog.decrypt("", "");
        Integer value2 = 2;
        map.put(key2, value2);
        String key3 = StringFog.decrypt("", "");
        // Reuses the boxed values: the first and third puts store 1, and the second and fourth
        // store 2.
        map.put(key3, value1);
        String key4 = StringFog.decrypt("", "");
        map.put(key4, value2);
        keyTypes = Collections.unmodifiableMap(map);
    }

    public ServiceHub(Context context, List hosts) {
        Storage storage = new Storage();
        EnvironmentChecker eventLog = new EnvironmentChecker();
        this.context = context;
        this.storage = storage;
        this.eventLog = eventLog;
        // Copying before wrapping means later changes to the caller's list do not show through
        // hosts.
        this.hosts = Collections.unmodifiableList(new ArrayList(hosts));
        // One worker thread, so tasks submitted here run one at a time, in submission order.
        this.executor = Executors.newSingleThreadExecutor();
    }
}
