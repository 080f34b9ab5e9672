package saved

import football.model.SavedTeam
import football.model.UltimateCard

/**
 * The saved screen's state: the selected tab and the tab list, the saved teams and the saved
 * card designs (loaded a page at a time; endReached once a page comes back empty).
 */
data class SavedScreenState(
    val selectedTab: SavedTab,
    val isDarkMode: Boolean,
    val tabs: List<SavedTab>,
    val teams: List<SavedTeam>,
    val isLoading: Boolean,
    val cards: List<UltimateCard>,
    val endReached: Boolean,
)
