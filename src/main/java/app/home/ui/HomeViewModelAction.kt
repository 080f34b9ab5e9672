package app.home.ui

import com.teldenia.football.viewmodel.HomeScreenViewModel
import androidx.lifecycle.viewModelScope
import app.home.HomeScreenHost
import app.callback.SubscriptionCheckCoroutine
import app.callback.HomeScreenFilterCoroutine
import app.callback.RefreshTriggerJob
import app.callback.HomeStateRefreshJob
import app.sa.asyncDeferred
import football.model.PlayerModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update

class HomeViewModelAction(
    private val viewModel: HomeScreenHost,
    private val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException if the host is not a HomeScreenViewModel.
        val model = viewModel as HomeScreenViewModel
        when (actionId) {
            0 -> asyncDeferred(model.viewModelScope, block = SubscriptionCheckCoroutine(model))
            // Only the state refresh job is moved to Dispatchers.IO; the other jobs use the
            // scope's default dispatcher.
            1 -> asyncDeferred(model.viewModelScope, Dispatchers.IO, block = HomeStateRefreshJob(model))
            2 -> asyncDeferred(model.viewModelScope, block = HomeScreenFilterCoroutine(model))
            3 -> model.performAction()
            4 -> asyncDeferred(model.viewModelScope, block = RefreshTriggerJob(model))
            5 -> {
                // Both lists are read once before update. The new state is therefore built from
                // this snapshot, not from the state passed into the update block.
                val currentSubPlayers = model.state.value.subPlayers
                val currentSubGoalkeepers = model.state.value.subGoalkeepers
                // Below 10 players and goalkeepers combined, a blank PlayerModel is always
                // prepended to subPlayers. At 10 or more, it is prepended only while
                // subGoalkeepers is non-empty.
                if (currentSubPlayers.size + currentSubGoalkeepers.size >= 10) {
                    if (currentSubGoalkeepers.isNotEmpty()) {
                        model.mutableState.update { state ->
                            state.copy(
                                subPlayers = listOf(PlayerModel()) + currentSubPlayers,
                                subGoalkeepers = currentSubGoalkeepers.toList(),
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
                // An empty list leaves the state untouched. Otherwise subPlayers is replaced by a
                // copy of the snapshot.
                if (currentSubPlayers.isNotEmpty()) {
                    model.mutableState.update { state ->
                        state.copy(subPlayers = currentSubPlayers.toList())
                    }
                }
            }
            7 -> {
                val currentSubPlayers = model.state.value.subPlayers
                val currentSubGoalkeepers = model.state.value.subGoalkeepers
                // This mirrors action 5 with the roles swapped. The blank PlayerModel goes to the
                // front of subGoalkeepers, and at 10 or more it is added only while subPlayers is
                // non-empty.
                if (currentSubPlayers.size + currentSubGoalkeepers.size >= 10) {
                    if (currentSubPlayers.isNotEmpty()) {
                        model.mutableState.update { state ->
                            state.copy(
                                subPlayers = currentSubPlayers.toList(),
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
                // Any actionId above 7 lands here. It mirrors action 6 for the goalkeepers.
                val currentSubGoalkeepers = model.state.value.subGoalkeepers
                if (currentSubGoalkeepers.isNotEmpty()) {
                    model.mutableState.update { state ->
                        state.copy(subGoalkeepers = currentSubGoalkeepers.toList())
                    }
                }
            }
        }
    }
}
