/*
 * Adapts a receiver to the no-argument function type, so it can go to any caller taking () ->
 * Unit; each invoke makes exactly one updateEnabledCallbacks() call on that receiver.
 */
package app.tasks

// Ссылка на updateEnabledCallbacks(): оба значения kind выполняют один и тот же вызов.
class UpdateEnabledFunction(
    val kind: Int,
    private val receiver: UpdateEnabledCallbacks,
) : () -> Unit {
    override fun invoke() {
        // Any Int kind, not only 0, ends in that single call.
        when (kind) {
            0 -> {
                when (kind) {
                    0 -> {
                        receiver.updateEnabledCallbacks()
                    }
                    else -> receiver.updateEnabledCallbacks()
                }
            }

            else -> {
                when (kind) {
                    0 -> {
                        receiver.updateEnabledCallbacks()
                    }
                    else -> receiver.updateEnabledCallbacks()
                }
            }
        }
    }
}
