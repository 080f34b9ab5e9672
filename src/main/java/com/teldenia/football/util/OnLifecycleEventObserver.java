/*
 * Package-private lifecycle observer whose only behavior is its reaction to owner state changes,
 * which never returns normally.
 */
package com.teldenia.football.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

final class OnLifecycleEventObserver implements LifecycleEventObserver {

    /**
     * Runs for every lifecycle event delivered to this observer, and the thrown exception
     * propagates to the code delivering that event.
     */
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
