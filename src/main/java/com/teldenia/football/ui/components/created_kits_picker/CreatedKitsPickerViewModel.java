/*
 * Lists the user's created kits for the kit picker. kitsState is the writable flow and kits its
 * read-only view. The constructor launches CreatedKitsLoader with this view model on the IO
 * dispatcher in viewModelScope, so loading starts as soon as the view model is built and is
 * cancelled when it is cleared.
 */
package com.teldenia.football.ui.components.created_kits_picker;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;

import createdkits.CreatedKitsLoader;

import app.database.PlayerDao;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CreatedKitsPickerViewModel extends ViewModel {
    public final PlayerDao createdKitDao;
    public final StateFlow<List<Object>> kits;
    public final MutableStateFlow<List<Object>> kitsState;

    public CreatedKitsPickerViewModel(PlayerDao createdKitDao) {
        Intrinsics.checkNotNullParameter(createdKitDao, "createdKitDao");
        this.createdKitDao = createdKitDao;
        // EmptyList is cast through the raw List type to fit List<Object>; the list stays empty
        // until kitsState is given a new value.
        MutableStateFlow<List<Object>> state = StateFlowKt.MutableStateFlow((List<Object>) (List) EmptyList.INSTANCE);
        this.kitsState = state;
        this.kits = FlowKt.asStateFlow(state);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CreatedKitsLoader(this, null));
    }
}
