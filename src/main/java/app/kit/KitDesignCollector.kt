package app.kit

import com.teldenia.football.ui.screens.build.screens.kit.KitDesignViewModel
import kotlinx.coroutines.CoroutineScope

class KitDesignCollector(
    val model: KitDesignViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends while collecting kitState, passing each value to KitDesignStateUpdater (the draft store).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.kitState.collect(KitDesignStateUpdater.INSTANCE)
    }
}
