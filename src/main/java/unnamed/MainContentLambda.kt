/*
 * Builds the main screen's Scaffold as an object that is invoked during composition. invoke reads
 * the main UI state on each composition, draws the bottom bar only when isMainRoute is true, and
 * hosts the navigation graph in the padded body. Bar taps go through navigate on the shared
 * navController, while Menu shows the sheet on coroutineScope, because ModalBottomSheetState.show
 * suspends.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.home.ui.HomeBottomBar
import app.main.AppNavigation
import app.main.MainState
import com.teldenia.football.viewmodel.MainActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The main screen inside MainScreenLambda's bottom sheet layout: the NavHost "dashboard_graph"
 * (AppNavigation.NavGraph) above the bottom bar Home / Build / Saved / Menu
 * (HomeBottomBar, the Kotlin form of NavigationKt.BottomNavigation), which shows only on the main routes. Menu opens the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
class MainContentLambda(
    val isMainRoute: Boolean,
    val route: String?,
    val uiState: State<*>,
    val navController: NavHostController,
    val coroutineScope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val viewModel: MainActivityViewModel,
) {
    @Composable
    operator fun invoke() {
        // uiState is typed State<*>, so a value that is not a MainState gives null, and the bar
        // then falls back to light mode and the theme's surface colour.
        val state = uiState.value as? MainState
        Scaffold(
            bottomBar = {
                if (isMainRoute) {
                    // The fallback is the bit pattern of the theme's surface Color as a Long, the
                    // same form as bottomBarOverlayColor.
                    val backgroundColor = state?.bottomBarOverlayColor ?: MaterialTheme.colors.surface.value.toLong()
                    HomeBottomBar(
                        state?.isDarkMode ?: false,
                        route,
                        { navigate("home/0") },
                        { navigate("saved") },
                        { navigate("Build/0") },
                        { coroutineScope.launch { sheetState.show() } },
                        backgroundColor,
                    )
                }
            },
        ) { padding ->
            Box(modifier = Modifier.padding(padding)) {
                // Sits in a Box that takes the Scaffold's padding, so the graph's screens are not
                // drawn under the bottom bar.
                AppNavigation.NavGraph(navController, "dashboard_graph", { _: Any? -> }, currentComposer, 0, 0)
            }
        }
    }

    /**
     * Bottom-bar navigation: single top only, so Back pops to the previous destination.
     */
    private fun navigate(target: String) {
        // Tapping the item of the destination already on top reuses it instead of stacking a
        // second copy; any other target is pushed, so home, then saved, then Back shows home
        // again.
        navController.navigate(target) {
            launchSingleTop = true
        }
    }
}
