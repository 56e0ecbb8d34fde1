package ads.bridge;

import java.util.ArrayList;

public interface TaskInvoker {
    Object invoke2(ActionInput input, String name, ArrayList args, CallContext context, VariableScope scope);
}
