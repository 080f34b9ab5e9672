/*
 * Holds two untyped slots, primary and secondary, that each constructor fills with a different
 * pair of collaborators, and each method casts those slots to the types it needs. A method
 * therefore works only on an instance built by the matching constructor; any other pairing fails
 * with a ClassCastException or NullPointerException. The roles include an HTTP header list
 * builder, a preference query and insert helper over a database connection, a cache of
 * availability codes, a Gservices key lookup, a poster of font results to a Handler, a
 * crash-report continuation, a fetch callback for a source fetch job, and a ProductDetailsParams
 * builder.
 */
package app.work2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.util.Log;
import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.ru;
import com.google.android.gms.internal.measurement.c5_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.v4_2;

import availability.AvailabilityChecker;
import availability.DefaultAvailability;

import billing.ProductDetails;
import billing.ProductDetailsParams;

import app.task.CallableTask;

import checks.Preconditions;

import client.ApiClient;

import collection.SizedContainer;

import common.CurveConstants;
import common.TaskResults;

import crash.CrashController;

import db.DbConnection;
import db.QueryStatement;

import app.card.CursorUtil;

import engine.CacheKey;
import engine.CachePolicy;
import engine.FetchReadyCallback;
import engine.SourceFetchJob;

import fetch.DataFetcher;
import fetch.FetchCallback;

import font.CallbackRunnable;
import font.TypefaceResult;

import http.HeadersBuilder;

import load.DataSource;

import loader.LoadData;
import loader.LoaderFactory;

import observer.ResetObserver;

import pool.ObjectPool;

import repository.LocalSquadRepository;

import run.CallbackTask;

import settings.AppSettings;

import support.FontCallback;
import support.InsertionAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

import tasks.Continuation;
import tasks.ContinuationTask;

public final class CoreHelper implements FetchCallback, Continuation {
    /**
     * Typed only by use: each method casts primary and secondary to what it expects, so both slots
     * must have been set by the constructor that belongs to that method.
     */
    public Object primary;
    public Object secondary;

    /**
     * Pairs the database with an EntityAdapter that gets this helper and mode 1.
     */
    public CoreHelper(WorkDatabase database) {
        this.primary = database;
        this.secondary = new EntityAdapter(this, database, 1);
    }
    public CoreHelper(int id) {
        super();
        this.initFromKind(id);
    }
    /**
     * Id 8 sets an empty string and a new list, id 14 sets a fresh c_2 with a ten-long array, and
     * id 20 sets a HeadersBuilder for addHeader; any other id leaves both slots null.
     */
    private void initFromKind(int id) {
        if (id != 8) {
            if (id != 14) {
                if (id != 20) {
                    return;
                }
                this.secondary = new HeadersBuilder();
                return;
            }
            this.initFields(new com.google.android.gms.internal.measurement.c_2(8), new long[10]);
            return;
        }
        this.primary = "";
        this.secondary = new ArrayList();
    }
    public CoreHelper(TextView textView) {
        // The getClass call throws NullPointerException on a null view before anything is stored.
        textView.getClass();
        this.primary = textView;
    }
    public CoreHelper(Object o, Object o2) {
        this.initFields(o, o2);
    }
    private void initFields(Object first, Object second) {
        this.primary = first;
        this.secondary = second;
    }
    /**
     * The argument is not read; the empty SparseIntArray and the default checker are the cache and
     * fallback that checkAvailability expects.
     */
    public CoreHelper(Object notifier) {
        DefaultAvailability value = DefaultAvailability.instance;
        this.primary = new SparseIntArray();
        this.secondary = value;
    }
    /**
     * The order is reversed compared with the two-argument constructor: the first argument goes to
     * secondary and the second to primary, and the int is not read.
     */
    public CoreHelper(Object o, Object o2, int i) {
        this.secondary = o;
        this.primary = o2;
    }
    /**
     * The long array is taken with Arrays.copyOf, so writes to this instance's array leave the
     * array of the shared basePoint unchanged; the repository argument is not read.
     */
    public CoreHelper(LocalSquadRepository repo) {
        CoreHelper behavior = CurveConstants.basePoint;
        this.primary = new com.google.android.gms.internal.measurement.c_2((com.google.android.gms.internal.measurement.c_2) behavior.primary);
        this.secondary = Arrays.copyOf((long[]) behavior.secondary, 10);
    }

    /**
     * Puts a LoaderFactory wrapping the pool in primary and a SizedContainer of size 10 in
     * secondary.
     */
    public CoreHelper(ObjectPool notificationBuilder) {
        LoaderFactory builder = new LoaderFactory(notificationBuilder);
        this.secondary = new SizedContainer(10);
        this.primary = builder;
    }

    /**
     * Leaves both slots null.
     */
    public CoreHelper(EmptyMarker marker) {}

    /**
     * Checks the name and value, then removes every existing pair whose name matches
     * case-insensitively and appends the new pair with a trimmed value. Example: with list
     * [Accept, a, Host, h], addHeader("accept", "b") removes the pair at 0, finds no match for
     * Host, and ends as [Host, h, accept, b].
     */
    public final void addHeader(String name, String value) {
        HeadersBuilder headerList = (HeadersBuilder) this.secondary;
        // getClass makes a null secondary fail here, before any validation runs.
        headerList.getClass();
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        int i = 0;
        int length = name.length();
        int i2 = 0;
        while (i2 < length) {
            char charAt = name.charAt(i2);
            // Only chars 32 to 126 are allowed, so a tab or newline is rejected too; %#04x shows a
            // newline as 0x0a.
            if (charAt <= 31 || charAt >= 127) {
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt), Integer.valueOf(i2), name));
            }
            i2++;
        }
        if (value == null) {
            throw new IllegalArgumentException("value == null");
        }
        int length2 = value.length();
        int i3 = 0;
        while (i3 < length2) {
            char charAt2 = value.charAt(i3);
            if (charAt2 <= 31 || charAt2 >= 127) {
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", Integer.valueOf(charAt2), Integer.valueOf(i3), value));
            }
            i3++;
        }
        // Names sit at even indexes and values at the odd index after them, so the scan steps by
        // two.
        while (true) {
            ArrayList list = headerList.namesAndValues;
            if (i >= list.size()) {
                list.add(name);
                list.add(value.trim());
                return;
            }
            if (name.equalsIgnoreCase((String) list.get(i))) {
                list.remove(i);
                list.remove(i);
                // Stepping back by two cancels the i += 2 below, so the pair that shifted into
                // index i is checked next.
                i -= 2;
            }
            i += 2;
        }
    }

    public final Long getLongValue(String str) {
        // Returns the long_value of the Preference row with the given key, or null if no row
        // exists or the column is SQL NULL. The connection asserts it is off the main thread
        // before querying, and the finally block closes the cursor and releases the pooled
        // statement on every path.
        QueryStatement one = QueryStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        one.bindString(1, str);
        ((DbConnection) this.primary).assertNotMainThread();
        Cursor query = CursorUtil.query((DbConnection) this.primary, one);
        try {
            Long result = null;
            if (query.moveToFirst()) {
                boolean large = !query.isNull(0);
                if (large) {
                    result = query.getLong(0);
                }
            }
            return result;
        } finally {
            query.close();
            one.release();
        }
    }

    /**
     * Runs the insert in a transaction. endTransaction in the finally block commits only when
     * setTransactionSuccessful was reached, so an exception from insert rolls it back and still
     * propagates.
     */
    public final void insertInTransaction(Preference entity) {
        ((DbConnection) this.primary).assertNotMainThread();
        ((DbConnection) this.primary).beginTransaction();
        try {
            ((InsertionAdapter) this.secondary).insert(entity);
            ((DbConnection) this.primary).setTransactionSuccessful();
        } finally {
            ((DbConnection) this.primary).endTransaction();
        }
    }

    /**
     * Caches one code per minimum APK version, with -1 meaning absent. A cached code is returned
     * directly. If none is cached but a higher version is cached with code 0, the result is 0
     * without asking the checker: with {20:0} cached, a query for 15 gives 0. With {20:3} the
     * checker is called. Either way the result is stored for the version.
     */
    public final int checkAvailability(Context context, ApiClient apiKey) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(apiKey);
        int apiVersion = apiKey.getMinApkVersion();
        int availabilityCode = ((SparseIntArray) this.primary).get(apiVersion, -1);
        if (availabilityCode != -1) {
            return availabilityCode;
        }
        int i = 0;
        while (true) {
            if (i < ((SparseIntArray) this.primary).size()) {
                int keyAt = ((SparseIntArray) this.primary).keyAt(i);
                if (keyAt > apiVersion && ((SparseIntArray) this.primary).get(keyAt) == 0) {
                    availabilityCode = 0;
                    break;
                }
                i++;
            } else {
                availabilityCode = -1;
                break;
            }
        }
        if (availabilityCode == -1) {
            availabilityCode = ((AvailabilityChecker) this.secondary).getAvailability(context, apiVersion);
        }
        ((SparseIntArray) this.primary).put(apiVersion, availabilityCode);
        // The put above keeps this result, so the next call for the same version skips both the
        // scan and the checker.
        return availabilityCode;
    }

    /**
     * Looks up the key held in secondary, using the Context from primary, against a cache shared
     * across instances, under its lock. The first use builds the cache state and registers a
     * content observer. A set reset flag clears every map and makes a new state token. A key that
     * is already present returns its stored value, even when that value is null.
     */
    public final Object getGservicesValue() {
        c5_2 manager = (c5_2) this.primary;
        String key = (String) this.secondary;
        Context context = (Context) manager.J;
        int i = 0;
        ContentResolver resolver = context.getContentResolver();
        t4_2 cache = (t4_2) p4_2.a;
        String value = null;
        if (resolver == null) {
            cache.getClass();
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }
        Object stateToken;
        String cached;
        synchronized (cache) {
            if (cache.b == null) {
                cache.a.set(false);
                cache.b = new HashMap<>(16, 1.0f);
                cache.g = new Object();
                resolver.registerContentObserver(s4_2.a, true, new ResetObserver(cache, 1));
            } else if (cache.a.getAndSet(false)) {
                cache.b.clear();
                cache.c.clear();
                cache.d.clear();
                cache.e.clear();
                cache.f.clear();
                cache.g = new Object();
                cache.h = false;
            }
            stateToken = cache.g;
            if (cache.b.containsKey(key)) {
                value = (String) cache.b.get(key);
                cached = value != null ? value : null;
                return cached;
            }
            // A key with a listed prefix triggers one bulk load of all prefixed keys per reset.
            // Loaded keys that already appear in any of the other four maps are dropped before
            // merging, and the load is marked done only on success, so a failed load is retried on
            // the next call.
            String[] prefixes = cache.i;
            int length = prefixes.length;
            while (i < length) {
                if (!key.startsWith(prefixes[i])) {
                    i++;
                    continue;
                }
                if (!cache.h) {
                    String[] prefixedKeys = cache.i;
                    try {
                        p0_2 compat = cache.j;
                        p0_2 parser = new p0_2();
                        compat.getClass();
                        HashMap loaded = p0_2.e(resolver, prefixedKeys, parser);
                        if (!loaded.isEmpty()) {
                            Set cacheKeys = loaded.keySet();
                            cacheKeys.removeAll(cache.c.keySet());
                            cacheKeys.removeAll(cache.d.keySet());
                            cacheKeys.removeAll(cache.e.keySet());
                            cacheKeys.removeAll(cache.f.keySet());
                        }
                        if (!loaded.isEmpty()) {
                            if (cache.b.isEmpty()) {
                                cache.b = loaded;
                            } else {
                                cache.b.putAll(loaded);
                            }
                        }
                        cache.h = true;
                    } catch (v4_2 ignored) {
                    }
                }
                if (cache.b.containsKey(key)) {
                    cached = (String) cache.b.get(key);
                    return cached != null ? cached : value;
                }
                // A prefixed key that is absent after the bulk load returns null without a
                // single-key read.
                return null;
            }
        }
        // The single-key read runs outside the lock. Its result is stored only if the state token
        // is unchanged, so a reset during the read does not leave a stale entry.
        try {
            cache.j.getClass();
            value = p0_2.d(resolver, key);
        } catch (v4_2 ignored) {
            return null;
        }
        String fetched = value;
        if (value != null) {
            if (value.equals(null)) {
                value = null;
            }
        }
        synchronized (cache) {
            if (stateToken == cache.g) {
                cache.b.put(key, value);
            }
            cached = fetched != null ? value : null;
        }
        return cached;
    }

    /**
     * A result code of 0 posts the typeface to the callback; any other code posts the error code
     * instead. Both go through the Handler, so the callback runs on that Handler's thread.
     */
    public final void postResult(TypefaceResult queryResult) {
        int errorCode = queryResult.result;
        if (errorCode == 0) {
            FontCallback callback = (FontCallback) this.primary;
            ((Handler) this.secondary).post(new CallbackRunnable(this, callback, queryResult.typeface, 0));
        } else {
            FontCallback callback = (FontCallback) this.primary;
            ((Handler) this.secondary).post(new CallbackTask(this, callback, errorCode, 3));
        }
    }

    /**
     * Null settings only log a warning. Otherwise reports are prepared first, then sendAction
     * starts on the executor in primary, and reportsHandled is completed. Either way an already
     * completed task with a null result is returned.
     */
    @Override
    public final ContinuationTask onResult(Object loadedSettings) {
        AppSettings settings = (AppSettings) loadedSettings;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
        } else {
            // The crash controller is reached through the CallableTask in secondary and the
            // CrossProcessLock in its second slot.
            CrashController.prepareReports((CrashController) ((CrossProcessLock) ((CallableTask) this.secondary).second).second);
            ((CrashController) ((CrossProcessLock) ((CallableTask) this.secondary).second).second).sendAction.start(null, (Executor) this.primary);
            ((CrashController) ((CrossProcessLock) ((CallableTask) this.secondary).second).second).reportsHandled.setResult(null);
        }
        return TaskResults.forResult(null);
    }

    @Override
    public final void onError(Exception exception) {
        // A result is dropped unless the job's active load is this exact request by identity, so
        // callbacks from a load that was replaced or cleared are ignored.
        LoadData request = (LoadData) this.primary;
        LoadData active = ((SourceFetchJob) this.secondary).activeLoad;
        if (active != null && active == request) {
            LoadData request2 = (LoadData) this.primary;
            CacheKey key = ((SourceFetchJob) this.secondary).cacheKey;
            DataFetcher source = request2.fetcher;
            DataSource dataSource = source.getDataSource();
            ((SourceFetchJob) this.secondary).callback.onFetchFailed(key, exception, source, dataSource);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        LoadData request = (LoadData) this.primary;
        LoadData active = ((SourceFetchJob) this.secondary).activeLoad;
        // A non-null result whose data source the cache policy allows to cache is parked as
        // pendingData and the job is rescheduled. A null or non-cacheable result goes straight to
        // onFetchReady.
        if (active != null && active == request) {
            LoadData request2 = (LoadData) this.primary;
            CachePolicy memoryCacheKey = ((SourceFetchJob) this.secondary).helper.cachePolicy;
            if (result != null && memoryCacheKey.isDataCacheable(request2.fetcher.getDataSource())) {
                ((SourceFetchJob) this.secondary).pendingData = result;
                ((SourceFetchJob) this.secondary).callback.reschedule();
            } else {
                SourceFetchJob engineJob = (SourceFetchJob) this.secondary;
                FetchReadyCallback callback = engineJob.callback;
                DataFetcher source = request2.fetcher;
                DataSource dataSource = source.getDataSource();
                CacheKey key = engineJob.cacheKey;
                callback.onFetchReady(request2.sourceKey, result, source, dataSource, key);
            }
        }
    }

    /**
     * Requires ProductDetails. An offer token is also required when the product has subscription
     * offers, so a subscription without a token throws NullPointerException.
     */
    public final ProductDetailsParams build() {
        if (((ProductDetails) this.primary) == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        String offerToken = (String) this.secondary;
        if (((ProductDetails) this.primary).subscriptionOffers != null && offerToken == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        return new ProductDetailsParams(this);
    }

    /**
     * Uses the reversed three-argument constructor, so new ru() lands in primary and new ru(2) in
     * secondary.
     */
    public static CoreHelper create() {
        CoreHelper object = new CoreHelper(new ru(2), new ru(), 0);
        return object;
    }
}
