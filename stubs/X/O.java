// Stand-in for androidx.fragment's FragmentManager (launched-fragment queue and fragment store).
package X;

import java.util.ArrayDeque;

public final class O {
    public final ArrayDeque<Object> E = new ArrayDeque<>();
    public final FragmentStore c = new FragmentStore();
}
