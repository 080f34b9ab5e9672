/*
 * Keeps the kit designer's state in a state flow that starts from fixed defaults for the player
 * and goalkeeper kits, plus a separate event flow for one-off signals. The constructor launches
 * KitDesignLoader, then applies the KitDesignStore draft if there is one, then launches
 * KitDesignCollector, each in viewModelScope and given this instance. The update methods rewrite
 * the state in compare-and-set loops, so concurrent callers do not lose each other's writes.
 * Screens read the state and events only through the read-only views.
 */
package com.teldenia.football.ui.screens.build.screens.kit;

import app.kit.KitDesignCollector;
import app.kit.KitDesignLoader;
import app.card.KitDesignStore;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import app.data.DataHolder;
import app.database.PlayerDao;
import app.kit.KitDesignActions;
import app.kit.KitDesignState;
import app.kit.KitDesignStateCopyKt;
import app.kit.KitDesignTab;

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

/**
 * Holds the kit being designed, starting from defaults or from the draft kept in KitDesignStore.
 */
public final class KitDesignViewModel extends ViewModel implements KitDesignActions {

    public final PlayerDao createdKitDao;
    /**
     * Unlike createdKitDao, colorSource is stored without a null check.
     */
    public final DataHolder colorSource;

    public final MutableStateFlow<KitDesignState> kitState;
    public final StateFlow<KitDesignState> kitStateFlow;

    public final MutableSharedFlow<Object> events;
    public final SharedFlow<Object> eventFlow;

    public KitDesignViewModel(PlayerDao createdKitDao,
                              DataHolder colorSource) {
        Intrinsics.checkNotNullParameter(createdKitDao, "createdKitDao");
        this.createdKitDao = createdKitDao;
        this.colorSource = colorSource;

        // Defaults: player tab selected, dark mode off, the same collar for both kits, one shared
        // default for every sleeve and collar colour and another for both base colours, no pattern
        // layers or styles, and the saved dialog hidden.
        kitState = StateFlowKt.MutableStateFlow(
                new KitDesignState(
                        KitDesignTab.PLAYER,
                        false,
                        "kit_collar_1",
                        "kit_collar_1",
                        "#808080",
                        "#808080",
                        "#808080",
                        "#808080",
                        "#e3e3e3",
                        "#e3e3e3",
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        false
                )
        );
        kitStateFlow = FlowKt.asStateFlow(kitState);

        // With no replay and no buffer, emit suspends until every current collector takes the
        // event, and an event emitted while nothing collects is dropped, so a screen must already
        // be collecting eventFlow to see it.
        events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        eventFlow = FlowKt.asSharedFlow(events);

        // Launched before the draft is read below; both launches use viewModelScope, so they are
        // cancelled when the view model is cleared.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new KitDesignLoader(this)
        );

        // A draft in KitDesignStore replaces the defaults as a whole; when it is null the defaults
        // stay.
        KitDesignState draft = KitDesignStore.latestKitDesignState;
        if (draft != null) {
            kitState.setValue(draft);
        }

        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new KitDesignCollector(this)
        );
    }

    public final void setCollarEnabled(boolean enabled) {
        MutableStateFlow<KitDesignState> cs = this.kitState;
        // Retries until compareAndSet succeeds, so a change made by another writer between
        // getValue and the write is redone on the newer value instead of being overwritten.
        while (true) {
            KitDesignState kitDesignState = cs.getValue();
            // 8191 is 2^13 − 1; in the copy default mask each set bit keeps that field's current
            // value, so the low 13 fields stay as they are, the nulls and false passed for them
            // are ignored, and enabled sets the final flag.
            KitDesignState kitDesignState2 = KitDesignState.copy(kitDesignState, null, false, null, null, null, null, null, null, null, null, null, null, enabled, 8191);
            if (cs.compareAndSet(kitDesignState, kitDesignState2)) {
                return;
            }
        }
    }

    /** The designer's state as the screen collects it (ScreenContent reads uiState). */
    public final StateFlow<KitDesignState> getUiState() {
        return kitStateFlow;
    }

    /** Navigation events (RootRoute pops the designer), collected by ScreenContent. */
    public final SharedFlow<Object> getNavEvents() {
        return eventFlow;
    }

    /** Shows or hides the "kit saved" dialog; KitDesignSaver sets it after the insert. */
    public final void setSaved(boolean saved) {
        // setCollarEnabled writes the flag the "kit saved" dialog reads (mask 8191).
        setCollarEnabled(saved);
    }

    /** Switches the designer between the player and the goalkeeper kit. */
    public final void selectTab(KitDesignTab tab) {
        MutableStateFlow<KitDesignState> cs = this.kitState;
        while (true) {
            KitDesignState value = cs.getValue();
            // Passes every current field back unchanged except the tab, so switching tabs never
            // resets collars, colours, pattern layers or the dialog flag.
            if (cs.compareAndSet(value, KitDesignStateCopyKt.copy(value, tab, value.isDarkMode, value.playerCollar, value.goalkeeperCollar, value.playerSleeveColor, value.playerCollarColor, value.goalkeeperSleeveColor, value.goalkeeperCollarColor, value.playerKitBaseColor, value.goalkeeperKitBaseColor, value.playerPatternLayers, value.goalkeeperPatternLayers, value.availableStyles, value.showKitSavedDialog))) {
                return;
            }
        }
    }
}
