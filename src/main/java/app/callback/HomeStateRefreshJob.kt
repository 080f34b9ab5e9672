/*
 * Runs a DraftTeamDeleteTask in a database transaction while keeping the loaded home data.
 * homeStateRefreshJob snapshots six homeState fields and shows the default home screen state
 * during the delete. Afterwards it publishes homeState with those fields restored.
 * HomeStateRefreshJob wraps the function as a suspend lambda.
 */
package app.callback

import app.card.design.CardDesignTransactions as DatabaseTransactions
import app.card.defaultHomeScreenState
import app.home.copy
import com.teldenia.football.viewmodel.HomeScreenViewModel
import app.database.DraftTeamDeleteTask

private suspend fun homeStateRefreshJob(viewModel: HomeScreenViewModel) {
    // The snapshot is taken before the delete. The final copy writes these six values over
    // whatever homeState holds once the transaction returns.
    val size = viewModel.homeState.value.playerSize
    val createdKits = viewModel.homeState.value.createdKits
    val kits = viewModel.homeState.value.kits
    val formations = viewModel.homeState.value.formations
    val pitches = viewModel.homeState.value.pitches
    val first40Players = viewModel.homeState.value.first40Players
    viewModel.screenState.value = defaultHomeScreenState()
    val legendDao = viewModel.legendDao
    // The task is given 12 and the DAO, and screenState keeps the default state until this call
    // returns.
    DatabaseTransactions.runInTransaction(legendDao.database, DraftTeamDeleteTask(12, legendDao))
    viewModel.screenState.value = viewModel.homeState.value.copy(
        first40Players = first40Players,
        createdKits = createdKits,
        kits = kits,
        playerSize = size,
        formations = formations,
        pitches = pitches
    )
}

/** The job HomeViewModelAction 1 starts (clear team): [homeStateRefreshJob] on its view model. */
class HomeStateRefreshJob(private val viewModel: HomeScreenViewModel) : suspend () -> Unit {
    override suspend fun invoke() = homeStateRefreshJob(viewModel)
}
