/*
 * Flips dark mode: it reads the menu's current isDarkMode, prints the inverted value to standard
 * output, and stores it through the DataHolder's preferences.
 */
package app.callback

import com.teldenia.football.viewmodel.MenuViewModel
import app.data.DataHolder
import app.ralraren.setDarkMode

class ToggleDarkModeJob(val viewModel: MenuViewModel) {
    suspend fun invoke() {
        val repository = viewModel.darkModeRepository
        val darkMode = !viewModel.uiState.value.isDarkMode
        val holder = repository as DataHolder
        val concat = "DarkModeRepositoryImpl setDarkMode: " + darkMode
        println(concat)
        holder.preferences.setDarkMode(darkMode)
    }
}
