package com.teldenia.football.ui.screens.build.screens.card

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.seed.SeedDependencies as CardRepository
import carddesign.CardDesignAction
import carddesign.CardDesignHandler
import carddesign.CardDesignSideEffect
import app.card.design.CardDesignState
import app.card.design.copy
import carddesign.SelectCard
import carddesign.SelectNamedCard
import carddesign.WatchAd
import com.teldenia.football.R
import app.ralraren.CardAssetSeedCheck as CountryRepository
import app.database.FavoriteDao as FlagDao
import app.database.PlayerTableDao as PlayerDao
import app.database.CardAssetDao as UltimateCardDao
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
import football.model.LayoutOffset as CardOffset
import football.model.UltimateCardAsset as CardType
import app.builder.BuilderDataRepository as UserRepository
import app.network.ConnectivityChecker as SettingsRepository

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
    val cardDesignState: MutableStateFlow<CardDesignState> =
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
                emptyList<Any>(),
                emptyList<Any>(),
                emptyList<Any>(),
                emptyList<Any>(),
                emptyList<Any>(),
                emptyList<Any>(),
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
            flagRepository.observeDarkMode().collect { isDarkMode ->
                cardDesignState.update { it.copy(isDarkMode = isDarkMode) }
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
                // Name and cardId go in one update, so a collector never sees one without the
                // other.
                cardDesignState.update { it.copy(name = action.name, cardId = action.cardId) }
            }

            is SelectCard -> {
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
     * ✅ Show ad loading.
     *
     * @param showAdLoading Whether to show ad loading indicator
     */
    fun showAdLoading(showAdLoading: Boolean) {
        cardDesignState.update { it.copy(loading = showAdLoading) }
    }

    companion object {
        const val DEFAULT_CARD_ID = 0
        private val TAG = CardDesignViewModel::class.simpleName
    }
}
