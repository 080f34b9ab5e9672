/*
 * Maps an action id to work on the view model. Ids 0, 2 and 4 start coroutine blocks in
 * viewModelScope through asyncDeferred, so they are cancelled with the view model. Id 3 runs
 * performAction at once.
 */
package app.home.ui

// Actions 0, 2, 3 and 4 of app/home/ui/HomeViewModelAction.kt: they start jobs of another
// version of the home screen (navigation events, the created-kit deletion with selectedColor and
// onKitsFiltered, performAction, a refresh trigger) whose view-model members this version doesn't
// have; this file stays out of the build.

import com.teldenia.football.viewmodel.HomeScreenViewModel
import androidx.lifecycle.viewModelScope
import app.callback.SubscriptionCheckCoroutine
import app.callback.HomeScreenFilterCoroutine
import app.callback.RefreshTriggerJob
import app.sa.asyncDeferred

internal fun homeViewModelActionLeftovers(model: HomeScreenViewModel, actionId: Int) {
        // Any other id matches no branch and does nothing.
        when (actionId) {
            0 -> asyncDeferred(model.viewModelScope, block = SubscriptionCheckCoroutine(model))
            2 -> asyncDeferred(model.viewModelScope, block = HomeScreenFilterCoroutine(model))
            3 -> model.performAction()
            4 -> asyncDeferred(model.viewModelScope, block = RefreshTriggerJob(model))
        }
}
