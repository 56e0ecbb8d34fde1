/*
 * Task that forwards a name and entry list to ActionInput.dispatch and picks the two boolean flags
 * from variant. Variant 0 passes false then true, and variant 1 passes true then false.
 */
package ads.bridge;

import java.util.List;

public final class FlaggedDispatchTask extends AbstractTask {
    public final int variant;
    public final ActionInput host;
    public final String name;
    public final List entries;

    public FlaggedDispatchTask(ActionInput host,
                               String name,
                               List entries,
                               int variant) {
        this.variant = variant;
        this.host = host;
        this.name = name;
        this.entries = entries;
    }

    @Override
    public final void execute() {
        switch (variant) {
            case 0:
                ActionInput.dispatch(host, name, false, true, entries);
                return;
            case 1:
                ActionInput.dispatch(host, name, true, false, entries);
                return;
            // Any other variant, for example 2, passes false for both flags.
            default:
                ActionInput.dispatch(host, name, false, false, entries);
        }
    }
}
