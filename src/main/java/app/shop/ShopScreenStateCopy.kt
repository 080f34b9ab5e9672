package app.shop

import app.base.SnackbarState
import com.revenuecat.purchases.Package
import football.model.ShopItem

// Kotlin's data-class copy for the Java ShopScreenState: every field a named parameter that keeps
// its current value unless given, so callers write state.copy(selectedTab = tab). The Java copy
// takes a mask and has no parameter for some fields, so the constructor is called directly.

fun ShopScreenState.copy(
    twentyFourKits: List<*> = this.twentyFourKits,
    copa24Kits: List<*> = this.copa24Kits,
    euro24Kits: List<*> = this.euro24Kits,
    retroKits: List<*> = this.retroKits,
    legends: List<*> = this.legends,
    legendsBackingList: List<*> = this.legendsBackingList,
    kitPatterns: List<*> = this.kitPatterns,
    pitches: List<*> = this.pitches,
    formations: List<*> = this.formations,
    skuDetails: List<*> = this.skuDetails,
    colorSkuDetails: List<*> = this.colorSkuDetails,
    loading: Boolean = this.loading,
    hasSeenLoginToBuyDialog: Boolean = this.hasSeenLoginToBuyDialog,
    showSnackbar: SnackbarState = this.showSnackbar,
    selectedShopItem: ShopItem = this.selectedShopItem,
    showRewardedDialog: Boolean = this.showRewardedDialog,
    tabs: List<ShopTab> = this.tabs as List<ShopTab>,
    selectedTab: ShopTab = this.selectedTab,
    subscriptionPackage: Package? = this.subscriptionPackage,
    processedTabs: List<ShopTab> = this.processedTabs as List<ShopTab>,
): ShopScreenState = ShopScreenState(
    twentyFourKits, copa24Kits, euro24Kits, retroKits, legends, legendsBackingList, kitPatterns,
    pitches, formations, skuDetails, colorSkuDetails, loading, hasSeenLoginToBuyDialog,
    showSnackbar, selectedShopItem, showRewardedDialog, tabs, selectedTab, subscriptionPackage,
    processedTabs,
)
