/*
 * Exposes the main menu's state as a read-only state flow, starting with both MenuState flags
 * false. The constructor launches MenuObserveJob and then MenuLoadJob in viewModelScope, each
 * given this instance, whose public fields hold the dark-mode holder, the subscription use case
 * and the state. toggleDarkMode starts a new ToggleDarkModeJob each time it is called.
 */
package com.teldenia.football.viewmodel;

import androidx.lifecycle.ViewModelKt;
import app.callback.MenuLoadJob;
import app.callback.MenuObserveJob;
import app.callback.ToggleDarkModeJob;
import app.data.DataHolder;
import app.subscription2.ObserveSubscriptionUseCase;

import app.menu.MenuState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

public final class MenuViewModel extends ViewModel {
    /**
     * Only the subscription use case is null-checked; the DataHolder is stored as given.
     */
    public final DataHolder darkModeRepository;
    public final ObserveSubscriptionUseCase observeUserSubscribedUseCase;

    public final MutableStateFlow<MenuState> menuState;
    public final StateFlow<MenuState> menuStateFlow;

    public MenuViewModel(DataHolder resources,
                         ObserveSubscriptionUseCase observeUserSubscribedUseCase) {
        Intrinsics.checkNotNullParameter(observeUserSubscribedUseCase, "observeUserSubscribedUseCase");
        this.darkModeRepository = resources;
        this.observeUserSubscribedUseCase = observeUserSubscribedUseCase;

        // The shared flow is created but not kept.
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

        menuState = StateFlowKt.MutableStateFlow(new MenuState(false, false));
        menuStateFlow = FlowKt.asStateFlow(menuState);

        // The constructor waits for neither launch, so the observe and load jobs run side by side,
        // and nothing here orders one job's writes to menuState against the other's.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new MenuObserveJob(this).invoke(continuation)
        );

        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new MenuLoadJob(this).invoke(continuation)
        );
    }

    /** The menu state as the screen and the dark-mode toggle read it (the same flow as menuStateFlow). */
    public final StateFlow<MenuState> getUiState() {
        return menuStateFlow;
    }

    /**
     * Flips the stored dark-mode preference in the DataStore; the observe job then brings the new
     * value back into the state.
     */
    public final void toggleDarkMode() {
        // Each call starts a separate job with no guard, so two quick taps start two toggle jobs;
        // all of them end when viewModelScope is cancelled.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new ToggleDarkModeJob(this).invoke(continuation)
        );
    }
}
