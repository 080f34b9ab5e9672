/*
 * Copies the view model's subscription status into its isSubscribedState. When the object is
 * called as a suspending function of a scope, it collects the use case's flow and writes each
 * emitted value into the state.
 */
package app.ui.ads

import com.teldenia.football.ui.components.ad_banner_dialog.AdBannerDialogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AdBannerDialogCollector(
    private val viewModel: AdBannerDialogViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Launched by AdBannerDialogViewModel in its scope. */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // collect suspends until the flow completes or the coroutine is cancelled, so invoke does
        // not return while updates keep coming.
        viewModel.observeUserSubscribedUseCase().collect { subscribed ->
            viewModel.isSubscribedState.value = subscribed
        }
    }
}
