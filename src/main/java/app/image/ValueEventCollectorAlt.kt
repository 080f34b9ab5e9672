/*
 * Runs a tap detector whose handler sets brightness (mode 1) from the tap's x position. The call
 * suspends while taps are being detected.
 */
package app.image

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

suspend fun PointerInputScope.collectValueEventsAlt(image: ImageBitmap, sizeRef: Ref.LongRef, state: SliderState) {
    val handler = ValueChangeHandler(image, sizeRef, state, 1)
    detectTapGestures(onTap = handler)
}
