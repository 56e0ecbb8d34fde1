package ads.bridge;

/** Where a HandleProvider can be registered; none is by default. */
public final class HandleRegistry {
    public static final HandleRegistry INSTANCE = new HandleRegistry();
    public volatile HandleProvider provider;
}
