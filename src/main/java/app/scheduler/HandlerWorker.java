/*
 * Posts tasks to one Handler and can cancel all of them at once: each message carries this worker
 * as its obj token, so a() sets disposed and removes only this worker's messages even when other
 * workers share the handler. The volatile flag is checked before and after sending to cover a
 * concurrent a().
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import ni.p_2;

public final class HandlerWorker extends p_2 {
        public volatile boolean disposed;
        public final Handler handler;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public final pi.b_2 b(Runnable run, TimeUnit unit) {
            if (run == null) throw new NullPointerException("run == null");
            if (unit == null) throw new NullPointerException("unit == null");

            // After a(), new tasks are not queued and si.c_2.INSTANCE is returned instead of a
            // wrapper.
            if (disposed) {
                return si.c_2.INSTANCE;
            }

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this;

            handler.sendMessageDelayed(message, unit.toMillis(0L));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return si.c_2.INSTANCE;
            }

            return scheduled;
        }

        @Override
        public final void a() {
            disposed = true;
            handler.removeCallbacksAndMessages(this /* token */);
        }
}
