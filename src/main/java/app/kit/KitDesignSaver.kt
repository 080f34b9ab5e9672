package app.kit

import com.teldenia.football.ui.screens.build.screens.kit.KitDesignViewModel
import dao.CreatedKitDaoImpl
import dbtasks.DaoOperation
import football.model.CreatedKit
import kotlinx.coroutines.CoroutineScope
import shared.runInDatabase

class KitDesignSaver(
    val model: KitDesignViewModel,
) : suspend (CoroutineScope) -> Unit {

    // Reads the current state field by field and stores it as a new created kit.
    override suspend fun invoke(scope: CoroutineScope) {
        val model = model
        val primaryColor = model.kitState.value.primaryColor
        val kitState = model.kitState
        // Color and color-code lists are mapped from the same pattern list, so index i in both
        // belongs to the same pattern.
        val primaryColors = kitState.value.primaryPatterns.map { it.color }
        val primaryColorsCodes = kitState.value.primaryPatterns.map { it.colorCode }
        val secondaryColor = kitState.value.secondaryColor
        val secondaryColors = kitState.value.secondaryPatterns.map { it.color }
        // Secondary lists follow the same pairing as the primary ones.
        val secondaryColorsCodes = kitState.value.secondaryPatterns.map { it.colorCode }
        val numbersBrackets = kitState.value.numbersBrackets
        val absenceOfShortSleeves = kitState.value.absenceOfShortSleeves
        val piping = kitState.value.piping
        val defaultSockesColor = kitState.value.defaultSockesColor
        val numberFont = kitState.value.numberFont
        val sleeveLength = kitState.value.sleeveLength
        val createdKit = CreatedKit(
            0,
            primaryColor,
            primaryColors,
            primaryColorsCodes,
            secondaryColor,
            secondaryColors,
            secondaryColorsCodes,
            numbersBrackets,
            absenceOfShortSleeves,
            piping,
            defaultSockesColor,
            numberFont,
            sleeveLength,
        )
        val kitDao = model.createdKitDao as CreatedKitDaoImpl
        // setSaved(true) is reached only after runInDatabase returns; if the insert throws, the
        // saved flag is left unchanged.
        runInDatabase(kitDao.database, DaoOperation(kitDao, createdKit, 12))
        model.setSaved(true)
    }
}
