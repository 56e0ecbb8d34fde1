// Stand-in for WorkManager's WorkTagDao implementation.
package androidx.work.impl.model;

import androidx.room.EntityInsertAdapter;

public final class WorkTagDao_Impl {
    public final EntityInsertAdapter<WorkTag> __insertAdapterOfWorkTag = new EntityInsertAdapter<>(
            "INSERT OR IGNORE INTO WorkTag (tag, work_spec_id) VALUES (?, ?)",
            workTag -> new Object[]{workTag.tag, workTag.workSpecId});
}
