/*
 * Emits the root route into the view model's events flow and suspends on that emit.
 */
package app.kit

import com.teldenia.football.ui.screens.build.screens.kit.KitDesignViewModel
import app.main.RootRoute
import kotlinx.coroutines.CoroutineScope

class KitDesignObserver(
    val model: KitDesignViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.events.emit(RootRoute.INSTANCE)
    }
}
