package app.kit

import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

class WrappedAction(
    val action: () -> Any?,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // Kinds 0 to 19 run the action only for its effect and always return Unit.
        if (kind in 0..19) {
            perform()
            return Unit
        }
        // Any other kind returns the action's list, or an empty list when the peer is not verified.
        return try {
            action() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any?>()
        }
    }

    fun perform() {
        action()
    }
}
