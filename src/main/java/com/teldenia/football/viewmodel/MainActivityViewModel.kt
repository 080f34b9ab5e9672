/*
 * Holds the main screen's subscription state as separate mutable flows and merges them into one
 * MainState stream for the UI. Four jobs started in init each receive this view model and, through
 * its public fields, can write to the flows and the event channel. One-off events leave through
 * eventFlow, while lasting state leaves through combinedState.
 */
package com.teldenia.football.viewmodel

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.SubscriptionApi
import app.billing.SubscriptionStatus
import app.callback.dataObserveJob
import app.callback.flowObserveJob
import app.callback.subscriptionObserveJob
import app.callback.SubscriptionObserverCoroutine
import app.ralraren.SubscriptionOnboardingKeys
import app.data.DataHolder as DataRepository
import app.main.MainState
import app.usage.AppUsageCountUseCase as AccountRepository
import app.network.ConnectivityChecker
import app.theme.DefaultColor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.revenuecat.purchases.Package

class MainActivityViewModel(
    val subscriptionRepository: SubscriptionApi,
    val repository: DataRepository,
    val accountRepository: AccountRepository,
    connectivityChecker: ConnectivityChecker,
    val subscriptionOnboardingManager: SubscriptionOnboardingKeys
) : ViewModel() {

    /**
     * Created with no replay and no buffer: emit suspends until every current collector has taken
     * the event, and an event sent while nobody collects is dropped.
     */
    val eventChannel = MutableSharedFlow<Any>()
    val eventFlow: SharedFlow<Any> = eventChannel.asSharedFlow()
    /** MainScreenLambda's MainLaunchedEffect restarts when this changes: the events it collects. */
    val effectKey: Any get() = eventFlow
    companion object {
        @JvmField
        val TAG = MainActivityViewModel::class.java.simpleName
    }

    // Дополнительные StateFlow для реактивных состояний
    val isLoading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = isLoading.asStateFlow()
    @JvmField
    val isPremium = MutableStateFlow(false)
    val statusState = MutableStateFlow(SubscriptionStatus.UNKNOWN)
    @JvmField
    val errorState = MutableStateFlow<Any?>(null)
    /**
     * Its Color reaches MainState as the raw packed Color.value turned into a Long.
     */
    val durationState = MutableStateFlow(DefaultColor)

    // Основной StateFlow, объединяющий все состояния
    val combinedState: StateFlow<
            MainState> = combine(
        isPremium, statusState, errorState, durationState,
        MutableStateFlow(false), MutableStateFlow(false),
    ) { values ->
        MainState(
            values[0] as Boolean,
            values[1] as SubscriptionStatus,
            values[2] as Package?,
            (values[3] as Color).value.toLong(),
            values[4] as Boolean,
            values[5] as Boolean
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = MainState(false, SubscriptionStatus.UNKNOWN, null, Color.Unspecified.value.toLong(), false, false)
    )

    /**
     * Each job runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    init {

        viewModelScope.launch { subscriptionObserveJob(this@MainActivityViewModel) }
        viewModelScope.launch { SubscriptionObserverCoroutine(this@MainActivityViewModel)() }
        viewModelScope.launch { dataObserveJob(this@MainActivityViewModel) }
        viewModelScope.launch { flowObserveJob(this@MainActivityViewModel) }
    }
}
