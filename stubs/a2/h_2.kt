// Stand-in for WorkManager's network-request constraint controller: the default network's availability from ConnectivityManager.
package a2

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The constraints argument is ignored and the default network is watched, unlike WorkManager,
 * which registers a callback for the required network request.
 */
class h_2(private val manager: ConnectivityManager) : b2.e_2 {
    override fun c(spec: androidx.work.impl.model.WorkSpec): Boolean = spec.constraints.requiredNetworkRequest != null

    override fun b(constraints: Any?): Flow<Any?> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }
        }
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }
}
