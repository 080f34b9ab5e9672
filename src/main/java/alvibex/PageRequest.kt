package alvibex

import football.model.UltimateCardAsset

// UI state of the card asset ("AlviBex") picker: the card assets of ultimate_card_asset_table,
// as AlviBexViewModel holds them (written by the app; the first commit only named it).
data class PageRequest(
    val cards: List<UltimateCardAsset>,
)
