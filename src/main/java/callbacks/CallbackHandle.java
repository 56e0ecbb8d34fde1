package callbacks;

/** A handle the registered provider hands out for the SDK's callbacks (kept in CallbackHandleHolder). */
public final class CallbackHandle {
}
