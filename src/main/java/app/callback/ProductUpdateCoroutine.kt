/*
 * Passes the given Formation's id to the settings DAO's updateFormation; no other state in the
 * model is touched here.
 */
package app.callback

import com.teldenia.football.viewmodel.HomeScreenViewModel
import football.model.Formation

/**
 * Coroutines used to update product
 */
class ProductUpdateCoroutine(
    private val model: HomeScreenViewModel,
    private val product: Formation
) {
    suspend operator fun invoke(){
        this.model.settingsDao.updateFormation(
            id = this.product.id
        )
    }
}
