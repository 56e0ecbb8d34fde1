package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the search request of ReflectionBridge.findNodes/findValue for a script: a type matcher, a script
 * predicate and a depth limit over the name list and filter mode it was created with; it then makes the options
 * of each search (createTracker).
 */
public final class CommandDispatcher extends AdUtils implements TaskInvoker {
    public static final String DEFAULT_NAME = StringFog.decrypt("", "");
    public static final String MATCH_CLASS = StringFog.decrypt("", "");
    public static final String WHERE = StringFog.decrypt("", "");
    public static final String MAX_DEPTH = StringFog.decrypt("", "");
    public static final String BUILD = StringFog.decrypt("", "");

    public final int mode;
    public final PendingRequest request;

    public CommandDispatcher(int mode, List names) {
        super(9);
        this.mode = mode;
        this.request = new PendingRequest(this, names, -1);
    }

    @Override
    public Object invoke2(ActionInput input, String name, ArrayList args, CallContext context, VariableScope scope) {
        if (name.equals(MATCH_CLASS)) {
            Class type = (Class) getArgument(args, 0, Class.class);
            int matchMode = args.size() > 1 ? (Integer) getArgument(args, 1, Integer.class) : 0;
            request.filter.first = new ClassMatcher(type, matchMode);
            return this;
        } else if (name.equals(WHERE)) {
            request.filter.second = getArgument(args, 0, ScriptExecutor.class);
            return this;
        } else if (name.equals(MAX_DEPTH)) {
            request.settings = getArgument(args, 0, Integer.class);
            return this;
        } else if (name.equals(BUILD)) {
            return request;
        }
        new AdQualityException(input, scope, DEFAULT_NAME, name).logError(input.getName());
        return null;
    }

    // The options of one search: the name list (config), the filter mode, the depth limit (settings) and the callback.
    public TrackerHost createTracker(EventCallback callback, Object config, Object settings) {
        TrackerHost host = new TrackerHost(16);
        CacheKey key = (CacheKey) host.key;
        key.filters = (List) config;
        key.threshold = mode;
        key.priority = settings != null ? (Integer) settings : -1;
        key.receiverClass = callback.getClass();
        host.callback = callback;
        return host;
    }
}
