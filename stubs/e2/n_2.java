// Stand-in for WorkManager's WorkName entity.
package e2;

public final class n_2 {
    public final String name;
    public final String workSpecId;

    public n_2(String name, String workSpecId) {
        this.name = name;
        this.workSpecId = workSpecId;
    }
}
