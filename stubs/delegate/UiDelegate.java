// Stand-in for the androidx appcompat UI delegate whose context a night-mode receiver registers with.
package delegate;

import android.content.Context;

public class UiDelegate {
    public Context context;

    public UiDelegate(Context context) {
        this.context = context;
    }
}
