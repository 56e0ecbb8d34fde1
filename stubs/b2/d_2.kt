// Stand-in for WorkManager's tracker-based constraint controllers (0 charging, 1 battery not low, 2 connected, 3 unmetered, 4 storage not low).
package b2

import kotlinx.coroutines.flow.Flow

class d_2(private val tracker: c2.e_2, private val kind: Int) : e_2 {
    constructor(tracker: c2.e_2) : this(tracker, 1)

    override fun c(spec: androidx.work.impl.model.WorkSpec): Boolean = when (kind) {
        0 -> spec.constraints.requiresCharging
        1 -> spec.constraints.requiresBatteryNotLow
        2 -> spec.constraints.requiredNetworkType == W1.NetworkType.CONNECTED
        3 -> spec.constraints.requiredNetworkType == W1.NetworkType.UNMETERED
        else -> spec.constraints.requiresStorageNotLow
    }

    override fun b(constraints: Any?): Flow<Any?> = tracker.state
}
