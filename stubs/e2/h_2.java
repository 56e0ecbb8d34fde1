// Stand-in for WorkManager's SystemIdInfo entity.
package e2;

public final class h_2 {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public h_2(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }
}
