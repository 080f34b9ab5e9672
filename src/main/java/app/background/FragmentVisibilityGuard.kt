package app.background

import androidx.compose.foundation.lazy.LazyListState

// Runs the action only when the last visible item is the last item of the list.
suspend fun FragmentVisibilityGuard(
    fragment: LazyListState,
    action: suspend () -> Unit,
) {
    // An empty list compares null with -1, so the action never runs.
    if (fragment.layoutInfo.visibleItemsInfo.lastOrNull(
        )?.index == fragment.layoutInfo.totalItemsCount - 1
    ) {
        action()
    }
}
