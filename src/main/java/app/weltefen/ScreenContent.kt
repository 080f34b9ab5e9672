/*
 * Chooses and renders one selection dialog by kind, and each dialog gets the same dismiss and
 * content callbacks. Kinds 0 to 4 map to fixed dialogs, and any other value shows
 * KitPatternDialog.
 */
package app.weltefen

import androidx.compose.runtime.Composable
import app.weltefen.WelteFenDialog
import app.composables.AlviBexDialog
import app.composables.CollarSelectionDialog
import app.composables.FlagPickerDialog
import app.composables.KitPatternDialog
import app.composables.KitSelectionDialog

class ScreenContent(private val onClick: () -> kotlin.Unit, private val content: (Any?) -> kotlin.Unit, private val kind: Int) {
    /**
     * Takes content first and forwards the arguments in primary order.
     */
    constructor(content: (Any?) -> kotlin.Unit, onClick: () -> kotlin.Unit, kind: Int) : this(onClick, content, kind)

    @Composable
    fun render() {
        when (kind) {
            0 -> WelteFenDialog(onClick, content)
            1 -> FlagPickerDialog(onClick, content)
            2 -> KitSelectionDialog(onClick, content)
            3 -> AlviBexDialog(onClick, content)
            4 -> CollarSelectionDialog(onClick, content)
            else -> KitPatternDialog(onClick, content)
        }
    }
}
