/*
 * Holds the recent-colour history for the colour picker. colorsState is the writable flow and
 * colors its read-only view. The constructor launches ColorLoadJob, and saveColor launches
 * ColorSaveJob, both on the IO dispatcher in viewModelScope and both given this view model, so the
 * work runs off the main thread and is cancelled when the view model is cleared.
 */
package com.teldenia.football.ui.components.color_picker;

import app.ralraren.ColorHistoryKeys;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerViewModel extends ViewModel {
    public final StateFlow colors;
    public final MutableStateFlow colorsState;
    public final ColorHistoryKeys colorHistoryManager;

    public ColorPickerViewModel(ColorHistoryKeys colorHistoryManager) {
        Intrinsics.checkNotNullParameter(colorHistoryManager, "colorHistoryManager");
        this.colorHistoryManager = colorHistoryManager;
        // Starts as an empty list, so the picker shows no recent colours until the history is set.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.colorsState = state;
        this.colors = FlowKt.asStateFlow(state);
        // Loads the recent-colour history once the view model is built.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new app.ui.actions.ColorLoadJob(this, null));
    }

    /** Saves a picked colour (hex) to the front of the history, then reloads the history. */
    public final void saveColor(String hex) {
        Intrinsics.checkNotNullParameter(hex, "hex");
        // Each call launches its own job, so two quick saves run as separate coroutines with no
        // ordering enforced here.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new app.ui.actions.ColorSaveJob(this, hex));
    }
}
