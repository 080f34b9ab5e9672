/*
 * Collects the view model's g flow, passing each emitted value to a j_2 built from sessionStore,
 * code 0 and gameState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.teldenia.football.viewmodel.MainActivityViewModel
import app.nav.support.j0_2

suspend fun collectSessionState(viewModel: MainActivityViewModel, sessionStore: j0_2, gameState: MutableState<Boolean>) {
    viewModel.g.collect(j_2(sessionStore, 0, gameState))
}
