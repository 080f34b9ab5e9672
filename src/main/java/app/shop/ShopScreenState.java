/*
 * Holds one immutable snapshot of the shop screen: kit lists per category, legends, kit patterns,
 * pitches, formations, SKU details, loading and dialog flags, the snackbar, the selected item and
 * tab, an optional subscription package and the processed tabs. A new state is made with copy,
 * which takes a bit mask that says which fields to keep from the old state. equals and hashCode
 * cover every one of the twenty fields, so two states that hold equal values compare as unchanged.
 */
package app.shop;

import java.util.ArrayList;
import java.util.List;

import football.model.ShopItem;

import app.base.SnackbarState;

import kotlin.collections.EmptyList;

import app.hashing.HashUtils;

import app.hashops.HashOps;

import kotlin.jvm.internal.Intrinsics;

public final class ShopScreenState {
    /**
     * Starting state, built once when the class is loaded.
     */
    public static final ShopScreenState DEFAULT;
    public final List twentyFourKits;
    public final List copa24Kits;
    public final List euro24Kits;
    public final List retroKits;
    public final List legends;
    public final List legendsBackingList;
    public final List kitPatterns;
    public final List pitches;
    public final List formations;
    public final List skuDetails;
    public final List colorSkuDetails;
    public final boolean loading;
    public final boolean hasSeenLoginToBuyDialog;
    public final SnackbarState showSnackbar;
    public final ShopItem selectedShopItem;
    public final boolean showRewardedDialog;
    public final List tabs;
    public final ShopTab selectedTab;
    /**
     * Optional field. It is null in DEFAULT, copy does not null-check it, and hashCode counts a
     * null package as 0.
     */
    public final com.revenuecat.purchases.Package subscriptionPackage;
    public final List processedTabs;

    static {
        // The same immutable empty list is shared by every list field of DEFAULT, so no field
        // needs a list of its own.
        List emptyListHolder1 = EmptyList.INSTANCE;
        // Defaults are: all lists empty, loading true, login-to-buy dialog not yet seen, snackbar
        // built from Boolean.FALSE and 0, ShopItem.EMPTY selected, no rewarded dialog, tabs from
        // ShopItemList.items, SHOP selected, no subscription package.
        DEFAULT = new ShopScreenState(emptyListHolder1, emptyListHolder1, emptyListHolder1, emptyListHolder1, emptyListHolder1, emptyListHolder1, emptyListHolder1, emptyListHolder1, emptyListHolder1, emptyListHolder1, emptyListHolder1, true, false, new SnackbarState(Boolean.FALSE, 0), ShopItem.EMPTY, false, ShopItemList.items, ShopTabKind.SHOP, null, emptyListHolder1);
    }


    /**
     * Only selectedShopItem and tabs are null-checked here; every other argument is stored exactly
     * as passed.
     */
    public ShopScreenState(List list, List list2, List list3, List list4, List list5, List list6, List list7, List list8, List list9, List list10, List list11, boolean z, boolean z2, SnackbarState snackbarState, ShopItem shopItem, boolean z3, List list12, ShopTab shopTab, com.revenuecat.purchases.Package packageR, List list13) {
        Intrinsics.checkNotNullParameter(shopItem, "selectedShopItem");
        Intrinsics.checkNotNullParameter(list12, "tabs");
        this.twentyFourKits = list;
        this.copa24Kits = list2;
        this.euro24Kits = list3;
        this.retroKits = list4;
        this.legends = list5;
        this.legendsBackingList = list6;
        this.kitPatterns = list7;
        this.pitches = list8;
        this.formations = list9;
        this.skuDetails = list10;
        this.colorSkuDetails = list11;
        this.loading = z;
        this.hasSeenLoginToBuyDialog = z2;
        this.showSnackbar = snackbarState;
        this.selectedShopItem = shopItem;
        this.showRewardedDialog = z3;
        this.tabs = list12;
        this.selectedTab = shopTab;
        this.subscriptionPackage = packageR;
        this.processedTabs = list13;
    }

    /**
     * Each mask bit matches one field in declaration order, from 1 for twentyFourKits to 524288
     * for processedTabs. A set bit keeps the old state's value. Parameters do not match field
     * positions: list6 is pitches, list7 is formations, arrayList is legendsBackingList,
     * arrayList2 is tabs, arrayList3 is processedTabs and z is showRewardedDialog.
     */
    public static ShopScreenState copy(ShopScreenState shopScreenState, List list, List list2, List list3, List list4, List list5, ArrayList arrayList, List list6, List list7, ShopItem shopItem, boolean z, ArrayList arrayList2, ShopTab shopTab, com.revenuecat.purchases.Package packageR, ArrayList arrayList3, int i) {
        List list8;
        List list9;
        List list10;
        List list11;
        List list12;
        List list13;
        List list14;
        List list15;
        List list16;
        // Example: a mask of 917503 (all twenty bits set except 131072) keeps every field and
        // takes only the shopTab argument as the new selectedTab.
        int i2 = i;
        List list17 = (i2 & 1) != 0 ? shopScreenState.twentyFourKits : list;
        List list18 = (i2 & 2) != 0 ? shopScreenState.copa24Kits : list2;
        List list19 = list3;
        if ((i2 & 4) != 0) {
            list8 = shopScreenState.euro24Kits;
        } else {
            list8 = list19;
        }
        List list20 = list4;
        if ((i2 & 8) != 0) {
            list9 = shopScreenState.retroKits;
        } else {
            list9 = list20;
        }
        List list21 = list5;
        if ((i2 & 16) != 0) {
            list10 = shopScreenState.legends;
        } else {
            list10 = list21;
        }
        List list22 = arrayList;
        if ((i2 & 32) != 0) {
            list11 = shopScreenState.legendsBackingList;
        } else {
            list11 = list22;
        }
        if ((i2 & 64) != 0) {
            list12 = shopScreenState.kitPatterns;
        } else {
            list12 = null;
        }
        List list23 = list6;
        if ((i2 & 128) != 0) {
            list13 = shopScreenState.pitches;
        } else {
            list13 = list23;
        }
        List list24 = list7;
        if ((i2 & 256) != 0) {
            list14 = shopScreenState.formations;
        } else {
            list14 = list24;
        }
        if ((i2 & 512) != 0) {
            list15 = shopScreenState.skuDetails;
        } else {
            list15 = null;
        }
        if ((i2 & 1024) != 0) {
            list16 = shopScreenState.colorSkuDetails;
        } else {
            list16 = null;
        }
        boolean z2 = z;
        boolean z3 = (i2 & 2048) != 0 ? shopScreenState.loading : false;
        boolean z4 = (i2 & 4096) != 0 ? shopScreenState.hasSeenLoginToBuyDialog : false;
        SnackbarState snackbarState = (i2 & 8192) != 0 ? shopScreenState.showSnackbar : null;
        ShopItem shopItem2 = shopItem;
        if ((i2 & 16384) != 0) {
            shopItem2 = shopScreenState.selectedShopItem;
        }
        // Bit 32768 chooses between the old showRewardedDialog and the caller's z. The loading
        // flag does not take z.
        boolean z5 = (i2 & 32768) != 0 ? shopScreenState.showRewardedDialog : z2;
        List list25 = arrayList2;
        if ((i2 & 65536) != 0) {
            list25 = shopScreenState.tabs;
        }
        ShopTab shopTab2 = shopTab;
        if ((i2 & 131072) != 0) {
            shopTab2 = shopScreenState.selectedTab;
        }
        // Taken as passed when bit 262144 is clear, so a caller can set the package to null this
        // way.
        com.revenuecat.purchases.Package subscriptionPackage = (i2 & 262144) != 0 ? shopScreenState.subscriptionPackage : packageR;
        List list26 = arrayList3;
        if ((i2 & 524288) != 0) {
            list26 = shopScreenState.processedTabs;
        }
        // Dereferences the source state, so a null state fails here.
        shopScreenState.getClass();
        // Checks each chosen value that must not be null before the new state is built; a null one
        // throws instead of reaching the constructor.
        Intrinsics.checkNotNullParameter(list17, "twentyFourKits");
        Intrinsics.checkNotNullParameter(list18, "copa24Kits");
        Intrinsics.checkNotNullParameter(list8, "euro24Kits");
        Intrinsics.checkNotNullParameter(list9, "retroKits");
        Intrinsics.checkNotNullParameter(list10, "legends");
        Intrinsics.checkNotNullParameter(list11, "legendsBackingList");
        Intrinsics.checkNotNullParameter(list12, "kitPatterns");
        Intrinsics.checkNotNullParameter(list13, "pitches");
        Intrinsics.checkNotNullParameter(list14, "formations");
        Intrinsics.checkNotNullParameter(list15, "skuDetails");
        Intrinsics.checkNotNullParameter(list16, "colorSkuDetails");
        Intrinsics.checkNotNullParameter(snackbarState, "showSnackbar");
        Intrinsics.checkNotNullParameter(shopItem2, "selectedShopItem");
        Intrinsics.checkNotNullParameter(list25, "tabs");
        Intrinsics.checkNotNullParameter(shopTab2, "selectedTab");
        Intrinsics.checkNotNullParameter(list26, "processedTabs");
        // Arguments follow the constructor's field order, which differs from copy's own parameter
        // order.
        return new ShopScreenState(list17, list18, list8, list9, list10, list11, list12, list13, list14, list15, list16, z3, z4, snackbarState, shopItem2, z5, list25, shopTab2, subscriptionPackage, list26);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopScreenState)) {
            return false;
        }
        ShopScreenState shopScreenState = (ShopScreenState) obj;
        // Lists are compared with areEqual, which uses their equals, so lists with equal elements
        // in the same order match even if they are different objects.
        if (Intrinsics.areEqual(this.twentyFourKits, shopScreenState.twentyFourKits) && Intrinsics.areEqual(this.copa24Kits, shopScreenState.copa24Kits) && Intrinsics.areEqual(this.euro24Kits, shopScreenState.euro24Kits) && Intrinsics.areEqual(this.retroKits, shopScreenState.retroKits) && Intrinsics.areEqual(this.legends, shopScreenState.legends) && Intrinsics.areEqual(this.legendsBackingList, shopScreenState.legendsBackingList) && Intrinsics.areEqual(this.kitPatterns, shopScreenState.kitPatterns) && Intrinsics.areEqual(this.pitches, shopScreenState.pitches) && Intrinsics.areEqual(this.formations, shopScreenState.formations) && Intrinsics.areEqual(this.skuDetails, shopScreenState.skuDetails) && Intrinsics.areEqual(this.colorSkuDetails, shopScreenState.colorSkuDetails) && this.loading == shopScreenState.loading && this.hasSeenLoginToBuyDialog == shopScreenState.hasSeenLoginToBuyDialog && Intrinsics.areEqual(this.showSnackbar, shopScreenState.showSnackbar) && Intrinsics.areEqual(this.selectedShopItem, shopScreenState.selectedShopItem) && this.showRewardedDialog == shopScreenState.showRewardedDialog && Intrinsics.areEqual(this.tabs, shopScreenState.tabs) && Intrinsics.areEqual(this.selectedTab, shopScreenState.selectedTab) && Intrinsics.areEqual(this.subscriptionPackage, shopScreenState.subscriptionPackage) && Intrinsics.areEqual(this.processedTabs, shopScreenState.processedTabs)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields into a running value with multiplier 31, in the same order that equals
        // compares them.
        int hashCode = this.twentyFourKits.hashCode() * 31;
        int hashWith = HashUtils.hashWith(this.copa24Kits, hashCode, 31);
        int hashWith2 = HashUtils.hashWith(this.euro24Kits, hashWith, 31);
        int hashWith3 = HashUtils.hashWith(this.retroKits, hashWith2, 31);
        int hashWith4 = HashUtils.hashWith(this.legends, hashWith3, 31);
        int hashWith5 = HashUtils.hashWith(this.legendsBackingList, hashWith4, 31);
        int hashWith6 = HashUtils.hashWith(this.kitPatterns, hashWith5, 31);
        int hashWith7 = HashUtils.hashWith(this.pitches, hashWith6, 31);
        int hashWith8 = HashUtils.hashWith(this.formations, hashWith7, 31);
        int hashWith9 = HashUtils.hashWith(this.skuDetails, hashWith8, 31);
        int hashWith10 = HashUtils.hashWith(this.colorSkuDetails, hashWith9, 31);
        int hashBoolean = HashOps.hashBoolean(this.loading, hashWith10, 31);
        int hashBoolean2 = HashOps.hashBoolean(this.hasSeenLoginToBuyDialog, hashBoolean, 31);
        int hashObject = HashOps.hashObject(this.showSnackbar, hashBoolean2, 31);
        // A field that cannot be null adds its own hash and is then multiplied by 31 before the
        // next field is folded in.
        int hashCode2 = (this.selectedShopItem.hashCode() + hashObject) * 31;
        int hashBoolean3 = HashOps.hashBoolean(this.showRewardedDialog, hashCode2, 31);
        int hashWith11 = HashUtils.hashWith(this.tabs, hashBoolean3, 31);
        int hashCode3 = (this.selectedTab.hashCode() + hashWith11) * 31;
        com.revenuecat.purchases.Package packageR = this.subscriptionPackage;
        // A missing subscription package adds 0, so a state without a package still gets a hash.
        int hashCode4 = (hashCode3 + (packageR == null ? 0 : packageR.hashCode())) * 31;
        return this.processedTabs.hashCode() + hashCode4;
    }

    public final String toString() {
        // Prints every field in declaration order, with each list shown by its own toString.
        return "ShopScreenState(twentyFourKits=" + this.twentyFourKits + ", copa24Kits=" + this.copa24Kits + ", euro24Kits=" + this.euro24Kits + ", retroKits=" + this.retroKits
                + ", legends=" + this.legends + ", legendsBackingList=" + this.legendsBackingList + ", kitPatterns=" + this.kitPatterns + ", pitches=" + this.pitches
                + ", formations=" + this.formations + ", skuDetails=" + this.skuDetails + ", colorSkuDetails=" + this.colorSkuDetails + ", loading=" + this.loading
                + ", hasSeenLoginToBuyDialog=" + this.hasSeenLoginToBuyDialog + ", showSnackbar=" + this.showSnackbar + ", selectedShopItem=" + this.selectedShopItem
                + ", showRewardedDialog=" + this.showRewardedDialog + ", tabs=" + this.tabs + ", selectedTab=" + this.selectedTab + ", subscriptionPackage=" + this.subscriptionPackage
                + ", processedTabs=" + this.processedTabs + ")";
    }
}
