package app.card

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** Scopes for work that outlives a screen (the start-up jobs). */
object PickerUtils {
    /** A new scope on the main dispatcher with a supervisor job: one failed job cancels no other. */
    @JvmStatic
    fun createMainScope(): CoroutineScope = MainScope()
}
