package app.background

import androidx.compose.foundation.lazy.grid.LazyGridState

// Runs the action only when the last visible item is the last item of the grid.
suspend fun ListVisibilityGuard(
    recyclerItem: LazyGridState,
    action: suspend () -> Unit,
) {
    // An empty grid compares null with -1, so the action never runs.
    if (recyclerItem.layoutInfo.visibleItemsInfo.lastOrNull(
        )?.index == recyclerItem.layoutInfo.totalItemsCount - 1
    ) {
        action()
    }
}
