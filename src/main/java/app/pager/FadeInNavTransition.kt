/*
 * Returns the same 700 ms tween fade-in as FadeInEnterTransition, ignoring the scope it is given.
 */
package app.pager

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

object FadeInNavTransition : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(transitionScope: AnimatedContentTransitionScope<*>): EnterTransition =
        fadeIn(animationSpec = tween(700))
}
