/*
 * Renders items with content through one list composable chosen by kind: 0 selects ItemList, 1
 * selects SelectableList, and any other value selects KitList.
 */
package app.ui.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.card.ItemList
import app.card.SelectableList
import app.football.ui.KitList

class ComposableContentAdapter<T>(
    private val changed: Int,
    private val kind: Int,
    private val items: List<T>,
    private val content: (T) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        render(composer)
    }

    // Restarts the list content with the change flags captured from the caller.
    private fun render(composer: Composer) {
        when (kind) {
            // The flags passed to invoke are ignored; each branch passes changed with its lowest
            // bit set through updateChangedFlags.
            0 -> ItemList(items, content, composer, updateChangedFlags(changed or 1))
            1 -> SelectableList(items, content, composer, updateChangedFlags(changed or 1))
            else -> KitList(items, content, composer, updateChangedFlags(changed or 1))
        }
    }
}
