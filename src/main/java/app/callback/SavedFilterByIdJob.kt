/*
 * Deletes the team with cardId through a DeleteCallable that CoroutinesRoom.execute runs inside a
 * transaction, then drops that id from the screen's team list.
 */
package app.callback

import com.teldenia.football.viewmodel.SavedScreenViewModel
import androidx.room.CoroutinesRoom
import app.database.DeleteCallable
import app.database.TeamDao
import kotlinx.coroutines.flow.update

// Usuwanie z bazy i ze stanu ekranu
class SavedFilterByIdJob(val viewModel: SavedScreenViewModel, private val cardId: Int) {
    suspend fun invoke() {
        val dao: TeamDao = viewModel.savedTeamDao
        CoroutinesRoom.execute(dao.database, true, DeleteCallable(dao, cardId, 1))
        // Filtering happens only after the delete returns, so if it throws the shown list keeps
        // the team.
        val remaining = viewModel.uiState.value.teams.filter { it.id != cardId }
        viewModel.mutableUiState.update { it.copy(teams = remaining) }
    }
}
