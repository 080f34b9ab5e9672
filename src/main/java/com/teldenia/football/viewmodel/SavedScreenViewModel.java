package com.teldenia.football.viewmodel;

import app.database.TeamDao;
import app.database.CardAssetDao;
import app.card.ScreenComposables;
import app.card.ViewModelScopeProvider;
import app.callback.LoadSavedTeams;
import app.callback.SavedLoadCardsJob;
import app.callback.SavedObserveJob;
import collections.AppComponent;
import app.compose.ComposeUtilsKt;
import app.data.DataHolder;
import data.ResourceProvider;
import saved.SavedScreenAction;
import saved.SavedScreenState;
import saved.SavedTab;
import tabs.TabItem;

import dispatch.DispatcherRegistry;

import dispatchers.CoroutineDispatchers;
import dispatchers.SchedulerDispatcher;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.StateFlows;

import xb.Intrinsics;

import lifecycle.SavedStateHandle;
import lifecycle.ViewModel;

import scope.CoroutineScope;

/**
 * Holds the saved-screen state, with the team and card-design tabs; the starting tab may come from
 * the "tab" argument.
 */
public final class SavedScreenViewModel extends ViewModel implements SavedScreenAction {
    public final TeamDao savedTeamDao;
    public final ResourceProvider resources;
    public final CardAssetDao ultimateCardDao;

    public final MutableStateFlow screenState;
    public final ReadOnlyStateFlow screenStateFlow;

    public SavedScreenViewModel(TeamDao savedTeamDao,
                                DataHolder resources,
                                CardAssetDao ultimateCardDao,
                                SavedStateHandle savedStateHandle) {

        Intrinsics.checkNotNullParameter(savedTeamDao, "savedTeamDao");
        Intrinsics.checkNotNullParameter(ultimateCardDao, "ultimateCardDao");
        // resources is not checked and may be null.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");

        this.savedTeamDao = savedTeamDao;
        this.resources = resources;
        this.ultimateCardDao = ultimateCardDao;

        // The argument is optional; when it is null the default tab stays.
        String tabParam = (String) savedStateHandle.get("tab");

        // Team is the default tab, and the tab list is always team first, then card design.
        SavedTab initialTab = SavedTab.TEAM;

        MutableStateFlow state = StateFlows.create(
                new SavedScreenState(
                        initialTab,
                        false,
                        ScreenComposables.listOf(new TabItem[]{
                                SavedTab.TEAM,
                                SavedTab.CARD_DESIGN
                        }),
                        AppComponent.EMPTY,
                        false,
                        AppComponent.EMPTY,
                        false
                )
        );

        screenState = state;
        screenStateFlow = new ReadOnlyStateFlow(state);

        if (tabParam != null) {
            // The match is exact and case-sensitive: only "CardDesign" selects card design, and
            // any other string falls back to team.
            SavedTab selected = Intrinsics.areEqual(tabParam, "CardDesign")
                    ? SavedTab.CARD_DESIGN
                    : SavedTab.TEAM;
            // Only the selected tab is replaced; the other fields keep their values.
            while (true) {
                SavedScreenState cur = (SavedScreenState) state.getValue();
                SavedScreenState updated = SavedScreenState.copy(cur, selected, false, null, false, null, false, 126);
                if (state.compareAndSet(cur, updated)) break;
            }
        }

        CoroutineScope viewModelScope = ViewModelScopeProvider.viewModelScope(this);
        // Read only; the value is not used.
        SchedulerDispatcher sharedDispatcher = DispatcherRegistry.SHARED;

        // Teams and cards load as two separate jobs on CoroutineDispatchers.Default, so either may
        // finish first.
        ComposeUtilsKt.asyncDeferred(
                viewModelScope,
                CoroutineDispatchers.Default,
                null,
                new LoadSavedTeams(this, null),
                2
        );

        ComposeUtilsKt.asyncDeferred(
                ViewModelScopeProvider.viewModelScope(this),
                CoroutineDispatchers.Default,
                null,
                new SavedLoadCardsJob(this, null),
                2
        );

        // Unlike the two loads, the observe job has no explicit dispatcher.
        ComposeUtilsKt.asyncDeferred(
                ViewModelScopeProvider.viewModelScope(this),
                null,
                null,
                new SavedObserveJob(this, null),
                3
        );
    }
}
