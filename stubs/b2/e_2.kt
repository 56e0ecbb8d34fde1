// Stand-in for WorkManager's ConstraintController.
package b2

import kotlinx.coroutines.flow.Flow

interface e_2 {
    fun c(spec: androidx.work.impl.model.WorkSpec): Boolean

    fun b(constraints: Any?): Flow<Any?>
}
