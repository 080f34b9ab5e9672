/*
 * A multi-purpose holder whose integer tag picks a role, with the untyped slots first and second
 * reused differently by each role. The roles include a subchannel state listener that updates a
 * load-balancing manager, a request copier that adds one keyed value, a URL request builder and a
 * URL failure handler. Others are a scheduled-task canceller, a key-to-value index that keeps a
 * reverse map in step, an annotation collector and a formatter of name=value entries. Methods cast
 * the slots without checking the tag, so each must be called on a holder built for its role.
 */
package app.util2;

import android.content.Context;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import app.mlkit.MlKitContext;

import com.google.android.gms.internal.ads.n8_2;
import com.google.android.gms.internal.ads.p8_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.o_2;

import app.channel.Attributes;
import app.channel.CancelState;
import app.channel.ConnectivityState;
import app.channel.Subchannel;
import app.channel.SubchannelKey;
import app.channel.SubchannelState;
import app.channel.SubchannelStateListener;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.balancer.StateRecord;
import app.balancer.SubchannelManager;

import app.work2.RequestBuilder;

import app.components.AppComponent;
import app.components.ComponentCache;
import app.components.ComponentHolder;
import app.components.ComponentKey;

import app.football.ui.Logs;

import app.checks.Checks;

import app.collection.SimpleMap;

import app.cancel.CancelListener;

import app.modules.ModuleId;

import app.clients.ModuleClient;

import app.messaging.MessengerCompat;

import app.encoding.UrlRequest;

import app.tasks.Strings;

import app.task.ResultSink;

import app.mapping.MapKey;
import app.mapping.MapValue;

import app.resources.ResourceHandle;

import app.lang.NullChecks;

// The tag selects which role this holder plays and how first and second are used.
public final class TaggedHolder implements CancelListener, n8_2, c0_2, SubchannelStateListener {
    public int tag;
    public Object first;
    public Object second;

    /**
     * Tag 5 gets an atomic reference and a SimpleMap, and tag 6 leaves both slots null. Every
     * other tag gets two empty insertion-ordered maps, the shape that remove() expects.
     */
    public TaggedHolder(int i10) {
        this.tag = i10;
        if (i10 != 5) {
            if (i10 != 6) {
                this.first = new LinkedHashMap<>();
                this.second = new LinkedHashMap<>();
                return;
            }
            return;
        }
        this.first = new AtomicReference<>();
        this.second = new SimpleMap();
    }

    /**
     * With second left null, build() yields an empty map and addProperty creates its map on first
     * use.
     */
    public TaggedHolder(int i10, Object obj) {
        this.tag = i10;
        this.first = obj;
        this.second = null;
    }

    public TaggedHolder(int i10, Object obj, String str) {
        this.tag = i10;
        this.first = obj;
        this.second = str;
    }

    public TaggedHolder(Context context) {
        this.tag = 11;
        this.second = new AtomicLong(-1L);
        ModuleId moduleId = new ModuleId("mlkit:vision");
        this.first = new ModuleClient(context, moduleId);
    }

    /**
     * A binder is accepted only when its descriptor names the platform Messenger interface or the
     * compat messenger interface, and exactly one slot is then set. Any other descriptor,
     * including null, is logged and rejected with RemoteException.
     */
    public TaggedHolder(IBinder iBinder) throws RemoteException {
        this.tag = 8;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.first = new Messenger(iBinder);
            this.second = null;
            return;
        }
        if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.second = new MessengerCompat(iBinder);
            this.first = null;
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor);
            throw new RemoteException();
        }
    }

    public TaggedHolder(final MlKitContext mlKitContext) {
        this.tag = 0;
        ComponentHolder holder;
        synchronized (AppComponent.class) {
            // Both required flags are set here, so the check below never fails.
            byte b10 = (byte) ((byte) 1 | 2);
            if (b10 != 3) {
                StringBuilder sb2 = new StringBuilder();
                if ((b10 & 1) == 0) {
                    sb2.append(" enableFirelog");
                }
                if ((b10 & 2) == 0) {
                    sb2.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:".concat(sb2.toString()));
            }
            // The shared component is looked up under a fixed key, and the cache is created on
            // first use. The nested lock is on the same class and is reentrant, so it does not
            // block.
            ComponentKey componentKey = new ComponentKey("common", true, 1);
            synchronized (AppComponent.class) {
                if (AppComponent.cache == null) {
                    AppComponent.cache = new ComponentCache(0);
                }
                holder = (ComponentHolder) AppComponent.cache.lookup(componentKey);
            }
        }
        this.first = mlKitContext;
        this.second = holder;
    }

    public TaggedHolder(CancelState cancelState, ScheduledFuture scheduledFuture) {
        this.tag = 17;
        this.first = cancelState;
        // The future must not be null, because cancel() calls it unconditionally.
        NullChecks.checkNotNull(scheduledFuture, "future");
        this.second = scheduledFuture;
    }

    /**
     * The int argument is ignored, so this behaves exactly like the two-argument constructor.
     */
    public TaggedHolder(CancelState cancelState, ScheduledFuture scheduledFuture, int i10) {
        this(cancelState, scheduledFuture);
    }

    /**
     * Tag 9 keeps the described object in second and collects "name=value" strings in first for
     * toString.
     */
    public TaggedHolder(final Object obj) {
        this.tag = 9;
        Checks.requireNonNull(obj);
        this.second = obj;
        this.first = new ArrayList();
    }

    /**
     * The argument order is crossed: the first argument goes to second and the third to first.
     */
    public TaggedHolder(Object obj, int i10, Object obj2) {
        this.tag = i10;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Tag 7 pairs the URL that appears in the failure log with the sink that e() completes.
     */
    public TaggedHolder(String str, ResultSink resultSink) {
        this.tag = 7;
        this.first = str;
        this.second = resultSink;
    }

    @Override
    public final void onSubchannelState(SubchannelState stateInfo) {
        // In this role first holds the subchannel and second the manager that tracks it.
        SubchannelManager manager = (SubchannelManager) this.second;
        Subchannel subchannel = (Subchannel) this.first;
        HashMap subchannels = manager.subchannels;
        SubchannelKey key = subchannel.getAddresses();
        // Only react when this subchannel is still the one tracked for its addresses.
        if (subchannels.get(new SubchannelKey(key.addresses, Attributes.EMPTY)) == subchannel) {
            ConnectivityState state = stateInfo.state;
            ConnectivityState transientFailure = ConnectivityState.TRANSIENT_FAILURE;
            ConnectivityState idle = ConnectivityState.IDLE;
            // Both transient failure and idle trigger a fresh name resolution, and idle also asks
            // the subchannel to reconnect.
            if (state == transientFailure || state == idle) {
                manager.helper.refreshNameResolution();
            }
            ConnectivityState newState = stateInfo.state;
            if (newState == idle) {
                subchannel.requestConnection();
            }
            StateRecord record = SubchannelManager.getStateRecord(subchannel);
            // While the recorded state is TRANSIENT_FAILURE, a move to CONNECTING or IDLE is not
            // recorded, so the balancer keeps seeing the failure. Example: recorded
            // TRANSIENT_FAILURE and new CONNECTING is skipped; recorded IDLE and new CONNECTING is
            // recorded and triggers a balancing update.
            if (!((SubchannelState) record.value).state.equals(transientFailure)
                    || !newState.equals(ConnectivityState.CONNECTING) && !newState.equals(idle)) {
                record.value = stateInfo;
                manager.updateBalancingState();
            }
        }
    }

    @Override
    public final RequestBuilder b(o_2 value) {
        // Works on a copy, so the builder in first stays unchanged, and second is the key the
        // value is stored under.
        RequestBuilder copy = ((RequestBuilder) this.first).copy();
        copy.put((String) this.second, value);
        return copy;
    }

    public final void add(Object value, String name) {
        // Each entry is stored as "name=value", and String.valueOf turns a null value into "null".
        String entry = Strings.concat(name, "=", String.valueOf(value));
        ((List) this.first).add(entry);
    }

    /**
     * second is copied into a fresh HashMap before wrapping, so later changes to the holder's map
     * do not reach the built request; a null map gives an empty map.
     */
    public final UrlRequest build() {
        return new UrlRequest((String) this.first,
                this.second == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>((Map) this.second)));
    }

    @Override
    public final void e(p8_2 error) {
        String details = error.toString();
        // The failure is only logged, and the sink is completed with null rather than with an
        // error.
        Logs.error("Failed to load URL: " + (String) this.first + "\n" + details);
        ((ResultSink) this.second).complete(null);
    }

    /**
     * The shared cancelled flag is set before the future is cancelled. cancel(false) does not
     * interrupt a task that is already running.
     */
    public final void cancel() {
        ((CancelState) this.first).cancelled = true;
        ((ScheduledFuture) this.second).cancel(false);
    }

    /**
     * first maps keys to values and second is keyed by those values, so removing a key also drops
     * its reverse entry. A key with no value changes only first.
     */
    public final void remove(MapKey mapKey) {
        MapValue mapValue = (MapValue) ((Map) this.first).get(mapKey);
        if (mapValue != null) {
            ((Map) this.second).remove(mapValue);
        }
        ((Map) this.first).remove(mapKey);
    }

    /**
     * Annotations are keyed by their type, so a later annotation of the same type replaces the
     * earlier one.
     */
    public final void addProperty(Annotation annotation) {
        if (this.second == null) {
            this.second = new HashMap<>();
        }
        ((Map) this.second).put(annotation.annotationType(), annotation);
    }

    @Override
    public final void onCancel() {
        ((ResourceHandle) this.first).cancel();
    }

    @Override
    public final String toString() {
        // Only tag 9 has a custom text form; every other tag uses the default object text.
        switch (this.tag) {
            case 9:
                // Gives the simple class name of second followed by the entries in braces.
                // Example: a holder for a Foo object with entries "a=1" and "b=2" yields "Foo{a=1,
                // b=2}".
                StringBuilder sb2 = new StringBuilder(100);
                sb2.append(this.second.getClass().getSimpleName());
                sb2.append('{');
                int size = ((List) this.first).size();
                for (int i10 = 0; i10 < size; i10++) {
                    sb2.append((String) ((List) this.first).get(i10));
                    // The separator goes only between entries, never after the last one, and an
                    // empty list gives just the braces.
                    if (i10 < size - 1) {
                        sb2.append(", ");
                    }
                }
                return sb2.append('}').toString();
            default:
                return super.toString();
        }
    }
}
