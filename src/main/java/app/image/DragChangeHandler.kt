/*
 * Turns the absolute x of a drag pointer into a 0..1 fraction of the track width and routes it by
 * mode. Mode 0 goes to setFraction, and any other mode goes to setBrightness with true.
 */
package app.image

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class DragChangeHandler(image: ImageBitmap, private val sizeRef: Ref.LongRef, private val state: SliderState, private val mode: Int) : (PointerInputChange, Float) -> Unit {
    fun onChange(change: PointerInputChange) {
        // The track width comes from the high 32 bits of the size packed by the bitmap drawers.
        val width = (sizeRef.element shr 32).toInt()
        val x = change.position.x
        // With width 200, x 250 clamps to 1 and x -10 clamps to 0.
        val f = (x.coerceIn(0f, width.toFloat()) / width).coerceIn(0f, 1f)
        when (mode) {
            0 -> state.setFraction(f)
            else -> state.setBrightness(f, true)
        }
    }

    /**
     * The drag delta is ignored; only the pointer's current position matters.
     */
    override fun invoke(change: PointerInputChange, value: Float) = onChange(change)
}
