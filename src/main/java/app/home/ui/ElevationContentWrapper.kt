package app.home.ui

import androidx.compose.runtime.Composable
import components.CardMaskImage

/**
 * Defers CardMaskImage(elevation) until invoked inside a composition.
 */
class ElevationContentWrapper(
    // Change flags of the original call.
    val flags: Int,
    val elevation: Float
) {
    @Composable
    operator fun invoke() {
        CardMaskImage(elevation)
    }
}
