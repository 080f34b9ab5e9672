/*
 * Renders one row of a reorderable list of kit pattern items. The row is wrapped in a Column keyed
 * by the item, and its shadow animates while the row is dragged. The row's move, swap and delete
 * callbacks are built per item, and a divider follows every row whose id differs from the last
 * item's id.
 */
package app.kit

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import content.ScopedContent
import palette.AppColors
import app.pattern.KitPatternItem
import app.kit.KitPatternLambda as ItemAction
import app.reorderable.ReorderableItemScope
import shared.ItemDivider
import shared.ItemSpacer
import shared.KitPatternRow

class ReorderableColumnItem(
    val selected: Boolean,
    val onMove: (String, String) -> Unit,
    val onSwap: (String, String) -> Unit,
    val onDelete: (String) -> Unit,
    val items: List<KitPatternItem>,
) {
    @Composable
    operator fun invoke(
        scope: ReorderableItemScope,
        index: Int,
        item: KitPatternItem,
        isDragging: Boolean,
    ) {
        // Keying by item keeps remembered state and animation attached to the item when rows
        // change order.
        key(item) {
            Column {
                // The elevation animates between 0 and 2 dp as dragging starts or stops.
                val elevation by animateDpAsState(if (isDragging) 2.dp else 0.dp)
                // Each callback wrapper is remembered per callback and item, so recomposition
                // reuses it until either changes. ItemAction gets 0 for move and 1 for swap.
                KitPatternRow(
                    Modifier.shadow(elevation, RoundedCornerShape(0), true).fillMaxWidth(),
                    selected,
                    item,
                    remember(onMove, item) { ItemAction(onMove, item, 0) },
                    remember(onSwap, item) { ItemAction(onSwap, item, 1) },
                    remember(onDelete, item) { { onDelete(item.id) } },
                    { ScopedContent(26, scope) },
                )
                // Every item except the last one is followed by a divider.
                val lastId = items.getOrNull(items.size - 1)?.id
                // Rows are compared by id, so any row sharing the last item's id also gets no
                // divider.
                if (item.id != lastId) {
                    ItemSpacer()
                    ItemDivider(Modifier.fillMaxWidth(), AppColors.divider)
                    ItemSpacer()
                }
            }
        }
    }
}
