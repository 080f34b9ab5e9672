package app.background

import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.detectTapGestures as detectGestures
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope

suspend fun DelayedAction(time: PointerScope, action: (Offset) -> Unit) {
    // Each offset the detector reports is forwarded unchanged to action.
    time.detectGestures { action(it) }
}
