/*
 * Lists the default shop tabs in display order, starting with SHOP and ending with EURO.
 */
package app.shop;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ShopItemList {
    public static final List items = CollectionsKt.listOf(new ShopTab[]{ShopTabKind.SHOP, ShopTabKind.KITS, ShopTabKind.COPA, ShopTabKind.FORMATIONS, ShopTabKind.LEGENDS, ShopTabKind.RETRO, ShopTabKind.PITCHES, ShopTabKind.EURO});
}
