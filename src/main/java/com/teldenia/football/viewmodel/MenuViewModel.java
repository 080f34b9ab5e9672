package com.teldenia.football.viewmodel;

import app.card.ViewModelScopeProvider;
import app.callback.MenuLoadJob;
import app.callback.MenuObserveJob;
import app.compose.ComposeUtilsKt;
import app.data.DataHolder;
import data.ResourceProvider;
import subscription.ObserveUserSubscribedUseCase;
import subscription.SubscriptionObserver;

import menu.MenuActions;
import menu.MenuState;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.SharedFlows;
import flow.StateFlows;

import xb.Intrinsics;

import lifecycle.ViewModel;

/**
 * Holds the menu state and starts observing and loading as soon as it is built.
 */
public final class MenuViewModel extends ViewModel implements MenuActions {
    public final ResourceProvider resources;
    public final SubscriptionObserver observeUserSubscribedUseCase;

    public final MutableStateFlow menuState;
    public final ReadOnlyStateFlow menuStateFlow;

    public MenuViewModel(DataHolder resources,
                         ObserveUserSubscribedUseCase observeUserSubscribedUseCase) {
        // Only the use case is checked; resources may be null.
        Intrinsics.checkNotNullParameter(observeUserSubscribedUseCase, "observeUserSubscribedUseCase");
        this.resources = resources;
        this.observeUserSubscribedUseCase = observeUserSubscribedUseCase;

        // The shared flow is created but not kept.
        SharedFlows.create(0, 0, null, 7);

        // Both flags start false until the jobs below update the state.
        menuState = StateFlows.create(new MenuState(false, false));
        menuStateFlow = new ReadOnlyStateFlow(menuState);

        // The observe job is launched before the load job. Both run in the same scope, but this
        // order does not decide which finishes first.
        ComposeUtilsKt.asyncDeferred(
                ViewModelScopeProvider.viewModelScope(this),
                null, null,
                new MenuObserveJob(this, null),
                3
        );

        ComposeUtilsKt.asyncDeferred(
                ViewModelScopeProvider.viewModelScope(this),
                null, null,
                new MenuLoadJob(this, null),
                3
        );
    }
}
