// Stand-in for the AndroidX local broadcast manager (only the call the SDK's message handler makes).
package androidx.localbroadcastmanager.content;

public class LocalBroadcastManager {
    public void executePendingBroadcasts() {
    }
}
