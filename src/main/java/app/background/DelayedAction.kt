/*
 * Passes the offset of each tap detected in the pointer scope to action.
 */
package app.background

import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun DelayedAction(time: PointerInputScope, action: (Offset) -> Unit) {
    time.detectTapGestures { action(it) }
}
