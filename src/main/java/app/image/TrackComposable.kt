/*
 * Callable that re-invokes TrackBar with its captured arguments and the given composer, ignoring
 * the changed argument. Only the first flag word gets bit 0 and updateChangedFlags; changedFlags
 * is passed directly.
 */
package app.image

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TrackComposable(private val modifier: Modifier, private val state: SliderState, private val trackColor: Long, private val activeColor: Long, private val inactiveColor: Long, private val height: Float, private val flags: Int, private val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        TrackBar(modifier, state, trackColor, activeColor, inactiveColor, height, composer, updateChangedFlags(flags or 1), changedFlags)
    }
}
