/*
 * Turns a nullable callback and a player into a no-argument action: mode 0 passes playerId and
 * requires a non-null callback, while other modes pass the whole model and skip a null callback.
 */
package app.home.ui

import football.model.PlayerModel

class CallbackInvoker(
    private val callback: ((Any?) -> Unit)?,
    private val argument: PlayerModel,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> callback!!.invoke(argument.playerId)
            else -> callback?.invoke(argument)
        }
    }
}
