/*
 * Captures the arguments of one HomeBottomBar call so the bar can be emitted later by invoking
 * this object as a composable.
 */
package app.home.ui

import androidx.compose.runtime.Composable

class BottomBarContentWrapper(
    val enabled: Boolean,
    val label: String?,
    val onSelected: () -> Unit,
    val onBadge: () -> Unit,
    val onLabel: () -> Unit,
    val onIcon: () -> Unit,
    val color: Long,
    // Change flags of the original call.
    val flags: Int
) {
    @Composable
    operator fun invoke() {
        // Passes the stored values by position in constructor order, with color last.
        HomeBottomBar(
            enabled,
            label,
            onSelected,
            onBadge,
            onLabel,
            onIcon,
            color
        )
    }
}
