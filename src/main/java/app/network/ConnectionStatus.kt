// The card designer's name for the connection result (app/card/design/ConnectionStatusCheck.kt):
// NetworkChecker's NetworkStatus, ONLINE or OFFLINE.
package app.network

/**
 * An alias only: a ConnectionStatus value is a NetworkStatus constant.
 */
typealias ConnectionStatus = NetworkStatus
