/*
 * Suspend helper that turns each list emitted by a flow of stored rows into the catalogue items
 * whose productId is absent. It then pushes that subset to two callbacks, always the list callback
 * first.
 */
package app.card

import football.model.ShopItem
import kotlinx.coroutines.flow.Flow

// The shop loaders' common step: a static catalogue is paired with the rows already stored (the
// items bought), and on each emission of the rows the catalogue items not yet stored are handed to
// both callbacks (the loader's list and the screen state).

/**
 * Collects [owned] until it completes (a Room flow never does). [idOf] gives a stored row's id,
 * compared with each catalogue item's productId.
 */
suspend fun <T> processBatch(
    catalogue: List<ShopItem>,
    owned: Flow<*>,
    idOf: (T) -> Any?,
    onList: (List<ShopItem>) -> Unit,
    onState: (List<ShopItem>) -> Unit,
) {
    owned.collect { rows ->
        @Suppress("UNCHECKED_CAST")
        val ownedIds = (rows as List<T>? ?: emptyList()).map(idOf).toSet()
        // Catalogue order is kept, and an item is dropped only when its productId equals one of
        // the stored ids.
        val available = catalogue.filter { it.productId !in ownedIds }
        onList(available)
        onState(available)
    }
}
