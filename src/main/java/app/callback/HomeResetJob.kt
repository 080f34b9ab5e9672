/*
 * Saves a copy of the current home UI state, with its six list fields emptied, as an
 * UltimateCardDraft with 1, running a DaoTask with 14 through DatabaseTransactions on the DAO's
 * own database.
 */
package app.callback

import com.teldenia.football.viewmodel.HomeScreenViewModel
import app.card.DatabaseTransactions
import app.database.LegendDao
import app.data.UltimateCardDraft
import app.work.DaoTask

class HomeResetJob(val viewModel: HomeScreenViewModel) {
    suspend fun invoke() {
        val dao: LegendDao = viewModel.legendDao
        // Stores the current card with its list fields cleared
        val draft = UltimateCardDraft(
            1,
            viewModel.uiState.value.copy(
                leftSkills = emptyList(),
                rightSkills = emptyList(),
                playStyles = emptyList(),
                playStylesPlus = emptyList(),
                chemistryStyles = emptyList(),
                roles = emptyList()
            )
        )
        // The state is read once through uiState.value, so edits made after this point are not
        // part of this write.
        DatabaseTransactions.execute(dao.database, DaoTask(dao, draft, 14))
    }
}
