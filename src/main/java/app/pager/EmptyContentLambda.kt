/*
 * Destination content that emits no UI for any scope, entry, composer or flags it receives.
 */
package app.pager

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

object EmptyContentLambda : (AnimatedVisibilityScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        int: Int
    ) {
        // EMPTY
    }
}
