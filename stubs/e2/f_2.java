// Stand-in for WorkManager's PreferenceDao implementation.
package e2;

public final class f_2 {
    public final EntityInsertAdapter<e_2> b = new EntityInsertAdapter<>(
            "INSERT OR REPLACE INTO Preference (key, long_value) VALUES (?, ?)",
            preference -> new Object[]{preference.key, preference.value});
}
