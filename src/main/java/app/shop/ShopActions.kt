/*
 * The two actions the shop screen sends to its view model: switching tab and choosing an item.
 */
package app.shop

import football.model.ShopItem

/** What the shop screen asks of its view model (ShopViewModel implements it). */
interface ShopActions {
    fun selectTab(shopTab: ShopTab)

    /** Picks an item to unlock; the unlock dialog shows while one is selected. */
    fun selectShopItem(shopItem: ShopItem)
}
