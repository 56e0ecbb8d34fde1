package ads.bridge;

import java.util.ArrayList;

/** A script function bound to its arguments, to be run later (for example posted to a Handler). */
public final class ScriptCall implements Runnable {
    public final ArrayList args;
    public final ScriptExecutor executor;
    public final VariableScope scope;
    public final ActionInput context;

    public ScriptCall(ArrayList args, ScriptExecutor executor, VariableScope scope, ActionInput context) {
        this.args = args;
        this.executor = executor;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final void run() {
        this.executor.resolve(this.scope, this.context, this.args);
    }
}
