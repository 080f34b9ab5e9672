package app.network

import java.net.NetworkInterface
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
 * The probe ConnectivityChecker runs on the IO dispatcher: true when some network interface other
 * than loopback is up. It sends nothing.
 */
class ConnectivityCheck : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().any { it.isUp && !it.isLoopback }
}
