/*
 * Immutable snapshot of the main screen's UI state: theme, subscription status, the offered
 * purchase package, bottom bar overlay color, and flags for the offline snack bar and app-open ad
 * loading. equals and hashCode cover all six fields, so states holding the same values compare
 * equal and hash alike.
 */
package app.main;

import app.billing.SubscriptionStatus;
import com.revenuecat.purchases.Package;

public final class MainState {
    public final boolean appOpenAdLoading;
    /**
     * Packed color held as a long; toString prints it in hex inside Color(0x...).
     */
    public final long bottomBarOverlayColor;
    public final boolean isDarkMode;
    public final boolean showOfflineSnackBar;
    /**
     * May be null; equals and hashCode both handle null, hashing it as 0.
     */
    public final Package revenueCatPackage;
    /**
     * Must not be null, since hashCode calls its hashCode directly.
     */
    public final SubscriptionStatus subscriptionStatus;

    public MainState(boolean isDarkMode, SubscriptionStatus subscriptionStatus, Package revenueCatPackage, long bottomBarOverlayColor, boolean showOfflineSnackBar, boolean appOpenAdLoading) {
        this.isDarkMode = isDarkMode;
        this.subscriptionStatus = subscriptionStatus;
        this.revenueCatPackage = revenueCatPackage;
        this.bottomBarOverlayColor = bottomBarOverlayColor;
        this.showOfflineSnackBar = showOfflineSnackBar;
        this.appOpenAdLoading = appOpenAdLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainState)) {
            return false;
        }
        MainState mainState = (MainState) obj;
        // subscriptionStatus is compared by reference, while revenueCatPackage goes through
        // Objects.equals so two nulls match.
        return this.isDarkMode == mainState.isDarkMode && this.subscriptionStatus == mainState.subscriptionStatus && java.util.Objects.equals(this.revenueCatPackage, mainState.revenueCatPackage) && this.bottomBarOverlayColor == mainState.bottomBarOverlayColor && this.showOfflineSnackBar == mainState.showOfflineSnackBar && this.appOpenAdLoading == mainState.appOpenAdLoading;
    }

    @Override
    public final int hashCode() {
        // Fields fold in with a 31 multiplier in the order isDarkMode, subscriptionStatus,
        // package, color, snack bar, ad loading; with isDarkMode true (1231) the first step is
        // (status hash + 1231*31) * 31.
        int hashCode = (this.subscriptionStatus.hashCode() + (Boolean.hashCode(this.isDarkMode) * 31)) * 31;
        Package revenueCatPackage = this.revenueCatPackage;
        int withPackage = (hashCode + (revenueCatPackage == null ? 0 : revenueCatPackage.hashCode())) * 31;
        int withColor = (withPackage + Long.hashCode(this.bottomBarOverlayColor)) * 31;
        int withSnackBar = (withColor + Boolean.hashCode(this.showOfflineSnackBar)) * 31;
        return Boolean.hashCode(this.appOpenAdLoading) + withSnackBar;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MainState(isDarkMode=");
        sb.append(this.isDarkMode);
        sb.append(", subscriptionStatus=");
        sb.append(this.subscriptionStatus);
        sb.append(", revenueCatPackage=");
        sb.append(this.revenueCatPackage);
        sb.append(", bottomBarOverlayColor=");
        // For example 0xff000000 prints as Color(0xff000000); a negative long prints as all 16 hex
        // digits.
        sb.append("Color(0x").append(Long.toHexString(this.bottomBarOverlayColor)).append(')');
        sb.append(", showOfflineSnackBar=");
        sb.append(this.showOfflineSnackBar);
        sb.append(", appOpenAdLoading=");
        sb.append(this.appOpenAdLoading);
        sb.append(')');
        return sb.toString();
    }
}
