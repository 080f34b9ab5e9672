/*
 * Renders parts of the home screen from a shared HomeScreenState and sends every user action back
 * through HomeScreenActions. The AnimatedVisibilityScope overload switches on the constructor
 * index between the home panel and a row of two substitute counters. The FlowRowScope overload
 * lays out one PlayerCard per substitute, goalkeepers first and then outfield players.
 */
package app.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import b3.i_2
import controls.CounterAction
import na.w_2
import app.home.ui2.PlayerUpdater
import ui.HomePanel
import ui.PlayerCard
import ui.PlayerCounter

class AnimatedPanelContent(
    private val state: HomeScreenState,
    private val actions: HomeScreenActions,
    private val index: Int
) {
    // Index 0 shows the panel, any other index the outfield/goalkeeper counters.
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        when (index) {
            0 -> HomePanel(state, actions)
            else -> Row(
                horizontalArrangement = Arrangement.spacedBy(40.dp),
                verticalAlignment = w_2.l0
            ) {
                // Each counter shows the current list size and gets two CounterAction handlers;
                // the numeric codes are passed to CounterAction unchanged.
                PlayerCounter("OP", state.subPlayers.size, CounterAction(actions, 5), CounterAction(actions, 6))
                PlayerCounter("GK", state.subGoalkeepers.size, CounterAction(actions, 7), CounterAction(actions, 8))
            }
        }
    }

    @Composable
    operator fun invoke(flowRowScope: FlowRowScope) {
        // position is the index within this list only, so a goalkeeper card and an outfield card
        // can share a position; the third PlayerUpdater argument (0 here, 1 below) keeps them
        // apart.
        state.subGoalkeepers.forEachIndexed { position, player ->
            PlayerCard(
                player,
                PlayerUpdater(actions, position, 0),
                state.teamName,
                state.filteredPlayers,
                actions,
                state,
                i_2.c0_3,
                currentKitSelected = state.currentKitSelected,
                createdKitIdToBeDeleted = state.createdKitIdToBeDeleted,
                isGoalkeeper = true,
                isSubstitute = true
            )
        }
        // Outfield substitutes leave out isGoalkeeper, so they take PlayerCard's default value for
        // it.
        state.subPlayers.forEachIndexed { position, player ->
            PlayerCard(
                player,
                PlayerUpdater(actions, position, 1),
                state.teamName,
                state.filteredPlayers,
                actions,
                state,
                i_2.d0,
                currentKitSelected = state.currentKitSelected,
                createdKitIdToBeDeleted = state.createdKitIdToBeDeleted,
                isSubstitute = true
            )
        }
    }
}
