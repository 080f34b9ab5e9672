/*
 * Schedules runnables on the given Handler's thread: c wraps a task in ScheduledRunnable and posts
 * it with zero delay, and a returns a new HandlerWorker bound to the same handler.
 */
package app.scheduler;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import ni.p_2;
import ni.q_2;

/**
 * Android-specific scheduler which uses a {@link Handler} to schedule events.
 */
public final class HandlerScheduler extends q_2 {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final pi.b_2 c(Runnable run, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        // unit.toMillis(0L) is zero whatever the unit, so the task runs as soon as the handler's
        // looper reaches it.
        handler.postDelayed(scheduled, unit.toMillis(0L));
        return scheduled;
    }

    @Override
    public final p_2 a() {
        return new HandlerWorker(handler);
    }
}
