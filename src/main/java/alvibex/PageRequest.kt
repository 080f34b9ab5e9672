package alvibex

import football.model.UltimateCardAsset

// UI state of the card asset ("AlviBex") picker: the card assets of ultimate_card_asset_table,
// as AlviBexViewModel holds them.
data class PageRequest(
    val cards: List<UltimateCardAsset>,
)
