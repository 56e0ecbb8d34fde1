package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SignalResult {
    public final List items;
    public final String details;
    public final String name;
    public final boolean enabled;

    public SignalResult(boolean enabled, List list, String name, String message) {
        this.enabled = enabled;
        this.items = Collections.unmodifiableList(new ArrayList(list));
        this.name = name;
        this.details = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj != null) {
                Class objClass = obj.getClass();
                if (SignalResult.class == objClass) {
                    SignalResult other = (SignalResult) obj;
                    String msg = other.details;
                    String name = other.name;
                    if (this.enabled != other.enabled) {
                        return false;
                    } else if (!this.items.equals(other.items)) {
                        return false;
                    } else {
                        if (this.name != null) {
                            if (!this.name.equals(name)) {
                                return false;
                            }
                        } else if (name != null) {
                            return false;
                        }

                        if (this.details != null) {
                            return this.details.equals(msg);
                        } else {
                            return msg == null;
                        }
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return ((((31 * ((this.enabled ? 1 : 0) + 0) + this.items.hashCode()) * 31 + (this.name != null ? this.name.hashCode() : 0)) * 31) + (this.details != null ? this.details.hashCode() : 0));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", "")).append(this.enabled).append(StringFog.decrypt("", "")).append(this.items).append(StringFog.decrypt("", "")).append(this.name).append('\'').append(StringFog.decrypt("", "")).append(this.details);
        sb.append("'}");
        return sb.toString();
    }
}
