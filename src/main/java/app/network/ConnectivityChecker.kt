/*
 * Reports online or offline by running ConnectivityCheck on the IO dispatcher and mapping its
 * Boolean result to NetworkStatus.
 */
package app.network

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectivityChecker(private val context: Context) : NetworkChecker {
    companion object {
        @JvmField
        val TAG = ConnectivityChecker::class.simpleName
    }

    override suspend fun checkOnline(): NetworkStatus {
        // The check runs off the caller's thread; true gives ONLINE.
        val haveConnectedWifi = withContext(Dispatchers.IO, ConnectivityCheck(context))
        return if (haveConnectedWifi) {
            NetworkStatus.ONLINE
        } else {
            NetworkStatus.OFFLINE
        }
    }
}
