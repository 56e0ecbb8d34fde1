/*
 * Script helpers that apply a ScriptExecutor template to each element of a list. Arguments are the
 * list, the template, an optional ActionInput that replaces the caller's input, then extra
 * arguments; each call gets the current element followed by those extras. mapList collects the
 * results, filterList keeps the elements whose result is true, and invoke picks one by kind, with
 * case 1 mapping but returning null.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ArrayFunctions extends AdUtils implements Invoker {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ArrayFunctions(int value) {
        super(value);
    }

    public static List mapList(ActionInput input, ArrayList args) {
        // Read before the try, so an exception here reaches the caller instead of being reported.
        List items = (List)AdUtils.getArgument(args, 0, List.class);

        try {
            ScriptExecutor template = (ScriptExecutor)AdUtils.getArgument(args, 1, ScriptExecutor.class);
            List extraArgs = new ArrayList<>();
            ActionInput target;
            // An optional ActionInput at index 2 replaces the caller; the rest are extra arguments.
            if (args.size() <= 2) {
                target = input;
            } else if (AdUtils.isArgumentOfType(args, 2, ActionInput.class)) {
                target = (ActionInput)AdUtils.getArgument(args, 2, ActionInput.class);
                if (args.size() > 3) {
                    extraArgs = AdUtils.remainingArguments(3, args);
                }
            } else {
                extraArgs = AdUtils.remainingArguments(2, args);
                target = input;
            }

            ArrayList results = new ArrayList<>();

            for(int i = 0; i < items.size(); ++i) {
                // The element is inserted at the front and removed after the call, so the same
                // extras list serves every element.
                extraArgs.add(0, items.get(i));
                results.add(template.resolve(target.scope, target, extraArgs).value);
                extraArgs.remove(0);
            }

            return results;
        } catch (Exception e) {
            ErrorReporting.reportDetailed(input.getName(), StringFog.decrypt("", ""), e, null);
            return items;
        }
    }

    public static void runMapList(ActionInput input, ArrayList args) {
        mapList(input, args);
    }

    public static List filterList(ActionInput input, ArrayList args) {
        List items = (List)AdUtils.getArgument(args, 0, List.class);

        try {
            ScriptExecutor template = (ScriptExecutor)AdUtils.getArgument(args, 1, ScriptExecutor.class);
            List extraArgs = new ArrayList<>();
            ActionInput target;
            if (args.size() <= 2) {
                target = input;
            } else if (AdUtils.isArgumentOfType(args, 2, ActionInput.class)) {
                target = (ActionInput)AdUtils.getArgument(args, 2, ActionInput.class);
                if (args.size() > 3) {
                    extraArgs = AdUtils.remainingArguments(3, args);
                }
            } else {
                extraArgs = AdUtils.remainingArguments(2, args);
                target = input;
            }

            ArrayList results = new ArrayList<>();

            for(int i = 0; i < items.size(); ++i) {
                extraArgs.add(0, items.get(i));
                // E.g. if the template is true for 3 and 5 but false for 0, [3, 0, 5] filters to
                // [3, 5].
                if (template.resolve(target.scope, target, extraArgs).asBoolean()) {
                    results.add(items.get(i));
                }

                extraArgs.remove(0);
            }

            return results;
        } catch (Exception e) {
            ErrorReporting.reportDetailed(input.getName(), StringFog.decrypt("", ""), e, null);
            return items;
        }
    }

    @Override
    public final Object invoke(ArrayList<Object> args, CallContext callContext) {
        ActionInput input = (ActionInput) callContext.input;
        switch (kind) {
            case 0: return mapList(input, args);
            case 1: runMapList(input, args); return null;
            default: return filterList(input, args);
        }
    }
}
