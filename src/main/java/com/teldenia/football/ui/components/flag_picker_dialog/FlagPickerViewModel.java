/*
 * Holds the flag picker's state: flagsState starts from a new FlagPickerState and is exposed
 * read-only as flags. The constructor starts no loading, and isInitialized starts false; nothing
 * in this class sets it.
 */
package com.teldenia.football.ui.components.flag_picker_dialog;

import app.database.FavoriteDao;

import flags.FlagPickerState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FlagPickerViewModel extends ViewModel {
    public final FavoriteDao flagDao;
    public final StateFlow flags;
    public final MutableStateFlow<FlagPickerState> flagsState;
    public boolean isInitialized;

    public FlagPickerViewModel(FavoriteDao flagDao) {
        Intrinsics.checkNotNullParameter(flagDao, "flagDao");
        this.flagDao = flagDao;
        MutableStateFlow<FlagPickerState> state = StateFlowKt.MutableStateFlow(new FlagPickerState());
        this.flagsState = state;
        this.flags = FlowKt.asStateFlow(state);
    }
}
