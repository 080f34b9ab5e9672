/*
 * Defines the online check as a suspend call answering ONLINE or OFFLINE, and supplies a probe
 * that only reads Android's view of the active network's capabilities.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope

/** Tells whether the device is on a network. */
interface NetworkChecker {
    suspend fun checkOnline(): NetworkStatus
}

enum class NetworkStatus {
    ONLINE,
    OFFLINE,
}

/**
 * The probe ConnectivityChecker runs on the IO dispatcher: true when Android's active network
 * offers internet. It sends nothing.
 */
class ConnectivityCheck(private val context: Context) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        // No active network or no capabilities gives null, which == true turns into false.
        return manager.getNetworkCapabilities(manager.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
