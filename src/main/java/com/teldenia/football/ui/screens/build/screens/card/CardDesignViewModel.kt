package com.teldenia.football.ui.screens.build.screens.card

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.seed.SeedDependencies
import app.seed.CardSeeder
import app.card.design.saveRalraRen
import carddesign.CardDesignAction
import carddesign.CardDesignHandler
import carddesign.CardDesignSideEffect
import app.card.design.CardDesignState
import app.card.design.copy
import carddesign.SelectCard
import carddesign.SelectNamedCard
import carddesign.WatchAd
import com.teldenia.football.R
import app.ralraren.CardAssetSeedCheck
import app.database.FavoriteDao as FlagDao
import app.database.PlayerTableDao
import app.database.CardAssetDao as UltimateCardDao
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.net.Uri
import app.card.design.CardDesignPanel
import app.card.design.CroppedGalleryImage
import app.card.design.GalleryImage
import app.card.design.PlayerImageSource
import app.card.design.PlayerSelected
import app.card.design.connectionStatusCheck
import app.card.design.ImageCropAction
import app.card.design.PlayerListLoader
import app.card.design.readSavedCard
import app.card.design.saveCardDesign
import football.model.PlayerModel
import kotlin.math.roundToInt
import football.model.LayoutOffset as CardOffset
import football.model.UltimateCardAsset as CardType
import app.builder.BuilderDataRepository
import app.network.ConnectivityChecker

@HiltViewModel
class CardDesignViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val ultimateCardDao: UltimateCardDao,
    flagDao: FlagDao,
    val playerDao: PlayerTableDao,
    val builderDataRepository: BuilderDataRepository,
    val cardAssetSeedCheck: CardAssetSeedCheck,
    private val seedDependencies: SeedDependencies,
    val connectivityChecker: ConnectivityChecker,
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
    val sideEffects = MutableSharedFlow<CardDesignSideEffect>()
    /**
     * No replay: a side effect emitted while the screen is not collecting is dropped.
     */
    val sideEffectFlow: SharedFlow<CardDesignSideEffect> = sideEffects.asSharedFlow()

    /** Seeds the card assets (raw fc25_cards) that the card picker shows. */
    val cardSeeder by lazy { CardSeeder(seedDependencies) }

    init {
        // The card assets are seeded once, the first time the card designer opens.
        viewModelScope.launch { saveRalraRen() }
        // Loads the data shown on the card design screen.
        viewModelScope.launch {
            // Each collector below runs for the ViewModel's lifetime and changes only its own
            // field.
            builderDataRepository.observeDarkMode().collect { isDarkMode ->
                cardDesignState.update { it.copy(isDarkMode = isDarkMode) }
            }
        }
    }

    // ✅ MVI - Events
    override fun onAction(action: CardDesignAction) {
        // Runs for the select actions only, whose branch then sets cardId again. That is a
        // separate update, so a collector may see the null in between.
        if (action is SelectNamedCard || action is SelectCard) cardDesignState.update { it.copy(cardId = null) }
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
     * Handles a side effect (collectCardDesignActions): ShareCard sends the card picture through the
     * chooser; any other effect (no control of the designer emits one) runs [action], the way back
     * that CardDesign hands in.
     */
    fun dispatch(effect: CardDesignSideEffect, action: () -> Unit) {
        if (effect !is CardDesignSideEffect.ShareCard) return action()
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.parse(effect.cardUri))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        appContext.startActivity(Intent.createChooser(send, appContext.getString(R.string.share)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * ✅ Show ad loading.
     *
     * @param showAdLoading Whether to show ad loading indicator
     */
    fun showAdLoading(showAdLoading: Boolean) {
        cardDesignState.update { it.copy(loading = showAdLoading) }
    }

    // Card-designer members the screen (app/card/CardDesignKt.kt) and its parts (app/card/design)
    // call.
    private val appContext: Context = context
    private val backEventsFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** One emission per back request (back arrow, deleted card). */
    val backEvents: SharedFlow<Unit> = backEventsFlow.asSharedFlow()
    /** The options panel or dialog the actions opened (see CardDesignPanel), null when none. */
    val openPanel: MutableStateFlow<CardDesignPanel?> = MutableStateFlow(null)
    val _uiState: MutableStateFlow<CardDesignState> get() = cardDesignState

    fun onBackClick() { backEventsFlow.tryEmit(Unit) }
    fun onInfoClick() { openPanel.value = CardDesignPanel.INFO }
    fun onSettingsClick() { openPanel.value = CardDesignPanel.STATS }
    fun onFormationClick() { openPanel.value = CardDesignPanel.PLAYER }
    fun onColorClick() { openPanel.value = CardDesignPanel.TEXT_COLOR }
    fun onDesignClick() { openPanel.value = CardDesignPanel.PHOTO }
    fun closePanel() { openPanel.value = null }

    fun setLoading(loading: Boolean) = cardDesignState.update { it.copy(loading = loading) }
    /** The offline message; ConnectionStatusCheck turns it on when there is no connection. */
    fun setShowGrid(show: Boolean) = cardDesignState.update { it.copy(showOfflineDialog = show) }
    fun dismissOfflineDialog() = setShowGrid(false)
    /** The "card saved" message shown once the card is written. */
    fun setPickerVisible(visible: Boolean) = cardDesignState.update { it.copy(showCardSavedDialog = visible) }
    fun dismissCardSavedDialog() = setPickerVisible(false)
    fun updateCardMaskOpacity(opacity: Float) =
        cardDesignState.update { it.copy(cardMaskOpacity = opacity.coerceIn(0f, 1f)) }
    fun setGlowIntensity(intensity: Float) = updateCardMaskOpacity(intensity)
    fun updateTextColor(color: String) = cardDesignState.update { it.copy(textColor = color) }
    fun updatePlayerSize(size: Float) =
        cardDesignState.update { it.copy(playerImageSize = size.roundToInt().coerceIn(100, 300)) }
    fun updateName(name: String) = cardDesignState.update { it.copy(name = name) }
    fun updateRating(rating: String) = cardDesignState.update { it.copy(rating = rating.take(2)) }
    fun updatePosition(position: String) = cardDesignState.update { it.copy(position = position.take(3)) }
    fun updateFlag(flag: String) = cardDesignState.update { it.copy(flag = flag) }
    fun updateClubBadge(uri: String) = cardDesignState.update { it.copy(welteFenUri = uri) }

    /** Stats in card order: pace, shooting, passing, dribbling, defending, physical. */
    fun updateStat(index: Int, value: String) {
        val v = value.filter { it.isDigit() }.take(2)
        cardDesignState.update {
            when (index) {
                0 -> it.copy(pace = v)
                1 -> it.copy(shooting = v)
                2 -> it.copy(passing = v)
                3 -> it.copy(dribbling = v)
                4 -> it.copy(defending = v)
                else -> it.copy(physical = v)
            }
        }
    }

    fun selectCardAsset(asset: CardType) {
        if (asset.id in listOf("0_bronze", "0_silver", "0_gold", "1_bronze", "1_silver", "1_gold")) setGlowIntensity(0f)
        cardDesignState.update { it.copy(selectedCard = asset) }
    }

    /** Moves a draggable block: 0 photo, 1 rating and info, 2 name, 3 left stats, 4 right stats. */
    fun moveBlock(block: Int, dx: Float, dy: Float) {
        fun CardOffset.plus() = CardOffset(x + dx, y + dy)
        cardDesignState.update {
            when (block) {
                0 -> it.copy(playerImageOffset = it.playerImageOffset.plus())
                1 -> it.copy(ratingAndInfoOffset = it.ratingAndInfoOffset.plus())
                2 -> it.copy(nameOffset = it.nameOffset.plus())
                3 -> it.copy(leftSkillsOffset = it.leftSkillsOffset.plus())
                else -> it.copy(rightSkillsOffset = it.rightSkillsOffset.plus())
            }
        }
    }

    /** The picked photo, its cut-out, or a chosen player's picture. */
    fun setEvent(source: PlayerImageSource?) {
        cardDesignState.update {
            when (source) {
                is GalleryImage -> it.copy(playerImageType = source, imageUri = source.uri, croppedImage = null)
                is CroppedGalleryImage -> it.copy(playerImageType = source, imageUri = source.uri?.toString(),
                    croppedImage = source.croppedBitmap ?: it.croppedImage)
                is PlayerSelected -> it.copy(playerImageType = source, imageUri = source.uri, croppedImage = null)
                else -> it.copy(playerImageType = null, imageUri = null, croppedImage = null)
            }
        }
    }

    /**
     * Crops the picked photo's background away: ImageCropAction decodes it and hands it to
     * background removal, whose result BackgroundRemovalCallback writes into the state.
     */
    fun removeBackground(activityContext: Context, uri: Uri) {
        viewModelScope.launch(block = ImageCropAction(this, CroppedGalleryImage(activityContext, uri, null), null)
            as suspend CoroutineScope.() -> Unit)
    }

    fun selectPlayer(player: PlayerModel) {
        cardDesignState.update {
            it.copy(playerId = player.playerId?.toIntOrNull(), name = player.playerName ?: it.name,
                rating = player.overall ?: it.rating, position = player.playerPosition ?: it.position,
                pace = player.pace ?: "0", shooting = player.shooting ?: "0", passing = player.passing ?: "0",
                dribbling = player.dribbling ?: "0", defending = player.defending ?: "0", physical = player.physic ?: "0")
        }
        player.playerImageUrl?.let { setEvent(PlayerSelected(it, player.playerName ?: "")) }
    }

    /** Opens a new card (null or 0) or the saved card with this id, then checks the connection. */
    fun openCard(cardId: Int?) {
        viewModelScope.launch {
            loadCardDesign(cardId)
            connectionStatusCheck(this@CardDesignViewModel)
        }
        // The first 40 players of player_table (PlayerListLoader reads them on the IO dispatcher).
        viewModelScope.launch(Dispatchers.IO, block = PlayerListLoader(this, null) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun loadCardDesign(cardId: Int? = cardDesignState.value.cardId) {
        if (cardId == null || cardId == DEFAULT_CARD_ID) return
        setLoading(true)
        val card = withContext(Dispatchers.IO) { readSavedCard(ultimateCardDao.database, cardId) }
        cardDesignState.update { if (card != null) card(it).copy(loading = false) else it.copy(loading = false) }
    }

    /** The exported card picture at [uri] is saved as the card's row (ultimate_card_saved). */
    fun saveCardImage(activity: Activity, uri: String) = onCardSaved(uri)

    fun onCardSaved(uri: String) {
        setLoading(true)
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) { saveCardDesign(this@CardDesignViewModel, uri) }
                setPickerVisible(true)
            } finally {
                setLoading(false)
            }
        }
    }

    fun deleteCard() {
        val id = cardDesignState.value.cardId
        viewModelScope.launch {
            if (id != null && id != DEFAULT_CARD_ID) {
                withContext(Dispatchers.IO) {
                    ultimateCardDao.database.openHelper.writableDatabase
                        .execSQL("DELETE FROM ultimate_card_table WHERE id == ?", arrayOf<Any>(id))
                }
            }
            onBackClick()
        }
    }

    companion object {
        const val DEFAULT_CARD_ID = 0
        private val TAG = CardDesignViewModel::class.simpleName
    }
}
