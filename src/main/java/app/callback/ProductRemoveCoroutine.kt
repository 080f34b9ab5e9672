/*
 * Deletes the player render row whose id matches the given Pitch's id, through the home screen
 * model's DAO.
 */
package app.callback

import com.teldenia.football.viewmodel.HomeScreenViewModel
import football.model.Pitch

class ProductRemoveCoroutine(
    private val model: HomeScreenViewModel,
    private val product: Pitch
) {

    suspend operator fun invoke(){

        this.model.playerRenderDao.delete(
            id = this.product.id
        )

    }
}
