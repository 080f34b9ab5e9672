/*
 * Holds items tied to one view model and clears them on the main thread. On first use, clearAll
 * caches the main looper's thread in a shared static field, and it throws IllegalStateException
 * when called from any other thread.
 */
package app.hilt;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import app.card.PlayerScreensKt;

import unnamed.ConstantMappers;

public final class MainThreadSet {
    public final HashSet<Object> pendingItems;

    public MainThreadSet() {
        this.pendingItems = new HashSet<>();
    }

    public final void clearAll() {
        if (PlayerScreensKt.workerThread == null) {
            PlayerScreensKt.workerThread = Looper.getMainLooper().getThread();
        }
        if ((Thread.currentThread() == PlayerScreensKt.workerThread ? 1 : 0) == 0) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }

        Iterator iterator = this.pendingItems.iterator();
        if (iterator.hasNext()) {
            Object firstItem = iterator.next();
            ConstantMappers.requireNull(firstItem);
            throw null;
        }
    }

}
