/*
 * Stateless enter transition that ignores its scope and always returns a fade-in running over a
 * 700 ms tween.
 */
package app.pager

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

object FadeInEnterTransition : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(transitionScope: AnimatedContentTransitionScope<*>): EnterTransition =
        fadeIn(animationSpec = tween(700))
}
