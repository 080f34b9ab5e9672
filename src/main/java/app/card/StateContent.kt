/*
 * Maps an integer screen index from the home state to one screen composable, handing every screen
 * the same state and event host. Adding a screen means adding one index and a composable with this
 * two-argument signature.
 */
package app.card

// A 12-screen switch of another version of the app, whose ten other
// screens (ApiKeysScreenContent and the rest) and HomeScreenState.currentScreen are not in this one.
// Nothing calls it; the file stays out of the build.

import androidx.compose.runtime.Composable
import app.home.HomeScreenHost
import app.home.HomeScreenState

// Shows the screen that belongs to the current screen index of the state.
@Composable
fun StateContent(state: HomeScreenState, events: HomeScreenHost) {
    // Only indices 0 to 11 are mapped. Any other value renders nothing.
    when (state.currentScreen) {
        // Each branch gets the whole state and host, so the screens read data and report events
        // through them.
        0 -> HomeContent(state, events)
        1 -> ApiKeysScreenContent(state, events)
        2 -> CategoryScreenContent(state, events)
        3 -> CategoryPlayerSelectionScreenContent(state, events)
        4 -> GroupListsScreenContent(state, events)
        5 -> GroupPlayersScreenContent(state, events)
        6 -> NationalTeamsScreenContent(state, events)
        7 -> ViewAllScreenContent(state, events)
        8 -> AwardsScreenContent(state, events)
        9 -> ViewPlayersScreenContent(state, events)
        10 -> FavoritesScreenContent(state, events)
        11 -> ScreenContent(state, events)
        else -> {}
    }
}
