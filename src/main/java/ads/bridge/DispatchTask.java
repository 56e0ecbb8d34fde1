/*
 * Deferred task that, when executed, casts the owner context's input to ActionInput and dispatches
 * the stored name, enabled flag and argument list through ActionInput.dispatch, with false for the
 * remaining flag.
 */
package ads.bridge;

import java.util.ArrayList;

public final class DispatchTask extends AbstractTask {
    public final CallContext owner;
    public final String name;
    public final boolean enabled;
    public final ArrayList args;

    public DispatchTask(CallContext owner, String name, boolean enabled, ArrayList args) {
        this.owner = owner;
        this.name = name;
        this.enabled = enabled;
        this.args = args;
    }

    @Override // ads.bridge.AbstractTask
    public final void execute() {
        ActionInput input = (ActionInput) this.owner.input;
        ActionInput.dispatch(input, this.name, false, this.enabled, this.args);
    }
}
