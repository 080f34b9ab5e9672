package app.callback

import com.teldenia.football.viewmodel.SavedScreenViewModel
import kotlinx.coroutines.flow.update

/** Loads the saved teams (newest first) into the saved screen's state. */
class LoadSavedTeams(val viewModel: SavedScreenViewModel) {
    suspend fun invoke() {
        val teams = viewModel.savedTeamDao.getSavedTeams()
        viewModel.screenState.update { it.copy(teams = teams) }
    }
}
