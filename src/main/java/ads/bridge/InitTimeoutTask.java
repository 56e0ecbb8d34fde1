/*
 * Task run against a ConfigManager, whose integer mode picks one of three actions on that
 * manager's shared state: mark the config loaded and notify listeners, check for an init failure,
 * or clear listeners and the reporter. The configLoaded flag and contextHolder are read and
 * written under the manager's monitor, while the listener lists and the reporter are touched
 * without it. Failures go to the AdQualityCore reached through the manager's callback target,
 * which must be an SdkInitTask whose owner is an AdQualityCore, or the casts throw.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class InitTimeoutTask extends AsyncTask {
    public final int mode;
    public final ConfigManager owner;

    public InitTimeoutTask(ConfigManager owner, int i) {
        super();
        this.mode = i;
        this.owner = owner;
    }

    // Mode 0 marks the config as loaded and notifies listeners, mode 1 reports an init failure
    // if no network is available or the config has not loaded yet, any other mode resets the state.
    @Override
    public final void execute() {
        ConfigManager configManager;
        switch (this.mode) {
            case 0:
                configManager = this.owner;
                // The flag is set under the manager's lock, so mode 1, which reads it under the
                // same lock, sees the update.
                synchronized (configManager) {
                    configManager.configLoaded = true;
                }
                // The reporter can be null, for example after the default mode has cleared it, so
                // it is checked before use.
                SessionInvalidator sessionInvalidator = this.owner.reporter;
                if (sessionInvalidator != null) {
                    sessionInvalidator.onConfigLoaded();
                }
                // Listeners are notified from a copy, so a listener that adds or removes entries
                // while being notified does not disturb this loop.
                ArrayList arrayList = new ArrayList(this.owner.listeners);
                int size = arrayList.size();
                int i = 0;
                int i2 = 0;
                while (i < size) {
                    int i3 = i + 1;
                    ((ConfigLoadListener) arrayList.get(i)).onConfigLoaded();
                    i = i3;
                }
                // One-shot listeners are dropped after notification, while persistentListeners are
                // notified but kept, so they are called again on a later load.
                this.owner.listeners.clear();
                ArrayList arrayList2 = new ArrayList(this.owner.persistentListeners);
                int size2 = arrayList2.size();
                while (i2 < size2) {
                    int i4 = i2 + 1;
                    ((ConfigLoadListener) arrayList2.get(i2)).onConfigLoaded();
                    i2 = i4;
                }
                return;
            case 1:
                configManager = this.owner;
                AppContextHolder appContextHolder;
                synchronized (configManager) {
                    appContextHolder = configManager.contextHolder;
                }
                // Connectivity is checked before the loaded flag, so an offline device reports
                // NO_NETWORK_CONNECTION even if the config has already loaded.
                if (appContextHolder.store.isConnected()) {
                    ConfigManager configManager2 = this.owner;
                    boolean loaded;
                    synchronized (configManager2) {
                        loaded = configManager2.configLoaded;
                    }
                    // Connected but not yet loaded is reported as CONFIG_LOAD_TIMEOUT; if the
                    // config has loaded, nothing is reported.
                    if (!loaded) {
                        AdQualityCore adQualityCore = (AdQualityCore) ((SdkInitTask) this.owner.callback.target).owner;
                        ISAdQualityInitError iSAdQualityInitError = ISAdQualityInitError.CONFIG_LOAD_TIMEOUT;
                        String str = StringFog.decrypt("",
                                "");
                        AdQualityCore.notifyInitFailure(adQualityCore.listeners, iSAdQualityInitError, str);
                        return;
                    }
                    return;
                }
                AdQualityCore adQualityCore2 = (AdQualityCore) ((SdkInitTask) this.owner.callback.target).owner;
                ISAdQualityInitError iSAdQualityInitError2 = ISAdQualityInitError.NO_NETWORK_CONNECTION;
                String str2 = StringFog.decrypt("", "");
                AdQualityCore.notifyInitFailure(adQualityCore2.listeners, iSAdQualityInitError2, str2);
                return;
            default:
                configManager = this.owner;
                // Unlike mode 0, the reset runs without the manager's lock and leaves configLoaded
                // unchanged.
                configManager.listeners.clear();
                configManager.persistentListeners.clear();
                configManager.reporter = null;
                return;
        }
    }
}
