/*
 * Handles a player pick by calling onSelect, logging a player_selected event with the player's
 * name under the key Player, and then calling onDone.
 */
package app.ui.actions

import android.os.Bundle
import app.analytics.AnalyticsHolder
import com.google.firebase.analytics.FirebaseAnalytics
import football.model.PlayerModel

class PlayerSelectionHandler(
    private val onSelect: (PlayerModel) -> Unit,
    private val onDone: () -> Unit,
) : (PlayerModel) -> Unit {
    override fun invoke(player: PlayerModel) {
        onSelect(player)
        val analytics: FirebaseAnalytics = AnalyticsHolder.getAnalytics()
        val bundle = Bundle()
        val playerName = player.playerName
        bundle.putString("Player", playerName)
        analytics.logEvent("player_selected", bundle)
        // onDone runs only after logging succeeds, so an exception there skips it.
        onDone()
    }
}
