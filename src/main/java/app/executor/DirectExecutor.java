/*
 * Runs each command on the calling thread before execute returns, so any exception from it reaches
 * the caller.
 */
package app.executor;

import java.util.concurrent.Executor;

/**
 * Immediate synchronous executor
 */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
