package com.teldenia.football.ui.screens.build

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.main.NavDestination
import buildscreen.BuildHandler
import buildscreen.BuildNavAction
import buildscreen.BuildScreenAction
import app.build.BuildScreenState
import app.build.BuildScreenStateUpdater
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.builder.BuilderDataRepository as UserRepository
import app.subscription2.ObserveSubscriptionUseCase as ObserveUserSubscribedUseCase

@HiltViewModel
class BuildViewModel @Inject constructor(
    private val observeUserSubscribedUseCase: ObserveUserSubscribedUseCase,
    private val userRepository: UserRepository,
) : ViewModel(),
    BuildHandler {

    // ✅ MVI - State
    @JvmField
    val stateFlow = MutableStateFlow(value = BuildScreenState(false, null, false, false))
    val uiState: StateFlow<BuildScreenState> = stateFlow.asStateFlow()

    // ✅ MVI - Events
    private val _eventFlow = MutableSharedFlow<BuildScreenAction>()
    /**
     * Has no replay and no buffer, so an action emitted while nothing collects is dropped and not
     * kept for a later collector.
     */
    val uiEvents: SharedFlow<BuildScreenAction> = _eventFlow.asSharedFlow()

    /** The screens the Build tab opens, as NavEventCollector (kind 0) turns them into routes. */
    val navEvents: Flow<NavDestination> = uiEvents.filterIsInstance<BuildNavAction>().map { it.destination }

    init {
        // The two loads run as separate coroutines. Each writes only its own field through update,
        // so they can finish in either order.
        loadState()
        loadData()
    }

    /**
     * Main entry point for all user actions.
     * Forwards each action to [uiEvents].
     *
     * @param action The user action to handle
     */
    override fun onAction(action: BuildScreenAction) {
        // emit suspends until every current collector takes the action, so it runs in its own
        // coroutine and onAction returns at once.
        viewModelScope.launch {
            _eventFlow.emit(action)
        }
    }

    /**
     * Observes the dark-mode flag.
     */
    private fun loadState() {
        viewModelScope.launch {
            userRepository.observeDarkMode().collect(BuildScreenStateUpdater(this@BuildViewModel, 0))
        }
    }

    /**
     * Observes subscription changes.
     */
    private fun loadData() {
        // The collection lasts until viewModelScope is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Subscribe to subscription state from observer use case
            observeUserSubscribedUseCase().collect(BuildScreenStateUpdater(this@BuildViewModel, 1))
        }
    }

    companion object {
        private val TAG = BuildViewModel::class.simpleName
    }
}
