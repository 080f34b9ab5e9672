package app.home.ui

import com.teldenia.football.viewmodel.HomeScreenViewModel
import androidx.lifecycle.viewModelScope
import app.home.HomeScreenHost
import app.callback.HomeStateRefreshJob
import app.home.copy
import app.sa.asyncDeferred
import football.model.PlayerModel
import app.playersearch.PlayerModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update

class HomeViewModelAction(
    private val viewModel: HomeScreenHost,
    private val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException if the host is not a HomeScreenViewModel.
        val model = viewModel as HomeScreenViewModel
        // Actions 0, 2, 3 and 4 (another version's jobs) are in HomeViewModelActionLeftovers.kt.
        when (actionId) {
            // Only the state refresh job is moved to Dispatchers.IO; the other jobs use the
            // scope's default dispatcher.
            1 -> asyncDeferred(model.viewModelScope, Dispatchers.IO, block = HomeStateRefreshJob(model))
            5 -> {
                // Both lists are read once before update. The new state is therefore built from
                // this snapshot, not from the state passed into the update block.
                val currentSubPlayers = model.state.value.subPlayers
                val currentSubGoalkeepers = model.state.value.subGoalkeepers
                // Below 10 players and goalkeepers combined, a blank PlayerModel is always
                // prepended to subPlayers. At 10 or more, it is prepended only while
                // subGoalkeepers is non-empty, and takes the first goalkeeper's place.
                if (currentSubPlayers.size + currentSubGoalkeepers.size >= 10) {
                    if (currentSubGoalkeepers.isNotEmpty()) {
                        model.mutableState.update { state ->
                            state.copy(
                                subPlayers = listOf(PlayerModel()) + currentSubPlayers,
                                subGoalkeepers = currentSubGoalkeepers.drop(1),
                            )
                        }
                    }
                } else {
                    model.mutableState.update { state ->
                        state.copy(
                            subPlayers = listOf(PlayerModel()) + currentSubPlayers,
                        )
                    }
                }
            }
            6 -> {
                val currentSubPlayers = model.state.value.subPlayers
                // An empty list leaves the state untouched. Otherwise the first substitute (the
                // last one added, as adding prepends) is removed.
                if (currentSubPlayers.isNotEmpty()) {
                    model.mutableState.update { state ->
                        state.copy(subPlayers = currentSubPlayers.drop(1))
                    }
                }
            }
            7 -> {
                val currentSubPlayers = model.state.value.subPlayers
                val currentSubGoalkeepers = model.state.value.subGoalkeepers
                // This mirrors action 5 with the roles swapped. The blank PlayerModel goes to the
                // front of subGoalkeepers, and at 10 or more it is added only while subPlayers is
                // non-empty, in the first substitute's place.
                if (currentSubPlayers.size + currentSubGoalkeepers.size >= 10) {
                    if (currentSubPlayers.isNotEmpty()) {
                        model.mutableState.update { state ->
                            state.copy(
                                subPlayers = currentSubPlayers.drop(1),
                                subGoalkeepers = listOf(PlayerModel()) + currentSubGoalkeepers,
                            )
                        }
                    }
                } else {
                    model.mutableState.update { state ->
                        state.copy(
                            subGoalkeepers = listOf(PlayerModel()) + currentSubGoalkeepers,
                        )
                    }
                }
            }
            else -> {
                // Any actionId above 7 (or one of the moved ones) lands here. It mirrors action 6
                // for the goalkeepers.
                val currentSubGoalkeepers = model.state.value.subGoalkeepers
                if (currentSubGoalkeepers.isNotEmpty()) {
                    model.mutableState.update { state ->
                        state.copy(subGoalkeepers = currentSubGoalkeepers.drop(1))
                    }
                }
            }
        }
    }
}
