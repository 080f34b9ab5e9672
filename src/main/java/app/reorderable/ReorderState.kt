/*
 * Holds layout intervals, offset animatables and drag flags for a reorderable list whose size is
 * fixed at construction. Each item's DraggableState shifts that item's offset by launching
 * ItemShiftAnimation for every delta; on release animateDrag finds the farthest item the dragged
 * one has passed, springs it onto that slot or back to zero, and reports the move through
 * onSettle. draggingItemIndex and settledIndex are set by the drag start and cleared in
 * animateDrag, and isDragging derives from draggingItemIndex. itemInfos must hold real starts and
 * sizes before animateDrag can find a target.
 */
package app.reorderable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReorderState(
    listSize: Int,
    spacing: Float,
    val onMove: () -> Unit,
    val onSettle: (from: Int, to: Int?) -> Unit,
    coroutineScope: CoroutineScope,
    val layoutDirection: LayoutDirection
) {

    val orientation = Orientation.Vertical
    /**
     * One interval per item, all zero at first; animateDrag only reads them.
     */
    val itemInfos = ArrayList<ItemInterval>(listSize).apply { repeat(listSize) { add(ItemInterval(0, 0f)) } }
    val offsetAnimatables = ArrayList<Animatable<Float, AnimationVector1D>>(listSize).apply { repeat(listSize) { add(Animatable(0f)) } }.toMutableStateList()
    val draggingItemIndex = mutableStateOf<Int?>(null)
    val settledIndex = mutableStateOf<Int?>(null)
    val isDragging = derivedStateOf { draggingItemIndex.value != null }
    /**
     * Each item's draggable state launches a snap for every delta, so a drag moves the item
     * without animation.
     */
    val draggableStates = ArrayList<DraggableState>(listSize).apply {
        repeat(listSize) { index ->
            add(DraggableState { delta ->
                coroutineScope.launch { ItemShiftAnimation(this@ReorderState, index, delta) }
            })
        }
    }.toMutableStateList()

    suspend fun animateDrag(ix: Int, velocity: Float) {
        // Prepare
        val dragItemStart = this.itemInfos[ix].start
        val dragItemOriginalEnd = this.itemInfos[ix].start + this.itemInfos[ix].size
        val dragItemSize = this.itemInfos[ix].size
        // Current leading edge of the dragged item: its layout start plus its animated
        // displacement.
        val dragOffset = offsetAnimatables[ix].value + this.itemInfos[ix].start
        val dragItemEnd = dragOffset + dragItemSize
        // Picks the items passed over. Moving back, an item counts if its start lies in
        // [dragOffset, original start); moving forward, if its end lies in (original end, new
        // end]. No displacement gives null and no target.
        val accumulator: ((Int, ItemInterval) -> Boolean)? = when {
            dragOffset < dragItemStart -> { index: Int, item: ItemInterval ->
                index != ix && item.start >= dragOffset && item.start < dragItemStart
            }
            dragOffset > dragItemStart -> { index: Int, item: ItemInterval ->
                index != ix && item.start + item.size > dragItemOriginalEnd && item.start + item.size <= dragItemEnd
            }
            else -> null
        }

        // Calculate the ix to swap with
        val targetIndex: Int? = when {
            accumulator == null -> null

            // For right-to-left horizontal layouts the search direction is reversed.
            this.orientation == Orientation.Horizontal && this.layoutDirection == LayoutDirection.Rtl -> {
                when {
                    dragOffset < dragItemStart -> this.itemInfos.indices.lastOrNull { accumulator(it, this.itemInfos[it]) }
                    dragOffset > dragItemStart -> this.itemInfos.indices.firstOrNull { accumulator(it, this.itemInfos[it]) }
                    else -> null
                }
            }

            else -> {
                when {
                    // Backward takes the lowest matching index, forward the highest. Example: item
                    // at 100 (size 50) dragged to -20, with items starting at 0 and 50, targets
                    // the one at 0.
                    dragOffset < dragItemStart -> this.itemInfos.indices.firstOrNull { accumulator(it, this.itemInfos[it]) }
                    dragOffset > dragItemStart -> this.itemInfos.indices.lastOrNull { accumulator(it, this.itemInfos[it]) }
                    else -> null
                }
            }
        }

        // Cleared before the spring, so isDragging turns false while the settle animates.
        draggingItemIndex.value = null

        when (targetIndex) {
            null -> {
                offsetAnimatables[ix].animateTo(
                    0f,
                    SpringSpec,
                    velocity
                )
                settledIndex.value = null
            }
            else -> {
                // Backward moves align starts; forward moves align ends so items of different
                // sizes end flush. Example: start 100 size 50 to target start 200 size 80 gives
                // 280 - 150 = 130.
                var targetOffset = this.itemInfos[targetIndex].start - this.itemInfos[ix].start
                if (targetOffset > 0) {
                    targetOffset = this.itemInfos[targetIndex].start +
                      this.itemInfos[targetIndex].size - (this.itemInfos[ix].start +
                      this.itemInfos[ix].size)
                }
                offsetAnimatables[ix].animateTo(
                    targetOffset,
                    SpringSpec,
                    velocity
                )
                // Reported only after the spring completes, then settledIndex is cleared.
                onSettle(ix, targetIndex)
                settledIndex.value = null
            }
        }
    }
}
