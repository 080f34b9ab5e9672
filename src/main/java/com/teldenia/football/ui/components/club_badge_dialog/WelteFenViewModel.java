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

    /** Starts the dialog's loading (banner ad once, then the first 40 badges). */
    public final void loadBadges(android.content.Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.weltefen.WelteFenInitLambda(context, this, null));
    }

    /** Clears the search results when the dialog closes, so it reopens on the first 40 badges. */
    public final void reset() {
        WelteFenState value;
        do {
            value = badgeState.getValue();
        } while (!badgeState.compareAndSet(value, WelteFenState.copy(value, null, null, new java.util.ArrayList(), 3)));
    }
}
