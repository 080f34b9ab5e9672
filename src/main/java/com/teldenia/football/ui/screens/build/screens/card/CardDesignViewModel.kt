package com.teldenia.football.ui.screens.build.screens.card

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import card.CardRepository
import carddesign.CardDesignAction
import carddesign.CardDesignHandler
import carddesign.CardDesignSideEffect
import app.card.design.CardDesignState
import carddesign.SelectCard
import carddesign.SelectNamedCard
import carddesign.WatchAd
import com.teldenia.football.R
import country.CountryRepository
import dao.FlagDao
import dao.PlayerDao
import dao.UltimateCardDao
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.CardOffset
import model.CardType
import repository.UserRepository
import settings.SettingsRepository

@HiltViewModel
class CardDesignViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val ultimateCardDao: UltimateCardDao,
    flagDao: FlagDao,
    private val playerDao: PlayerDao,
    private val flagRepository: UserRepository,
    private val countryRepository: CountryRepository,
    private val cardRepository: CardRepository,
    private val settingsRepository: SettingsRepository,
) : ViewModel(), CardDesignHandler {

    // ✅ MVI - State
    private val cardDesignState: MutableStateFlow<CardDesignState> =
        MutableStateFlow(
            CardDesignState(
                0,
                context.getString(R.string.name),
                "0",
                "ST",
                null,
                null,
                null,
                "https://cdn.futbin.com/content/fifa22/img/clubs/73.png",
                "GB_ENG",
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                CardOffset(0.0F, 0.0F),
                CardOffset(0.0F, 0.0F),
                CardOffset(0.0F, 0.0F),
                CardOffset(0.0F, 0.0F),
                CardOffset(0.0F, 0.0F),
                "000000",
                CardType(
                    "1_gold",
                    "25",
                    "Gold Rare",
                    "https://cdn.futbin.com/content/fifa25/img/cards/hd/1_gold.png",
                ),
                null,
                false,
                false,
                190,
                0.0F,
                false,
                false,
            ),
        )
    /**
     * Read-only view. Every change goes through cardDesignState.update, which copies the state and
     * keeps the fields it does not name.
     */
    val cardDesignUiState: StateFlow<CardDesignState> = cardDesignState.asStateFlow()

    // ✅ MVI - Side Effects
    private val sideEffects = MutableSharedFlow<CardDesignSideEffect>()
    /**
     * No replay: a side effect emitted while the screen is not collecting is dropped.
     */
    val sideEffectFlow: SharedFlow<CardDesignSideEffect> = sideEffects.asSharedFlow()

    init {
        // Loads the data shown on the card design screen.
        viewModelScope.launch {
            // Each collector below runs for the ViewModel's lifetime and changes only its own
            // field.
            flagRepository.observeIsSubscribed().collect { isSubscribed ->
                cardDesignState.update { it.copy(isSubscribed = isSubscribed) }
            }
        }
        // Read once on the IO dispatcher. Cards added or changed later are not picked up, unlike
        // the observed flows below.
        viewModelScope.launch(Dispatchers.IO) {
            val cards = ultimateCardDao.getAll()
            // update retries on conflict, so this write from an IO thread keeps fields that the
            // other collectors set in the meantime.
            cardDesignState.update { it.copy(cards = cards) }
        }
        viewModelScope.launch {
            countryRepository.observeCountries().collect { countries ->
                cardDesignState.update { it.copy(countries = countries) }
            }
        }
        viewModelScope.launch {
            cardRepository.observeCardTypes().collect { cardTypes ->
                cardDesignState.update { it.copy(cardTypes = cardTypes) }
            }
        }
    }

    // ✅ MVI - Events
    override fun onAction(action: CardDesignAction) {
        // Runs for every action, WatchAd and unmatched ones included, so cardId is null afterwards
        // unless the branch sets it again. That is a separate update, so a collector may see the
        // null in between.
        cardDesignState.update { it.copy(cardId = null) }
        when (action) {
            is SelectNamedCard -> {
                // The whole action is stored as filterType, which records which kind of selection
                // was made.
                updateFilterType(action)
                // Name and cardId go in one update, so a collector never sees one without the
                // other.
                cardDesignState.update { it.copy(playerName = action.name, cardId = action.cardId) }
            }

            is SelectCard -> {
                updateFilterType(action)
                cardDesignState.update { it.copy(cardId = action.cardId) }
            }

            is WatchAd -> {
                viewModelScope.launch {
                    // Emitted from a coroutine because emit can suspend while a collector is still
                    // handling an earlier side effect.
                    sideEffects.emit(CardDesignSideEffect.ShowInterstitialAd(action))
                }
            }

            else -> Unit
        }
    }

    /**
     * Shares the card stored at [cardUri].
     */
    fun shareCard(
        activity: Activity,
        cardUri: String,
    ) {
        viewModelScope.launch {
            // Only the URI is passed on. The sharing itself is left to whoever collects
            // sideEffectFlow.
            sideEffects.emit(CardDesignSideEffect.ShareCard(cardUri))
        }
    }

    /**
     * ✅ Show card number alert.
     *
     * @param isShowCardNumberAlert Whether to show the card number alert
     */
    fun showCardNumberAlert(isShowCardNumberAlert: Boolean) {
        cardDesignState.update {
            it.copy(isShowCardNumberAlert = isShowCardNumberAlert)
        }
    }

    /**
     * ✅ Update filter type.
     *
     * @param filterType Selected card filter type
     */
    fun updateFilterType(filterType: CardDesignAction) {
        cardDesignState.update {
            it.copy(filterType = filterType)
        }
    }

    /**
     * ✅ Show filter sheet.
     *
     * @param showFilterSheet Whether to show the filter sheet
     */
    fun showFilterSheet(showFilterSheet: Boolean) {
        cardDesignState.update {
            it.copy(showFilterSheet = showFilterSheet)
        }
    }

    /**
     * ✅ Show ad loading.
     *
     * @param showAdLoading Whether to show ad loading indicator
     */
    fun showAdLoading(showAdLoading: Boolean) {
        cardDesignState.update { it.copy(isAdLoading = showAdLoading) }
    }

    /**
     * ✅ Store rotation angle.
     *
     * @param rotationAngle Current card rotation angle in degrees
     */
    fun storeRotationAngle(rotationAngle: Float) {
        cardDesignState.update { it.copy(rotationAngle = rotationAngle) }
    }

    companion object {
        const val DEFAULT_CARD_ID = 0
        private val TAG = CardDesignViewModel::class.simpleName
    }
}
