/*
 * Registers the dashboard screens in the app's navigation: invoke receives the parent
 * NavGraphBuilder, builds a separate nested builder on the same navigator provider, adds each
 * route's content to it, and only then attaches the finished graph to the parent as one
 * destination. Every route's content receives the same NavHostController, so navigation from any
 * of these screens acts on one back stack. Six routes share ScreenContent and differ only by the
 * integer from 0 to 5 that each passes, while HomeContent also receives the overlay callback. The
 * constructor values are untyped and are cast on every invoke, so a wrong object fails there with
 * ClassCastException.
 */
package app.ui.callbacks

// Kind 21 of ActionDispatcher (the R8-merged lambda class) as its own class: the
// NavHost graph builder of MainActivity's content. AppNavigation.NavGraph hands it to NavHost.

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.compose.material.MaterialTheme
import app.common.SharedLambdas
import app.football.ui.SubscriptionScreen
import app.main.ScreenContent
import app.main.HomeContent
import kotlin.jvm.internal.Lambda

/** A NavHost destination's content as the navigation library takes it. */
private typealias ComposableDestination = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/**
 * Builds the nested graph "dashboard_graph" (start "home/0") with its seven routes and
 * "subscription", where NavEventCollector (kind 0) sends SubscriptionRoute. arg1 is the
 * NavHostController, arg2 the bottom-bar overlay callback the home screen gets.
 */
class DashboardGraphBuilder(
    val arg1: Any?,
    val arg2: Any?
) : Lambda<Unit>(1), (NavGraphBuilder) -> Unit {

    override fun invoke(p1: NavGraphBuilder) {
        val navGraphBuilder = p1 as NavGraphBuilder
        val navController = this.arg1 as NavHostController
        val onOpen = this.arg2 as (Any?) -> Any?
        val dashboardGraph = NavGraphBuilder(navGraphBuilder.provider, "home/0", "dashboard_graph")
        val homeArguments = listOf(navArgument("savedTeamId", SharedLambdas.SAVED_TEAM_ID_ARGUMENT))
        // The content lambdas ignore their NavBackStackEntry and use only the values captured from
        // this invoke.
        val homeContent: ComposableDestination = { HomeContent(onOpen, 0, navController) }
        // Only "home" and "Build" declare arguments. The other routes pass null.
        dashboardGraph.composable("home/{savedTeamId}", homeArguments, content = homeContent)
        val savedContent: ComposableDestination = { ScreenContent(navController, 4) }
        dashboardGraph.composable("saved", content = savedContent)
        // tab is a path segment, so only routes of the form "Build/<tab>" reach this screen; its
        // settings come from SharedLambdas.TAB_ARGUMENT.
        val buildArguments = listOf(navArgument("tab", SharedLambdas.TAB_ARGUMENT))
        val buildContent: ComposableDestination = { ScreenContent(navController, 0) }
        dashboardGraph.composable("Build/{tab}", buildArguments, content = buildContent)
        val kitDesignContent: ComposableDestination = { ScreenContent(navController, 2) }
        dashboardGraph.composable("kit_design", content = kitDesignContent)
        val playerDesignContent: ComposableDestination = { ScreenContent(navController, 3) }
        dashboardGraph.composable("player_design", content = playerDesignContent)
        val cardDesignContent: ComposableDestination = { ScreenContent(navController, 1) }
        dashboardGraph.composable("card_design?cardId={cardId}", content = cardDesignContent)
        val shopContent: ComposableDestination = { ScreenContent(navController, 5) }
        dashboardGraph.composable("shop", content = shopContent)
        // The subscription screen's success and close both go back.
        val subscriptionContent: ComposableDestination = {
            SubscriptionScreen(!MaterialTheme.colors.isLight, { navController.popBackStack() }, { navController.popBackStack() })
        }
        dashboardGraph.composable("subscription", content = subscriptionContent)
        // The nested graph is added to the parent only after all eight routes are
        // registered on it.
        navGraphBuilder.destination(dashboardGraph)
    }
}
