package callbacks;

/** A handle the registered provider hands out for the SDK's callbacks (kept in ConfigHolder). */
public final class CallbackHandle {
}
