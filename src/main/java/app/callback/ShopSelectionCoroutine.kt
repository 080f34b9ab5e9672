package app.callback

import com.teldenia.football.R
import com.teldenia.football.viewmodel.ShopViewModel
import football.model.Formation
import football.model.Kit
import football.model.Pitch
import football.model.ShopItemType
import kits.Club24Kits
import kits.CopaKits
import kits.EuroKits
import kits.FormationKits
import kits.PitchKits
import kits.RetroKits

/**
 * Saves the selected shop item and then clears the selection
 */
class ShopSelectionCoroutine(
    private val model: ShopViewModel
) {
    /**
     * Runs the save for the selected item's type and then clears the selection. Types with no
     * branch save nothing but still reach the clear. If a save throws, the clear is skipped.
     */
    suspend operator fun invoke(){


            when (this.model.uiStateFlow.value.selectedShopItem.shopItemType) {
                ShopItemType.EURO_KITS -> {

                    val productId = this.model.uiStateFlow.value.selectedShopItem.productId
                    // If no kit matches the product id, or the kit has no images, the kit is still
                    // saved under productId with R.drawable.ic_kit_base. Only the first image is
                    // used.
                    val kit = EuroKits.get()
                        .find { it.productId == this.model.uiStateFlow.value.selectedShopItem.productId }
                    this.model.saveKit(
                        Kit(
                            id = productId,
                            kitResource = kit?.imageResources?.getOrNull(0) ?: R.drawable.ic_kit_base
                        )
                    )

                }

                ShopItemType.RETRO_KITS -> {


                    val productId = this.model.uiStateFlow.value.selectedShopItem.productId
                    // Same lookup and fallback as the euro branch, against RetroKits.
                    val kit = RetroKits.get()
                        .find { it.productId == this.model.uiStateFlow.value.selectedShopItem.productId }
                    this.model.saveKit(
                        Kit(
                            id = productId,
                            kitResource = kit?.imageResources?.getOrNull(0) ?: R.drawable.ic_kit_base
                        )
                    )

                }

                ShopItemType.COPA_KITS -> {

                    val productId = this.model.uiStateFlow.value.selectedShopItem.productId
                    // Same lookup and fallback as the euro branch, against CopaKits.
                    val kit = CopaKits.get()
                        .find { it.productId == this.model.uiStateFlow.value.selectedShopItem.productId }
                    this.model.saveKit(
                        Kit(
                            id = productId,
                            kitResource = kit?.imageResources?.getOrNull(0) ?: R.drawable.ic_kit_base
                        )
                    )

                }

                ShopItemType.CLUB_24_KITS -> {

                    val productId = this.model.uiStateFlow.value.selectedShopItem.productId
                    // Same lookup and fallback as the euro branch, against Club24Kits.
                    val kit = Club24Kits.get()
                        .find { it.productId == this.model.uiStateFlow.value.selectedShopItem.productId }
                    this.model.saveKit(
                        Kit(
                            id = productId,
                            kitResource = kit?.imageResources?.getOrNull(0) ?: R.drawable.ic_kit_base
                        )
                    )

                }


                ShopItemType.TEAM_NAME -> {
                    // No name is passed; saveTeamName works from the view model's own state.
                    this.model.saveTeamName()
                }

                ShopItemType.FORMATION -> {

                    val productId = this.model.uiStateFlow.value.selectedShopItem.productId
                    val shopItem = FormationKits.get().find { it.productId == productId }
                    // An unknown product, or one with no images, falls back to R.drawable.ic_442.
                    val formationImage = shopItem?.imageResources?.getOrNull(0) ?: R.drawable.ic_442

                    // every formation not listed here uses id 11
                    val formationId = when (productId) {
                        "3241" -> 6
                        "3412" -> 7
                        "3421" -> 8
                        "4123" -> 9
                        "4132" -> 10
                        else -> 11
                    }

                    // The stored id is the product id. For example, "3412" is stored with
                    // formationId 7, and any unlisted id gets 11.
                    this.model.formationDao.insertFormation(
                        Formation(
                            id = productId,
                            formationImage = formationImage,
                            formationId = formationId
                        )
                    )
                }

                ShopItemType.PITCH -> {

                    val productId = this.model.uiStateFlow.value.selectedShopItem.productId
                    val shopItem = PitchKits.get().find { it.productId == productId }

                    // An unknown pitch product, or one with no images, falls back to
                    // R.drawable.pitch_2.
                    this.model.pitchDao.insertPitch(
                        pitch = Pitch(
                            id = productId,
                            pitchResource = shopItem?.imageResources?.getOrNull(0) ?: R.drawable.pitch_2
                        )
                    )
                }

                else -> {

                }
            }
            // Reached after every branch, including the empty else.
            this.model.clearSelection()
        }
    }
