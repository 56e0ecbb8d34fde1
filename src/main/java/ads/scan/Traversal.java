package ads.scan;

import ads.bridge.TrackerHost;

import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The state of one object-graph search: its host (callback and options), the nodes found and the objects
 * already walked (by identity).
 */
public final class Traversal {
    public final TrackerHost host;
    // false: stop at the first node found
    public boolean collectAll;
    public final HashSet matches = new HashSet();
    public final Set visited = Collections.newSetFromMap(new IdentityHashMap());
    public boolean done;

    public Traversal(TrackerHost host) {
        this.host = host;
    }
}
