// Stand-in for androidx.fragment's FragmentStore: fragments by key.
package X;

import java.util.HashMap;
import java.util.Map;

public final class FragmentStore {
    public final Map<String, u_2> fragments = new HashMap<>();

    public u_2 f(String key) {
        return fragments.get(key);
    }
}
