/*
 * Suspending save of a kit unlocked in the shop.
 */
package app.shop

import football.model.Kit

/** Stores a kit unlocked in the shop (ShopViewModel writes it to kit_table). */
interface ShopKitSaver {
    suspend fun saveKit(kit: Kit)
}
