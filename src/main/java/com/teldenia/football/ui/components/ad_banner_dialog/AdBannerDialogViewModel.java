package com.teldenia.football.ui.components.ad_banner_dialog;

import app.ui.ads.AdBannerDialogCollector;

import app.card.ViewModelScopeProvider;

import app.compose.ComposeUtilsKt;

import flow.MutableStateFlow;
import flow.ReadonlyStateFlow;
import flow.StateFlowKt;

import lifecycle.ViewModel;

import xb.Intrinsics;

import usecase.ObserveUserSubscribedUseCase;
import usecase.ObserveUserSubscribedUseCaseImpl;

/**
 * isSubscribed is a read-only view over isSubscribedState, so only this class changes the value.
 */
public final class AdBannerDialogViewModel extends ViewModel {
    public final ReadonlyStateFlow isSubscribed;
    public final MutableStateFlow isSubscribedState;
    public final ObserveUserSubscribedUseCase observeUserSubscribedUseCase;

    public AdBannerDialogViewModel(ObserveUserSubscribedUseCaseImpl observeUserSubscribedUseCase) {
        Intrinsics.checkNotNullParameter(observeUserSubscribedUseCase, "observeUserSubscribedUseCase");
        this.observeUserSubscribedUseCase = observeUserSubscribedUseCase;
        MutableStateFlow state = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isSubscribedState = state;
        this.isSubscribed = new ReadonlyStateFlow(state);
        // Collection starts at construction; isSubscribed reads false until
        // AdBannerDialogCollector writes a value.
        ComposeUtilsKt.asyncDeferred(ViewModelScopeProvider.getViewModelScope(this), null, null, new AdBannerDialogCollector(this, null), 3);
    }
}
