/*
 * An AsyncTask that updates the owner's pending map for one FrameJob. Action 0 removes the key.
 * Any other action stores a new AdQualityTask under the key and then calls ExecutorHolder.drain on
 * the owner.
 */
package ads.bridge;

import java.util.HashMap;

public final class PostTask extends AsyncTask {
    public final ExecutorHolder owner;
    public final int action;
    public final FrameJob key;

    public PostTask(ExecutorHolder owner, FrameJob key, int action) {
        super();
        this.action = action;
        this.owner = owner;
        this.key = key;
    }

    @Override // ads.bridge.AsyncTask
    public final void execute() {
        switch (this.action) {
            case 0:
                this.owner.pending.remove(this.key);
                return;
            default:
                ExecutorHolder holder = this.owner;
                HashMap pending = holder.pending;
                pending.put(this.key, new AdQualityTask(this, 6));
                // drain runs after the put, so the new task is already in the map when the owner
                // is drained.
                ExecutorHolder.drain(holder);
                return;
        }
    }
}
