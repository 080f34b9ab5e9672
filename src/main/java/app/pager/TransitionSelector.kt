/*
 * Chooses a navigation transition: branch 0 picks enter transitions from the target entry, and any
 * other branch picks exit transitions from the initial entry. When a pop is under way, either
 * through isPop or predictive back, it looks for pop transitions; otherwise it looks for normal
 * ones. It walks the destination's hierarchy and returns the first non-null result. If none is
 * set, it falls back to firstTransition when popping and secondTransition otherwise.
 */
package app.pager

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavigator
import app.navhost.isInPredictiveBack

class TransitionSelector(
    val state: UiActionLambda,
    val firstTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?,
    val secondTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?,
    val navigationState: MutableState<Boolean>,
    val branch: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {
    override fun invoke(transitionScope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        // Enter transitions follow the target entry, exit transitions the initial one
        val entry = if (branch == 0) transitionScope.targetState else transitionScope.initialState
        // The entry's destination must be a ComposeNavigator.Destination or this cast throws.
        // Parents in the hierarchy of another type are skipped by the safe cast below.
        val destination = entry.destination as ComposeNavigator.Destination

        // Either flag alone selects the pop path, so a predictive back gesture uses pop
        // transitions too.
        val popping = state.isPop.value || isInPredictiveBack(navigationState)
        val function1 = if (popping) {
            firstTransition
        } else {
            secondTransition
        }

        if (popping) {
            // The hierarchy starts at the destination and walks up through its parent graphs. A
            // transition on the screen therefore wins over one on its graph; with none on the
            // screen, the graph's transition is used.
            for (dest in destination.hierarchy) {
                val enterExit = when (branch) {
                    0 -> (dest as? ComposeNavigator.Destination)?.popEnterTransition?.invoke(transitionScope)
                    else -> (dest as? ComposeNavigator.Destination)?.popExitTransition?.invoke(transitionScope)
                }
                if (enterExit != null) return enterExit
            }
            return function1.invoke(transitionScope)
        } else {
            for (dest in destination.hierarchy) {
                val enterExit = when (branch) {
                    0 -> (dest as? ComposeNavigator.Destination)?.enterTransition?.invoke(transitionScope)
                    else -> (dest as? ComposeNavigator.Destination)?.exitTransition?.invoke(transitionScope)
                }
                if (enterExit != null) return enterExit
            }
            return function1.invoke(transitionScope)
        }
    }
}
