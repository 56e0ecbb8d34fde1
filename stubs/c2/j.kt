// Stand-in for WorkManager's Trackers (context and the battery-charging, battery-not-low, network and storage trackers).
package c2

import android.content.Context

class j(
    @JvmField val a: Context,
    @JvmField val b: e_2,
    @JvmField val c: e_2,
    @JvmField val d: e_2,
    @JvmField val e: e_2
)
