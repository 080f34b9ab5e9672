package com.teldenia.football.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.teldenia.football.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.builder.BuilderDataRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.subscriptionstatus.SubscriptionStatusRepository as PurchaseManager
import app.database.PlayerDao as CreatedKitDao
import app.database.LegendDao as DraftTeamDao
import app.database.PlayerRenderDao as PitchDao
import app.database.TeamDao as SavedTeamDao
import app.database.LegendDaoContract
import app.database.TeamDaoContract
import app.database.SettingsDao
import app.card.defaultHomeScreenState
import app.card.showToast
import app.pitch.PitchSetOne
import app.pitch.PitchSetTwo
import com.teldenia.football.database.LocalDatabase
import app.home.copy
import app.ralraren.DataStoreSeedInitializer
import app.ralraren.PitchResetKeys
import app.ralraren.pitchReset
import app.ralraren.setPitchReset
import app.subscription2.ObserveSubscriptionUseCase as ObserveUserSubscribedUseCase
import app.callback.RewardedAdLoadListener
import app.callback.HomeAdLoadCallback
import app.callback.SaveBitmapCallback
import football.model.DraftTeam
import football.model.Formation
import football.model.Kit
import football.model.PlayerModel
import football.model.SavedTeam
import app.home.HomeScreenHost
import app.home.HomeScreenState

@HiltViewModel
class HomeScreenViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val savedTeamDao: SavedTeamDao,
    private val draftTeamDao: DraftTeamDao,
    private val createdKitDao: CreatedKitDao,
    private val pitchDao: PitchDao,
    private val formationDao: SettingsDao,
    private val settingsStore: PitchResetKeys,
    private val observeUserSubscribedUseCase: ObserveUserSubscribedUseCase,
    private val builderDataRepository: BuilderDataRepository,
    assetUsageManager: DataStoreSeedInitializer,
    private val purchaseManager: PurchaseManager,
    savedStateHandle: SavedStateHandle
) : ViewModel(), HomeScreenHost {
    @JvmField
    var interstitialAd: InterstitialAd? = null

    /**
     * Null when the screen was opened without this argument.
     */
    val savedTeamId: Int? = savedStateHandle.get<Int>("savedTeamId")

    private val _savedTeam = MutableStateFlow<SavedTeam?>(null)
    val savedTeam: StateFlow<SavedTeam?> = _savedTeam.asStateFlow()

    private val _state = MutableStateFlow(defaultHomeScreenState())
    override val state: StateFlow<HomeScreenState> = _state.asStateFlow()

    // The screen writes the state through these (both are the same flow as state).
    override val mutableState: MutableStateFlow<HomeScreenState> get() = _state
    override val uiState: MutableStateFlow<HomeScreenState> get() = _state
    // What HomeStateRefreshJob (clear team) reads and writes: the same state, and the draft DAO.
    val homeState: MutableStateFlow<HomeScreenState> get() = _state
    val screenState: MutableStateFlow<HomeScreenState> get() = _state
    val legendDao: DraftTeamDao get() = draftTeamDao

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    // One-shot events
    private val _events = MutableSharedFlow<Any>()
    val eventFlow = _events.asSharedFlow()

    // What the home destination (app/main/HomeContent.kt) reads: the subscription result (held in
    // _loading), the offer package (none offered here) and the one-shot events.
    val isPremium: StateFlow<Boolean> get() = loading
    val offerPackage: StateFlow<com.revenuecat.purchases.Package?> = MutableStateFlow(null)
    val navEvents get() = eventFlow

    init {

        // saveDraftTeamOnStateChange (HomeScreenCollector's default branch): once the draft or saved
        // team is in, each change of the team is kept as the draft (id 1); the writes run one after
        // another, so the last one holds the latest state.
        viewModelScope.launch {
            loadSavedTeam(savedTeamId)
            // The stored dark mode (the builder repository's flag) picks the home's light or dark icons.
            launch { builderDataRepository.observeDarkMode().collect { dark -> _state.update { it.copy(isDarkMode = dark) } } }
            state.drop(1).collect { (draftTeamDao as LegendDaoContract).insert(DraftTeam(1, it)) }
        }
        viewModelScope.launch {
            loadInitialData()
        }
        RewardedAd.load(context, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(), RewardedAdLoadListener(this, context, 0))
        loadInterstitialAd(context)

        viewModelScope.launch {
            refreshSubscription()
        }

        viewModelScope.launch {
            loadPitches()
            loadFormations()
        }
        viewModelScope.launch(Dispatchers.IO) {
            loadKits()
        }
    }

    override fun setFormation(formation: Formation) {
        // Only the formation's index is kept in state, not the Formation itself.
        _state.value = _state.value.copy(currentFormation = formation.index)
    }

    override fun setPitchId(pitchId: String) {
        _state.update { it.copy(pitchSelected = pitchId) }
    }

    override fun updatePlayerOneOffsets(x: Float, y: Float) {
        _state.value = _state.value.copy(playerOneOffsets = x to y)
    }

    override fun updatePlayerTwoOffsets(x: Float, y: Float) {
        _state.value = _state.value.copy(playerTwoOffsets = x to y)
    }

    override fun updatePlayerThreeOffsets(x: Float, y: Float) {
        _state.value = _state.value.copy(playerThreeOffsets = x to y)
    }

    override fun updatePlayerFourOffsets(x: Float, y: Float) {
        _state.value = _state.value.copy(playerFourOffsets = x to y)
    }

    override fun updatePlayerFiveOffsets(x: Float, y: Float) {
        _state.value = _state.value.copy(playerFiveOffsets = x to y)
    }

    override fun updatePlayerSixOffsets(x: Float, y: Float) {
        _state.value = _state.value.copy(playerSixOffsets = x to y)
    }

    override fun updatePlayerSevenOffsets(x: Float, y: Float) {
        _state.value = _state.value.copy(playerSevenOffsets = x to y)
    }

    override fun updatePlayerEightOffsets(x: Float, y: Float) {
        _state.value = _state.value.copy(playerEightOffsets = x to y)
    }

    override fun updatePlayerNineOffsets(x: Float, y: Float) {
        _state.value = _state.value.copy(playerNineOffsets = x to y)
    }

    override fun updatePlayerTenOffsets(x: Float, y: Float) {
        _state.value = _state.value.copy(playerTenOffsets = x to y)
    }

    override fun updatePlayerElevenOffsets(x: Float, y: Float) {
        _state.value = _state.value.copy(playerElevenOffsets = x to y)
    }

    override fun selectKit(kit: Kit) {
        // Clears any pending kit deletion id before the new kit is selected.
        clearError()
        // The shirts show the kit only without a colour or a created kit, which PlayerCard draws first.
        _state.update { it.copy(currentKitSelected = kit, kitColour = "", currentCreatedKitSelected = null) }

        // Log kit selection with Firebase Analytics
        val analytics: FirebaseAnalytics = Firebase.analytics
        val bundle = Bundle().apply {
            // The kit's display name is sent as the event parameter.
            putString("kit_name", kit.displayName)
        }
        analytics.logEvent("kit_selected", bundle)
    }

    // The input goes to the primary or the secondary name depending on the active slot
    override fun setTeamName(input: String) {
        // HomeScreenState keeps a single team name, so every slot writes it.
        _state.value = state.value.copy(teamName = input)
    }

    /**
     * Only the pending kit deletion id is reset. The rest of the state is kept.
     */
    override fun clearError() {
        _state.update { it.copy(createdKitIdToBeDeleted = -1) }
    }

    // HomeScreenState has no selected index; the selection here is the selected created kit.
    override fun resetSelection() {
        _state.update { it.copy(currentCreatedKitSelected = null) }
    }

    // A route or designer destination for the home destination's navEvents collector.
    override fun navigate(event: Any) {
        viewModelScope.launch { _events.emit(event) }
    }

    // The slider gives a float; the state keeps the player size as a whole number.
    override fun updatePlayerSize(size: Float) {
        _state.update { it.copy(playerSize = size.toInt()) }
    }

    override fun onPlayerSearch(query: String) {
        onPlayerFilter(_state.value, query)
    }

    override fun onPlayerFilter(state: HomeScreenState, query: String) {
        val players = state.first40Players.orEmpty().filterIsInstance<PlayerModel>()
        val filtered = if (query.isBlank()) players else players.filter {
            it.playerName.orEmpty().contains(query, ignoreCase = true) ||
                it.playerNameUnaccented.orEmpty().contains(query, ignoreCase = true)
        }
        _state.update { it.copy(filteredPlayers = filtered) }
    }

    suspend fun checkSubscription(): Boolean {
        // Suspends until the subscription flow emits, then uses only its first value.
        return observeUserSubscribedUseCase().first()
    }

    fun loadInterstitialAd(context: Context) {
        InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000001", AdRequest.Builder().build(), HomeAdLoadCallback(this))
    }

    override fun playerOneChanged(input: PlayerModel) {
        _state.value = _state.value.copy(playerOne = input)
    }

    override fun playerTwoChanged(input: PlayerModel) {
        _state.value = _state.value.copy(playerTwo = input)
    }

    override fun playerThreeChanged(input: PlayerModel) {
        _state.value = _state.value.copy(playerThree = input)
    }

    override fun playerFourChanged(input: PlayerModel) {
        _state.value = _state.value.copy(playerFour = input)
    }

    override fun playerFiveChanged(input: PlayerModel) {
        _state.value = _state.value.copy(playerFive = input)
    }

    override fun playerSixChanged(input: PlayerModel) {
        _state.value = _state.value.copy(playerSix = input)
    }

    override fun playerSevenChanged(input: PlayerModel) {
        _state.value = _state.value.copy(playerSeven = input)
    }

    override fun playerEightChanged(input: PlayerModel) {
        _state.value = _state.value.copy(playerEight = input)
    }

    override fun playerNineChanged(input: PlayerModel) {
        _state.value = _state.value.copy(playerNine = input)
    }

    override fun playerTenChanged(input: PlayerModel) {
        _state.value = _state.value.copy(playerTen = input)
    }

    override fun playerElevenChanged(input: PlayerModel) {
        _state.value = _state.value.copy(playerEleven = input)
    }

    override fun saveImage(activity: Activity, bitmap: Bitmap?) {
        viewModelScope.launch {
            // No picture was captured: shown as the card designer shows a failed capture.
            if (bitmap == null) return@launch showToast(activity, activity.getString(R.string.generic_error))
            // The loaded interstitial shows first and SaveBitmapCallback saves the team as it
            // shows; without one the team is saved at once.
            val saveTeam = SaveBitmapCallback(this@HomeScreenViewModel, activity, bitmap)
            val ad = interstitialAd ?: return@launch saveTeam.onAdShowedFullScreenContent()
            ad.fullScreenContentCallback = saveTeam
            ad.show(activity)
        }
    }

    // ── Init logic ──

    // Re-checks the subscription after a short delay
    private suspend fun refreshSubscription() {
        // Waits 200 ms before reading the subscription.
        delay(200)
        val isSubscribed = checkSubscription()
        // This holds the subscription result, not a loading state.
        _loading.value = isSubscribed
        viewModelScope.launch {
            _savedTeam.value = null
        }
        viewModelScope.launch {
            loadInitialData()
        }
    }

    suspend fun loadSavedTeam(savedTeamId: Int?) {
        // A null or non-positive id means no saved team. The draft team is restored instead, or
        // the default state when no draft exists.
        if (savedTeamId == null || savedTeamId <= 0) {
            restore((draftTeamDao as LegendDaoContract).getDraftTeam()?.state)
            loadInitialData()
            return
        }
        restore((savedTeamDao as TeamDaoContract).getSavedTeamById(savedTeamId)?.state)
        // Without a subscription the saved team's kit colour is reset to white after the saved
        // state is loaded; its name stays.
        if (!checkSubscription()) {
            _state.update { it.copy(kitColour = "ffFFFFFF") }
        }
    }

    // A stored team, or a new one, keeps the formations, pitches and kits loaded for this screen.
    private fun restore(team: HomeScreenState?) = _state.update {
        (team ?: defaultHomeScreenState()).copy(formations = it.formations, pitches = it.pitches, kits = it.kits)
    }

    // The formations every team has (indices 0 to 5; the shop's start at 6), then the bought ones
    // (formation_table), again whenever the shop adds one.
    suspend fun loadFormations() {
        val free = listOf("442" to R.drawable.ic_442, "433" to R.drawable.ic_433, "4231" to R.drawable.ic_4231,
            "451" to R.drawable.ic_451, "352" to R.drawable.ic_352, "343" to R.drawable.ic_343)
            .mapIndexed { index, (id, icon) -> Formation(id, icon, index) }
        formationDao.getAllFormation2().collect { bought -> _state.update { it.copy(formations = free + bought) } }
    }

    // The pitch catalogue.
    private fun loadPitches() {
        _state.update { it.copy(pitches = PitchSetOne.pitches + PitchSetTwo.pitches) }
    }

    // The kits unlocked in the shop (kit_table), again whenever one is added.
    suspend fun loadKits() {
        (createdKitDao.database as LocalDatabase).kitDao().getKits().collect { kits -> _state.update { it.copy(kits = kits as List<*>) } }
    }

    // On first start selects the default pitch and stores the current state as the draft team
    suspend fun loadInitialData() {
        // A missing flag counts as not reset, so the default pitch and draft are written on the
        // first run only. Every later call returns here.
        if (settingsStore.pitchReset.first() ?: false) {
            return
        }
        // The pitch is set before the insert so that the stored draft already carries it.
        setPitchId("pitch1")
        settingsStore.setPitchReset(true)
        // The draft is always stored with id 1, taken from the state as it is at this moment.
        (draftTeamDao as LegendDaoContract).insert(DraftTeam(1, state.value))
    }

    override fun shareImage(activity: Activity, pitchBitmap: Bitmap) {
        try {
            // insertImage returns null when the image cannot be stored. Uri.parse then throws, and
            // the catch below shows the unavailable message.
            val imageUri = Uri.parse(
                MediaStore.Images.Media.insertImage(
                    activity.applicationContext.contentResolver,
                    pitchBitmap,
                    "pitch",
                    null
                )
            )
            val intent = Intent(Intent.ACTION_SEND).apply {
                // Started from the application context rather than the activity, so a new task is
                // required. The chooser below needs the same flag.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra(Intent.EXTRA_STREAM, imageUri)
                putExtra(Intent.EXTRA_TEXT, "My lineup")
                type = "image/png"
            }
            val chooser = Intent.createChooser(intent, activity.applicationContext.getString(R.string.share_screenshot)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Gives URI access to every package that resolves the chooser intent, on top of the
            // grant flag carried by the intent.
            val resInfoList = activity.applicationContext.packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                activity.applicationContext.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            activity.applicationContext.startActivity(chooser)
        } catch (e: Exception) {
            // app.card.showToast (CardDesignKt) shows it the same way.
            Toast.makeText(activity.applicationContext, activity.applicationContext.getString(R.string.share_unavailable), Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        /**
         * simpleName is nullable, so TAG may be null.
         */
        @JvmField
        val TAG = HomeScreenViewModel::class.simpleName
    }

}
