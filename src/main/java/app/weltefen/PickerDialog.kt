// The picker dialogs' dispatcher: each picker takes the pick first, then the dismissal. Its kinds
// 2-5 (kit, card, collar and pattern pickers) are left out: their screens show their own dialogs.
package app.weltefen

import androidx.compose.runtime.Composable
import app.composables.FlagPickerDialog

/** Kind 0 is the club badge picker, 1 the flag picker; [content] gets the pick, [onClick] closes. */
@Composable
fun PickerDialog(content: (Any?) -> Unit, onClick: () -> Unit, kind: Int) {
    // Any kind other than 0 or 1 composes nothing, so no dialog appears and neither callback ever
    // runs.
    when (kind) {
        // The pick passed on here is the badge's image address string.
        0 -> WelteFenDialog(content, onClick)
        1 -> FlagPickerDialog(content, onClick)
    }
}
