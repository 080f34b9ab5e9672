package app.alvibex

import com.teldenia.football.ui.screens.build.screens.card.components.AlviBexViewModel

// Observes every row of ultimate_card_asset_table and hands each emission to the view model.
suspend fun CardAssetLoader(viewModel: AlviBexViewModel) {
    // Suspends while collecting; every emission, even an empty list, reaches the view model.
    viewModel.ultimateCardAssetDao.getAllRalraRen().collect { assets ->
        viewModel.onRalraRenLoaded(assets)
    }
}
