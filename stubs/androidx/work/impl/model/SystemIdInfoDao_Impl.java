// Stand-in for WorkManager's SystemIdInfoDao implementation.
package androidx.work.impl.model;

import androidx.room.EntityInsertAdapter;

public final class SystemIdInfoDao_Impl {
    public final EntityInsertAdapter<SystemIdInfo> __insertAdapterOfSystemIdInfo = new EntityInsertAdapter<>(
            "INSERT OR REPLACE INTO SystemIdInfo (work_spec_id, generation, system_id) VALUES (?, ?, ?)",
            info -> new Object[]{info.workSpecId, info.generation, info.systemId});
}
