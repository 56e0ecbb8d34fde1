/*
 * Receives the downloaded program text and passes it on, together with the controller, context,
 * bridge, names and network info captured at construction. It does this by posting a SetupTask
 * through the Dispatcher instead of setting up inline.
 */
package callbacks;

import android.content.Context;

import ads.bridge.AbstractBridge;
import ads.bridge.AdNetworkInfo;
import ads.bridge.AdQualityController;
import ads.bridge.AsyncTask;
import ads.bridge.Dispatcher;
import ads.bridge.SetupTask;
import ads.bridge.StringListener;

/** A connector program freshly downloaded: it is set up like a cached one (a connector already set up is skipped). */
public final class ResponseCallback implements StringListener {
    public final AdQualityController controller;
    public final Context context;
    public final AbstractBridge bridge;
    public final String label;
    public final String name;
    public final AdNetworkInfo info;
    public final AsyncTask next;

    public ResponseCallback(AdQualityController controller, Context context, AbstractBridge bridge, String label, String name, AdNetworkInfo info, AsyncTask next) {
        this.controller = controller;
        this.context = context;
        this.bridge = bridge;
        this.label = label;
        this.name = name;
        this.info = info;
        this.next = next;
    }

    @Override
    public void onString(String json) {
        // Each call posts one SetupTask with json unparsed; SetupTask gets null as its last
        // argument, and the stored next task is not passed.
        Dispatcher.post(new SetupTask(controller, context, json, bridge, label, name, info, null));
    }
}
