package com.teldenia.football.ui.components.color_picker;

import app.ralraren.ColorHistoryKeys;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * colors starts as an empty list; nothing here reads colorHistoryManager or fills the state.
 */
public final class ColorPickerViewModel extends ViewModel {
    public final StateFlow colors;
    public final MutableStateFlow colorsState;
    public final ColorHistoryKeys colorHistoryManager;

    public ColorPickerViewModel(ColorHistoryKeys colorHistoryManager) {
        Intrinsics.checkNotNullParameter(colorHistoryManager, "colorHistoryManager");
        this.colorHistoryManager = colorHistoryManager;
        MutableStateFlow state = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.colorsState = state;
        this.colors = FlowKt.asStateFlow(state);
    }
}
