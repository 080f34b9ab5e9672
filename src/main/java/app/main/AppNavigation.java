package app.main;

import app.card.ScreenComposables;
import app.nav.host.NavHostComposables;
import app.nav.support.NavigationHostController;
import app.runtime.ComposerHandle;
import app.runtime.ComposerState;
import app.runtime.RestartScope;
import app.text.search.StringHelpers;
import app.ui.callbacks.ActionDispatcher;
import carddesign.RecomposeLambda;
import java.util.List;
import kotlin.jvm.functions.Function1;

public abstract class AppNavigation {
    /**
     * Keeps only the text before the first slash, giving "home", "Build", "shop" and "saved".
     */
    public static final List routes = ScreenComposables.listOf(new String[]{StringHelpers.substringBefore("home/{savedTeamId}", "/"), StringHelpers.substringBefore("Build/{tab}", "/"), StringHelpers.substringBefore("shop", "/"), StringHelpers.substringBefore("saved", "/")});

    public static final void NavGraph(NavigationHostController navHostController, String startRoute, Function1 updateBottomBarOverlayColor, ComposerHandle composer, int i, int i2) {
        int i3;
        ComposerState composerState = (ComposerState) composer;
        composerState.startGroup(515076559);
        // Bit 2 of the defaults mask means no start route was passed.
        if ((i2 & 2) != 0) {
            startRoute = "dashboard_graph";
            // -113 is ~0x70. It clears the startRoute flag bits that the mask 112 selects below.
            i3 = i & (-113);
        } else {
            i3 = i;
        }
        NavHostComposables.navHost(navHostController, startRoute, null, null, null, null, null, null, null, null, new ActionDispatcher(navHostController, 21, updateBottomBarOverlayColor), composerState, (i3 & 112) | 8, 0, 1020);
        RestartScope scope = composerState.endGroup();
        // A null scope means nothing was registered for recomposition. Otherwise the rerun gets
        // the original i and i2, not i3.
        if (scope != null) {
            scope.block = new RecomposeLambda(navHostController, startRoute, updateBottomBarOverlayColor, i, i2, 13);
        }
    }
}
