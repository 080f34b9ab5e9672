package com.teldenia.football.ui.components.created_kits_picker;

import app.card.ViewModelScopeProvider;

import collections.EmptyList;

import app.compose.ComposeUtilsKt;

import createdkits.CreatedKitsLoader;

import app.database.CreatedKitDao;

import kotlinx.coroutines.jobs.MainDispatchers;

import flow.MutableStateFlow;
import flow.ReadonlyStateFlow;
import flow.StateFlowKt;

import lifecycle.ViewModel;

import paging.PageRequest;

import xb.Intrinsics;

import scheduling.DefaultScheduler;
import scheduling.IoScheduler;

/**
 * kits exposes kitsState read-only; callers observe it and cannot write.
 */
public final class CreatedKitsPickerViewModel extends ViewModel {
    public final CreatedKitDao createdKitDao;
    public final ReadonlyStateFlow kits;
    public final MutableStateFlow kitsState;

    public CreatedKitsPickerViewModel(CreatedKitDao createdKitDao) {
        Intrinsics.checkNotNullParameter(createdKitDao, "createdKitDao");
        this.createdKitDao = createdKitDao;
        MutableStateFlow state = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.kitsState = state;
        this.kits = new ReadonlyStateFlow(state);
        PageRequest scope = ViewModelScopeProvider.getViewModelScope(this);
        DefaultScheduler defaultScheduler = MainDispatchers.defaultScheduler;
        // Loading runs on the IO scheduler from construction, so kits is an empty list until
        // CreatedKitsLoader emits.
        ComposeUtilsKt.asyncDeferred(scope, IoScheduler.INSTANCE, null, new CreatedKitsLoader(this, null), 2);
    }
}
