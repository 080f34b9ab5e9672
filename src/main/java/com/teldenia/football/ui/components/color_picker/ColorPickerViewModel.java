package com.teldenia.football.ui.components.color_picker;

import app.ralraren.ColorHistoryKeys;

import collections.EmptyList;

import flow.MutableStateFlow;
import flow.ReadonlyStateFlow;
import flow.StateFlowKt;

import lifecycle.ViewModel;

import xb.Intrinsics;

/**
 * colors starts as an empty list; nothing here reads colorHistoryManager or fills the state.
 */
public final class ColorPickerViewModel extends ViewModel {
    public final ReadonlyStateFlow colors;
    public final MutableStateFlow colorsState;
    public final ColorHistoryKeys colorHistoryManager;

    public ColorPickerViewModel(ColorHistoryKeys colorHistoryManager) {
        Intrinsics.checkNotNullParameter(colorHistoryManager, "colorHistoryManager");
        this.colorHistoryManager = colorHistoryManager;
        MutableStateFlow state = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.colorsState = state;
        this.colors = new ReadonlyStateFlow(state);
    }
}
