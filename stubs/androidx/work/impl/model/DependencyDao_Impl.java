// Stand-in for WorkManager's DependencyDao implementation.
package androidx.work.impl.model;

import androidx.room.EntityInsertAdapter;

public final class DependencyDao_Impl {
    public final EntityInsertAdapter<Dependency> __insertAdapterOfDependency = new EntityInsertAdapter<>(
            "INSERT OR IGNORE INTO Dependency (work_spec_id, prerequisite_id) VALUES (?, ?)",
            dependency -> new Object[]{dependency.workSpecId, dependency.prerequisiteId});
}
