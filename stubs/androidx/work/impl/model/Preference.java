// Stand-in for WorkManager's Preference entity.
package androidx.work.impl.model;

public final class Preference {
    public final String key;
    /**
     * A primitive long here, so the value can't be null, unlike WorkManager's nullable Long.
     */
    public final long value;

    public Preference(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
