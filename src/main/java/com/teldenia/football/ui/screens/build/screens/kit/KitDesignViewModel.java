package com.teldenia.football.ui.screens.build.screens.kit;

import app.kit.KitDesignCollector;
import app.kit.KitDesignLoader;
import card.KitDraftHolder;
import app.card.ViewModelScopeProvider;
import collections.AppComponent;
import app.compose.ComposeUtilsKt;
import app.data.DataHolder;
import data.ResourceProvider;
import app.database.CreatedKitDao;
import kit.KitDesignActions;
import app.kit.KitDesignState;
import kit.KitTarget;

import flow.MutableSharedFlow;
import flow.MutableStateFlow;
import flow.ReadOnlySharedFlow;
import flow.ReadOnlyStateFlow;
import flow.SharedFlows;
import flow.StateFlows;

import xb.Intrinsics;

import lifecycle.ViewModel;

/**
 * Holds the kit being designed, starting from defaults or from the draft kept in KitDraftHolder.
 */
public final class KitDesignViewModel extends ViewModel implements KitDesignActions {

    public final CreatedKitDao createdKitDao;
    public final ResourceProvider colorSource;

    public final MutableStateFlow kitState;
    public final ReadOnlyStateFlow kitStateFlow;

    public final MutableSharedFlow events;
    public final ReadOnlySharedFlow eventFlow;

    public KitDesignViewModel(CreatedKitDao createdKitDao,
                              DataHolder colorSource) {
        // Only the DAO is checked; colorSource may be null.
        Intrinsics.checkNotNullParameter(createdKitDao, "createdKitDao");
        this.createdKitDao = createdKitDao;
        this.colorSource = colorSource;

        // Defaults are the player kit with collar "kit_collar_1", grey and light grey colours,
        // empty lists and both flags off.
        kitState = StateFlows.create(
                new KitDesignState(
                        KitTarget.PLAYER,
                        false,
                        "kit_collar_1",
                        "kit_collar_1",
                        "#808080",
                        "#808080",
                        "#808080",
                        "#808080",
                        "#e3e3e3",
                        "#e3e3e3",
                        AppComponent.EMPTY,
                        AppComponent.EMPTY,
                        AppComponent.EMPTY,
                        false
                )
        );
        kitStateFlow = new ReadOnlyStateFlow(kitState);

        // Outside code gets events only read-only, through eventFlow.
        events = SharedFlows.create(0, 0, null, 7);
        eventFlow = new ReadOnlySharedFlow(events);

        ComposeUtilsKt.asyncDeferred(
                ViewModelScopeProvider.viewModelScope(this),
                null,
                null,
                new KitDesignLoader(this, null),
                3
        );

        // A draft in KitDraftHolder replaces the defaults as a whole; when it is null the defaults
        // stay.
        KitDesignState draft = KitDraftHolder.draft;
        if (draft != null) {
            kitState.setValue(draft);
        }

        // The collector is launched after the draft is applied, so it never starts from the
        // defaults when a draft exists.
        ComposeUtilsKt.asyncDeferred(
                ViewModelScopeProvider.viewModelScope(this),
                null,
                null,
                new KitDesignCollector(this, null),
                3
        );
    }

    /**
     * Every other field is copied from the value just read. compareAndSet stores the copy only if
     * no other update came in between; otherwise the loop reads again, so a concurrent change is
     * not lost.
     */
    public final void setCollarEnabled(boolean enabled) {
        MutableStateFlow cs = this.kitState;
        while (true) {
            KitDesignState kitDesignState = (KitDesignState) cs.getValue();
            KitDesignState kitDesignState2 = KitDesignState.copy(kitDesignState, null, false, null, null, null, null, null, null, null, null, null, null, enabled, 8191);
            if (cs.compareAndSet(kitDesignState, kitDesignState2)) {
                return;
            }
        }
    }
}
