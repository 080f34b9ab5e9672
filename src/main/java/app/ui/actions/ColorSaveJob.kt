/*
 * Adds a color name to the history by running ColorHistoryTrimmer inside a data store edit, then
 * reloads the history into the model.
 */
package app.ui.actions

import androidx.datastore.preferences.core.edit
import app.ralraren.ColorHistoryTrimmer
import com.teldenia.football.ui.components.color_picker.ColorPickerViewModel

class ColorSaveJob internal constructor(
    private val model: ColorPickerViewModel,
    private val colorName: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The reload starts only after save returns, so it reads the edited history.
        save()
        ColorLoadJob(model).load()
    }

    suspend fun save() {
        val manager = model.colorHistoryManager
        manager.dataStore.edit(ColorHistoryTrimmer(manager, colorName) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
    }
}
