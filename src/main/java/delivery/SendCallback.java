package delivery;

import ads.bridge.AdSessionManager;

import app.interop.TypedDelegate;

import java.util.ArrayList;

import org.json.JSONArray;

/** The context of one event-batch upload: the manager, the events sent, their stored records, and the delegate told when the batch is done. */
public final class SendCallback {
    public final AdSessionManager manager;
    public final JSONArray events;
    public final ArrayList pending;
    public final TypedDelegate callback;

    public SendCallback(AdSessionManager manager, JSONArray events, ArrayList pending, TypedDelegate callback) {
        this.manager = manager;
        this.events = events;
        this.pending = pending;
        this.callback = callback;
    }
}
