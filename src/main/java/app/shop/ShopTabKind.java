/*
 * Defines the eight shop tab markers as separate singleton instances. They carry no fields of
 * their own, so each tab is known only by which instance it is.
 */
package app.shop;

public final class ShopTabKind extends ShopTab {
    public static final ShopTabKind KITS = new ShopTabKind();
    public static final ShopTabKind COPA = new ShopTabKind();
    public static final ShopTabKind EURO = new ShopTabKind();
    public static final ShopTabKind RETRO = new ShopTabKind();
    public static final ShopTabKind LEGENDS = new ShopTabKind();
    public static final ShopTabKind PITCHES = new ShopTabKind();
    public static final ShopTabKind FORMATIONS = new ShopTabKind();
    public static final ShopTabKind SHOP = new ShopTabKind();
}
