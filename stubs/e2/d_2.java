// Stand-in for WorkManager's DependencyDao implementation.
package e2;

public final class d_2 {
    public final EntityInsertAdapter<a_2> b = new EntityInsertAdapter<>(
            "INSERT OR IGNORE INTO Dependency (work_spec_id, prerequisite_id) VALUES (?, ?)",
            dependency -> new Object[]{dependency.workSpecId, dependency.prerequisiteId});
}
