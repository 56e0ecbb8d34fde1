// Stand-in for WorkManager's WorkNameDao implementation.
package e2;

public final class o_2 {
    public final EntityInsertAdapter<n_2> b = new EntityInsertAdapter<>(
            "INSERT OR IGNORE INTO WorkName (name, work_spec_id) VALUES (?, ?)",
            workName -> new Object[]{workName.name, workName.workSpecId});
}
