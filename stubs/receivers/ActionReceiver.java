// Stand-in for the androidx appcompat receiver that a night-mode manager registers for its intent filter.
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActionReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public ActionReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
