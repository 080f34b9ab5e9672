package app.background

import androidx.compose.ui.geometry.Offset
import gestures.detectGestures
import pointerinput.PointerScope

suspend fun DelayedAction(time: PointerScope, action: (Offset) -> Unit) {
    // Each offset the detector reports is forwarded unchanged to action.
    time.detectGestures { action(it) }
}
