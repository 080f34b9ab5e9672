/*
 * Receives Boolean values from a flow and folds each into the BuildViewModel's shared
 * MutableStateFlow of BuildScreenState, replacing exactly one flag chosen by kind. emit unboxes
 * the value and hands it to update, which runs a compare-and-set loop so fields written
 * concurrently by other writers are preserved.
 */
package app.build;

import com.teldenia.football.ui.screens.build.BuildViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Writes collected flags into the BuildViewModel state flow: kind 0 updates isDarkMode, any other kind
 * updates isSubscribed.
 */
public final class BuildScreenStateUpdater implements FlowCollector {
    public final int kind;
    public final BuildViewModel viewModel;

    public BuildScreenStateUpdater(BuildViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final Object update(boolean value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        BuildViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    MutableStateFlow stateFlow = viewModel.stateFlow;
                    Object state;
                    // Retry until no other writer changed the state between getValue and
                    // compareAndSet; mask 14 keeps everything except isDarkMode, which becomes
                    // value.
                    while (!stateFlow.compareAndSet(state = stateFlow.getValue(),
                            BuildScreenState.copy((BuildScreenState) state, value, false, 14))) {}
                    return unit;
                }
            default:
                {
                    MutableStateFlow stateFlow = viewModel.stateFlow;
                    Object state;
                    // Mask 7 keeps isDarkMode, the package and the dialog flag, and replaces
                    // isSubscribed with value.
                    while (!stateFlow.compareAndSet(state = stateFlow.getValue(),
                            BuildScreenState.copy((BuildScreenState) state, false, value, 7))) {}
                    return unit;
                }
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // The cast unboxes, so a null or non-Boolean emission throws; update never
                    // suspends and the continuation is unused.
                    update((Boolean) value, continuation);
                    return unit;
                }
            default:
                {
                    update((Boolean) value, continuation);
                    return unit;
                }
        }
    }
}
