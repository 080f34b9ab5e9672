/*
 * Shows the main screen by collecting the view model's combined state as Compose State and passing
 * that State holder, with the context, to MainScreenLambda, which is invoked with the current
 * composer.
 */
package app.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import com.teldenia.football.viewmodel.MainActivityViewModel
import unnamed.MainScreenLambda

/** MainActivity's main content: MainScreenLambda's chain over the view model's combined state. */
object MainContent {
    @JvmStatic
    @Composable
    fun render(viewModel: MainActivityViewModel) {
        // collectAsState collects only while this composable is in composition, and it starts from
        // the flow's current value.
        val uiState = viewModel.combinedState.collectAsState()
        MainScreenLambda(viewModel, LocalContext.current, uiState, 2).invoke(currentComposer, 0)
    }
}
