/*
 * Shows a list in a Column whose items can be dragged into a new order, with all drag data kept in
 * one ReorderState built for the list's size. Each item sits in a Box that reports its height and
 * y position to the state's itemInfos, is shifted by the state's offset animatable for its index,
 * and is drawn on top while it is the settled item. draggableHandle gets the state and index back
 * from the item's scope and attaches a draggable that uses the state's draggable state for that
 * index. All of the state's per-item tables are looked up by list index, so they only line up with
 * a state built for the current list.
 */
@file:JvmName("ReorderableColumnKt")

package app.reorderable

// The Reorderable library's ReorderableColumn, built on the ReorderState, ItemInterval and
// handlers of this package.

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.zIndex

/** The spring every item settles with (stiffness 400), as ReorderableListKt.SpringSpec. */
val SpringSpec: androidx.compose.animation.core.SpringSpec<Float> = spring(stiffness = 400f)

/** Scope handed to each item's content (ReorderableItemScopeImpl implements it). */
interface ReorderableItemScope

/**
 * Makes the modified element the drag handle of its item: dragging it moves the item, releasing it
 * settles the item in its new place and reports (from, to) to onSettle.
 */
fun Modifier.draggableHandle(scope: ReorderableItemScope): Modifier {
    // The scope must be a ReorderableItemScopeImpl, as ReorderableList creates below; any other
    // ReorderableItemScope makes this cast throw a ClassCastException.
    val impl = scope as ReorderableItemScopeImpl
    val state = impl.state
    // The index is the item's position in the list when it was composed, and it selects this
    // item's draggable state.
    val index = impl.itemIndex
    // The drag start offset and the stop velocity are each passed, with the state and index, to
    // their handler.
    return this.draggable(
        state = state.draggableStates[index],
        orientation = impl.orientation,
        onDragStarted = { offset -> DragStartHandler(this, offset, state, index) { } },
        onDragStopped = { velocity -> DragDeltaHandler(this, velocity, state, index) { } },
    )
}

/**
 * A column whose items can be dragged to a new place by their handle. onSettle gets the item's old
 * and new index once it has settled.
 */
@Composable
fun <T> ReorderableList(
    list: List<T>,
    onSettle: (fromIndex: Int, toIndex: Int) -> Unit,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    onMove: () -> Unit = {},
    content: @Composable (scope: ReorderableItemScope, index: Int, item: T, isDragging: Boolean) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // The spacing is turned into pixels with the current density, so a change of density or
    // arrangement also builds a new state.
    val spacingPx = with(LocalDensity.current) { verticalArrangement.spacing.toPx() }
    // The layout direction is only read when the state is built; it is not a key of remember, so a
    // change of direction alone keeps the old state.
    val layoutDirection = LocalLayoutDirection.current
    // A new list (or spacing) gives a new state sized to it, as the Java copy does.
    val state = remember(list, spacingPx) {
        // onSettle runs only when the target index is non-null, so a drag that ends with no target
        // reports nothing.
        ReorderState(list.size, spacingPx, onMove, { from, to -> if (to != null) onSettle(from, to) }, coroutineScope, layoutDirection)
    }
    Column(modifier = modifier, verticalArrangement = verticalArrangement, horizontalAlignment = horizontalAlignment) {
        list.forEachIndexed { index, item ->
            val isDragging by remember(state, index) { derivedStateOf { state.draggingItemIndex.value == index } }
            // derivedStateOf recomposes an item only when its own comparison changes, not on every
            // change of settledIndex.
            val isOnTop by remember(state, index) { derivedStateOf { state.settledIndex.value == index } }
            // onGloballyPositioned comes before graphicsLayer, so the position reported to the
            // state is the Box's layout position and does not include the translation added for
            // the drag.
            Box(
                Modifier
                    .onGloballyPositioned { state.itemInfos[index] = ItemInterval(it.size.height, it.positionInParent().y) }
                    .graphicsLayer { translationY = state.offsetAnimatables[index].value }
                    .zIndex(if (isOnTop) 1f else 0f)
            ) {
                // A new scope is made on each composition and carries the same state and index
                // that draggableHandle reads back.
                content(ReorderableItemScopeImpl(state, index), index, item, isDragging)
            }
        }
    }
}
