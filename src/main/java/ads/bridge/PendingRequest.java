package ads.bridge;

import ads.core.AdSession;

/**
 * A search request that scripts build with a CommandDispatcher and pass to ReflectionBridge.findNodes/findValue:
 * the factory of its search options, its name list (config) and depth limit (settings), and its filter
 * (first: a NodeMatcher, second: a script predicate).
 */
public final class PendingRequest {
    public final CommandDispatcher factory;
    public final Object config;
    public Object settings;
    public final AdSession filter = new AdSession(0, null, null);

    public PendingRequest(CommandDispatcher factory, Object config, Object settings) {
        this.factory = factory;
        this.config = config;
        this.settings = settings;
    }
}
