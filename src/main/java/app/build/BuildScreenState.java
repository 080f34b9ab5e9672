/*
 * Holds the build screen's four flags as an immutable value, with a masked copy helper and value
 * equality over all four fields, so a whole state can be swapped atomically and compared by
 * content.
 */
package app.build;

import com.revenuecat.purchases.Package;

import kotlin.jvm.internal.Intrinsics;

public final class BuildScreenState {
    public final boolean isDarkMode;
    public final Package subscriptionPackage;
    public final boolean showSubscriptionDialog;
    public final boolean isSubscribed;

    public BuildScreenState(boolean isDarkMode, Package subscriptionPackage, boolean showSubscriptionDialog,
            boolean isSubscribed) {
        this.isDarkMode = isDarkMode;
        this.subscriptionPackage = subscriptionPackage;
        this.showSubscriptionDialog = showSubscriptionDialog;
        this.isSubscribed = isSubscribed;
    }

    /**
     * Copies {@code state}. Set bits of {@code mask} keep the current value: 1 isDarkMode, 2 subscriptionPackage,
     * 4 showSubscriptionDialog, 8 isSubscribed; cleared bits take the argument, or null/false where there is none.
     */
    public static BuildScreenState copy(BuildScreenState state, boolean isDarkMode, boolean isSubscribed, int mask) {
        // Example: mask 14 is 2|4|8, so subscriptionPackage, showSubscriptionDialog and
        // isSubscribed come from state and only isDarkMode comes from the argument; mask 7 instead
        // keeps the first three and takes isSubscribed.
        boolean darkMode = (mask & 1) != 0 ? state.isDarkMode : isDarkMode;
        // There is no package argument, so a cleared bit 2 yields null rather than a new package.
        Package subscriptionPackage = (mask & 2) != 0 ? state.subscriptionPackage : null;
        boolean showSubscriptionDialog = (mask & 4) != 0 ? state.showSubscriptionDialog : false;
        boolean subscribed = (mask & 8) != 0 ? state.isSubscribed : isSubscribed;
        return new BuildScreenState(darkMode, subscriptionPackage, showSubscriptionDialog, subscribed);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BuildScreenState)) {
            return false;
        }
        BuildScreenState other = (BuildScreenState) o;
        if (isDarkMode != other.isDarkMode) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to Package.equals.
        if (!Intrinsics.areEqual(subscriptionPackage, other.subscriptionPackage)) {
            return false;
        }
        if (showSubscriptionDialog != other.showSubscriptionDialog) {
            return false;
        }
        return isSubscribed == other.isSubscribed;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(isDarkMode) * 31;
        Package subscriptionPackage = this.subscriptionPackage;
        // A null package contributes 0; with every flag false and no package the chain gives
        // ((1237*31+0)*31+1237)*31+1237 = 36891051, since Boolean.hashCode(false) is 1237.
        int withPackage = (result + (subscriptionPackage == null ? 0 : subscriptionPackage.hashCode())) * 31;
        int withDialog = (withPackage + Boolean.hashCode(showSubscriptionDialog)) * 31;
        return Boolean.hashCode(isSubscribed) + withDialog;
    }

    @Override
    public final String toString() {
        return new StringBuilder("BuildScreenState(isDarkMode=").append(isDarkMode)
                .append(", subscriptionPackage=").append(subscriptionPackage)
                .append(", showSubscriptionDialog=").append(showSubscriptionDialog)
                .append(", isSubscribed=").append(isSubscribed).append(')').toString();
    }
}
