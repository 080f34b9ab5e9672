package com.teldenia.football.ui.components.club_badge_dialog;

import app.weltefen.WelteFenState;

import app.database.ProfileDao;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * badge starts as a default WelteFenState, and nothing here loads data or sets isInitialized.
 */
public final class WelteFenViewModel extends ViewModel {
    public final StateFlow badge;
    public final MutableStateFlow<WelteFenState> badgeState;
    public boolean isInitialized;
    public final ProfileDao welteFenDao;

    public WelteFenViewModel(ProfileDao welteFenDao) {
        Intrinsics.checkNotNullParameter(welteFenDao, "welteFenDao");
        this.welteFenDao = welteFenDao;
        MutableStateFlow<WelteFenState> state = StateFlowKt.MutableStateFlow(new WelteFenState());
        this.badgeState = state;
        this.badge = FlowKt.asStateFlow(state);
    }
}
