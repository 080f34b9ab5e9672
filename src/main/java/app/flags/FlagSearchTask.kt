// The flag search as a coroutine block: ActionDispatcher launches FlagSearchSuspend(vm, name, null).
package app.flags

import com.teldenia.football.ui.components.flag_picker_dialog.FlagPickerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the suspend function type so it can be launched directly as a coroutine block; the
 * continuation argument is accepted but never stored.
 */
class FlagSearchSuspend(
    private val viewModel: FlagPickerViewModel,
    private val name: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; only the view model and the possibly null name reach
     * flagSearchSuspend.
     */
    override suspend fun invoke(scope: CoroutineScope) = flagSearchSuspend(viewModel, name)
}
