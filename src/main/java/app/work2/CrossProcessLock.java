/*
 * Holds two untyped slots, first and second, plus a kind tag, serving several roles chosen by the
 * constructor. The roles include a cross-process lock on a file in the app's files directory, a
 * bitmap pool strategy keyed by width, height and config, a resource encoder wrapper,
 * continuations, a notifier over two callback maps, an inset bounds pair, a request holder, and an
 * evaluator over two sorted maps. Each method casts the slots to its own types, so it works only
 * on an instance built for that role. toString picks its form from kind.
 */
package app.work2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.teldenia.football.R;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;

import bitmappool.BitmapPool;
import bitmappool.KeyPool;
import bitmappool.PoolKey;
import bitmappool.PoolStrategy;

import app.task.CallableTask;

import common.FieldMath;

import content.ContextHelper;

import crash.CrashController;

import db.DbConnection;

import engine.PlayerImageSource;

import http.Headers;
import http.HeadersBuilder;

import imaging.BitmapSizes;

import insets.InsetValues;

import load.Options;
import load.ResourceEncoder;

import resource.BitmapResource;

import status.StatusException;

import tasks.Continuation;
import tasks.ContinuationTask;
import tasks.TaskSource;

import text.Concat;

import unnamed.ConstantMappers;

import url.RequestUrl;

public final class CrossProcessLock implements PoolStrategy, ResourceEncoder, Continuation {
    public Object first;
    public Object second;
    /**
     * Read only by toString, which has specific forms for 2, 4, 17 and 18 and falls back to
     * Object.toString for any other value.
     */
    public int kind;

    /**
     * The second int is not read. Kind 6 leaves both slots null. Kind 7 sets only a HashMap. Kind
     * 9 sets two synchronized weak maps, as notifyCallbacks expects. Kind 10 sets two TreeMaps, as
     * evaluateOperations expects. Kind 13 sets a c_2 and a ten-long array. Any other kind sets the
     * KeyPool and GroupedMap that put, get2 and removeLast use.
     */
    public CrossProcessLock(int i, int i2) {
        this.kind = i;
        if (i != 6) {
            if (i != 7) {
                if (i != 9) {
                    if (i != 10) {
                        if (i != 13) {
                            this.first = new KeyPool(0);
                            this.second = new GroupedMap(5, 0);
                            return;
                        }
                        this.first = new com.google.android.gms.internal.measurement.c_2(8);
                        this.kind = 13;
                        this.second = new long[10];
                        return;
                    }
                    this.first = new TreeMap();
                    this.second = new TreeMap();
                    return;
                }
                this.first = Collections.synchronizedMap(new WeakHashMap());
                this.second = Collections.synchronizedMap(new WeakHashMap());
                return;
            }
            this.second = new HashMap();
            return;
        }
    }

    public CrossProcessLock(Object javaThis, int i, Object javaThis2) {
        this.kind = i;
        this.first = javaThis;
        this.second = javaThis2;
    }

    /**
     * Builds the kind 13 arrays first, then lets copyArrays fill them from the poller.
     */
    public CrossProcessLock(CoreHelper poller) {
        this(13, 0);
        this.kind = 13;
        copyArrays(poller, this);
    }
    /**
     * Sets kind 18 whatever mode is, so toString prints the request url.
     */
    public CrossProcessLock(CoreHelper repository, int mode) {
        this(repository, null);
        this.kind = 18;
    }

    /**
     * Takes the url from the builder's primary slot and wraps its HeadersBuilder in Headers;
     * getClass throws on a null builder list.
     */
    public CrossProcessLock(CoreHelper builder, Object unused) {
        this.kind = 18;
        this.first = (RequestUrl) builder.primary;
        HeadersBuilder headers = (HeadersBuilder) builder.secondary;
        headers.getClass();
        this.second = new Headers(headers, 0);
    }

    public CrossProcessLock(DbConnection database) {
        this.kind = 0;
        this.first = database;
        this.second = new EntityAdapter(this, database, 3);
    }
    public CrossProcessLock(CrashController builderScope, ContinuationTask continuation) {
        this.kind = 14;
        this.second = builderScope;
        this.first = continuation;
    }

    /**
     * Converts both animation bounds to InsetValues; kind 2 makes toString print them as lower and
     * upper.
     */
    public CrossProcessLock(WindowInsetsAnimation.Bounds boundsObj) {
        this.kind = 2;
        this.first = InsetValues.of(boundsObj.getLowerBound());
        this.second = InsetValues.of(boundsObj.getUpperBound());
    }

    /**
     * Calls FieldMath.multiply four times. Each call passes an array of connStatus first and then
     * two arrays taken from the poller, so the target must already hold a c_2 and a long array, as
     * the kind 13 constructor sets up.
     */
    public static void copyArrays(CoreHelper poller, CrossProcessLock connStatus) {
        FieldMath.multiply((long[]) ((com.google.android.gms.internal.measurement.c_2) connStatus.first).K, (long[]) ((com.google.android.gms.internal.measurement.c_2) poller.primary).K, (long[]) poller.secondary);
        FieldMath.multiply((long[]) ((com.google.android.gms.internal.measurement.c_2) connStatus.first).L, (long[]) ((com.google.android.gms.internal.measurement.c_2) poller.primary).L, (long[]) ((com.google.android.gms.internal.measurement.c_2) poller.primary).M);
        FieldMath.multiply((long[]) ((com.google.android.gms.internal.measurement.c_2) connStatus.first).M, (long[]) ((com.google.android.gms.internal.measurement.c_2) poller.primary).M, (long[]) poller.secondary);
        FieldMath.multiply((long[]) connStatus.second, (long[]) ((com.google.android.gms.internal.measurement.c_2) poller.primary).K, (long[]) ((com.google.android.gms.internal.measurement.c_2) poller.primary).L);
    }

    /**
     * For example, 100, 50 and ARGB_8888 give "[100x50], ARGB_8888".
     */
    public static String describeBitmap(int width, int height, Bitmap.Config config) {
        return Concat.of("[", width, "x", height, "], ").append(config).toString();
    }

    /**
     * Finds the package that owns a known string resource and falls back to the context's own
     * package name when that resource is missing.
     */
    public static String getResourcePackage(Context context) {
        String resourcePackageName;
        try {
            resourcePackageName = context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException ignored) {
            resourcePackageName = context.getPackageName();
        }
        return resourcePackageName;
    }

    /**
     * Creates or opens generatefid.lock in the files directory and blocks until an exclusive lock
     * is held. On success it returns a kind 16 holder of channel and lock for releaseLock. On
     * IOException, Error or overlap it logs, releases whatever it got, and returns null, so
     * callers must check for null.
     */
    public static CrossProcessLock acquireLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File lockFile = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(lockFile, "rw").getChannel();
            lock = channel.lock();
            return new CrossProcessLock(channel, 16, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    @Override
    public final String getKey(int width, int height, Bitmap.Config config) {
        return describeBitmap(width, height, config);
    }

    @Override
    public final int getByteSize(Bitmap bitmap) {
        return BitmapSizes.byteSizeOf(bitmap);
    }

    @Override // java.lang.Object
    public final java.lang.String toString() {
        switch (this.kind) {
            case 2:
                return "Bounds{lower=" + ((InsetValues) this.first) + " upper=" + ((InsetValues) this.second) + "}";
            case 4:
                return "AttributeStrategy:\n  " + ((GroupedMap) this.second);
            case 17:
                return (String) this.first;
            case 18:
                return "Request{url=" + ((RequestUrl) this.first) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Takes a reusable key from the KeyPool, fills it with the bitmap's size and config, and files
     * the bitmap under it in the GroupedMap.
     */
    @Override
    public final void put(Bitmap bitmap) {
        KeyPool poolBuilder = (KeyPool) this.first;
        int width = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        PoolKey poolKey = (PoolKey) poolBuilder.obtain();
        poolKey.width = width;
        poolKey.height = h;
        poolKey.config = config;
        ((GroupedMap) this.second).put(poolKey, bitmap);
    }

    /**
     * Builds a key the same way as put, so only a bitmap with the same width, height and config
     * matches; the map's result, possibly null, is returned.
     */
    @Override
    public final Bitmap get2(int width, int h, Bitmap.Config config) {
        KeyPool poolBuilder = (KeyPool) this.first;
        PoolKey key = (PoolKey) poolBuilder.obtain();
        key.width = width;
        key.height = h;
        key.config = config;
        return (Bitmap) ((GroupedMap) this.second).get(key);
    }

    @Override
    public final String getKeyOf(Bitmap bitmap) {
        return describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    /**
     * Returns TRUE after clicking the listener with the stored view on a back key (code 4) release
     * (action 1), and FALSE if no listener is set. It returns null for a null event and for any
     * other key or action.
     */
    public final Boolean onBackKey(KeyEvent keyEvent) {
        if (keyEvent != null) {
            if (keyEvent.getKeyCode() == 4) {
                if (keyEvent.getAction() == 1) {
                    View.OnClickListener listener = (View.OnClickListener) this.second;
                    if (listener != null) {
                        listener.onClick((ViewGroup) this.first);
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Sets the uri as the data of the stored intent, changing that intent for later calls, then
     * starts the activity with the stored options bundle.
     */
    public final void launchViewIntent(Context context, Uri uri) {
        ((Intent) this.first).setData(uri);
        Intent intent = (Intent) this.first;
        Bundle options = (Bundle) this.second;
        Object result = ContextHelper.lock;
        context.startActivity(intent, options);
    }

    /**
     * Releases the lock before closing its channel. An IOException from release skips the close
     * and is only logged.
     */
    public final void releaseLock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Copies each map under its own lock so iteration happens without holding it. An entry is
     * acted on when z is true or its Boolean value is true; each selected TaskSource fails with a
     * StatusException carrying the status.
     */
    public final void notifyCallbacks(boolean z, Status status) {
        HashMap clientMap;
        HashMap taskMap;
        synchronized (this.first) {
            clientMap = new HashMap((Map) this.first);
        }
        synchronized (this.second) {
            taskMap = new HashMap((Map) this.second);
        }
        for (Map.Entry entry : (Set<Map.Entry>) clientMap.entrySet()) {
            if (!(z || ((Boolean) entry.getValue()).booleanValue())) {
                continue;
            }
            ConstantMappers.requireNull(entry.getKey());
            throw null;
        }
        for (Map.Entry entry : (Set<Map.Entry>) taskMap.entrySet()) {
            if (!(z || ((Boolean) entry.getValue()).booleanValue())) {
                continue;
            }
            ((TaskSource) entry.getKey()).setException(new StatusException(status));
        }
    }
    @Override
    public final int getSize(Options options) {
        return ((ResourceEncoder) this.second).getSize(options);
    }

    /**
     * Takes the bitmap from the wrapped drawable, wraps it in a BitmapResource tied to the pool in
     * first, and delegates to the encoder in second.
     */
    @Override
    public final boolean encode(Object input, File dest, Options options) {
        PlayerImageSource wrapper = (PlayerImageSource) input;
        return ((ResourceEncoder) this.second).encode(new BitmapResource(((BitmapDrawable) wrapper.get()).getBitmap(), (BitmapPool) this.first), dest, options);
    }

    /**
     * Submits a CallableTask built with this lock, the loaded flag and mode 7 to the crash
     * controller's worker, and returns the task it yields.
     */
    @Override
    public final ContinuationTask onResult(Object loadResult) {
        Boolean bool = (Boolean) loadResult;
        return ((CrashController) this.second).worker.submit(new CallableTask(this, bool, 7));
    }

    @Override
    public final Bitmap removeLast() {
        return (Bitmap) ((GroupedMap) this.second).removeLast();
    }
    /**
     * Runs the entries of first in ascending key order, each with a one-item list wrapping the
     * snapshot. Before each call a clone of snapshot.L is taken and restored when the status is 2,
     * or -1 for a reply that is not h_2, so only other statuses keep the change. The entries of
     * second then run the same way, and their statuses do not change the snapshot.
     */
    public final void evaluateOperations(EvalScope runtime, com.google.android.gms.internal.measurement.c_2 snapshot) {
        j7_2 message = new j7_2(snapshot);
        for (Integer activity : (Set<Integer>) ((TreeMap) this.first).keySet()) {
            com.google.android.gms.internal.measurement.d_2 backup = (com.google.android.gms.internal.measurement.d_2) ((com.google.android.gms.internal.measurement.d_2) snapshot.L).clone();
            com.google.android.gms.internal.measurement.o_2 reply = ((com.google.android.gms.internal.measurement.p_2) ((TreeMap) this.first).get(activity)).a(runtime, Collections.singletonList(message));
            int intStatusCode;
            if (reply instanceof com.google.android.gms.internal.measurement.h_2) {
                intStatusCode = r4_2.o(reply.b());
            } else {
                intStatusCode = -1;
            }
            if (intStatusCode != 2 && intStatusCode != -1) {
                continue;
            }
            snapshot.L = backup;
        }
        for (Integer index : (Set<Integer>) ((TreeMap) this.second).keySet()) {
            com.google.android.gms.internal.measurement.o_2 response = ((com.google.android.gms.internal.measurement.p_2) ((TreeMap) this.second).get(index)).a(runtime, Collections.singletonList(message));
            if (response instanceof com.google.android.gms.internal.measurement.h_2) {
                r4_2.o(response.b());
            }
        }
    }
}
