package ads.bridge;

import java.util.ArrayList;

public interface TaskInvoker {
    Object invoke2(ActionInput input, String name, ArrayList args, CallContext context, VariableScope scope);

    // Class literals of a script are resolved by its bridge (AbstractBridge); other receivers know no classes.
    default Class resolveClass(String typeName, boolean reportMissing) {
        throw new UnsupportedOperationException(typeName);
    }
}
