/*
 * Loads the formation stored under formationKey, then refreshes the pitches.
 */
package app.callback

import com.teldenia.football.viewmodel.HomeScreenViewModel

private suspend fun homeScreenLoadJob(viewModel: HomeScreenViewModel) {
    viewModel.loadFormation(viewModel.formationKey)
    viewModel.refreshPitches()
}
