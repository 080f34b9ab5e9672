/*
 * Draws one cell of the shop grid. It first checks whether the item scope and the index changed,
 * and skips drawing when nothing changed and the composer allows skipping. Otherwise it takes the
 * ShopItem at index from payload and draws its card with an action bound to target.
 */
package app.main

// The shop grid's item cell. Used by the shop grid's item content (ActionDispatcher kind 28).

import app.design.ShopItemAction
import app.grid.ItemScope
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.shop.ShopActions
import app.ui.SavedScreenKt
import football.model.ShopItem
import kotlin.jvm.internal.Lambda

/**
 * payload is the list each cell indexes and target the ShopActions receiver; both are cast on
 * every call.
 */
class ShopItemCell(
    val payload: Any?, val target: Any?
) : Lambda<Unit>(4), (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(receiver: Any?, argument: Any?, composerValue: Any?, changedValue: Any?) {
        val itemScope = receiver as ItemScope
        val index = (argument as Number).toInt()
        val composer = composerValue as Composer
        val changed = (changedValue as Number).toInt()
        // Skips recomposition when neither the scope nor the index changed.
        var dirty = changed
        // Mask 6 holds the scope's state; when the caller left it 0, the composer decides: 4
        // means changed, 2 means unchanged.
        if ((changed and 6) == 0) {
            dirty = (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) or changed
        }
        // Mask 0x30 does the same for the index: 32 means changed, 16 means unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
        }
        // Mask 0x93 keeps both pairs plus bits 0 and 7; 146 is 2 + 16 + 128, meaning scope and
        // index are unchanged with bit 7 set, and only then may the composer skip.
        if ((dirty and 0x93) == 146) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Payload must be a list of ShopItem, and index must be inside its bounds, or this
        // throws.
        val item = (payload as List<*>)[index] as ShopItem
        SavedScreenKt.ShopItemCard(item, ShopItemAction(target as ShopActions, 6, item), composer, 8)
    }
}
