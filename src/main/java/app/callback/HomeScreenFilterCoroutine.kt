/*
 * Deletes the created kit whose id the home state marks for deletion from the database, then
 * rebuilds the kit list without it. If that kit was the current selection, the selection is reset
 * and cleared. The selected colour is reset and onKitsFiltered is called last.
 */
package app.callback

import com.teldenia.football.viewmodel.HomeScreenViewModel
import kotlinx.coroutines.flow.update

/**
 * Deletes the created kit marked for deletion and removes it from the home screen state
 */
class HomeScreenFilterCoroutine(
    private val model: HomeScreenViewModel
) {
    suspend operator fun invoke(){

        this.model.createdKitDao.delete(
            id = this.model.homeStateFlow
                .value
                .createdKitIdToBeDeleted
        )

        val createdKits = this.model.homeStateFlow
            .value
            .createdKits
            .filter {
                return@filter !(it.id == this.model.homeStateFlow.value.createdKitIdToBeDeleted)
            }
        // True only when the selected kit's id equals the pending deletion id.
        val createdKitsDelete = this.model.homeStateFlow.value.currentCreatedKitSelected
            ?.id == this.model.homeStateFlow.value.createdKitIdToBeDeleted

        // the deleted kit was the selected one
        if(createdKitsDelete) {
            this.model.resetSelection()
            this.model.stateFlow.update {
                it.copy(
                    currentCreatedKitSelected = null
                )
            }
        }

        this.model.stateFlow.update {
            it.copy(
                selectedColor = "ffffffff",
                createdKits = createdKits
            )
        }

        this.model.onKitsFiltered()
    }
}
