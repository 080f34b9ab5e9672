package app.image

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.graphics.ImageBitmap
import kotlin.jvm.internal.Ref

suspend fun PointerInputScope.collectDragEvents(image: ImageBitmap, sizeRef: Ref.LongRef, state: SliderState) {
    // Mode 0: horizontal drags set the fraction from the pointer's x position.
    val handler = DragChangeHandler(image, sizeRef, state, 0)
    detectHorizontalDragGestures(onHorizontalDrag = handler)
}
