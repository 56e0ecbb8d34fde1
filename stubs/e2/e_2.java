// Stand-in for WorkManager's Preference entity.
package e2;

public final class e_2 {
    public final String key;
    public final long value;

    public e_2(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
