/*
 * Reads the selected shop item from the UI state and switches on its type to persist the matching
 * record. The four kit types save a Kit, None saves the team name, and Formation and Pitch insert
 * rows through their DAOs. Any other type saves nothing. Artwork comes from the first image of the
 * catalogue entry whose productId matches, with a default drawable as fallback. The selection is
 * cleared after the switch.
 */
package app.callback

import com.teldenia.football.R
import com.teldenia.football.viewmodel.ShopViewModel
import football.model.Formation
import football.model.Kit
import football.model.Pitch
import kits.KitType as ShopItemType
import app.database.insertFormation
import app.database.insertPitch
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
    suspend operator fun invoke(){


            // The type is read once here, but each branch rereads productId from uiStateFlow
            // rather than from a captured value.
            when (this.model.uiStateFlow.value.selectedShopItem.shopItemType) {
                // Kit branches share one pattern: find the catalogue entry by productId, and if
                // none matches or it has no images, getOrNull(0) yields null and ic_kit_base is
                // used. For example, an id missing from EuroKits saves Kit(id, ic_kit_base).
                ShopItemType.Euro24Kit -> {

                    val productId = this.model.uiStateFlow.value.selectedShopItem.productId
                    val kit = EuroKits.euroKits
                        .find { it.productId == this.model.uiStateFlow.value.selectedShopItem.productId }
                    this.model.saveKit(
                        Kit(
                            productId,
                            kit?.imageResources?.getOrNull(0) ?: R.drawable.ic_kit_base
                        )
                    )

                }

                // Same lookup and fallback, against the retro catalogue.
                ShopItemType.RetroKit -> {


                    val productId = this.model.uiStateFlow.value.selectedShopItem.productId
                    val kit = RetroKits.retroKits
                        .find { it.productId == this.model.uiStateFlow.value.selectedShopItem.productId }
                    this.model.saveKit(
                        Kit(
                            productId,
                            kit?.imageResources?.getOrNull(0) ?: R.drawable.ic_kit_base
                        )
                    )

                }

                // Same lookup and fallback, against the Copa catalogue.
                ShopItemType.Copa24Kit -> {

                    val productId = this.model.uiStateFlow.value.selectedShopItem.productId
                    val kit = CopaKits.copaKits
                        .find { it.productId == this.model.uiStateFlow.value.selectedShopItem.productId }
                    this.model.saveKit(
                        Kit(
                            productId,
                            kit?.imageResources?.getOrNull(0) ?: R.drawable.ic_kit_base
                        )
                    )

                }

                // Same lookup and fallback, against the Club24 catalogue.
                ShopItemType.TwentyFourKit -> {

                    val productId = this.model.uiStateFlow.value.selectedShopItem.productId
                    val kit = Club24Kits.club24Kits
                        .find { it.productId == this.model.uiStateFlow.value.selectedShopItem.productId }
                    this.model.saveKit(
                        Kit(
                            productId,
                            kit?.imageResources?.getOrNull(0) ?: R.drawable.ic_kit_base
                        )
                    )

                }


                // No catalogue item is involved; only the team name is saved.
                ShopItemType.None -> {
                    this.model.saveTeamName()
                }

                ShopItemType.Formation -> {

                    val productId = this.model.uiStateFlow.value.selectedShopItem.productId
                    val shopItem = FormationKits.formationKits.find { it.productId == productId }
                    // The formation image falls back to ic_442, and the numeric id comes from the
                    // table below; for example, productId "3412" gives 7.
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

                    // The stored row holds the productId, the resolved image and the mapped
                    // numeric id.
                    this.model.formationDao.insertFormation(
                        Formation(
                            productId,
                            formationImage,
                            formationId
                        )
                    )
                }

                ShopItemType.Pitch -> {

                    val productId = this.model.uiStateFlow.value.selectedShopItem.productId
                    val shopItem = PitchKits.pitchKits.find { it.productId == productId }

                    // The pitch image falls back to pitch_2 when no catalogue entry or image is
                    // found.
                    this.model.pitchDao.insertPitch(
                        pitch = Pitch(
                            productId,
                            shopItem?.imageResources?.getOrNull(0) ?: R.drawable.pitch_2
                        )
                    )
                }

                else -> {

                }
            }
            // This runs after every branch, including the else branch that saves nothing; if a
            // save throws, it is skipped and the selection stays.
            this.model.clearSelection()
        }
    }
