/*
 * Runs one of several deferred jobs, chosen by an integer operation code when call() is invoked.
 * The three Object fields hold that job's arguments, and each case casts them to the types it
 * expects. Cases 0 to 6 send parcel-based requests to the billing service: consuming a purchase,
 * querying product details in chunks, paging owned purchases and purchase history by continuation
 * token, a raw purchases request, acknowledging, and fetching billing config; most of them report
 * through a listener in thirdArg and return null. Cases 7 to 11 produce or attach ad signals or
 * pass a JSON message to a handler, returning a value or throwing. Case 12 and the default read a
 * ServiceHolder from thirdArg; the default prunes and then lists an app's stored trigger URIs.
 */
package app.billing.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.google.android.gms.internal.ads.cb_2;
import com.google.android.gms.internal.ads.cr0;
import com.google.android.gms.internal.ads.eh_2;
import com.google.android.gms.internal.ads.jh_2;
import com.google.android.gms.internal.ads.qo0;
import com.google.android.gms.internal.ads.wt;
import com.google.android.gms.internal.ads.ya_2;
import com.google.android.gms.internal.measurement.oa_2;
import com.google.android.gms.internal.play_billing.f2_2;
import com.google.android.gms.internal.play_billing.f3_2;
import com.google.android.gms.internal.play_billing.h3;
import com.google.android.gms.internal.play_billing.j3_2;
import com.google.android.gms.internal.play_billing.p_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import parsing.ResponseParser;

import common.Checks;

import app.compose.TimestampedLabel;
import measurement.ClientCallbacks;
import measurement.ClientSession;
import measurement.AppLogger;
import measurement.AppDatabase;
import measurement.AppService;
import measurement.FeatureFlags;
import measurement.ServiceHolder;
import app.compose.CallContext;

import collectors.SignalCollector;
import config.ConfigStore;
import handlers.JsonMessageHandler;
import requests.RequestInfo;
import results.ResultPair;
import results.ValuePair;
import safeparcel.ParcelableBase;
import signals.AcknowledgeParams;
import signals.SignalCallback;
import signals.SignalGenerator;
import signals.SignalRequest;
import wrapper.ObjectHandle;
import wrapper.ObjectHandles;

/**
 * Holds no state beyond the four final fields, so a task runs exactly the job fixed at
 * construction; calling call() again repeats that job, including its remote requests.
 */
public final class BillingTask implements Callable {

    /**
     * Selects the case in call(); any value other than 0 through 12, including negative ones,
     * falls to the default branch and runs queryTriggerUris.
     */
    public final int operation;
    /**
     * Cast per case: a BillingClientImpl in cases 0 to 6, a SignalGenerator in 7, 8 and 10, a
     * SignalRequest in 9, a JsonMessageHandler in 11, and a CallContext in the default branch.
     */
    public final Object firstArg;

    /**
     * Holds the case's main input, such as consume params, a product query, an item type string, a
     * URL list, a click Uri, or the Bundle of URI sources and timestamps that the default branch
     * reads.
     */
    public final Object secondArg;
    /**
     * In the billing cases this is usually the listener that receives the result; in case 12 and
     * the default it is the ServiceHolder whose service is initialised first.
     */
    public final Object thirdArg;

    /**
     * Stores the arguments in the order given, so firstArg, secondArg and thirdArg match the three
     * leading parameters; this is the form the billing and signal cases read.
     */
    public BillingTask(Object runnable, Object billingClient, Object querySkuDetailsParams, int operation) {
        this.operation = operation;
        this.firstArg = runnable;
        this.secondArg = billingClient;
        this.thirdArg = querySkuDetailsParams;
    }

    /**
     * The holder goes to thirdArg while the parcelable and the extra value take the first two
     * slots, which is the layout case 12 and queryTriggerUris rely on when they cast thirdArg to
     * ServiceHolder and secondArg to Bundle.
     */
    public BillingTask(ServiceHolder serviceHolder, ParcelableBase sources_callback, Object maybeCount, int operation) {
        this.operation = operation;
        this.firstArg = sources_callback;
        this.secondArg = maybeCount;
        this.thirdArg = serviceHolder;
    }

    // Prunes the trigger URIs named in the bundle, then returns the ones still stored for the app.
    private final List queryTriggerUris() {
        // Assigned inside the condition below, so the "uriSources" array is read from the bundle
        // only once and only when the bundle is non-null.
        int[] sources;
        ((ServiceHolder) this.thirdArg).service.ensureInitialized();
        // appId is read before the null check further down, so the feature-flag lookup can receive
        // a null app id; a null id still ends in an empty list.
        CallContext context = (CallContext)this.firstArg;
        String appId = context.appId;
        Bundle bundle = (Bundle) this.secondArg;
        AppService service = ((ServiceHolder) this.thirdArg).service;
        // Both pruning and the query run on the database, so the worker-thread check comes before
        // any of them.
        service.scheduler().checkOnWorkerThread();
        oa_2.a();
        // The disabled-flag and null-app paths return a new mutable list, while the SQL error path
        // returns the immutable Collections.emptyList(), so callers should not add to a result
        // without knowing which path produced it.
        if (!service.config().isEnabled(appId, FeatureFlags.triggerUris)) {
            return new ArrayList();
        }
        if (appId == null) {
            return new ArrayList();
        }
        // Pruning runs only when a bundle with "uriSources" is present; without it the method goes
        // straight to the query and returns everything stored for the app.
        if (bundle != null && (sources = bundle.getIntArray("uriSources")) != null) {
            long[] longArray = bundle.getLongArray("uriTimestamps");
            // Sources and timestamps are paired by index, so their lengths must match; a missing
            // timestamp array or, for example, 2 sources against 3 timestamps logs an error and
            // skips every delete, but the query below still runs.
            if (longArray == null || longArray.length != sources.length) {
                service.logger().error.log("Uri sources and timestamps do not match");
            } else {
                int index = 0;
                // Each pair removes this app's rows of that source stamped at or before the
                // timestamp: source 1 with timestamp 1000 deletes rows of source 1 at 1000 or
                // earlier and leaves a row at 1001.
                while (index < sources.length) {
                    int source = sources[index];
                    long timestamp = longArray[index];
                    AppDatabase appDatabase = service.database;
                    // The database preconditions are rechecked on every pair, so an uninitialised
                    // database or a wrong thread fails before the first delete.
                    AppService.requireInitialized(appDatabase);
                    Checks.checkNotEmpty(appId);
                    appDatabase.checkOnWorkerThread();
                    appDatabase.checkInitialized();
                    // A SQLiteException is caught per pair and logged, so one failed delete does
                    // not stop the remaining pairs or the query that follows.
                    try {
                        // The selection uses ? placeholders, so the app id, source and timestamp
                        // are bound as string arguments rather than joined into the SQL text.
                        String[] whereArgs = new String[]{appId, String.valueOf(source), String.valueOf(timestamp)};
                        int deletedCount = appDatabase.getDatabase().delete("trigger_uris", "app_id=? and source=? and timestamp_millis<=?", whereArgs);
                        appDatabase.logger().verbose.logWithValues("Pruned " + deletedCount + " trigger URIs. appId, source, timestamp", appId, Integer.valueOf(source), Long.valueOf(timestamp));
                    } catch (SQLiteException e) {
                        appDatabase.logger().error.logWithCause(AppLogger.tagAppId(appId), e, "Error pruning trigger URIs. appId");
                    }
                    index++;
                }
            }
        }
        // The query runs after pruning, so rows deleted above never appear in the returned list.
        AppDatabase appDatabase2 = service.database;
        AppService.requireInitialized(appDatabase2);
        Checks.checkNotEmpty(appId);
        appDatabase2.checkOnWorkerThread();
        appDatabase2.checkInitialized();
        List triggerUris = new ArrayList();
        Cursor cursor = null;
        try {
            try {
                // Rows come back in rowid order; the three selected columns are read by position
                // 0, 1 and 2 in the loop below, so changing this array means changing those
                // indexes.
                cursor = appDatabase2.getDatabase().query("trigger_uris", new String[]{"trigger_uri", "timestamp_millis", "source"}, "app_id=?", new String[]{appId}, null, null, "rowid", null);
                // An app with no rows returns the still-empty mutable list, after the cursor is
                // closed.
                if (!cursor.moveToFirst()) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    return triggerUris;
                }
                do {
                    String triggerUri = cursor.getString(0);
                    // A null trigger_uri column is replaced with an empty string so that every
                    // TimestampedLabel receives a non-null label.
                    if (triggerUri == null) {
                        triggerUri = "";
                    }
                    long timestampMillis = cursor.getLong(1);
                    int uriSource = cursor.getInt(2);
                    // The constructor takes source, timestamp and uri in that order, which differs
                    // from the column order of the query.
                    triggerUris.add(new TimestampedLabel(uriSource, timestampMillis, triggerUri));
                } while (cursor.moveToNext());
                if (cursor != null) {
                    cursor.close();
                }
                return triggerUris;
            } catch (SQLiteException e) {
                appDatabase2.logger().error.logWithCause(AppLogger.tagAppId(appId), e, "Error querying trigger uris. appId");
                List emptyResult = Collections.emptyList();
                if (cursor != null) {
                    cursor.close();
                }
                return emptyResult;
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    @Override
    public final Object call() throws Exception {
        // Set by both consume branches: from the reply bundle's RESPONSE_CODE when extras are
        // supported, otherwise read directly from the reply parcel.
        int consumeResponseCode;
        // Shared between cases: case 0 stores the debug message for its result here, and case 8
        // stores the view-signal string; because it starts empty, case 8 throws when no signal
        // source exists.
        String text = "";
        // Used only by case 1, where null means the current chunk parsed cleanly and the loop may
        // go on to the next chunk.
        f2_2 failureEvent;
        switch (this.operation) {
            case 0:
                // Consumes the purchase named by consumeParams.url; the listener's d receives both
                // the result and the token, on success and on every failure path.
                BillingClientImpl billingClient = (BillingClientImpl) this.firstArg;
                UrlBuilder consumeParams = (UrlBuilder) this.secondArg;
                com.revenuecat.purchases.google.usecase.a_2 consumeResponseListener = (com.revenuecat.purchases.google.usecase.a_2) this.thirdArg;
                billingClient.getClass();
                String consumeToken = consumeParams.url;
                try {
                    p_2.e("BillingClient", "Consuming purchase with token: " + consumeToken);
                    // extraParamsSupported selects the request layout: with extras the parcel
                    // carries 9, the package, the token and a bundle, and is sent with code 12,
                    // returning a Bundle; without extras it carries 3, the package and the token,
                    // is sent with code 5, and returns a bare int.
                    if (billingClient.extraParamsSupported) {
                        h3 consumeService = billingClient.service;
                        String packageName = billingClient.context.getPackageName();
                        boolean sendExtras = billingClient.extraParamsSupported;
                        String libraryVersion = billingClient.libraryVersion;
                        Bundle bundle = new Bundle();
                        // sendExtras copies extraParamsSupported, which is true in this branch, so
                        // the bundle here carries the library version.
                        if (sendExtras) {
                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                        }
                        f3_2 stub = (f3_2) consumeService;
                        Parcel request = stub.h1();
                        request.writeInt(9);
                        request.writeString(packageName);
                        request.writeString(consumeToken);
                        int parcelFlag = j3_2.a;
                        // The 1 written just before the bundle is the non-null marker that
                        // precedes a parcelable in this parcel layout; each request in this file
                        // that carries a bundle writes it the same way.
                        request.writeInt(1);
                        bundle.writeToParcel(request, 0);
                        Parcel reply = stub.F1(request, 12);
                        Bundle response = (Bundle) j3_2.a(reply, Bundle.CREATOR);
                        // The reply is recycled only after the Bundle has been taken from it,
                        // since recycling first would discard the data.
                        reply.recycle();
                        // A null reply bundle makes this getInt throw, which the catch below
                        // reports as a service disconnection.
                        consumeResponseCode = response.getInt("RESPONSE_CODE");
                        text = p_2.d("BillingClient", response);
                    } else {
                        h3 consumeService = billingClient.service;
                        String packageName = billingClient.context.getPackageName();
                        f3_2 stub = (f3_2) consumeService;
                        Parcel request = stub.h1();
                        request.writeInt(3);
                        request.writeString(packageName);
                        request.writeString(consumeToken);
                        Parcel reply = stub.F1(request, 5);
                        consumeResponseCode = reply.readInt();
                        reply.recycle();
                        text = "";
                    }
                    // In the branch without extras text is empty, so the result carries only the
                    // code.
                    BillingResult consumeResult = BillingResults.create(consumeResponseCode, text);
                    // Only code 0 counts as a successful consume; any other code logs failure
                    // event 23/4 but still reaches the listener with that code.
                    if (consumeResponseCode == 0) {
                        p_2.e("BillingClient", "Successfully consumed purchase.");
                    } else {
                        p_2.f("BillingClient", "Error consuming purchase with token. Response code: " + consumeResponseCode);
                        billingClient.logEvent(BillingEvents.failure(23, 4, consumeResult));
                    }
                    consumeResponseListener.d(consumeResult, consumeToken);
                } catch (Exception e) {
                    p_2.g("BillingClient", "Error consuming purchase!", e);
                    BillingResult billingResult = BillingResults.serviceDisconnected;
                    billingClient.logEvent(BillingEvents.failure(29, 4, billingResult));
                    consumeResponseListener.d(billingResult, consumeToken);
                }
                return null;
            case 1:
                // Queries product details for every item in queryParams.items. Details from all
                // chunks build up in one list, and the listener's onPurchaseHistoryResponse is
                // called once, on success or on failure.
                BillingClientImpl billingClient2 = (BillingClientImpl) this.firstArg;
                SkuQuery queryParams = (SkuQuery) this.secondArg;
                PurchaseHistoryListener listener = (PurchaseHistoryListener) this.thirdArg;
                billingClient2.getClass();
                ArrayList productDetailsList = new ArrayList();
                String type = queryParams.getType();
                List purchasesList = queryParams.items;
                // With zero items the loop exits on its first check, and the listener receives
                // code 0, an empty message and an empty list.
                int size = purchasesList.size();
                int responseCode = 0;
                String detailsErrorMessage = "";
                int chunkStart = 0;
                // Product details are requested in chunks of at most 20 ids.
                while (true) {
                    if (chunkStart >= size) {
                        responseCode = 0;
                        break;
                    }
                    // chunkEnd is clamped to size: with 45 items the chunks are [0,20), [20,40)
                    // and [40,45), because 60 exceeds 45 on the third pass.
                    int chunkMaxIndex = chunkStart + 20;
                    int chunkEnd = chunkMaxIndex > size ? size : chunkMaxIndex;
                    // The sublist is copied, so the chunk no longer depends on the query's own
                    // list while requests are built.
                    ArrayList chunk = new ArrayList(purchasesList.subList(chunkStart, chunkEnd));
                    ArrayList<String> productIds = new ArrayList<>();
                    int chunkSize = chunk.size();
                    for (int j = 0; j < chunkSize; j++) {
                        // Each item's purchaseToken field supplies the id placed in ITEM_ID_LIST
                        // for this chunk.
                        productIds.add(((PurchaseInfo) chunk.get(j)).purchaseToken);
                    }
                    Bundle itemsBundle = new Bundle();
                    itemsBundle.putStringArrayList("ITEM_ID_LIST", productIds);
                    itemsBundle.putString("playBillingLibraryVersion", billingClient2.libraryVersion);
                    Bundle detailsResponse;
                    try {
                        h3 detailsService = billingClient2.service;
                        // The API version written first in the request is 20 when api20Supported
                        // is set and 17 otherwise.
                        int apiVersion = true != billingClient2.api20Supported ? 17 : 20;
                        String packageName = billingClient2.context.getPackageName();
                        // The pending-purchase-for-subscriptions extra is added only when
                        // api19Supported and the pending purchases' subscriptionsEnabled are both
                        // true.
                        boolean pendingForSubscriptions = billingClient2.api19Supported && billingClient2.pendingPurchases.subscriptionsEnabled;
                        String libraryVersion = billingClient2.libraryVersion;
                        if (TextUtils.isEmpty(null)) {
                            billingClient2.context.getPackageName();
                        }
                        if (TextUtils.isEmpty(null)) {
                            billingClient2.context.getPackageName();
                        }
                        if (TextUtils.isEmpty(null)) {
                            billingClient2.context.getPackageName();
                        }
                        Bundle extras = new Bundle();
                        extras.putString("playBillingLibraryVersion", libraryVersion);
                        extras.putBoolean("enablePendingPurchases", true);
                        extras.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                        if (pendingForSubscriptions) {
                            extras.putBoolean("enablePendingPurchaseForSubscriptions", true);
                        }
                        ArrayList offerTokens = new ArrayList();
                        ArrayList docIds = new ArrayList();
                        int itemCount = chunk.size();
                        boolean hasOfferToken = false;
                        for (int j = 0; j < itemCount; j++) {
                            PurchaseInfo productDetailsParamsItem = (PurchaseInfo) chunk.get(j);
                            offerTokens.add(null);
                            hasOfferToken |= !TextUtils.isEmpty(null);
                            // An item whose orderId is "first_party" throws a NullPointerException
                            // inside the try, so the catch below reports code 6 for the whole
                            // query, together with any details gathered from earlier chunks.
                            if (productDetailsParamsItem.orderId.equals("first_party")) {
                                throw new NullPointerException("Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                            }
                        }
                        if (hasOfferToken) {
                            extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                        }
                        if (!docIds.isEmpty()) {
                            extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                        }
                        f3_2 stub = (f3_2) detailsService;
                        Parcel request = stub.h1();
                        // Request layout: API version, package name, product type, the items
                        // bundle and then the extras bundle, each bundle preceded by 1, sent with
                        // code 901.
                        request.writeInt(apiVersion);
                        request.writeString(packageName);
                        request.writeString(type);
                        int parcelFlag = j3_2.a;
                        request.writeInt(1);
                        itemsBundle.writeToParcel(request, 0);
                        request.writeInt(1);
                        extras.writeToParcel(request, 0);
                        Parcel reply = stub.F1(request, 901);
                        detailsResponse = (Bundle) j3_2.a(reply, Bundle.CREATOR);
                        reply.recycle();
                    } catch (Exception e) {
                        p_2.g("BillingClient", "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                        billingClient2.logEvent(BillingEvents.failure(43, 7, BillingResults.internalError));
                        listener.onPurchaseHistoryResponse(BillingResults.create(6, "An internal error occurred."), productDetailsList);
                        return null;
                    }
                    // A null response is reported as code 4, item unavailable, with failure event
                    // 44/7.
                    if (detailsResponse == null) {
                        p_2.f("BillingClient", "queryProductDetailsAsync got empty product details response.");
                        failureEvent = BillingEvents.failure(44, 7, BillingResults.itemUnavailable);
                        detailsErrorMessage = "Item is unavailable for purchase.";
                        responseCode = 4;
                    } else if (detailsResponse.containsKey("DETAILS_LIST")) {
                        ArrayList<String> stringArrayList = detailsResponse.getStringArrayList("DETAILS_LIST");
                        if (stringArrayList != null) {
                            failureEvent = null;
                            for (int j = 0; j < stringArrayList.size(); j++) {
                                String detailsJson = stringArrayList.get(j);
                                try {
                                    ProductDetails productDetails = new ProductDetails(detailsJson);
                                    p_2.e("BillingClient", "Got product details: ".concat(productDetails.toString()));
                                    productDetailsList.add(productDetails);
                                } catch (JSONException e) {
                                    p_2.g("BillingClient", "Got a JSON exception trying to decode ProductDetails. \n Exception: ", e);
                                    failureEvent = BillingEvents.failure(47, 7, BillingResults.create(6, "Error trying to decode SkuDetails."));
                                    detailsErrorMessage = "Error trying to decode SkuDetails.";
                                    responseCode = 6;
                                    break;
                                }
                            }
                            // A fully parsed chunk clears the message, advances chunkStart by 20
                            // and loops, so success needs every chunk to reach this line.
                            if (failureEvent == null) {
                                detailsErrorMessage = "";
                                chunkStart = chunkMaxIndex;
                                continue;
                            }
                        } else {
                            p_2.f("BillingClient", "queryProductDetailsAsync got null response list");
                            failureEvent = BillingEvents.failure(46, 7, BillingResults.itemUnavailable);
                            detailsErrorMessage = "Item is unavailable for purchase.";
                            responseCode = 4;
                        }
                    } else {
                        responseCode = p_2.a("BillingClient", detailsResponse);
                        detailsErrorMessage = p_2.d("BillingClient", detailsResponse);
                        if (responseCode == 0) {
                            p_2.f("BillingClient", "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.");
                            failureEvent = BillingEvents.failure(45, 7, BillingResults.create(6, detailsErrorMessage));
                            responseCode = 6;
                        } else {
                            p_2.f("BillingClient", "getSkuDetails() failed for queryProductDetailsAsync. Response code: " + responseCode);
                            failureEvent = BillingEvents.failure(23, 7, BillingResults.create(responseCode, detailsErrorMessage));
                        }
                    }
                    // Every error branch that falls through the if chain reaches this line, logs
                    // its event and leaves the loop; the listener then receives that code and the
                    // partial list.
                    billingClient2.logEvent(failureEvent);
                    break;
                }
                // The success path reaches here only by exhausting the chunks, with code 0 and an
                // empty message.
                listener.onPurchaseHistoryResponse(BillingResults.create(responseCode, detailsErrorMessage), productDetailsList);
                return null;
            case 2:
                // Lists owned purchases of skuType page by page, following the continuation token,
                // and gathers every page into ownedPurchases before reporting once to the listener
                // in thirdArg.
                BillingClientImpl billingClient3 = (BillingClientImpl) this.firstArg;
                String skuType = (String) this.secondArg;
                p_2.e("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(skuType)));
                ArrayList ownedPurchases = new ArrayList();
                // The parameter bundle is built once and sent unchanged with every page request.
                Bundle purchasesParams = p_2.b(billingClient3.libraryVersion, billingClient3.extraParamsSupported, billingClient3.api19Supported, billingClient3.pendingPurchases.oneTimeEnabled, billingClient3.pendingPurchases.subscriptionsEnabled);
                // A null token requests the first page; each later page passes the token returned
                // by the previous response.
                String continuationToken = null;
                ValuePair purchasesResult;
                purchasesLoop:
                while (true) {
                    Bundle purchasesResponse;
                    try {
                        // With extras the request uses API 19 or 9, depending on api19Supported,
                        // adds the parameter bundle and is sent with code 11; otherwise it uses 3,
                        // no bundle, and code 4.
                        if (billingClient3.extraParamsSupported) {
                            h3 purchasesService = billingClient3.service;
                            int apiVersion = true != billingClient3.api19Supported ? 9 : 19;
                            String packageName = billingClient3.context.getPackageName();
                            f3_2 stub = (f3_2) purchasesService;
                            Parcel request = stub.h1();
                            request.writeInt(apiVersion);
                            request.writeString(packageName);
                            request.writeString(skuType);
                            request.writeString(continuationToken);
                            int parcelFlag = j3_2.a;
                            request.writeInt(1);
                            purchasesParams.writeToParcel(request, 0);
                            Parcel reply = stub.F1(request, 11);
                            purchasesResponse = (Bundle) j3_2.a(reply, Bundle.CREATOR);
                            reply.recycle();
                        } else {
                            h3 purchasesService = billingClient3.service;
                            String packageName = billingClient3.context.getPackageName();
                            f3_2 stub = (f3_2) purchasesService;
                            Parcel request = stub.h1();
                            request.writeInt(3);
                            request.writeString(packageName);
                            request.writeString(skuType);
                            request.writeString(continuationToken);
                            Parcel reply = stub.F1(request, 4);
                            purchasesResponse = (Bundle) j3_2.a(reply, Bundle.CREATOR);
                            reply.recycle();
                        }
                    } catch (Exception e) {
                        BillingResult disconnected = BillingResults.serviceDisconnected;
                        billingClient3.logEvent(BillingEvents.failure(52, 9, disconnected));
                        p_2.g("BillingClient", "Got exception trying to get purchasesm try to reconnect", e);
                        purchasesResult = new ValuePair(disconnected, 4, null);
                        break;
                    }
                    // The parsed status is compared by reference to BillingResults.ok, so only
                    // that exact instance lets paging go on; any other status is logged with the
                    // parsed code and ends the query with a null list.
                    qo0 parsedResponse = ResponseParser.parse("getPurchase()", purchasesResponse);
                    BillingResult purchasesStatus = (BillingResult) parsedResponse.L;
                    if (purchasesStatus != BillingResults.ok) {
                        billingClient3.logEvent(BillingEvents.failure(parsedResponse.K, 9, purchasesStatus));
                        purchasesResult = new ValuePair(purchasesStatus, 4, null);
                        break;
                    }
                    ArrayList<String> itemList = purchasesResponse.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> dataList = purchasesResponse.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = purchasesResponse.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean hasEmptyToken = false;
                    // The item, data and signature lists are read at the same index, so each page
                    // is expected to return them with matching lengths.
                    for (int j = 0; j < dataList.size(); j++) {
                        String purchaseData = dataList.get(j);
                        String signature = signatureList.get(j);
                        p_2.e("BillingClient", "Sku is owned: ".concat(String.valueOf((String) itemList.get(j))));
                        try {
                            Purchase purchase = new Purchase(purchaseData, signature);
                            // A purchase with an empty token is still added; it only sets a flag,
                            // and one event 26/9 is logged per page after the loop.
                            if (TextUtils.isEmpty(purchase.b())) {
                                p_2.f("BillingClient", "BUG: empty/null token!");
                                hasEmptyToken = true;
                            }
                            ownedPurchases.add(purchase);
                        } catch (JSONException e) {
                            p_2.g("BillingClient", "Got an exception trying to decode the purchase!", e);
                            BillingResult decodeError = BillingResults.internalError;
                            billingClient3.logEvent(BillingEvents.failure(51, 9, decodeError));
                            purchasesResult = new ValuePair(decodeError, 4, null);
                            break purchasesLoop;
                        }
                    }
                    if (hasEmptyToken) {
                        billingClient3.logEvent(BillingEvents.failure(26, 9, BillingResults.internalError));
                    }
                    // A missing or empty token means the last page was read, giving ok with the
                    // full list; any other token starts another request.
                    continuationToken = purchasesResponse.getString("INAPP_CONTINUATION_TOKEN");
                    p_2.e("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    if (TextUtils.isEmpty(continuationToken)) {
                        purchasesResult = new ValuePair(BillingResults.ok, 4, ownedPurchases);
                        break;
                    }
                }
                // Error paths leave the second value null; in that case the listener receives
                // i_2.N in place of a purchase list.
                List ownedList = (List) purchasesResult.second;
                if (ownedList != null) {
                    ((SkuDetailsListener) this.thirdArg).onSkuDetailsResponse((BillingResult) purchasesResult.first, ownedList);
                } else {
                    SkuDetailsListener purchasesListener = (SkuDetailsListener) this.thirdArg;
                    BillingResult failedResult = (BillingResult) purchasesResult.first;
                    com.google.android.gms.internal.play_billing.d_2 immutableList = com.google.android.gms.internal.play_billing.f_2.K;
                    purchasesListener.onSkuDetailsResponse(failedResult, com.google.android.gms.internal.play_billing.i_2.N);
                }
                return null;
            case 3:
                BillingClientImpl billingClient4 = (BillingClientImpl) this.firstArg;
                String skuType2 = (String) this.secondArg;
                // Pages through purchase history for skuType2 like the owned-purchases case, but
                // reports through c_2.a on thirdArg and uses code 9 with 6 as the first request
                // value.
                p_2.e("BillingClient", "Querying purchase history, item type: ".concat(String.valueOf(skuType2)));
                ArrayList historyRecords = new ArrayList();
                Bundle historyParams = p_2.b(billingClient4.libraryVersion, billingClient4.extraParamsSupported, billingClient4.api19Supported, billingClient4.pendingPurchases.oneTimeEnabled, billingClient4.pendingPurchases.subscriptionsEnabled);
                String historyToken = null;
                ResultPair historyResult;
                while (true) {
                    // Checked inside the loop, so an unsupported device gets featureNotSupported
                    // with a null list before any request is sent.
                    if (!billingClient4.purchaseHistorySupported) {
                        p_2.f("BillingClient", "getPurchaseHistory is not supported on current device");
                        historyResult = new ResultPair(BillingResults.featureNotSupported, 3, null);
                        break;
                    }
                    Bundle historyResponse;
                    try {
                        h3 historyService = billingClient4.service;
                        String packageName = billingClient4.context.getPackageName();
                        f3_2 stub = (f3_2) historyService;
                        Parcel request = stub.h1();
                        request.writeInt(6);
                        request.writeString(packageName);
                        request.writeString(skuType2);
                        request.writeString(historyToken);
                        int parcelFlag = j3_2.a;
                        request.writeInt(1);
                        historyParams.writeToParcel(request, 0);
                        Parcel reply = stub.F1(request, 9);
                        historyResponse = (Bundle) j3_2.a(reply, Bundle.CREATOR);
                        reply.recycle();
                    } catch (RemoteException e) {
                        p_2.g("BillingClient", "Got exception trying to get purchase history, try to reconnect", e);
                        BillingResult disconnected = BillingResults.serviceDisconnected;
                        billingClient4.logEvent(BillingEvents.failure(59, 11, disconnected));
                        historyResult = new ResultPair(disconnected, 3, null);
                        break;
                    }
                    qo0 parsedHistory = ResponseParser.parse("getPurchaseHistory()", historyResponse);
                    BillingResult historyStatus = (BillingResult) parsedHistory.L;
                    if (historyStatus != BillingResults.ok) {
                        billingClient4.logEvent(BillingEvents.failure(parsedHistory.K, 11, historyStatus));
                        historyResult = new ResultPair(historyStatus, 3, null);
                        break;
                    }
                    ArrayList<String> itemList = historyResponse.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> dataList = historyResponse.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = historyResponse.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean hasEmptyToken = false;
                    for (int j = 0; j < dataList.size(); j++) {
                        String recordData = dataList.get(j);
                        String signature = signatureList.get(j);
                        p_2.e("BillingClient", "Purchase record found for sku : ".concat(String.valueOf((String) itemList.get(j))));
                        try {
                            PurchaseHistoryRecord purchaseHistoryRecord = new PurchaseHistoryRecord(recordData, signature);
                            JSONObject recordJson = purchaseHistoryRecord.c;
                            // The token is read from "token" and falls back to "purchaseToken"; a
                            // record where both are empty is still kept, and only flagged.
                            if (TextUtils.isEmpty(recordJson.optString("token", recordJson.optString("purchaseToken")))) {
                                p_2.f("BillingClient", "BUG: empty/null token!");
                                hasEmptyToken = true;
                            }
                            historyRecords.add(purchaseHistoryRecord);
                        } catch (JSONException e) {
                            p_2.g("BillingClient", "Got an exception trying to decode the purchase!", e);
                            BillingResult decodeError = BillingResults.internalError;
                            billingClient4.logEvent(BillingEvents.failure(51, 11, decodeError));
                            ResultPair decodeResult = new ResultPair(decodeError, 3, null);
                            ((com.revenuecat.purchases.google.usecase.c_2) this.thirdArg).a((BillingResult) decodeResult.first, (List) decodeResult.second);
                            return null;
                        }
                    }
                    if (hasEmptyToken) {
                        billingClient4.logEvent(BillingEvents.failure(26, 11, BillingResults.internalError));
                    }
                    historyToken = historyResponse.getString("INAPP_CONTINUATION_TOKEN");
                    p_2.e("BillingClient", "Continuation token: ".concat(String.valueOf(historyToken)));
                    // As with owned purchases, an empty continuation token ends paging with ok and
                    // every collected record.
                    if (TextUtils.isEmpty(historyToken)) {
                        historyResult = new ResultPair(BillingResults.ok, 3, historyRecords);
                        break;
                    }
                }
                ((com.revenuecat.purchases.google.usecase.c_2) this.thirdArg).a((BillingResult) historyResult.first, (List) historyResult.second);
                return null;
            case 4:
                // Sends one request with version 3, the package, the item type, purchaseToken and
                // a null string, using code 3. The reply Bundle is returned to the caller of
                // call() without a listener, and any exception propagates.
                BillingClientImpl billingClient5 = (BillingClientImpl) this.firstArg;
                String type2 = (String) this.secondArg;
                String purchaseToken = (String) this.thirdArg;
                h3 rawService = billingClient5.service;
                String callerPackage = billingClient5.context.getPackageName();
                f3_2 rawStub = (f3_2) rawService;
                Parcel rawRequest = rawStub.h1();
                rawRequest.writeInt(3);
                rawRequest.writeString(callerPackage);
                rawRequest.writeString(type2);
                rawRequest.writeString(purchaseToken);
                rawRequest.writeString(null);
                Parcel rawReply = rawStub.F1(rawRequest, 3);
                Bundle rawResponse = (Bundle) j3_2.a(rawReply, Bundle.CREATOR);
                // The reply is recycled only after the Bundle has been taken from it, so the
                // returned Bundle stays usable.
                rawReply.recycle();
                return rawResponse;
            case 5:
                BillingClientImpl billingClient6 = (BillingClientImpl) this.firstArg;
                AcknowledgeParams acknowledgeParams = (AcknowledgeParams) this.secondArg;
                // Acknowledges the purchase named by acknowledgeParams.purchaseToken; the
                // listener's c receives exactly one result on every path.
                com.revenuecat.purchases.google.usecase.a_2 acknowledgePurchaseResponseListener = (com.revenuecat.purchases.google.usecase.a_2) this.thirdArg;
                billingClient6.getClass();
                Bundle ackResponse;
                try {
                    h3 ackService = billingClient6.service;
                    String ackPackageName = billingClient6.context.getPackageName();
                    String ackToken = acknowledgeParams.purchaseToken;
                    String ackLibraryVersion = billingClient6.libraryVersion;
                    Bundle ackExtras = new Bundle();
                    ackExtras.putString("playBillingLibraryVersion", ackLibraryVersion);
                    f3_2 ackStub = (f3_2) ackService;
                    Parcel ackRequest = ackStub.h1();
                    // Request layout: 9, the package, the token and an extras bundle holding the
                    // library version, sent with code 902.
                    ackRequest.writeInt(9);
                    ackRequest.writeString(ackPackageName);
                    ackRequest.writeString(ackToken);
                    int parcelFlag = j3_2.a;
                    ackRequest.writeInt(1);
                    ackExtras.writeToParcel(ackRequest, 0);
                    Parcel ackReply = ackStub.F1(ackRequest, 902);
                    ackResponse = (Bundle) j3_2.a(ackReply, Bundle.CREATOR);
                    ackReply.recycle();
                } catch (Exception e) {
                    p_2.g("BillingClient", "Error acknowledge purchase!", e);
                    BillingResult disconnected = BillingResults.serviceDisconnected;
                    billingClient6.logEvent(BillingEvents.failure(28, 3, disconnected));
                    acknowledgePurchaseResponseListener.c(disconnected);
                    return null;
                }
                // On a reply, the code and message are taken from the response through p_2.a and
                // p_2.d, so a nonzero code is passed on as is, not treated as an exception.
                acknowledgePurchaseResponseListener.c(BillingResults.create(p_2.a("BillingClient", ackResponse), p_2.d("BillingClient", ackResponse)));
                return null;
            case 6:
                BillingClientImpl billingClient7 = (BillingClientImpl) this.firstArg;
                Bundle extraParams = (Bundle) this.secondArg;
                // Requests the billing config; on success the result reaches the listener later
                // through BillingConfigReceiver, so this case returns null at once.
                com.revenuecat.purchases.google.usecase.b_2 getBillingConfigResponseListener = (com.revenuecat.purchases.google.usecase.b_2) this.thirdArg;
                billingClient7.getClass();
                try {
                    h3 configService = billingClient7.service;
                    String configPackageName = billingClient7.context.getPackageName();
                    BillingConfigReceiver receiver = new BillingConfigReceiver(getBillingConfigResponseListener, billingClient7.eventLogger, billingClient7.sessionId);
                    ((f3_2) configService).e0(configPackageName, extraParams, receiver);
                    return null;
                } catch (DeadObjectException e) {
                    p_2.g("BillingClient", "getBillingConfig got a dead object exception (try to reconnect).", e);
                    BillingResult disconnected = BillingResults.serviceDisconnected;
                    billingClient7.logEvent(BillingEvents.failure(62, 13, disconnected));
                    getBillingConfigResponseListener.a(disconnected, null);
                    return null;
                } catch (Exception e) {
                    p_2.g("BillingClient", "getBillingConfig got an exception.", e);
                    BillingResult internalError = BillingResults.internalError;
                    billingClient7.logEvent(BillingEvents.failure(62, 13, internalError));
                    getBillingConfigResponseListener.a(internalError, null);
                    return null;
                }
            case 7:
                SignalGenerator signalGenerator = (SignalGenerator) this.firstArg;
                wt signalParams = (wt) this.secondArg;
                // Passes the generator's context, the four fields of signalParams and the Bundle
                // from thirdArg to generateSignals and returns whatever it produces.
                return signalGenerator.generateSignals(signalGenerator.context, signalParams.J, signalParams.K, signalParams.L, signalParams.M, (Bundle) this.thirdArg);
            case 8:
                SignalGenerator generator = (SignalGenerator) this.firstArg;
                List impressionUrls = (List) this.secondArg;
                ObjectHandle viewHandle = (ObjectHandle) this.thirdArg;
                // When signalClient has no source, text stays empty and the check below throws
                // before any URL is touched.
                ya_2 signalSource = generator.signalClient.b;
                if (signalSource != null) {
                    text = signalSource.d(generator.context, (View) ObjectHandles.unwrap(viewHandle), null);
                }
                // Both a null and an empty signal string count as failure.
                if (TextUtils.isEmpty(text)) {
                    throw new Exception("Failed to get view signals.");
                }
                ArrayList<Uri> signedUrls = new ArrayList<>();
                Iterator iterator = impressionUrls.iterator();
                while (iterator.hasNext()) {
                    Uri url = (Uri) iterator.next();
                    // URLs that pass the allowedHosts and allowedPaths check get an "ms" query
                    // parameter carrying the signal; others are kept unchanged with a warning.
                    // With 3 URLs of which 1 passes, the result has 3 entries and only one carries
                    // "ms".
                    boolean googleUrl = SignalGenerator.isGoogleUrl(url, generator.allowedHosts, generator.allowedPaths);
                    if (googleUrl) {
                        url = SignalGenerator.appendQueryParameter(url, "ms", text);
                    } else {
                        Logger.warn("Not a Google URL: ".concat(String.valueOf(url)));
                    }
                    signedUrls.add(url);
                }
                // Every input URL is copied to the result, so this throws only when impressionUrls
                // itself was empty.
                if (signedUrls.isEmpty()) {
                    throw new Exception("Empty impression URLs result.");
                }
                return signedUrls;
            case 9:
                SignalRequest signalRequest = (SignalRequest) this.firstArg;
                RequestInfo requestInfo = (RequestInfo) this.secondArg;
                SignalCallback signalCallback = (SignalCallback) this.thirdArg;
                SignalCollector.collect(signalRequest.context, requestInfo, signalCallback);
                // Returns TRUE once collection has been started; results go through
                // signalCallback, not through this return value.
                return Boolean.TRUE;
            case 10:
                SignalGenerator clickGenerator = (SignalGenerator) this.firstArg;
                Uri clickUrl = (Uri) this.secondArg;
                ObjectHandle clickViewHandle = (ObjectHandle) this.thirdArg;
                clickGenerator.getClass();
                try {
                    // With flag Xa on and urlSignalClient set, that client rewrites the URL;
                    // otherwise signalClient does.
                    eh_2 flag = jh_2.Xa;
                    if (((Boolean) ConfigStore.instance.flags.a(flag)).booleanValue()) {
                        cr0 urlModifier = clickGenerator.urlSignalClient;
                        if (urlModifier != null) {
                            clickUrl = urlModifier.a(clickUrl, clickGenerator.context, (View) ObjectHandles.unwrap(clickViewHandle), null);
                        } else {
                            clickUrl = clickGenerator.signalClient.a(clickUrl, clickGenerator.context, (View) ObjectHandles.unwrap(clickViewHandle), null);
                        }
                    } else {
                        clickUrl = clickGenerator.signalClient.a(clickUrl, clickGenerator.context, (View) ObjectHandles.unwrap(clickViewHandle), null);
                    }
                } catch (cb_2 e) {
                    Logger.warnWithCause("", e);
                }
                // Success is judged only by an "ms" parameter being present, so a URL that already
                // carried "ms" is returned even if the append failed; a URL without it throws.
                if (clickUrl.getQueryParameter("ms") != null) {
                    return clickUrl;
                }
                throw new Exception("Failed to append spam signals to click url.");
            case 11:
                // Passes the string and JSONObject to the handler and returns its result
                // unchanged.
                return ((JsonMessageHandler) this.firstArg).handle((String) this.secondArg, (JSONObject) this.thirdArg);
            case 12:
                ((ServiceHolder) this.thirdArg).service.ensureInitialized();
                // The service is initialised and the client session's initialisation and worker
                // thread are checked first, so those failures surface before the
                // IllegalStateException that this case throws.
                ClientSession clientSession = ((ServiceHolder) this.thirdArg).service.clientSession;
                AppService.requireInitialized(clientSession);
                clientSession.checkOnWorkerThread();
                ((ClientCallbacks) clientSession.owner).getClass();
                throw new IllegalStateException("Unexpected call on client side");
            default:
                // Reached by any operation value outside 0 to 12.
                return queryTriggerUris();
        }
    }
}
