/*
 * Callable that re-invokes ColorGradientSlider with its captured arguments and the supplied
 * composer, ignoring the changed argument. The first flag word gets bit 0 set before
 * updateChangedFlags, the second is only passed through updateChangedFlags, and the third is
 * forwarded raw.
 */
package app.image

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint

class TrackBarComposable(private val modifier: Modifier, private val state: SliderState, private val minValue: Float, private val maxValue: Float, private val activeColor: Long, private val thumbImage: ImageBitmap?, private val thumbRadius: Float, private val inactiveColor: Long, private val cornerRadius: Float, private val trackPaint: Paint, private val color: Color?, private val modifierFlags: Int, private val changedFlags: Int, private val changedFlags2: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The optional color is forwarded as captured, null included.
        ColorGradientSlider(modifier, state, minValue, maxValue, activeColor, thumbImage, thumbRadius, inactiveColor, cornerRadius, trackPaint, color, composer, updateChangedFlags(modifierFlags or 1), updateChangedFlags(changedFlags), changedFlags2)
    }
}
