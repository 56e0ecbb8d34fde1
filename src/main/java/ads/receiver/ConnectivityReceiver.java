package ads.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver init registers on the SDK thread for a system broadcast (kind 1). Its action is a hidden string,
 * so it never receives anything here, and what it did on receipt is not evident from the code.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final int kind;

    public ConnectivityReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
