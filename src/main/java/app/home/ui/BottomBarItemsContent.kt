/*
 * Emits one bottom navigation item for each destination into a caller-supplied RowScope, and marks
 * as selected the item whose route matches the current one. Every item's click action is built
 * from the same four shared callbacks.
 */
package app.home.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import navigation.DestinationClickAction

class BottomBarItemsContent(
    val items: List<Destination>,
    val route: String?,
    val onSelected: () -> Unit,
    val onBadge: () -> Unit,
    val onLabel: () -> Unit,
    val onIcon: () -> Unit
) {
    @Composable
    operator fun invoke(bottomBar: RowScope) {
        items.forEach { item ->
            val isSelected = route?.substringBefore("/") == item.route.substringBefore("/")

            rememberCoroutineScope()
            // Keyed on the item and all four callbacks, so the click action is reused across
            // recompositions and rebuilt only when one of them changes.
            val onClick = remember(item, onSelected, onBadge, onLabel, onIcon) {
                DestinationClickAction(item, onSelected, onBadge, onLabel, onIcon, 1)
            }

            bottomBar.BottomNavigationItem(
                selected = isSelected,
                onClick = onClick,
                icon = { BottomBarItemIcon(isSelected, item) },
                alwaysShowLabel = false
            )
        }
    }
}
