/*
 * Reports on a transition: kind 0 tests whether current and target are both PostExit, while other
 * kinds report running.
 */
package app.compose2

import animcore.StateTransition

class StateCheckLambda(
    val state: StateTransition,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> state.current() == EnterExitState.PostExit && state.target() == EnterExitState.PostExit
        else -> state.running()
    }
}
