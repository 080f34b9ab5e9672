/*
 * Maps an int to a scheduler: resolve returns the main-thread HandlerScheduler for 0, fixed gj
 * fields for 2, 3 and 4, and gj.d_2.a for every other value, including 1 and negatives; call just
 * returns resolve().
 */
package app.scheduler;

import java.util.concurrent.Callable;

import ni.q_2;

/** Supplies the scheduler selected by {@code kind}. */
public final class SchedulerCallable implements Callable {
    public final int kind;

    public SchedulerCallable(int kind) {
        this.kind = kind;
    }

    public final q_2 resolve() {
        switch (kind) {
            case 0:
                return AndroidSchedulers.MAIN_THREAD;
            case 2:
                return gj.a_2.a;
            case 3:
                return gj.b_2.a;
            case 4:
                return gj.c_2.a;
            default:
                return gj.d_2.a;
        }
    }

    @Override
    public final Object call() {
        // Every branch calls resolve, so call and resolve always agree.
        switch (kind) {
            case 0:
                return resolve();
            case 2:
                return resolve();
            case 3:
                return resolve();
            case 4:
                return resolve();
            default:
                return resolve();
        }
    }
}
