/*
 * A single shared FlowCollector whose emit casts each value to KitDesignState, writes it into the
 * static KitDesignStore.latestKitDesignState field and returns Unit without suspending.
 */
package app.kit;

import kotlin.Unit;

import app.card.KitDesignStore;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class KitDesignStateUpdater implements FlowCollector {
    public static final KitDesignStateUpdater INSTANCE = new KitDesignStateUpdater();

    // Keeps the most recently emitted state in the shared store.
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value of any other type throws ClassCastException before the store changes.
        KitDesignStore.latestKitDesignState = (KitDesignState) value;
        return Unit.INSTANCE;
    }
}
