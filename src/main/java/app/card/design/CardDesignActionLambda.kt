package app.card.design

import androidx.lifecycle.viewModelScope
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel
import kotlinx.coroutines.launch

/**
 * Toolbar action: hides the grid (mode 0), hides the picker (mode 1), or launches a card-design job in the
 * view model's scope (any other mode).
 */
internal class CardDesignActionLambda(private val viewModel: CardDesignViewModel, private val mode: Int) : () -> Unit {
    override fun invoke() {
        // In the else branch, invoke returns at once; loadCardDesign runs in viewModelScope and is
        // cancelled when the view model is cleared.
        when (mode) {
            0 -> viewModel.setShowGrid(false)
            1 -> viewModel.setPickerVisible(false)
            else -> viewModel.viewModelScope.launch { viewModel.loadCardDesign() }
        }
    }
}
