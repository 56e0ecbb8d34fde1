// Stand-in for WorkManager's not-roaming network constraint controller.
package b2

import kotlinx.coroutines.flow.Flow

class g_2(private val tracker: c2.e_2) : e_2 {
    override fun c(spec: androidx.work.impl.model.WorkSpec): Boolean = spec.constraints.requiredNetworkType == W1.NetworkType.NOT_ROAMING

    override fun b(constraints: Any?): Flow<Any?> = tracker.state
}
