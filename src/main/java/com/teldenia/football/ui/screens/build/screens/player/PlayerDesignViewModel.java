/*
 * Holds the player designer's state, which is only a dark-mode flag and a saved-dialog flag, in a
 * state flow, plus an event flow for one-off signals. The constructor launches LoadPlayerCoroutine
 * in viewModelScope, giving it the scope and this instance, and applySettings updates the
 * dark-mode part of the state.
 */
package com.teldenia.football.ui.screens.build.screens.player;

import app.database.PlayerTableDao;
import androidx.lifecycle.ViewModelKt;
import app.data.DataHolder;
import app.player.LoadPlayerCoroutineKt;
import app.player.ModelRef;
import app.player.PlayerDesignState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

public final class PlayerDesignViewModel extends ViewModel implements ModelRef {
    public final PlayerTableDao playerDao;
    public final DataHolder colorSource;

    public final MutableStateFlow<PlayerDesignState> playerState;
    public final StateFlow<PlayerDesignState> playerStateFlow;

    public final MutableSharedFlow<Object> events;
    public final SharedFlow<Object> eventFlow;

    public PlayerDesignViewModel(PlayerTableDao playerDao, DataHolder colorSource) {
        Intrinsics.checkNotNullParameter(playerDao, "playerDao");
        this.playerDao = playerDao;
        // Unlike playerDao, colorSource is stored without a null check.
        this.colorSource = colorSource;

        // Both flags start false.
        playerState = StateFlowKt.MutableStateFlow(new PlayerDesignState(false, false));
        playerStateFlow = FlowKt.asStateFlow(playerState);

        // No replay or buffer: emit suspends until current collectors take the event, and an event
        // emitted while no screen collects is dropped.
        events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        eventFlow = FlowKt.asSharedFlow(events);

        // Runs as long as viewModelScope lives and is cancelled when the view model is cleared.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, completion) -> LoadPlayerCoroutineKt.LoadPlayerCoroutine(scope, this, completion)
        );
    }

    /**
     * Takes the stored dark-mode flag that LoadPlayerCoroutine collects; the saved-dialog flag is
     * kept.
     */
    public final void applySettings(boolean isDarkMode) {
        // Builds a fresh state from the latest value on each try; if another writer changed the
        // state between getValue and compareAndSet, the loop retries, so a change such as the
        // dialog flag is not lost.
        while (true) {
            PlayerDesignState current = playerState.getValue();
            if (playerState.compareAndSet(current, new PlayerDesignState(isDarkMode, current.showPlayerSavedDialog))) {
                return;
            }
        }
    }
}
