/*
 * Wraps an Android Bitmap as a vision input image that records its width and height, with fixed
 * rotation and format values. The factory method builds the image and then, at most once every 30
 * seconds, logs an input-image-construction event. The logger comes from a lazily created shared
 * cache. The event holds the bitmap's size, its allocation bytes and the time taken, and it is
 * posted to the main thread.
 */
package app.vision;

import android.graphics.Bitmap;
import android.os.SystemClock;

import androidx.appcompat.widget.v2_2;

import app.firelog.FirelogEventBuilder;

import app.football.ui.FirelogEventType;
import app.football.ui.ImageFormatType;
import app.football.ui.ImageSource;
import app.football.ui.LogKey;
import app.football.ui.LoggerCache;
import app.football.ui.VisionEvent;
import app.football.ui.VisionLogger;

import app.loader.LoggerLoader;

import app.mlkit.MainHandler;
import app.mlkit.MainThreadExecutor;

import app.modelname.ModelNameProvider;

import app.preconditions.Preconditions;

import app.runnables.LogRunnable;

import app.tasks.ContinuationTask;

import app.work2.LogTask;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class VisionInputImage {
    /**
     * Always -1 for bitmap-built images; the only constructor shown sets no other value.
     */
    public final int format;
    public final int width;
    public final int height;
    /**
     * Always 0 here, since a bitmap input is taken as already upright.
     */
    public final int rotation;

    /**
     * Volatile, so a thread that reads this field sees the latest bitmap written to it.
     */
    public volatile Bitmap bitmap;

    public VisionInputImage(Bitmap bitmap) {
        // Rejects a null bitmap before any of its dimensions are read.
        Preconditions.checkNotNull(bitmap);
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotation = 0;
        this.format = -1;
    }

    /**
     * Wraps the bitmap and logs its construction, at most once every 30 seconds.
     */
    public static VisionInputImage logBitmapUsage(Bitmap bitmap) {
        // Start time for the latency that is logged, taken before the wrapper and the logger are
        // set up.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        VisionInputImage visionInputImage = new VisionInputImage(bitmap);

        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // Size values are read before entering the lock, so the bitmap is not touched while the
        // lock is held.
        int allocationByteCount = bitmap.getAllocationByteCount();

        VisionLogger visionLogger;
        synchronized (LoggerCache.class) {
            // Bit flags of the key's required properties; both are always set here
            byte setFlags = (byte) ((byte) 1 | 2);
            if (setFlags != 3) {
                StringBuilder builder = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    builder.append(" enableFirelog");
                }
                if ((setFlags & 2) == 0) {
                    builder.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
            }
            LogKey logKey = new LogKey("vision-common", true, 1);
            synchronized (LoggerCache.class) {
                // Creates the shared logger loader on first use. The check runs under the
                // LoggerCache class lock, so two threads cannot both create one.
                if (LoggerCache.loader == null) {
                    LoggerCache.loader = new LoggerLoader(1);
                }
                visionLogger = (VisionLogger) LoggerCache.loader.get(logKey);
            }
        }
        // The latency covers building the wrapper and looking up the logger, but not the logging
        // itself.
        long elapsedRealtime2 = SystemClock.elapsedRealtime() - elapsedRealtime;
        FirelogEventType firelogEventType = FirelogEventType.INPUT_IMAGE_CONSTRUCTION;
        visionLogger.getClass();
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        HashMap lastLoggedTimes = visionLogger.lastLoggedTimes;
        // Logs when this event type has no recorded time, or when more than 30000 ms have passed
        // since it was recorded. Example: last logged at 10000, now 35000, a gap of 25000, so it
        // is skipped; at 41000 the gap is 31000, so it logs and 41000 becomes the new mark.
        if (!(lastLoggedTimes.get(firelogEventType) != null && elapsedRealtime3 - ((Long) lastLoggedTimes.get(firelogEventType)).longValue() <= TimeUnit.SECONDS.toMillis(30L))) {
            // The time is stored before the event is built, so the 30-second window starts at this
            // attempt.
            lastLoggedTimes.put(firelogEventType, Long.valueOf(elapsedRealtime3));
            FirelogEventBuilder firelogEventBuilder = new FirelogEventBuilder();
            firelogEventBuilder.source = ImageSource.BITMAP;
            firelogEventBuilder.format = ImageFormatType.BITMAP;
            // Clearing the sign bit leaves non-negative sizes unchanged and keeps a negative value
            // out of the event.
            firelogEventBuilder.allocationBytes = allocationByteCount & 0x7fffffff;
            firelogEventBuilder.height = height & 0x7fffffff;
            firelogEventBuilder.width = width & 0x7fffffff;
            firelogEventBuilder.latencyMs = elapsedRealtime2 & 0x7fffffffffffffffL;
            firelogEventBuilder.rotation = 0;
            VisionEvent visionEvent = new VisionEvent(firelogEventBuilder);
            v2_2 eventMetadataBuilder = new v2_2();
            eventMetadataBuilder.c = visionEvent;
            LogTask logTask = new LogTask(eventMetadataBuilder);
            ContinuationTask nameTask = visionLogger.nameTask;
            // Uses the finished name task's result when it is available; otherwise it resolves the
            // name from the logger's model name so the log is not delayed.
            String string = nameTask.isComplete() ? (String) nameTask.getResult() : ModelNameProvider.INSTANCE.resolveName(visionLogger.modelName);
            Object lock = MainHandler.lock;
            // The actual logging runs later on the main thread; this method returns without
            // waiting for it.
            MainThreadExecutor.INSTANCE.execute(new LogRunnable(visionLogger, logTask, firelogEventType, string, 9, 0));
        }
        return visionInputImage;
    }

}
