package com.teldenia.football.ui.screens.build.screens.card.components;

import androidx.lifecycle.ViewModelKt;
import app.alvibex.CardAssetLoaderKt;
import alvibex.PageRequest;
import kotlin.collections.CollectionsKt;
import app.database.UltimateCardAssetDao;

import football.model.UltimateCardAsset;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class AlviBexViewModel extends ViewModel {

    public final UltimateCardAssetDao ultimateCardAssetDao;

    public final MutableStateFlow<PageRequest> uiState;

    public final StateFlow<PageRequest> uiStateFlow;

    public AlviBexViewModel(UltimateCardAssetDao ultimateCardAssetDao) {
        // The DAO is checked before any state exists, so a null argument fails before a loader is
        // started.
        Intrinsics.checkNotNullParameter(ultimateCardAssetDao, "ultimateCardAssetDao");

        this.ultimateCardAssetDao = ultimateCardAssetDao;

        // The state starts as a page request over an empty list; screens read it only through
        // uiStateFlow.
        uiState = StateFlowKt.MutableStateFlow(new PageRequest(CollectionsKt.emptyList()));
        uiStateFlow = FlowKt.asStateFlow(uiState);

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // Loading starts from the constructor on Dispatchers.Default in this view model's
        // scope, and the loader is given this instance.
        BuildersKt.launch(
                viewModelScope,
                Dispatchers.getDefault(),
                CoroutineStart.DEFAULT,
                (scope, completion) -> CardAssetLoaderKt.CardAssetLoader(this, completion)
        );
    }

    /**
     * Replaces the card list of the state with the assets the loader just read.
     */
    public final void onRalraRenLoaded(List<UltimateCardAsset> assets) {
        uiState.setValue(new PageRequest(assets));
    }
}
