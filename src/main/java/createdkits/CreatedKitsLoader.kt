/*
 * Runs until the launching coroutine is cancelled, because collecting the DAO's flow suspends for
 * as long as the flow keeps emitting.
 */
package createdkits

import com.teldenia.football.ui.components.created_kits_picker.CreatedKitsPickerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by CreatedKitsPickerViewModel: collects every created kit (newest first) from
 * created_kit_table into the view model's kitsState, re-emitting whenever the table changes.
 */
class CreatedKitsLoader(
    private val viewModel: CreatedKitsPickerViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each emitted list replaces kitsState's value whole; the unchecked cast changes only the
        // static type.
        viewModel.createdKitDao.getCreatedKits().collect { kits ->
            @Suppress("UNCHECKED_CAST")
            viewModel.kitsState.value = kits as List<Any?>
        }
    }
}
