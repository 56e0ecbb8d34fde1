// Stand-in for WorkManager's PreferenceDao implementation.
package androidx.work.impl.model;

import androidx.room.EntityInsertAdapter;

public final class PreferenceDao_Impl {
    public final EntityInsertAdapter<Preference> __insertAdapterOfPreference = new EntityInsertAdapter<>(
            "INSERT OR REPLACE INTO Preference (key, long_value) VALUES (?, ?)",
            preference -> new Object[]{preference.key, preference.value});
}
