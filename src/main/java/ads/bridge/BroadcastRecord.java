package ads.bridge;

import android.content.Intent;

import java.util.ArrayList;

/** A broadcast of the BroadcastRegistry waiting for the main thread, with the ReceiverRecords it matched. */
public final class BroadcastRecord {
    public final Intent intent;
    public final ArrayList receivers;

    public BroadcastRecord(Intent intent, ArrayList receivers) {
        this.intent = intent;
        this.receivers = receivers;
    }
}
