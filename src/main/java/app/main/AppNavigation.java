/*
 * Holds the top-level route names and the composable that builds the app's navigation host.
 * NavGraph opens a restart group and picks a start route. It hands the controller and the
 * overlay-color callback to a DashboardGraphBuilder, which fills in the graph, and registers
 * itself to rerun with the same arguments on recomposition.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import app.ui.callbacks.DashboardGraphBuilder;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class AppNavigation {
    /**
     * Each pattern is cut at its first slash, so the list holds "home", "Build", "shop" and
     * "saved"; a pattern with no slash, such as "shop", comes back whole.
     */
    public static final List routes = CollectionsKt.listOf(new String[]{StringsKt.substringBefore("home/{savedTeamId}", "/", "home/{savedTeamId}"), StringsKt.substringBefore("Build/{tab}", "/", "Build/{tab}"), StringsKt.substringBefore("shop", "/", "shop"), StringsKt.substringBefore("saved", "/", "saved")});

    public static final void NavGraph(NavHostController navHostController, String startRoute, Function1 updateBottomBarOverlayColor, Composer composer, int changedFlags, int defaultsMask) {
        int dirty;
        Composer composerState = composer.startRestartGroup(515076559);
        // Bit 2 of the defaults mask means no start route was passed.
        if ((defaultsMask & 2) != 0) {
            startRoute = "dashboard_graph";
            // Mask -113 clears bits 4 to 6 (value 112), dropping the caller's changed-state for
            // startRoute because the default now replaces it.
            dirty = changedFlags & (-113);
        } else {
            dirty = changedFlags;
        }
        // Only the startRoute bits (112) of dirty go on, with 8 added; 1020 sets bits 2 to 9, one
        // for each null argument, so NavHost uses its own defaults there.
        NavHostKt.NavHost(navHostController, startRoute, null, null, null, null, null, null, null, null, new DashboardGraphBuilder(navHostController, updateBottomBarOverlayColor), composerState, (dirty & 112) | 8, 0, 1020);
        ScopeUpdateScope scope = composerState.endRestartGroup();
        // A null scope means nothing was registered for recomposition. Otherwise the rerun gets
        // the original changedFlags and defaultsMask, not dirty.
        if (scope != null) {
            // The rerun captures the route chosen here, whether defaulted or passed in.
            final String route = startRoute;
            scope.updateScope((c, changed) -> {
                NavGraph(navHostController, route, updateBottomBarOverlayColor, c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultsMask);
                return Unit.INSTANCE;
            });
        }
    }
}
