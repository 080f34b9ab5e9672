/*
 * Resolves SchedulerCallable(0), the main-thread HandlerScheduler, once at class initialisation; a
 * null result or any Throwable goes through fj.d_2.c and is thrown, failing class initialisation.
 */
package app.scheduler;

import ni.q_2;

public abstract class SchedulersHolder {
    public static final q_2 MAIN_THREAD;

    static {
        SchedulerCallable callable = new SchedulerCallable(0);
        q_2 scheduler;
        try {
            scheduler = (q_2) callable.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw fj.d_2.c(e);
        }
        MAIN_THREAD = scheduler;
    }
}
