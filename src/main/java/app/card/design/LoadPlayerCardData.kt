package app.card.design

import app.capture.CaptureDispatcher
import app.data.DataHolder
import app.repository.FlagRepository
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel

/**
 * Collects the repository's data flow into the view model.
 */
suspend fun loadPlayerCardData(viewModel: CardDesignViewModel) {
    (((viewModel.builderDataRepository as FlagRepository).source as DataHolder).buildModel()).collect(CaptureDispatcher(9, viewModel))
}
