/*
 * Reads the comma-separated color history from the model's data store once, splits it, and
 * publishes the entries to colorsState; invoke ignores its scope and just runs load.
 */
package app.ui.actions

import com.teldenia.football.ui.components.color_picker.ColorPickerViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ColorLoadJob internal constructor(
    private val model: ColorPickerViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The coroutine-block form the view model launches. */
    constructor(model: ColorPickerViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(model)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val manager = model.colorHistoryManager
        val colors = manager.dataStore.data
            .map { preferences -> preferences[manager.historyKey].orEmpty() }
            .first()
        // A missing key reads as an empty string, and the blank filter turns it into an empty list
        // rather than one blank entry.
        model.colorsState.value = colors.split(",").filter { it.isNotBlank() }
    }
}
