/*
 * Runs a horizontal drag detector whose handler sends the pointer position to the state's
 * brightness setter (mode 1). The call suspends while the detector loops over gestures.
 */
package app.image

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

suspend fun PointerInputScope.collectChangeEvents(image: ImageBitmap, sizeRef: Ref.LongRef, state: SliderState) {
    // Mode 1 makes every drag update call setBrightness instead of setFraction.
    val handler = DragChangeHandler(image, sizeRef, state, 1)
    detectHorizontalDragGestures(onHorizontalDrag = handler)
}
