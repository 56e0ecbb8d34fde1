// Stand-in for WorkManager's WorkNameDao implementation.
package androidx.work.impl.model;

import androidx.room.EntityInsertAdapter;

public final class WorkNameDao_Impl {
    public final EntityInsertAdapter<WorkName> __insertAdapterOfWorkName = new EntityInsertAdapter<>(
            "INSERT OR IGNORE INTO WorkName (name, work_spec_id) VALUES (?, ?)",
            workName -> new Object[]{workName.name, workName.workSpecId});
}
