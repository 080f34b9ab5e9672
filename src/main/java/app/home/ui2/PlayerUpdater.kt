/*
 * Copies fields of a given PlayerModel into one entry of a substitute list. A caseIndex of 0
 * targets subPlayers and any other value targets subGoalkeepers. In both cases the entry at
 * playerIndex gets the new id, name, unaccented name and image URL, and the rebuilt list is stored
 * in mutableState through a compareAndSet loop. model must be a HomeScreenViewModel, otherwise the
 * cast throws ClassCastException.
 */
package app.home.ui2

import app.home.HomeScreenHost
import app.home.copy
import football.model.PlayerModel

import com.teldenia.football.viewmodel.HomeScreenViewModel

class PlayerUpdater(
    private val model: HomeScreenHost,
    private val playerIndex: Int,
    private val caseIndex: Int,
) : Function1<PlayerModel, Unit> {
    override fun invoke(updatedPlayer: PlayerModel) {
        when (caseIndex) {
            0 -> {
                // Copy the updated details into the substitute at playerIndex
                val viewModel = model as HomeScreenViewModel
                // The matched PlayerModel is changed in place and the same object is returned, so
                // the list held by the existing state shows the new fields before compareAndSet
                // runs. An out-of-range playerIndex or an entry that is not a PlayerModel leaves
                // every element untouched, yet the copied list is still stored.
                val players = viewModel.state.value.subPlayers.mapIndexed { index, player ->
                    if (playerIndex == index && player is PlayerModel) {
                        player.playerId = updatedPlayer.playerId
                        player.playerName = updatedPlayer.playerName
                        player.playerNameUnaccented = updatedPlayer.playerNameUnaccented
                        player.playerImageUrl = updatedPlayer.playerImageUrl
                    }
                    player
                }
                // The list is built once from state.value; the loop rereads mutableState.value and
                // repeats until compareAndSet accepts the copy made from it
                do {
                    val current = viewModel.mutableState.value
                } while (!viewModel.mutableState.compareAndSet(current, current.copy(subPlayers = players)))
            }

            else -> {
                // Copy the updated details into the substitute goalkeeper at playerIndex
                val viewModel = model as HomeScreenViewModel
                val goalkeepers = viewModel.state.value.subGoalkeepers.mapIndexed { index, player ->
                    if (playerIndex == index && player is PlayerModel) {
                        player.playerId = updatedPlayer.playerId
                        player.playerName = updatedPlayer.playerName
                        player.playerNameUnaccented = updatedPlayer.playerNameUnaccented
                        player.playerImageUrl = updatedPlayer.playerImageUrl
                    }
                    player
                }
                do {
                    val current = viewModel.mutableState.value
                } while (!viewModel.mutableState.compareAndSet(current, current.copy(subGoalkeepers = goalkeepers)))
            }
        }
    }
}
