/*
 * Runs work on a single lazily started background thread named "MLHandler", not on the Android
 * main thread.
 */
package app.mlkit;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.internal.ads.cw0;

import java.util.concurrent.Callable;

import xa.i_2;
import xa.r_2;

import app.tasks2.z_2;

public final class MainHandler {
    public static MainHandler instance;
    public static final Object lock = new Object();
    public final cw0 handler;

    public MainHandler(Looper looper) {
        this.handler = new cw0(looper, 2);
    }

    public static MainHandler getInstance() {
        MainHandler mainHandler;
        synchronized (lock) {
            // The lock makes sure that only one HandlerThread and one MainHandler are ever
            // created, however many threads call this first.
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                instance = new MainHandler(handlerThread.getLooper());
            }
            mainHandler = instance;
        }
        return mainHandler;
    }

    public static r_2 submit(Callable callable) {
        i_2 taskCompletionSource = new i_2();
        MainThreadExecutor.INSTANCE.execute(new z_2(callable, taskCompletionSource, 27));
        // Returns immediately, before the posted z_2 runs, with the task that will carry the
        // callable's outcome.
        return taskCompletionSource.a;
    }
}
