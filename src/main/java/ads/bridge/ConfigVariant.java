package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class ConfigVariant extends AbstractBridge {

    public final int kind;

    public ConfigVariant(String str, int i) {
        super(str);
        this.kind = i;
    }

    @Override // ads.bridge.AbstractBridge
    public final HashMap buildHandlerMap() {
        switch (this.kind) {
            case 0:
                return new HashMap();
            default:
                return new HashMap();
        }
    }

    @Override // ads.bridge.AbstractBridge
    public final Class findClassByName(String str) {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override // ads.bridge.AbstractBridge
    public boolean isWebBridge() {
        switch (this.kind) {
            case 1:
                return true;
            default:
                return super.isWebBridge();
        }
    }

    @Override // ads.bridge.AbstractBridge
    public final boolean isFormBridge() {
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
