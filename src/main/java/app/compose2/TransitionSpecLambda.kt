/*
 * Chooses the animation spec for a transition segment. Kind 0 draws the spec from the enter or
 * exit size data and falls back to a_2.d, while every other kind returns a_2.c.
 */
package app.compose2

import androidx.compose.animation.a_2
import animcore.FiniteSpec
import animcore.Segment

class TransitionSpecLambda(val transition: TransitionNode, val kind: Int) : (Any?) -> Any? {
    /**
     * Every kind reaches selectSpec; only selectSpec tells kinds apart.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        else -> selectSpec(arg as Segment)
    }

    private fun selectSpec(state: Segment): FiniteSpec {
        // kind 0 picks the enter or exit size spec of the running segment;
        // other kinds always use the fixed default spec.
        return when (kind) {
            0 -> when {
                // PreEnter to Visible takes the enter spec; a null changeSize or spec falls
                // through to the trailing a_2.d.
                state.matches(EnterExitState.PreEnter, EnterExitState.Visible) ->
                    transition.enter.data.changeSize?.spec

                // Any segment other than the two entry and exit pairs, such as PostExit to
                // Visible, gets a_2.d directly.
                !state.matches(EnterExitState.Visible, EnterExitState.PostExit) -> a_2.d

                else -> transition.exit.data.changeSize?.spec
            } ?: a_2.d

            else -> {
                if (state.matches(EnterExitState.PreEnter, EnterExitState.Visible)) {
                    transition.enter.data.javaClass
                } else if (state.matches(EnterExitState.Visible, EnterExitState.PostExit)) {
                    transition.exit.data.javaClass
                }
                // The result does not depend on which segment matched.
                a_2.c
            }
        }
    }
}
