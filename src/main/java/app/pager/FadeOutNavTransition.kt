/*
 * Returns the same 700 ms tween fade-out as FadeOutExitTransition, ignoring the scope it is given.
 */
package app.pager

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

object FadeOutNavTransition : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    override fun invoke(transitionScope: AnimatedContentTransitionScope<*>): ExitTransition =
        fadeOut(animationSpec = tween(700))
}
