package app.card.design

import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Seeds the card assets on the IO dispatcher unless they were already seeded.
 */
internal suspend fun CardDesignViewModel.saveRalraRen() {
    // Creation runs only when the flag reads false, and the check itself runs on the caller's
    // dispatcher.
    if (!cardAssetSeedCheck.isRalraRenSeeded()) {
        withContext(Dispatchers.IO) {
            cardSeeder.seed()
        }
    }
}
