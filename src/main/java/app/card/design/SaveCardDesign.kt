/*
 * Turns a snapshot of the view model's UI state and the saved background URI into an UltimateCard
 * and stores it through the DAO inside a database transaction. It then clears the loading flag and
 * logs an analytics event naming the selected card.
 */
package app.card.design

import android.os.Bundle
import app.analytics.AnalyticsHolder
import app.card.design.CardDesignTransactions as DatabaseTransactions
import app.database.DaoCallable
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel

/**
 * Saves the current design state as an UltimateCard and logs an
 * analytics event for the selected card.
 */
suspend fun saveCardDesign(viewModel: CardDesignViewModel, cardUri: String) {
    val state = viewModel.cardDesignUiState.value
    // Stats are held as text, and toIntOrNull maps bad input to 0, so "87" gives 87 and "8a" gives
    // 0. A null selectedCard makes the !! below throw before anything is written.
    val card = newUltimateCard(id = state.cardId ?: CardDesignViewModel.DEFAULT_CARD_ID,
        rating = state.rating.toIntOrNull() ?: 0,
        position = state.position,
        flag = state.flag,
        clubLogo = state.welteFenUri,
        playerPic = "",
        name = state.name,
        pace = state.pace.toIntOrNull() ?: 0,
        shooting = state.shooting.toIntOrNull() ?: 0,
        passing = state.passing.toIntOrNull() ?: 0,
        dribbling = state.dribbling.toIntOrNull() ?: 0,
        defending = state.defending.toIntOrNull() ?: 0,
        physical = state.physical.toIntOrNull() ?: 0,
        cardBackgroundImg = cardUri,
        playerPicOffset = state.playerImageOffset,
        ratingAndInfoOffset = state.ratingAndInfoOffset,
        nameOffset = state.nameOffset,
        playerSkills1Offset = state.leftSkillsOffset,
        playerSkills2Offset = state.rightSkillsOffset,
        playerPicWidth = state.playerImageSize,
        textColor = state.textColor,
        mask = state.selectedCard!!.id,
        maskOpacityLevel = state.cardMaskOpacity)
    // Loading is cleared only after the transaction returns; if the transaction throws, neither
    // this nor the analytics call runs.
    DatabaseTransactions.runInTransaction(viewModel.ultimateCardDao.database, DaoCallable(viewModel.ultimateCardDao, 7, card))
    viewModel.setLoading(false)
    AnalyticsHolder.getAnalytics().logEvent("ultimate_card_saved", Bundle().apply { putString("card", viewModel.cardDesignUiState.value.selectedCard?.cardName.orEmpty()) })
}
