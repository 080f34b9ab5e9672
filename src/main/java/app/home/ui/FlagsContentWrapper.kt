package app.home.ui

import androidx.compose.runtime.Composable

/**
 * Defers NavigationIcon. The call takes enabled before count, the reverse of the constructor.
 */
class FlagsContentWrapper(
    val count: Int,
    // Change flags of the original call.
    val flags: Int,
    val enabled: Boolean
) {
    @Composable
    operator fun invoke() {
        NavigationIcon(
            enabled,
            count
        )
    }
}
