package com.teldenia.football.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.internal.ads.ts
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.teldenia.football.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hh.SavedTeamUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lh.PurchaseManager
import app.database.CreatedKitDao
import app.database.DraftTeamDao
import app.database.PitchDao
import app.database.SavedTeamDao
import app.database.SettingsDao
import app.card.createDefaultState
import app.card.showToast
import app.ralraren.DataStoreSeedInitializer
import app.ralraren.PitchResetKeys
import app.subscription2.ObserveUserSubscribedUseCase
import app.callback.AdLoadCallback
import app.callback.HomeAdLoadCallback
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
    private val savedTeamDao: SavedTeamDao,
    private val draftTeamDao: DraftTeamDao,
    private val createdKitDao: CreatedKitDao,
    private val pitchDao: PitchDao,
    private val formationDao: SettingsDao,
    private val settingsStore: PitchResetKeys,
    private val observeUserSubscribedUseCase: ObserveUserSubscribedUseCase,
    private val savedTeamUseCase: SavedTeamUseCase,
    assetUsageManager: DataStoreSeedInitializer,
    private val purchaseManager: PurchaseManager,
    savedStateHandle: SavedStateHandle
) : ViewModel(), HomeScreenHost {
    var interstitialAd: j9.a_2? = null

    /**
     * Null when the screen was opened without this argument.
     */
    val savedTeamId: Int? = savedStateHandle.get<Int>("savedTeamId")

    private val _savedTeam = MutableStateFlow<SavedTeam?>(null)
    val savedTeam: StateFlow<SavedTeam?> = _savedTeam.asStateFlow()

    private val _state = MutableStateFlow(createDefaultState())
    override val state: StateFlow<HomeScreenState> = _state.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    // One-shot events
    private val _events = MutableSharedFlow<Any>()
    val eventFlow = _events.asSharedFlow()

    init {

        viewModelScope.launch {
            loadSavedTeam(savedTeamId)
        }
        viewModelScope.launch {
            loadInitialData()
        }
        ts.a(context, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(), AdLoadCallback(this, context, 0))
        loadInterstitialAd(context)

        viewModelScope.launch {
            refreshSubscription()
        }

        viewModelScope.launch {

        }
        viewModelScope.launch(Dispatchers.IO) {

        }
    }

    override fun setFormation(formation: Formation) {
        // Only the formation's value is kept in state, not the Formation itself.
        _state.value = _state.value.copy(currentFormation = formation.value)
    }

    override fun setPitchId(pitchId: String) {
        _state.update { it.copy(pitchId = pitchId) }
    }

    override fun setLogoOffset(x: Float, y: Float) {
        _state.value = _state.value.copy(logoOffset = x to y)
    }

    override fun setShirtOffset(x: Float, y: Float) {
        _state.value = _state.value.copy(shirtOffset = x to y)
    }

    override fun setNumberOffset(x: Float, y: Float) {
        _state.value = _state.value.copy(numberOffset = x to y)
    }

    override fun setNameOffset(x: Float, y: Float) {
        _state.value = _state.value.copy(nameOffset = x to y)
    }

    override fun setRatingOffset(x: Float, y: Float) {
        _state.value = _state.value.copy(ratingOffset = x to y)
    }

    override fun setBadgeOffset(x: Float, y: Float) {
        _state.value = _state.value.copy(badgeOffset = x to y)
    }

    override fun setShadowOffset(x: Float, y: Float) {
        _state.value = _state.value.copy(shadowOffset = x to y)
    }

    override fun setBorderOffset(x: Float, y: Float) {
        _state.value = _state.value.copy(borderOffset = x to y)
    }

    override fun setLabelOffset(x: Float, y: Float) {
        _state.value = _state.value.copy(labelOffset = x to y)
    }

    override fun setIconOffset(x: Float, y: Float) {
        _state.value = _state.value.copy(iconOffset = x to y)
    }

    override fun setTextOffset(x: Float, y: Float) {
        _state.value = _state.value.copy(textOffset = x to y)
    }

    override fun setHighlighted(highlighted: Boolean) {
        _state.value = _state.value.copy(pitchSelected = highlighted)
    }

    override fun selectKit(kit: Kit) {
        // Clears any pending kit deletion id before the new kit is selected.
        clearError()
        _state.update { it.copy(currentKitSelected = kit) }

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
        // Slot 0 writes the primary name. Every other slot value writes the secondary name.
        if (state.value.teamNameSlot == 0) {
            _state.value = state.value.copy(teamName = input)
        } else {
            _state.value = state.value.copy(secondaryTeamName = input)
        }
    }

    /**
     * Only the pending kit deletion id is reset. The rest of the state is kept.
     */
    override fun clearError() {
        _state.update { it.copy(createdKitIdToBeDeleted = null) }
    }

    override fun resetSelection() {
        _state.update { it.copy(selectedIndex = -1) }
    }

    suspend fun checkSubscription(): Boolean {
        // Suspends until the subscription flow emits, then uses only its first value.
        return observeUserSubscribedUseCase().first()
    }

    fun loadInterstitialAd(context: Context) {
        j9.a_2.a(context, "ca-app-pub-0000000000000000/0000000001", AdRequest.Builder().build(), HomeAdLoadCallback(this))
    }

    fun setPitchImage(input: PlayerModel) {
        _state.value = _state.value.copy(pitchImage = input)
    }

    fun setKitImage(input: PlayerModel) {
        _state.value = _state.value.copy(kitImage = input)
    }

    fun setCrestImage(input: PlayerModel) {
        _state.value = _state.value.copy(crestImage = input)
    }

    fun setSponsorImage(input: PlayerModel) {
        _state.value = _state.value.copy(sponsorImage = input)
    }

    fun setBackgroundImage(input: PlayerModel) {
        _state.value = _state.value.copy(backgroundImage = input)
    }

    fun setFrameImage(input: PlayerModel) {
        _state.value = _state.value.copy(frameImage = input)
    }

    fun setBorderImage(input: PlayerModel) {
        _state.value = _state.value.copy(borderImage = input)
    }

    fun setBadgeImage(input: PlayerModel) {
        _state.value = _state.value.copy(badgeImage = input)
    }

    fun setIconImage(input: PlayerModel) {
        _state.value = _state.value.copy(iconImage = input)
    }

    fun setShadowImage(input: PlayerModel) {
        _state.value = _state.value.copy(shadowImage = input)
    }

    fun setLabelImage(input: PlayerModel) {
        _state.value = _state.value.copy(labelImage = input)
    }

    fun saveScreenshot(activity: Activity, bitmap: Bitmap?) {
        viewModelScope.launch {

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

    private suspend fun loadSavedTeam(savedTeamId: Int?) {
        // A null or non-positive id means no saved team. The draft team is restored instead, or
        // the default state when no draft exists.
        if (savedTeamId == null || savedTeamId <= 0) {
            _state.value = draftTeamDao.getDraftTeam()?.state ?: createDefaultState()
            loadInitialData()
            return
        }
        _state.value = savedTeamDao.getSavedTeamById(savedTeamId).state
        // Without a subscription the saved team's name is replaced by a fixed value after the
        // saved state is loaded.
        if (!checkSubscription()) {
            _state.update { it.copy(teamName = "ffFFFFFF") }
        }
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
        draftTeamDao.insert(DraftTeam(1, state.value))
    }

    fun shareLineup(activity: Activity, pitchBitmap: Bitmap) {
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
            activity.applicationContext.showToast(activity.applicationContext.getString(R.string.share_unavailable))
        }
    }

    companion object {
        /**
         * simpleName is nullable, so TAG may be null.
         */
        val TAG = HomeScreenViewModel::class.simpleName
    }

}
