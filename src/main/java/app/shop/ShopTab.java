package app.shop;

/**
 * A tab of the shop screen; the instances are the ShopTabKind singletons, compared by identity.
 */
public abstract class ShopTab {
}
