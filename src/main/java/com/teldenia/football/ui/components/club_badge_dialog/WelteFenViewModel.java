package com.teldenia.football.ui.components.club_badge_dialog;

import app.weltefen.WelteFenState;

import database.ClubBadgeDao;

import flow.MutableStateFlow;
import flow.ReadonlyStateFlow;
import flow.StateFlowKt;

import lifecycle.ViewModel;

import xb.Intrinsics;

/**
 * badge starts as a default WelteFenState, and nothing here loads data or sets isInitialized.
 */
public final class WelteFenViewModel extends ViewModel {
    public final ReadonlyStateFlow badge;
    public final MutableStateFlow badgeState;
    public boolean isInitialized;
    public final ClubBadgeDao welteFenDao;

    public WelteFenViewModel(ClubBadgeDao welteFenDao) {
        Intrinsics.checkNotNullParameter(welteFenDao, "welteFenDao");
        this.welteFenDao = welteFenDao;
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new WelteFenState());
        this.badgeState = state;
        this.badge = new ReadonlyStateFlow(state);
    }
}
