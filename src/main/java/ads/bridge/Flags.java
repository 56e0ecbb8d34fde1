/*
 * Immutable holder for two flags and a list of entries, with equals and hashCode based on the
 * values of all three fields.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Flags {

    public final boolean enabled;
    public final boolean verified;
    public final List entries;

    public Flags(boolean enabled, boolean verified, ArrayList _entries) {
        this.enabled = enabled;
        this.verified = verified;
        // The passed list is copied before it is wrapped, so later changes to the caller's
        // ArrayList don't show through; a null list throws here.
        entries = Collections.unmodifiableList(new ArrayList(_entries));
    }

    @Override
    public String toString() {
        return StringFog.decrypt("", "") + enabled
                + StringFog.decrypt("", "") + verified
                + StringFog.decrypt("", "") + entries + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Flags.class != o.getClass()) return false;

        Flags flags = (Flags) o;

        if (enabled != flags.enabled) return false;
        if (verified != flags.verified) return false;

        return entries.equals(flags.entries);
    }

    @Override
    public int hashCode() {
        // Each boolean counts as 1 or 0 and is mixed in with factor 31, the same as the entries'
        // hash, so equal objects get equal hashes.
        int result = (enabled ? 1 : 0);
        result = 31 * result + (verified ? 1 : 0);
        result = 31 * result + entries.hashCode();
        return result;
    }

}
