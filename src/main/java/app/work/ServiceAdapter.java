/*
 * Gathers many unrelated callbacks into one class whose int kind, fixed at construction, picks the
 * branch that several methods take: binder-to-interface conversion, flag and value lookup, loader
 * building and byte mapping. The same kind also serves as a minimum Android log priority for the
 * logging methods and picks the buffer size. Other methods ignore kind: they open and close file
 * streams, turn a drawable's decoder buffer into a bytes resource, and read and compare module
 * versions. getInstance lazily creates one shared kind-3 adapter.
 */
package app.work;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.h3;
import com.google.android.gms.internal.ads.wj_2;
import com.google.android.gms.internal.ads.xj_2;
import com.google.android.gms.internal.ads.yj_2;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.oa_2;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.qa_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.s9_2;
import com.google.android.gms.internal.measurement.u8_2;
import com.google.android.gms.internal.measurement.ua_2;
import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.gms.internal.measurement.wa_2;
import com.google.android.gms.internal.measurement.z7_2;
import com.google.android.gms.internal.play_billing.z2_2;

import binder.BinderConverter;

import ads.OutOfContextTesterCreator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

import factory.InstanceFactory;

public final class ServiceAdapter implements
        BinderConverter,
        provider.ValueProvider,
        loader.LoaderFactory,
        loader.FileOpener,
        media.MediaInitializer,
        transcode.Transcoder,
        func.Mapper,
        versions.VersionSource,
        versions.VersionPolicy,
        InstanceFactory,
        flags.FlagSupplier {

    /**
     * Shared adapter, null until the first getInstance call creates it.
     */
    public static ServiceAdapter instance;

    /**
     * The number means something different in each method, e.g. 3 is the z2_2 branch of apply and
     * also Log.DEBUG for the logging methods.
     */
    public int kind;

    public ServiceAdapter(int kind) {
        this.kind = kind;
    }

    // Any first argument other than 1 results in kind 0.
    public ServiceAdapter(int i, int ignored) {
        this(i != 1 ? 0 : 1);
    }

    @Override
    public Object asInterface(Object object) {
        // Kind 12 resolves the out-of-context tester creator descriptor; every other kind resolves
        // the native ad view delegate creator descriptor.
        switch (kind) {
            case 12: {
                if (object == null) {
                    return null;
                }
                // queryLocalInterface returns the in-process implementation when the binder lives
                // in this process; otherwise the binder is wrapped in a new proxy object.
                IInterface queryLocalInterface =
                        ((IBinder) object).queryLocalInterface(
                                "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
                return queryLocalInterface instanceof OutOfContextTesterCreator
                        ? (OutOfContextTesterCreator) queryLocalInterface
                        : new OutOfContextTesterCreator((IBinder) object);
            }
            default: {
                int ignored = xj_2.J;
                if (object == null) {
                    return null;
                }
                IInterface queryLocalInterface =
                        ((IBinder) object).queryLocalInterface(
                                "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
                return queryLocalInterface instanceof yj_2
                        ? (yj_2) queryLocalInterface
                        : new wj_2((IBinder) object);
            }
        }
    }

    /**
     * Matches open, which yields a FileInputStream, and close, which casts its argument to
     * InputStream.
     */
    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public resource.Resource transcode(resource.Resource drawableResource, options.Options transcodeOptions) {
        // Reaches the decoder's data through a chain of casts, so a resource holding anything else
        // throws ClassCastException; the read-only view has its own position, so reading it leaves
        // the decoder's buffer position untouched.
        ByteBuffer buffer = ((decoder.FrameDecoder) ((drawable.FrameDrawable) drawableResource.get()).state.loader.decoder).data
                .asReadOnlyBuffer();
        int ignored = util.ByteBuffers.bufferSize;
        byte[] bytes;
        h3 arrayView = null;
        if (!buffer.isReadOnly()
                && buffer.hasArray()) {
            arrayView =
                    new h3(
                            buffer.array(),
                            buffer.arrayOffset(),
                            buffer.limit());
        }
        // The backing array is only returned directly when it is covered exactly; otherwise a copy is made.
        if (arrayView == null
                || arrayView.b != 0
                || arrayView.a.length != arrayView.c) {
            // Copies every byte from 0 up to limit, whatever the current position, e.g. limit 100
            // gives a 100-byte array; a fresh view keeps the other buffer's position unchanged.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            byte[] copied = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(copied);
            bytes = copied;
        } else {
            // Returns the backing array itself, so the resource shares storage with the buffer
            // instead of owning a copy.
            bytes = buffer.array();
        }
        return new media.BytesResource(bytes);
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public void close(Object object) throws IOException {
        ((InputStream) object).close();
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            // Kind 3 maps through b() of z2_2; every other kind expects a byte array and returns
            // it unchanged, and any other type throws ClassCastException.
            case 3:
                return ((z2_2) obj).b();
            default:
                return (byte[]) obj;
        }
    }

    @Override
    public Object get() {
        // Kind 17 yields a new DefaultValue, kinds 20 to 25 yield Boolean values, 26 a String, and
        // 27, 28 and every other kind a Long.
        switch (kind) {
            case 17:
                return new factory.DefaultValue();
            case 20: {
                // Reading the registry triggers its static initialisation.
                List list = flags.FlagRegistry.entries;
                // Each flag case calls K.get() on one class before reading its value; a null value
                // makes the unboxing call throw NullPointerException.
                oa_2.K.get();
                return ((Boolean) qa_2.f.a()).booleanValue();
            }
            case 21: {
                ua_2.K.get();
                return ((Boolean) wa_2.a.a()).booleanValue();
            }
            case 22: {
                List list = flags.FlagRegistry.entries;
                q9_2.K.get();
                return ((Boolean) s9_2.a.a()).booleanValue();
            }
            case 23: {
                List list = flags.FlagRegistry.entries;
                s8_2.K.get();
                return ((Boolean) u8_2.a.a()).booleanValue();
            }
            case 24: {
                List list = flags.FlagRegistry.entries;
                l8_2.K.get();
                return ((Boolean) n8_2.b.a()).booleanValue();
            }
            case 25: {
                List list = flags.FlagRegistry.entries;
                v7_2.K.get();
                return ((Boolean) w7_2.a.a()).booleanValue();
            }
            case 26: {
                List list = flags.FlagRegistry.entries;
                z7_2.K.get();
                return (String) b8_2.a0.a();
            }
            case 27: {
                List list = flags.FlagRegistry.entries;
                z7_2.K.get();
                return ((Long) b8_2.b0.a()).longValue();
            }
            case 28: {
                List list = flags.FlagRegistry.entries;
                z7_2.K.get();
                return ((Long) b8_2.u.a()).longValue();
            }
            default: {
                List list = flags.FlagRegistry.entries;
                z7_2.K.get();
                return ((Long) b8_2.M.a()).longValue();
            }
        }
    }

    @Override
    public loader.ModelLoader build(loader.LoaderRegistry registry) {
        // Kind 6 builds a callback loader whose IndexedCallback receives this adapter; every other
        // kind wraps the registry's UrlModel-to-InputStream loader.
        switch (kind) {
            case 6:
                return new loader.CallbackLoader(0, new callback.IndexedCallback(9, this));
            default:
                return new loader.DelegatingLoader(
                        registry.create(loader.UrlModel.class, InputStream.class));
        }
    }

    @Override
    public void initialize(MediaMetadataRetriever mediaMetadataRetriever, Object object) {
        // The object must be a ByteBuffer, or the cast throws ClassCastException; the retriever
        // then reads media from it through BufferDataSource.
        ByteBuffer byteBuffer = (ByteBuffer) object;
        mediaMetadataRetriever.setDataSource(new media.BufferDataSource(byteBuffer));
    }

    /**
     * These two delegations let this adapter act as the VersionSource that selectModule queries.
     */
    @Override
    public int getLocalVersion(Context context, String str) {
        return versions.Versions.getLocalVersion(context, str);
    }

    @Override
    public int getRemoteVersion(Context context, String str, boolean flag) {
        return versions.Versions.getRemoteVersion(context, str, flag);
    }

    public void logError(String tag, String message) {
        // kind is the minimum priority: Log.ERROR is 6, so kinds 0 to 6 print errors; the shared
        // kind-3 instance equals Log.DEBUG and prints all four levels.
        if (kind <= android.util.Log.ERROR) {
            android.util.Log.e(tag, message);
        }
    }

    public void logErrorWithCause(String tag, String message, Throwable th) {
        if (kind <= android.util.Log.ERROR) {
            android.util.Log.e(tag, message, th);
        }
    }

    public void logWarning(String tag, String message) {
        // Log.WARN is 5, so kind 6 drops warnings but still prints errors.
        if (kind <= android.util.Log.WARN) {
            android.util.Log.w(tag, message);
        }
    }

    public void logInfo(String tag, String message) {
        // Log.INFO is 4 and Log.DEBUG 3, so kind 4 keeps info messages but drops debug ones.
        if (kind <= android.util.Log.INFO) {
            android.util.Log.i(tag, message);
        }
    }

    public void logDebug(String tag, String message) {
        if (kind <= android.util.Log.DEBUG) {
            android.util.Log.d(tag, message);
        }
    }

    public int getBufferSize() {
        // Kind 0 gives 16 and any other kind 8; through the two-argument constructor, a first
        // argument of 1 yields 8 and anything else 16.
        switch (kind) {
            case 0: {
                return 16;
            }

            default: {
                return 8;
            }
        }
    }

    /**
     * synchronized so that concurrent first calls cannot each create an instance; kind 3 makes its
     * logs include the debug level.
     */
    public static synchronized ServiceAdapter getInstance() {
        if (instance == null) {
            instance = new ServiceAdapter(3);
        }
        return instance;
    }

    /**
     * Keeps at most 20 characters after the WM- prefix, so tags never exceed 23; e.g.
     * ConstraintTrackingWorker (24 chars) becomes WM-ConstraintTrackingWo, and a null tag throws
     * NullPointerException.
     */
    public static String buildTag(String tag) {
        String prefix = "WM-";
        int length = tag.length();
        int i = length >= 20 ? 20 : length;
        return prefix + tag.substring(0, i);
    }

    @Override
    public versions.SelectionResult selectModule(Context context, String str, versions.VersionSource source) {
        versions.SelectionResult result = new versions.SelectionResult();
        int localVersion = source.getLocalVersion(context, str);
        result.localVersion = localVersion;
        int remoteVersion = 0;
        // The remote version is requested with the flag true only when there is no local version,
        // that is, when the local version is 0.
        if (localVersion != 0) {
            remoteVersion = source.getRemoteVersion(context, str, false);
        } else {
            remoteVersion = source.getRemoteVersion(context, str, true);
        }
        result.remoteVersion = remoteVersion;
        // Worked cases: local 5 and remote 7 give 1; local 7 and remote 7 give -1; local 0 and
        // remote 3 give 1; local 4 and remote 0 give -1.
        int storedLocalVersion = result.localVersion;
        // 0 when both versions are 0, -1 when the local one is not lower, otherwise 1.
        if (storedLocalVersion == 0 && remoteVersion == 0) {
            result.selection = 0;
        } else if (storedLocalVersion >= remoteVersion) {
            result.selection = -1;
        } else {
            result.selection = 1;
        }
        return result;
    }

}
