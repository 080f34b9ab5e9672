package app.weltefen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import app.search.SearchListState

class LazyListContent(
    private val state: State<*>,
    private val itemContent: (Any?) -> kotlin.Unit,
    private val onClick: () -> kotlin.Unit,
    private val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // kind 0 expects state to hold a WelteFenState and any other kind a SearchListState; a
        // mismatched pair throws ClassCastException at the cast.
        when (kind) {
            0 -> {
        // Search results take precedence; fall back to the default list when there are none
        val list = (state.value as WelteFenState).run { if (filteredBadges.isEmpty()) first40Badges else filteredBadges }
        scope.items(list) { item -> itemContent(item) }
    }
            else -> {
        // Same fallback as the badge list: an empty filter result shows every item.
        val list = (state.value as SearchListState).run { if (filteredItems.isEmpty()) allItems else filteredItems }
        scope.items(list) { item -> itemContent(item) }
    }
        }
    }
}
