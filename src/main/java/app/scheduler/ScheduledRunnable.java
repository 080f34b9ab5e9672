/*
 * Wraps a task posted to a Handler so that a() can pull it from the queue and any Throwable from
 * the task goes to CardDesignKt.onError rather than out of run.
 */
package app.scheduler;

import android.os.Handler;

import app.card.CardDesignKt;

public final class ScheduledRunnable implements Runnable, pi.b_2 {
        public final Handler handler;
        public final Runnable delegate;

        public ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public final void a() {
            // Has no effect once the task has already started running.
            handler.removeCallbacks(this);
        }

        @Override
        public final void run() {
            try {
                delegate.run();
            } catch (Throwable t) {
                CardDesignKt.onError(t);
            }
        }
}
