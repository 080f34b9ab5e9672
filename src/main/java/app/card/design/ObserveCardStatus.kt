package app.card.design

import app.main.RootRoute
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel

/**
 * Emits [RootRoute] on the view model's side-effect flow.
 */
suspend fun observeCardStatus(viewModel: CardDesignViewModel) {
    // Despite the name, this only emits RootRoute and observes nothing.
    viewModel.sideEffects.emit(RootRoute)
}
