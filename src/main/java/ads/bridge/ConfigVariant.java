/*
 * A bridge whose behaviour depends on its kind. Kind 0 builds a map of nine impression and
 * listener handlers under decrypted keys, while other kinds get an empty map. The remaining
 * overrides report the bridge's class lookup, its web and form flags and its name, also switched
 * on kind.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class ConfigVariant extends AbstractBridge {
    /**
     * Keys are decrypted once at class load and used as map keys in buildHandlerMap; if two keys
     * were equal, the later put would replace the earlier handler.
     */
    public static final String BANNER_PLACEMENT_NAME_GETTER_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_DATA_GETTER_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_LISTENER_ADDER_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_LISTENER_REMOVER_KEY = StringFog.decrypt("", "");
    public static final String LEVEL_PLAY_LISTENER_SETTER_KEY = StringFog.decrypt("", "");
    public static final String SERVER_DATA_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_DATA_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_LISTENER_REGISTRAR_KEY = StringFog.decrypt("", "");
    public static final String LEVEL_PLAY_IMPRESSION_LISTENER_REMOVER_KEY = StringFog.decrypt("", "");

    /**
     * Selects the branch in every override; only 0 and 1 are tested anywhere in this class.
     */
    public final int kind;

    public ConfigVariant(String str, int kind) {
        super(str);
        this.kind = kind;
    }

    @Override // ads.bridge.AbstractBridge
    public final HashMap buildHandlerMap() {
        // Each call creates new handler instances, so handlers are not shared between maps.
        switch (this.kind) {
            case 0:
                HashMap map = new HashMap();
                map.put(BANNER_PLACEMENT_NAME_GETTER_KEY, new BannerPlacementNameGetter());
                map.put(IMPRESSION_DATA_GETTER_KEY, new ImpressionDataGetter());
                map.put(IMPRESSION_LISTENER_ADDER_KEY, new ImpressionListenerAdder());
                map.put(IMPRESSION_LISTENER_REMOVER_KEY, new ImpressionListenerRemover());
                map.put(LEVEL_PLAY_LISTENER_SETTER_KEY, new LevelPlayListenerSetter());
                map.put(SERVER_DATA_EXTRACTOR_KEY, new ServerDataExtractor());
                map.put(IMPRESSION_DATA_EXTRACTOR_KEY, new ImpressionDataExtractor());
                map.put(IMPRESSION_LISTENER_REGISTRAR_KEY, new ImpressionListenerRegistrar());
                map.put(LEVEL_PLAY_IMPRESSION_LISTENER_REMOVER_KEY, new LevelPlayImpressionListenerRemover());
                return map;
            default:
                return new HashMap();
        }
    }

    @Override // ads.bridge.AbstractBridge
    public final Class findClassByName(String str) {
        // Both branches return null, so no class is resolved by name for any kind.
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override // ads.bridge.AbstractBridge
    public boolean isWebBridge() {
        // Only kind 1 claims to be a web bridge; every other kind defers to the superclass answer.
        switch (this.kind) {
            case 1:
                return true;
            default:
                return super.isWebBridge();
        }
    }

    @Override // ads.bridge.AbstractBridge
    public final boolean isFormBridge() {
        // Every kind reports true.
        switch (this.kind) {
            case 0:
                return true;
            default:
                return true;
        }
    }

    @Override // ads.bridge.AbstractBridge
    public final String computeName() {
        switch (this.kind) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }
}
