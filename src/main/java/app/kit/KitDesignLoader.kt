package app.kit

import com.teldenia.football.ui.screens.build.screens.kit.KitDesignViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class KitDesignLoader(
    val model: KitDesignViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as the stored dark-mode flag emits, copying each value into the state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val model = model
        model.colorSource.observeDarkMode().collect { isDarkMode ->
            // 0x3FFD keeps every field but isDarkMode.
            model.kitState.update {
                KitDesignState.copy(it, null, isDarkMode, null, null, null, null, null, null, null, null, null, null, false, 0x3FFD)
            }
        }
    }
}
