/*
 * Runs CoroutineUtils.runBoth over a pointer input scope with two ActionDispatcher actions built
 * for one player.
 */
package app.home.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.tasks.CoroutineUtils
import app.ui.callbacks.ActionDispatcher
import football.model.PlayerModel

suspend fun loadPages(
    result: PointerInputScope,
    state: PlayerModel,
    scope: MutableState<Any?>,
    callback: (Any?) -> Unit,
) {
    // Codes 12 and 13 separate the two dispatchers. The first captures the player and the
    // MutableState, and the second captures the callback and the player. The third argument stays
    // null.
    CoroutineUtils.runBoth(
        result,
        ActionDispatcher(state, 12, scope),
        null,
        ActionDispatcher(callback, 13, state),
    )
}
