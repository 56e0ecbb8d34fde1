/*
 * Holds one process-wide crypto session for the IronSource ad quality SDK. initialize builds it
 * under the lock: it trims the key, makes an SdkConfig with the SDK version, registers the public
 * key parsed from sdkKey under CryptoSession.KEY_ID, starts the session and then publishes it.
 * reset clears the session and the callback handle holder, so a later initialize builds anew.
 */
package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SdkInitializer {
    public static final String sdkKey = StringFog.decrypt("", "");
    public static final SdkInitializer instance = new SdkInitializer();
    public volatile CryptoSession session;
    public final Object lock = new Object();

    public final void reset() {
        synchronized(this.lock) {
            this.session = null;
            CallbackHandleHolder holder = CallbackHandleHolder.INSTANCE;
            synchronized(holder) {
                holder.handle = null;
                holder.initialized = false;
            }
        }
    }

    public final void initialize(Context context, String key) {
        synchronized(this.lock) {
            // While a session exists, further calls are ignored, even with a different key.
            if (this.session == null) {
                String normalizedKey = StringUtils.trimToNull(key);
                SdkConfig config = new SdkConfig(IronSourceAdQuality.getSDKVersion(), normalizedKey);
                CryptoSession session = new CryptoSession(config);
                EcPublicKey publicKey = EcPublicKey.fromHex(sdkKey);
                session.registry.keys.put(CryptoSession.KEY_ID, publicKey);
                session.start(context);
                // Assigned only after start, so readers of the volatile field never see an
                // unstarted session, and a failing start leaves it null.
                this.session = session;
            }
        }
    }
}
