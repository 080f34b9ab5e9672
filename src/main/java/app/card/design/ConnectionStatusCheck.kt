/*
 * Turns on the view model's grid flag only when the connectivity check reports OFFLINE; any other
 * status leaves it unchanged.
 */
package app.card.design

import app.network.ConnectionStatus
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel

suspend fun connectionStatusCheck(viewModel: CardDesignViewModel) {
    val status = viewModel.connectivityChecker.checkOnline()
    if (status == ConnectionStatus.OFFLINE) {
        viewModel.setShowGrid(true)
    }
}
