package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.card.HomeScreen
import androidx.navigation.NavController
import com.teldenia.football.viewmodel.HomeScreenViewModel

/**
 * The home destination. Kind 0 renders it with its view model; the other kind (one shop item card
 * of the shop grid) is app/main/ShopItemCell.kt.
 */
@Composable
fun HomeContent(
    payload: Any?, kind: Int, target: Any?
) {
        // Kind 0 renders the home destination with its view model; any other kind renders one shop
        // item card taken from payload at the given index.
        if (kind == 0) {
            // Looks up the view model from the current store owner (the Hilt factory of the
            // back-stack entry).
            val viewModel = hiltViewModel<HomeScreenViewModel>()
            val uiState = viewModel.uiState.collectAsState()
            val isPremium = viewModel.isPremium.collectAsState()
            val offerPackage = viewModel.offerPackage.collectAsState()
            HomeScreen(
                uiState.value,
                isPremium.value,
                offerPackage.value,
                viewModel,
                payload as (Any?) -> Unit,
            )
            // On this path target must be a NavController, or the cast throws.
            val navController = target as NavController
            // A creator the designs panel opens goes as the Build tab's do, a route ("shop") as it is.
            LaunchedEffect(viewModel.navEvents) {
                viewModel.navEvents.collect { event ->
                    if (event is NavDestination) NavEventCollector(navController, 0).navigate(event) else navController.navigate(event.toString())
                }
            }
        }
}
