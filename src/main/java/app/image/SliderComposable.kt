/*
 * Callable that re-invokes GradientSlider with every argument captured when it was created, plus
 * the composer it is given. The changed value passed to invoke is ignored. Before forwarding, the
 * first stored flag word gets its lowest bit set and goes through updateChangedFlags. The second
 * word goes through updateChangedFlags as it is, and the third is passed along unchanged.
 */
package app.image

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint

class SliderComposable(private val modifier: Modifier, private val state: SliderState, private val minValue: Float, private val maxValue: Float, private val activeColor: Long, private val thumbImage: ImageBitmap?, private val thumbRadius: Float, private val inactiveColor: Long, private val cornerRadius: Float, private val trackPaint: Paint, private val thumbColor: Long, private val overlayColor: Long, private val overlayRadius: Float, private val modifierFlags: Int, private val changedFlags: Int, private val changedFlags2: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The or 1 applies only to modifierFlags; changedFlags2 is passed as stored.
        GradientSlider(modifier, state, minValue, maxValue, activeColor, thumbImage, thumbRadius, inactiveColor, cornerRadius, trackPaint, thumbColor, overlayColor, overlayRadius, composer, updateChangedFlags(modifierFlags or 1), updateChangedFlags(changedFlags), changedFlags2)
    }
}
