/*
 * Routes script actions to handlers by name for a named bridge. installHandlers fills a map from
 * action name to Invoker. invoke2 looks an action up and runs it, logging unknown actions and
 * reporting exceptions instead of throwing them. Subclasses supply the network handler map, the
 * computed name and class lookup. resolveClass turns type-name strings into classes, and getName
 * prefers overrideName over a lazily cached name. dispatchAsync sends a callback and its arguments
 * to a named handler through ActionInput.dispatch, then through one DispatchTask passed to
 * Dispatcher.execute and another wrapped and enqueued.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public abstract class AbstractBridge extends AdUtils implements TaskInvoker {
    /**
     * These constants are decoded once, at class load. The type-name ones are compared with equals
     * in resolveClass, and the three keys name the built-in BridgeHandler entries.
     */
    public static final String setNameKey = StringFog.decrypt("", "");
    public static final String hasNameKey = StringFog.decrypt("", "");
    public static final String findClassKey = StringFog.decrypt("", "");
    public static final String intTypeName = StringFog.decrypt("", "");
    public static final String longTypeName = StringFog.decrypt("", "");
    public static final String doubleTypeName = StringFog.decrypt("", "");
    public static final String floatTypeName = StringFog.decrypt("", "");
    public static final String booleanTypeName = StringFog.decrypt("", "");
    public static final String charTypeName = StringFog.decrypt("", "");
    public static final String byteTypeName = StringFog.decrypt("", "");
    public static final String voidTypeName = StringFog.decrypt("", "");
    public static final String shortTypeName = StringFog.decrypt("", "");

    public final String name;
    public HashMap handlers;
    /**
     * When non-null, getName returns this and never consults the cached name.
     */
    public String overrideName;
    /**
     * Filled lazily by getCachedName.
     */
    public String cachedName;

    public abstract String computeName();
    public abstract HashMap buildHandlerMap();

    /** The bridge's handler map: its network's handlers, the built-in ones and the builtin script libraries. */
    public final void installHandlers() {
        (this.handlers = buildHandlerMap()).put(setNameKey, new BridgeHandler(this, 2));
        // the builtin script libraries: views, WebView, then arrays, config, reflection, text and error logging
        WebViewBridge.addHandlers(this.handlers);
        ViewFunctions.addHandlers(this.handlers);
        AdUtils.addBuiltins(this.handlers);
        // HashMap.put overwrites, so these two built-in entries replace any library or network
        // handler under the same key. The earlier setName entry, by contrast, can be replaced by a
        // library that uses its key.
        this.handlers.put(hasNameKey, new BridgeHandler(this, 1));
        this.handlers.put(findClassKey, new BridgeHandler(this, 0));
    }
    public abstract Class findClassByName(String name);

    public AbstractBridge(String name) {
        super(9);
        this.name = name;
    }

    @Override
    public final Object invoke2(ActionInput actionInput, String actionName, ArrayList args,
                                CallContext callContext, VariableScope variableScope) {
        // This lookup sits outside the try, so installHandlers must run first; with handlers still
        // null the NullPointerException reaches the caller unreported.
        Invoker invoker = (Invoker) handlers.get(actionName);
        String bn = name;
        try {
            // For an unknown action, an AdQualityException is built and logged under the bridge
            // name, and null is returned.
            if (invoker == null) {
                new AdQualityException(actionInput, variableScope,
                        bn, actionName).logError(bn);
                return null;
            }
            // Any Exception from the handler is caught below and reported with the bridge and
            // action names, and the caller then gets null. Errors are not caught.
            return invoker.invoke(args, callContext);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringFog.decrypt("", ""));
            builder.append(bn);
            AdUtils.appendWithValue("", "", builder, actionName);

            ErrorReporting.reportDetailed(bn, AdUtils.appendAndBuild("", "", builder), e, null);
            return null;
        }
    }

    /**
     * This is a type check, so subclasses of NativeWebBridge count as well.
     */
    public boolean isWebBridge() {
        return this instanceof NativeWebBridge;
    }

    public boolean isFormBridge() {
        return this instanceof EmptyAdapter;
    }

    /**
     * Synchronized, so concurrent callers do not both compute the name. computeName runs again
     * whenever the cached value is null, empty or equal to the decoded sentinel.
     */
    public final synchronized String getCachedName() {
        if (TextUtils.isEmpty(cachedName) || cachedName.equals(StringFog.decrypt("", ""))) {
            cachedName = computeName();
        }

        return cachedName;
    }

    /**
     * Names containing the decoded marker go straight to Class.forName. Otherwise the eight
     * primitive names and void map to their class objects, and anything else goes to
     * findClassByName. Failure returns null and is reported only when reportMissing is true.
     * Example: a typeName equal to intTypeName returns int.class without loading any class.
     */
    public final Class resolveClass(String typeName, boolean reportMissing) {
        try {
            if (typeName.contains(StringFog.decrypt("", ""))) {
                String reflectionTag = ReflectionUtils.TAG;
                try {
                    return Class.forName(typeName);
                } catch (Throwable t) {
                    // The inner catch returns, so a forName failure is reported once under
                    // ReflectionUtils.TAG and not again by the outer catch.
                    if (reportMissing) {
                        ErrorReporting.reportDetailed(ReflectionUtils.TAG,
                                StringFog.decrypt("", "") + typeName
                                + StringFog.decrypt("", ""), t, null);
                    }
                    return null;
                }
            }

            if (typeName.equals(intTypeName)) {
                return int.class;
            }
            if (typeName.equals(longTypeName)) {
                return long.class;
            }
            if (typeName.equals(doubleTypeName)) {
                return double.class;
            }
            if (typeName.equals(floatTypeName)) {
                return float.class;
            }
            if (typeName.equals(booleanTypeName)) {
                return boolean.class;
            }
            if (typeName.equals(charTypeName)) {
                return char.class;
            }
            if (typeName.equals(byteTypeName)) {
                return byte.class;
            }
            if (typeName.equals(voidTypeName)) {
                return void.class;
            }
            if (typeName.equals(shortTypeName)) {
                return short.class;
            }
            return findClassByName(typeName);

        } catch (Throwable t) {
            // This also covers a null typeName, because contains throws before any lookup, and any
            // failure inside findClassByName.
            if (reportMissing) {
                StringBuilder builder = new StringBuilder();
                AdUtils.appendWithValue("", "", builder, typeName);
                String errorMessage = AdUtils.appendAndBuild("", "", builder);

                ErrorReporting.reportDetailed(name, errorMessage, t, null);
            }
        }
        return null;
    }

    public String getName() {
        if(overrideName != null) {
            return overrideName;
        }

        return getCachedName();
    }

    /**
     * The callback is inserted at index 0, so handlers see it as the first argument, ahead of args
     * in their given order. The dispatch and both tasks share the same list.
     */
    public final void dispatchAsync(final ValueSupplier cb,
                                    final CallContext callContext,
                                    final String handlerName,
                                    final Object... args) {
        try {
            // Arrays.asList is fixed-size, so it is copied into an ArrayList before add(0, cb).
            final ArrayList argsList = new ArrayList(Arrays.asList(args));
            argsList.add(0, cb);

            // If callContext.input is not an ActionInput, the cast throws into the outer catch and
            // nothing is dispatched.
            ActionInput actionInput = (ActionInput) callContext.input;
            ActionInput.dispatch(actionInput, handlerName, true, false, argsList);

            final DispatchTask dispatchTask = new DispatchTask(callContext, handlerName,
                    false, argsList);

            // Each Dispatcher call has its own empty catch, so a failing execute still lets the
            // enqueue run.
            try {
                Dispatcher.execute(dispatchTask);
            } catch (Throwable t) {}

            final DispatchTask runDispatchTask = new DispatchTask(callContext, handlerName,
                    true, argsList);

            try {
                Dispatcher.enqueue(
                        new AdQualityTask(runDispatchTask, 8)
                );
            } catch (Throwable t) {}

        } catch (Throwable t) {
            // Other failures are reported under the bridge name, with this bridge's toString
            // appended to the message.
            String errorMessage = StringFog.decrypt("", "") +
                    this;
            ErrorReporting.reportDetailed(name, errorMessage, t, null);
        }
    }
}
