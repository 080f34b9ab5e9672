package app.ui.ads

import com.teldenia.football.ui.components.ad_banner_dialog.AdBannerDialogViewModel

class AdBannerDialogCollector(
    private val viewModel: AdBannerDialogViewModel
) {
    /**
     * Suspends until the subscription flow completes or the calling coroutine is cancelled.
     */
    suspend fun collect() {
        viewModel.observeUserSubscribedUseCase().collect { subscribed ->
        }
    }
}
