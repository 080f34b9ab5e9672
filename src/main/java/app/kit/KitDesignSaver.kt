package app.kit

import com.teldenia.football.ui.screens.build.screens.kit.KitDesignViewModel
import app.database.PlayerDaoContract
import football.model.CreatedKit
import kotlinx.coroutines.CoroutineScope

class KitDesignSaver(
    val model: KitDesignViewModel,
) : suspend (CoroutineScope) -> Unit {

    // Reads the current state field by field and stores it as a new created kit.
    override suspend fun invoke(scope: CoroutineScope) {
        val model = model
        val kitState = model.kitState
        // Pattern ids and colours are mapped from the same layer list, so index i in both
        // belongs to the same layer.
        val state = kitState.value
        val createdKit = CreatedKit(
            0,
            state.playerKitBaseColor,
            state.playerPatternLayers.map { it.patternId },
            state.playerPatternLayers.map { it.color },
            state.goalkeeperKitBaseColor,
            state.goalkeeperPatternLayers.map { it.patternId },
            state.goalkeeperPatternLayers.map { it.color },
            state.playerCollar,
            state.goalkeeperCollar,
            state.playerCollarColor,
            state.goalkeeperCollarColor,
            state.playerSleeveColor,
            state.goalkeeperSleeveColor,
        )
        val kitDao: PlayerDaoContract = model.createdKitDao
        // setSaved(true) is reached only after the insert returns; if the insert throws, the
        // saved flag is left unchanged.
        kitDao.insert(createdKit)
        model.setSaved(true)
    }
}
