/*
 * Flow collector that turns emitted NavDestination values into NavController calls. The kind given
 * at construction picks the mapping. Kind 0 opens the kit, player, card design or subscription
 * screens, kinds 1 and 2 pop the back stack when RootRoute arrives, and any other kind goes to
 * login or home. Destinations outside the chosen mapping are ignored.
 */
package app.main;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class NavEventCollector implements FlowCollector {
    public final int kind;
    public final NavController navController;

    public NavEventCollector(NavController navigationController, int kind) {
        this.kind = kind;
        this.navController = navigationController;
    }

    // The kind selects which set of destinations this collector reacts to.
    public final Object navigate(NavDestination navDestination) {
        RootRoute rootRoute = RootRoute.INSTANCE;
        Unit unit = Unit.INSTANCE;
        NavController navigationController = this.navController;
        switch (this.kind) {
            case 0: {
                String route;
                // Route subclasses don't override equals, so only the INSTANCE singletons match
                // here; a newly built KitDesignRoute would be ignored.
                if (Intrinsics.areEqual(navDestination, KitDesignRoute.INSTANCE)) {
                    route = "kit_design";
                } else if (Intrinsics.areEqual(navDestination, PlayerDesignRoute.INSTANCE)) {
                    route = "player_design";
                } else if (Intrinsics.areEqual(navDestination, CardDesignRoute.INSTANCE)) {
                    // Navigates to plain "card_design", leaving the optional cardId argument from
                    // CardDesignRoute's pattern unset.
                    route = "card_design";
                } else if (Intrinsics.areEqual(navDestination, SubscriptionRoute.INSTANCE)) {
                    route = "subscription";
                } else {
                    return unit;
                }
                // With null options and extras this is a plain forward navigation that pushes the
                // route onto the back stack.
                navigationController.navigate(route, null, null);
                return unit;
            }
            case 1:
                if (Intrinsics.areEqual(navDestination, rootRoute)) {
                    // Pops one entry; if nothing can be popped, popBackStack returns false and
                    // that result is dropped.
                    navigationController.popBackStack();
                }
                return unit;
            case 2:
                if (Intrinsics.areEqual(navDestination, rootRoute)) {
                    navigationController.popBackStack();
                }
                return unit;
            default: {
                String route;
                if (Intrinsics.areEqual(navDestination, LoginRoute.INSTANCE)) {
                    route = "login";
                } else if (navDestination instanceof HomeRoute) {
                    route = "home/0";
                } else {
                    return unit;
                }
                navigationController.navigate(route, null, null);
                return unit;
            }
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Every branch casts to NavDestination, so a value of another type throws
        // ClassCastException; navigate itself does the kind switch, and emit returns without
        // suspending.
        switch (this.kind) {
            case 0:
                navigate((NavDestination) obj);
                return Unit.INSTANCE;
            case 1:
                navigate((NavDestination) obj);
                return Unit.INSTANCE;
            case 2:
                navigate((NavDestination) obj);
                return Unit.INSTANCE;
            default:
                navigate((NavDestination) obj);
                return Unit.INSTANCE;
        }
    }
}
