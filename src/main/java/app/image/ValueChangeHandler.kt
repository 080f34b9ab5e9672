/*
 * Maps a tap position to a 0..1 fraction of the track width and routes it by mode. Mode 0 sets the
 * fraction, and other modes set brightness with true.
 */
package app.image

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import kotlin.jvm.internal.Ref

class ValueChangeHandler(image: ImageBitmap, private val sizeRef: Ref.LongRef, private val state: SliderState, private val mode: Int) : (Offset) -> Unit {
    fun onValue(value: Offset) {
        // The width is the high 32 bits of the packed size written by the bitmap drawers.
        val width = (sizeRef.element shr 32).toInt()
        val x = value.x
        // With width 400, a tap at x 100 gives 0.25; taps outside the track clamp to 0 or 1.
        val f = (x.coerceIn(0f, width.toFloat()) / width).coerceIn(0f, 1f)
        when (mode) {
            0 -> state.setFraction(f)
            else -> state.setBrightness(f, true)
        }
    }

    override fun invoke(offset: Offset) = onValue(offset)
}
