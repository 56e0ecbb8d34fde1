package ads.bridge;

/** The SDK's log under its other name: every Logger method, plus logException (= errorLog). */
public abstract class AdLog extends Logger {

    public static void logException(String str, String str2, String str3, Throwable th, BridgeException bridgeException, boolean z) {
        errorLog(str, str2, str3, th, bridgeException, z);
    }
}
