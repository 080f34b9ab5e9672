package com.teldenia.football.ui.components.flag_picker_dialog;

import database.FlagDao;

import flags.FlagPickerState;

import flow.MutableStateFlow;
import flow.ReadonlyStateFlow;
import flow.StateFlowKt;

import lifecycle.ViewModel;

import xb.Intrinsics;

/**
 * flags starts as a default FlagPickerState; nothing here loads from flagDao or sets
 * isInitialized.
 */
public final class FlagPickerViewModel extends ViewModel {
    public final FlagDao flagDao;
    public final ReadonlyStateFlow flags;
    public final MutableStateFlow flagsState;
    public boolean isInitialized;

    public FlagPickerViewModel(FlagDao flagDao) {
        Intrinsics.checkNotNullParameter(flagDao, "flagDao");
        this.flagDao = flagDao;
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new FlagPickerState());
        this.flagsState = state;
        this.flags = new ReadonlyStateFlow(state);
    }
}
