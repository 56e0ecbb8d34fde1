// Stand-in for WorkManager's WorkTagDao implementation.
package e2;

public final class w_2 {
    public final EntityInsertAdapter<v_2> b = new EntityInsertAdapter<>(
            "INSERT OR IGNORE INTO WorkTag (tag, work_spec_id) VALUES (?, ?)",
            workTag -> new Object[]{workTag.tag, workTag.workSpecId});
}
