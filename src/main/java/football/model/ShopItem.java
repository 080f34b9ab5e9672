/*
 * Describes a purchasable item: a product id, a name, image resource ids, a kit type, and
 * optionally a legend player and a card image URL. The constructor's last argument is a bitmask
 * that can force the two optional fields to null whatever values are passed. EMPTY is a shared
 * placeholder with empty strings, no images, KitType.None and both optional fields cleared.
 */
package football.model;

import java.util.List;

import kits.KitType;
import kotlin.jvm.internal.Intrinsics;

public final class ShopItem {

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShopItem(productId=").append(this.productId).append(", name=").append(this.name).append(", imageResources=").append(this.imageResources).append(", shopItemType=").append(this.shopItemType).append(", legendPlayer=").append(this.legendPlayer).append(", cardImageUrl=").append(this.cardImageUrl).append(')');
        return sb.toString();
    }

    /**
     * 48 is 16 plus 32, so both the legendPlayer and cardImageUrl bits are set and both fields end
     * up null; passing null for them as well gives the same result.
     */
    public static final ShopItem EMPTY = new ShopItem("", "", kotlin.collections.EmptyList.INSTANCE, KitType.None, null, null, 48);
    public final String productId;
    public final String name;
    /**
     * Holds the list passed in, not a copy.
     */
    public final List<Integer> imageResources;
    public final KitType shopItemType;
    public final LegendPlayer legendPlayer;
    public final String cardImageUrl;

    /**
     * Bit 16 of mask replaces legendPlayer with null and bit 32 replaces cardImageUrl with null;
     * other bits have no effect. For example mask 16 with a non-null card URL keeps the URL but
     * drops the player, and mask 0 keeps both values as passed.
     */
    public ShopItem(String productId, String name, List imageResources, KitType shopItemType, LegendPlayer legendPlayer, String cardImageUrl, int mask) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageResources, "imageResources");
        Intrinsics.checkNotNullParameter(shopItemType, "shopItemType");
        this.productId = productId;
        this.name = name;
        this.imageResources = imageResources;
        this.shopItemType = shopItemType;
        this.legendPlayer = (mask & 16) != 0 ? null : legendPlayer;
        this.cardImageUrl = (mask & 32) != 0 ? null : cardImageUrl;
    }

    /**
     * Folds the six fields with multiplier 31, hashing either optional field as 0 when it is null.
     */
    public int hashCode() {
        int result = this.productId.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.imageResources.hashCode();
        result = result * 31 + this.shopItemType.hashCode();
        result = result * 31 + (this.legendPlayer == null ? 0 : this.legendPlayer.hashCode());
        result = result * 31 + (this.cardImageUrl == null ? 0 : this.cardImageUrl.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopItem)) return false;
        ShopItem that = (ShopItem) other;
        if (!Intrinsics.areEqual(this.productId, that.productId)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.imageResources, that.imageResources)) return false;
        // Enum constants are single instances, so comparing references is enough for shopItemType.
        if (this.shopItemType != that.shopItemType) return false;
        if (!Intrinsics.areEqual(this.legendPlayer, that.legendPlayer)) return false;
        if (!Intrinsics.areEqual(this.cardImageUrl, that.cardImageUrl)) return false;
        return true;
    }
}
