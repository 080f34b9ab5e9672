package app.shop;

import java.util.List;

import app.card.ScreenComposables;

/**
 * The full set of shop tabs, in the order used for ShopScreenState.DEFAULT.
 */
public abstract class ShopItemList {
    public static final List items = ScreenComposables.listOf(new ShopTab[]{ShopTabKind.SHOP, ShopTabKind.KITS, ShopTabKind.COPA, ShopTabKind.FORMATIONS, ShopTabKind.LEGENDS, ShopTabKind.RETRO, ShopTabKind.PITCHES, ShopTabKind.EURO});
}
