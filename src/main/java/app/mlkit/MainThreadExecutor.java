/*
 * Executor singleton that hands each runnable to the shared MainHandler's handler, creating that
 * handler on first use.
 */
package app.mlkit;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        MainHandler.getInstance().handler.post(runnable);
    }
}
