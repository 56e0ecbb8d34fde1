// Stand-in for WorkManager's SystemIdInfoDao implementation.
package e2;

public final class j {
    public final EntityInsertAdapter<h_2> b = new EntityInsertAdapter<>(
            "INSERT OR REPLACE INTO SystemIdInfo (work_spec_id, generation, system_id) VALUES (?, ?, ?)",
            info -> new Object[]{info.workSpecId, info.generation, info.systemId});
}
