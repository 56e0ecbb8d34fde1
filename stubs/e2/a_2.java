// Stand-in for WorkManager's Dependency entity.
package e2;

public final class a_2 {
    public final String workSpecId;
    public final String prerequisiteId;

    public a_2(String workSpecId, String prerequisiteId) {
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}
