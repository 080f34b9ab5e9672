package com.teldenia.football.ui.screens.build.screens.player;

import app.database.PlayerDao2;
import app.card.ViewModelScopeProvider;
import app.compose.ComposeUtilsKt;
import app.data.DataHolder;
import data.ResourceProvider;
import app.player.LoadPlayerCoroutine;
import app.player.ModelRef;
import app.player.PlayerDesignState;

import flow.MutableSharedFlow;
import flow.MutableStateFlow;
import flow.ReadOnlySharedFlow;
import flow.ReadOnlyStateFlow;
import flow.SharedFlows;
import flow.StateFlows;

import xb.Intrinsics;

import lifecycle.ViewModel;

/**
 * Holds the player design state and starts loading it as soon as it is built.
 */
public final class PlayerDesignViewModel extends ViewModel implements ModelRef {
    public final PlayerDao2 playerDao;
    public final ResourceProvider colorSource;

    public final MutableStateFlow playerState;
    public final ReadOnlyStateFlow playerStateFlow;

    public final MutableSharedFlow events;
    public final ReadOnlySharedFlow eventFlow;

    public PlayerDesignViewModel(PlayerDao2 playerDao, DataHolder colorSource) {
        // Only the DAO is checked; colorSource may be null.
        Intrinsics.checkNotNullParameter(playerDao, "playerDao");
        this.playerDao = playerDao;
        this.colorSource = colorSource;

        // Both flags start false.
        playerState = StateFlows.create(new PlayerDesignState(false, false));
        playerStateFlow = new ReadOnlyStateFlow(playerState);

        // Outside code gets events only read-only, through eventFlow.
        events = SharedFlows.create(0, 0, null, 7);
        eventFlow = new ReadOnlySharedFlow(events);

        // The load job gets this instance and runs in this view model's scope, with no explicit
        // dispatcher.
        ComposeUtilsKt.asyncDeferred(
                ViewModelScopeProvider.viewModelScope(this),
                null,
                null,
                new LoadPlayerCoroutine(this, null),
                3
        );
    }
}
