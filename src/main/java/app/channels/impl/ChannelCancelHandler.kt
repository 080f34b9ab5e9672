package app.channels.impl

import coroutines.callHandler
import kotlin.coroutines.CoroutineContext

/**
 * Cancellation callback that passes an undelivered element to the channel's handler.
 * Kind 0 passes the element as is; any other kind first unwraps a [ChannelResult].
 */
internal class ChannelCancelHandler(
  val kind: Int,
  private val receiver: ChannelWaiter
) : (Throwable?, Any?, CoroutineContext) -> Unit {

  override fun invoke(cause: Throwable?, value: Any?, context: CoroutineContext) {
    // Kind 0 passes the element unchanged; the handler must already be set, or this throws.
    if (kind == 0) {
      callHandler(receiver.handler!!, value, context)
    } else {
      // Any other kind needs a ChannelResult holding an element, since getOrNull()!! throws when
      // it holds none.
      val result = value as ChannelResult<*>
      val handler = receiver.handler!!
      callHandler(handler, result.getOrNull()!!, context)
    }
  }
}
