/*
 * Runs a search for the current query text, then dismisses and confirms, all as one no-argument
 * callback.
 */
package app.playersearch

import androidx.compose.runtime.MutableState
import football.model.PlayerModel

class SearchActionRunner(
    private val onSearch: (Any) -> Unit,
    private val query: MutableState<String>,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val kind: Int,
) : () -> Unit {

    override fun invoke(): Unit = run()

    private fun run() {
        // query is read when the callback runs and wrapped as a PlayerModel name, and onDismiss
        // then onConfirm run only after onSearch returns.
        onSearch(PlayerModel(name = query.value))
        onDismiss()
        onConfirm()
    }
}
