/*
 * Shows one of six destinations chosen by kind: build, card design, kit design, player creator,
 * saved items, or the shop cart. Each screen with a view model reads its state through
 * collectAsState, so it recomposes on every new value. Screens with an event flow forward it to a
 * NavEventCollector bound to the same NavController, and the collector's kind varies by screen.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.card.CardDesign
import app.card.BuildScreen
import app.card.KitDesignScreen
import app.card.PlayerCreatorScreen
import app.cart.CartContent
import androidx.navigation.NavController
import app.ui.SavedScreen
import com.teldenia.football.ui.screens.build.BuildViewModel
import com.teldenia.football.ui.screens.build.screens.kit.KitDesignViewModel
import com.teldenia.football.ui.screens.build.screens.player.PlayerDesignViewModel
import com.teldenia.football.viewmodel.SavedScreenViewModel
import com.teldenia.football.viewmodel.ShopViewModel

@Composable
fun ScreenContent(
    navController: NavController, kind: Int
) {
        when (kind) {
            0 -> {
                // Looks up the view model from the current store owner (the Hilt factory of the
                // back-stack entry).
                val viewModel = hiltViewModel<BuildViewModel>()
                BuildScreen(
                    viewModel.uiState.collectAsState().value, viewModel
                )
                // The effect is keyed on the flow, so collection starts when this branch enters
                // composition and restarts only if the view model exposes a different flow. It is
                // cancelled when the branch leaves composition.
                LaunchedEffect(viewModel.navEvents) {
                    // Every event goes straight to the collector, unlike the home destination,
                    // which sends non-NavDestination events as raw route strings.
                    viewModel.navEvents.collect(NavEventCollector(navController, 0))
                }
            }

            1 -> {
                // This destination needs no view model; it only gets a navigation action of kind
                // 1 (back).
                CardDesign({ navController.popBackStack() })
            }

            2 -> {
                val viewModel = hiltViewModel<KitDesignViewModel>()
                KitDesignScreen(
                    viewModel.uiState.collectAsState().value, viewModel
                )
                // The kit design screen uses collector kind 1, not the build screen's kind 0.
                LaunchedEffect(viewModel.navEvents) {
                    viewModel.navEvents.collect(NavEventCollector(navController, 1))
                }
            }

            3 -> {
                val viewModel = hiltViewModel<PlayerDesignViewModel>()
                PlayerCreatorScreen(
                    viewModel.playerStateFlow.collectAsState().value, viewModel
                )
                // Same pattern as kind 2: the root route pops back.
                LaunchedEffect(viewModel.eventFlow) {
                    viewModel.eventFlow.collect(NavEventCollector(navController, 1))
                }
            }

            4 -> {
                val viewModel = hiltViewModel<SavedScreenViewModel>()
                // The saved screen navigates by route directly. For example, saved team 3 opens
                // home/3 and card 5 opens card_design?cardId=5.
                SavedScreen(
                    viewModel.uiState.collectAsState().value,
                    viewModel,
                    { savedTeamId -> navController.navigate("home/$savedTeamId") },
                    { cardId -> navController.navigate("card_design?cardId=$cardId") },
                )
            }

            else -> {
                // Every kind not matched above reaches this branch, for example 5 or -1.
                val viewModel = hiltViewModel<ShopViewModel>()
                CartContent(
                    viewModel.uiState.collectAsState().value, viewModel
                )
                // Same shape as kind 3, with the shop's collector kind 2.
                LaunchedEffect(viewModel.eventFlow) {
                    viewModel.eventFlow.collect(NavEventCollector(navController, 2))
                }
            }
        }
}
