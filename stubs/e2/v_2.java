// Stand-in for WorkManager's WorkTag entity.
package e2;

public final class v_2 {
    public final String tag;
    public final String workSpecId;

    public v_2(String tag, String workSpecId) {
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}
