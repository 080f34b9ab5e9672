package app.kit

import collectors.ModelCollector
import com.teldenia.football.ui.screens.build.screens.kit.KitDesignViewModel
import kotlinx.coroutines.CoroutineScope
import resources.ResourceRepository

class KitDesignLoader(
    val model: KitDesignViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as the repository flow emits, handing each value to ModelCollector.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val model = model
        (model.resourceSource as ResourceRepository).observe().collect(ModelCollector(11, model))
    }
}
