package app.home.ui

import androidx.compose.runtime.Composable
import common.TintContent

/**
 * Defers TintContent with the stored Long tint until composed.
 */
class TintContentWrapper(
    // Change flags of the original call.
    val flags: Int,
    val tint: Long
) {
    @Composable
    operator fun invoke() {
        TintContent(tint)
    }
}
