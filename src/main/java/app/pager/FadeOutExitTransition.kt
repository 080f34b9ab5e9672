/*
 * Stateless exit transition that ignores its scope and always returns a fade-out running over a
 * 700 ms tween.
 */
package app.pager

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

object FadeOutExitTransition : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    override fun invoke(transitionScope: AnimatedContentTransitionScope<*>): ExitTransition =
        fadeOut(animationSpec = tween(700))
}
