// Stand-in for WorkManager's WorkName entity.
package androidx.work.impl.model;

public final class WorkName {
    public final String name;
    public final String workSpecId;

    public WorkName(String name, String workSpecId) {
        this.name = name;
        this.workSpecId = workSpecId;
    }
}
