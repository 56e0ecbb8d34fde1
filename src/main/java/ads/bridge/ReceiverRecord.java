package ads.bridge;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/** A receiver registered in the BroadcastRegistry with one filter, listed under each of the filter's actions. */
public final class ReceiverRecord {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean dead;

    public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
