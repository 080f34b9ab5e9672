// State of a searchable picker list (LazyListContent's non-badge kind): every item, and the
// items the current search matched (empty = no search, show all).
package app.search

/**
 * Both lists default to empty, so a new state has no items and no active search.
 */
data class SearchListState(
    val allItems: List<Any?> = emptyList(),
    val filteredItems: List<Any?> = emptyList(),
)
