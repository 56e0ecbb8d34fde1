// Stand-in for androidx.collection's ArrayMap, as used for the relation maps (work spec id -> rows).
package r;

import java.util.ArrayList;
import java.util.HashMap;

public final class e_2 extends HashMap<String, ArrayList<Object>> {
    public e_2(int capacity) {
        super(capacity);
    }
}
