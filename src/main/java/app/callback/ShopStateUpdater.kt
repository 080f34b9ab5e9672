package app.callback

import app.shop.copy
import com.teldenia.football.viewmodel.ShopViewModel
import football.model.ShopItem
import kotlinx.coroutines.flow.update

/**
 * Puts a loaded catalogue part into the shop screen state and ends the loading state. [kind]: 0
 * formations, 1 Euro 24 kits, 2 legends, 3 pitches, 4 retro kits, 5 club 24 kits, 6 Copa 24 kits.
 */
class ShopStateUpdater(private val model: ShopViewModel, private val kind: Int) : (List<ShopItem>) -> Unit {
    override fun invoke(items: List<ShopItem>) {
        model.uiState.update { state ->
            when (kind) {
                0 -> state.copy(formations = items, loading = false)
                1 -> state.copy(euro24Kits = items, loading = false)
                2 -> state.copy(legends = items, legendsBackingList = items, loading = false)
                3 -> state.copy(pitches = items, loading = false)
                4 -> state.copy(retroKits = items, loading = false)
                5 -> state.copy(twentyFourKits = items, loading = false)
                else -> state.copy(copa24Kits = items, loading = false)
            }
        }
    }
}
