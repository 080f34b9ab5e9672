package com.teldenia.football.ui.screens.build.screens.card.components;

import app.card.ViewModelScopeProvider;
import app.alvibex.CardAssetLoader;
import alvibex.PageRequest;
import collections.AppComponent;
import app.compose.ComposeUtilsKt;
import app.database.UltimateCardAssetDao;

import dispatch.DispatcherRegistry;

import dispatchers.CoroutineDispatchers;
import dispatchers.SchedulerDispatcher;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.StateFlows;

import xb.Intrinsics;

import lifecycle.ViewModel;

import scope.CoroutineScope;

public final class AlviBexViewModel extends ViewModel {

    public final UltimateCardAssetDao ultimateCardAssetDao;

    public final MutableStateFlow uiState;

    public final ReadOnlyStateFlow uiStateFlow;

    public AlviBexViewModel(UltimateCardAssetDao ultimateCardAssetDao) {
        // The DAO is checked before any state exists, so a null argument fails before a loader is
        // started.
        Intrinsics.checkNotNullParameter(ultimateCardAssetDao, "ultimateCardAssetDao");

        this.ultimateCardAssetDao = ultimateCardAssetDao;

        // The state starts as a page request over AppComponent.EMPTY; screens read it only through
        // uiStateFlow.
        uiState = StateFlows.create(new PageRequest(AppComponent.EMPTY));
        uiStateFlow = new ReadOnlyStateFlow(uiState);

        CoroutineScope viewModelScope = ViewModelScopeProvider.viewModelScope(this);
        // Read only; the value is not used.
        SchedulerDispatcher sharedDispatcher = DispatcherRegistry.SHARED;
        // Loading starts from the constructor on CoroutineDispatchers.Default in this view model's
        // scope, and the loader is given this instance.
        ComposeUtilsKt.asyncDeferred(
                viewModelScope,
                CoroutineDispatchers.Default,
                null,
                new CardAssetLoader(this, null),
                2
        );
    }
}
