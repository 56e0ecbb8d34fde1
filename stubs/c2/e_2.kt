// Stand-in for WorkManager's ConstraintTracker: the current state of one device condition, as a flow.
package c2

import kotlinx.coroutines.flow.MutableStateFlow

class e_2(initial: Any?) {
    @JvmField
    val state = MutableStateFlow(initial)
}
