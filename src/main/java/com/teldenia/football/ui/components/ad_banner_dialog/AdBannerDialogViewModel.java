/*
 * Exposes whether the user is subscribed, for the ad banner dialog. isSubscribedState is the
 * writable flow and isSubscribed its read-only view; the constructor launches
 * AdBannerDialogCollector with this view model in viewModelScope, so collecting starts when the
 * view model is built and stops when it is cleared.
 */
package com.teldenia.football.ui.components.ad_banner_dialog;

import app.ui.ads.AdBannerDialogCollector;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.subscription2.ObserveSubscriptionUseCase;

public final class AdBannerDialogViewModel extends ViewModel {
    public final StateFlow isSubscribed;
    public final MutableStateFlow<Boolean> isSubscribedState;
    public final ObserveSubscriptionUseCase observeUserSubscribedUseCase;

    public AdBannerDialogViewModel(ObserveSubscriptionUseCase observeUserSubscribedUseCase) {
        Intrinsics.checkNotNullParameter(observeUserSubscribedUseCase, "observeUserSubscribedUseCase");
        this.observeUserSubscribedUseCase = observeUserSubscribedUseCase;
        // Starts as false, so until a new value is set, observers treat the user as not
        // subscribed.
        MutableStateFlow<Boolean> state = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isSubscribedState = state;
        this.isSubscribed = FlowKt.asStateFlow(state);
        // With an empty context the job runs on viewModelScope's own dispatcher, the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdBannerDialogCollector(this, null));
    }
}
