/*
 * Runs one of several unrelated jobs chosen by an integer type code, either as a Callable or as a
 * constant Mapper. call() switches on type and casts value to whatever that branch expects; types
 * 11 to 15 go through delete(), which runs one DAO's delete statement inside a transaction. Type 1
 * is the longest path: it probes the billing service for the highest subscription and in-app API
 * levels, records them on the client, logs success or a failure payload, and reports the outcome
 * to the setup listener. Codes with no branch return value unchanged.
 */
package app.webkit;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.ab_2;
import com.google.android.gms.internal.ads.bb_2;
import com.google.android.gms.internal.measurement.y5;
import com.google.android.gms.internal.play_billing.e2_2;
import com.google.android.gms.internal.play_billing.f2_2;
import com.google.android.gms.internal.play_billing.f3_2;
import com.google.android.gms.internal.play_billing.j2_2;
import com.google.android.gms.internal.play_billing.l2_2;
import com.google.android.gms.internal.play_billing.p_2;

import adsdk.AdClientConfig;
import adsdk.AdServices;

import app.billing.tasks.BillingClientCore;
import app.billing.tasks.BillingConnection;
import app.billing.tasks.BillingLogs;
import app.billing.tasks.BillingOutcomes;
import app.billing.tasks.SetupListener;

import app.task.UriHandler;
import app.task.UriLoader;

import app.database.LegendDao;
import app.database.LegendPlayerDao;
import app.database.PlayerRenderTableDao;
import app.database.PlayerTableDao;
import app.database.ProfileDao;

import app.football.ui.SignalTask;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import app.card.CardSignalTask;

import storage.DbConnection;

import app.compose.SessionState;

import concurrency.TaskRunner;

import functions.Mapper;

import remote.ServiceClient;

import signals.SignalSource;

import sqlite.Statement;

import statements.StatementPool;

import text.Strings;

import views.SignalView;

import java.io.IOException;
import java.util.concurrent.Callable;

import jj.y_2;

public final class CallableTask implements Callable, Mapper {
    /**
     * Branch selector for call() and delete(); it is fixed at construction, so one instance always
     * runs the same job.
     */
    public final int type;
    /**
     * Target of the job; each branch casts it to its own type, so a mismatched type and value fail
     * with ClassCastException.
     */
    public final Object value;

    public CallableTask(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    /**
     * Runs the delete statement of the DAO chosen by type: 11 ProfileDao, 12 LegendDao, 13
     * LegendPlayerDao, 14 PlayerTableDao, and any other code, including 15, PlayerRenderTableDao.
     * Each case keeps the same order: acquire a pooled statement, begin the transaction, execute,
     * mark it successful, and then in finally end the transaction and release the statement. If
     * execute throws, the success mark is skipped, but the transaction is still ended and the
     * statement is still returned to the pool.
     */
    public final y_2 delete() {
        y_2 unit = y_2.a;
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 11: {
                ProfileDao profileDao = (ProfileDao) obj;
                StatementPool statementPool = profileDao.deleteAdapter;
                Statement statement = statementPool.acquire();
                DbConnection dbConnection = profileDao.database;
                dbConnection.beginTransaction();
                try {
                    statement.execute();
                    ((ProfileDao) obj).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    dbConnection.endTransaction();
                    statementPool.release(statement);
                }
            }
            case 12: {
                LegendDao legendDao = (LegendDao) obj;
                StatementPool statementPool = legendDao.deleteAdapter;
                Statement statement = statementPool.acquire();
                DbConnection dbConnection = legendDao.database;
                dbConnection.beginTransaction();
                try {
                    statement.execute();
                    ((LegendDao) obj).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    dbConnection.endTransaction();
                    statementPool.release(statement);
                }
            }
            case 13: {
                LegendPlayerDao legendPlayerDao = (LegendPlayerDao) obj;
                StatementPool statementPool = legendPlayerDao.deleteAll;
                Statement statement = statementPool.acquire();
                DbConnection dbConnection = legendPlayerDao.database;
                dbConnection.beginTransaction();
                try {
                    statement.execute();
                    ((LegendPlayerDao) obj).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    dbConnection.endTransaction();
                    statementPool.release(statement);
                }
            }
            case 14: {
                PlayerTableDao playerTableDao = (PlayerTableDao) obj;
                StatementPool statementPool = playerTableDao.deleteAll;
                Statement statement = statementPool.acquire();
                DbConnection dbConnection = playerTableDao.database;
                dbConnection.beginTransaction();
                try {
                    statement.execute();
                    ((PlayerTableDao) obj).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    dbConnection.endTransaction();
                    statementPool.release(statement);
                }
            }
            default: {
                PlayerRenderTableDao playerRenderTableDao = (PlayerRenderTableDao) obj;
                StatementPool statementPool = playerRenderTableDao.deleteAll;
                Statement statement = statementPool.acquire();
                DbConnection dbConnection = playerRenderTableDao.database;
                dbConnection.beginTransaction();
                try {
                    statement.execute();
                    ((PlayerRenderTableDao) obj).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    dbConnection.endTransaction();
                    statementPool.release(statement);
                }
            }
        }
    }

    /**
     * Ignores its argument and always returns value, so the instance behaves as a constant
     * function.
     */
    @Override
    public final Object apply(Object obj) {
        return this.value;
    }

    @Override
    public final Object call() throws IOException {
        int i = this.type;
        Object obj = this.value;
        Bundle bundle = null;
        switch (i) {
            case 0:
                return new JsReplyProxyHolder((JsReplyProxyBoundaryInterface) obj);
            case 1: {
                BillingConnection connection = (BillingConnection) obj;
                // A disconnected connection returns at once, with no probe and no listener
                // callback.
                synchronized (connection.lock) {
                    if (connection.disconnected) {
                        return null;
                    }
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle = new Bundle();
                    bundle.putString("accountName", null);
                }
                // Starts non-zero so that a failure before any probe answers, such as
                // getPackageName throwing, still ends as a failure outcome.
                int responseCode = 3;
                int reason;
                String debugMessage;
                // Two labelled blocks split the exits: break setup leaves after a finished probe
                // with reason and debugMessage already set, while any caught exception lands after
                // the failed block, where both are derived from the error.
                setup: {
                    Throwable error;
                    failed: {
                        String packageName;
                        int subsLevel;
                        try {
                            packageName = connection.client.context.getPackageName();
                            responseCode = 3;
                            subsLevel = 22;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        // Probe downwards for the highest supported subscriptions API level
                        while (true) {
                            boolean z = true;
                            try {
                                // Example: if level 9 is the first to answer 0, subsLevel stays 9,
                                // update support (5 or more) and subscriptions (3 or more) are
                                // both set, and reason is 1; if no level from 22 down to 3 answers
                                // 0, subsLevel becomes 0, both are cleared, and reason is 9.
                                if (subsLevel >= 3) {
                                    // Without a bundle the request writes the level, package name
                                    // and "subs" into a Parcel and takes the first int of the
                                    // reply as the response code; with a bundle all four values go
                                    // to Y instead.
                                    if (bundle == null) {
                                        f3_2 service = (f3_2) connection.client.service;
                                        Parcel request = service.h1();
                                        request.writeInt(subsLevel);
                                        request.writeString(packageName);
                                        request.writeString("subs");
                                        Parcel reply = service.F1(request, 1);
                                        int readInt = reply.readInt();
                                        reply.recycle();
                                        responseCode = readInt;
                                    } else {
                                        responseCode = ((f3_2) connection.client.service).Y(subsLevel, packageName, "subs", bundle);
                                    }
                                    // Only the first zero answer stops the search, so the highest
                                    // accepting level wins.
                                    if (responseCode != 0) {
                                        subsLevel--;
                                        continue;
                                    }
                                    p_2.e("BillingClient", "highestLevelSupportedForSubs: " + subsLevel);
                                } else {
                                    subsLevel = 0;
                                }
                                BillingClientCore client = connection.client;
                                client.subscriptionUpdateSupported = subsLevel >= 5;
                                client.subscriptionsSupported = subsLevel >= 3;
                                if (subsLevel < 3) {
                                    p_2.e("BillingClient",
                                            "In-app billing API does not support subscription on this device.");
                                    reason = 9;
                                } else {
                                    reason = 1;
                                }
                                // The in-app probe sends the same request with "inapp" and always
                                // runs at least once, so its answer replaces whatever responseCode
                                // the subscription probe left. If no level from 22 to 3 answers 0,
                                // inAppApiLevel keeps the value the client already held and
                                // responseCode holds the answer for level 3.
                                for (int inAppLevel = 22; inAppLevel >= 3; inAppLevel--) {
                                    if (bundle == null) {
                                        f3_2 service = (f3_2) connection.client.service;
                                        Parcel request = service.h1();
                                        request.writeInt(inAppLevel);
                                        request.writeString(packageName);
                                        request.writeString("inapp");
                                        Parcel reply = service.F1(request, 1);
                                        int readInt = reply.readInt();
                                        reply.recycle();
                                        responseCode = readInt;
                                    } else {
                                        responseCode = ((f3_2) connection.client.service).Y(inAppLevel, packageName, "inapp", bundle);
                                    }
                                    if (responseCode == 0) {
                                        connection.client.inAppApiLevel = inAppLevel;
                                        p_2.e("BillingClient", "mHighestLevelSupportedForInApp: " + inAppLevel);
                                        break;
                                    }
                                }
                                BillingClientCore levelClient = connection.client;
                                int inAppApiLevel = levelClient.inAppApiLevel;
                                // Each flag is true once the in-app level reaches its threshold;
                                // for example, level 17 sets the flags for 17 down to 6 and clears
                                // those for 18 to 22.
                                levelClient.apiLevel22Supported = inAppApiLevel >= 22;
                                levelClient.apiLevel21Supported = inAppApiLevel >= 21;
                                levelClient.apiLevel20Supported = inAppApiLevel >= 20;
                                levelClient.apiLevel19Supported = inAppApiLevel >= 19;
                                levelClient.apiLevel18Supported = inAppApiLevel >= 18;
                                levelClient.apiLevel17Supported = inAppApiLevel >= 17;
                                levelClient.apiLevel16Supported = inAppApiLevel >= 16;
                                levelClient.apiLevel15Supported = inAppApiLevel >= 15;
                                levelClient.apiLevel14Supported = inAppApiLevel >= 14;
                                levelClient.apiLevel12Supported = inAppApiLevel >= 12;
                                levelClient.apiLevel9Supported = inAppApiLevel >= 9;
                                levelClient.apiLevel8Supported = inAppApiLevel >= 8;
                                // z is still true at this point, so this matches inAppApiLevel >=
                                // 6 like the lines above.
                                levelClient.apiLevel6Supported = inAppApiLevel < 6 ? false : z;
                                // An in-app level below 3 overrides the subscription reason with
                                // 36.
                                if (inAppApiLevel < 3) {
                                    p_2.f("BillingClient",
                                            "In-app billing API version 3 is not supported on this device.");
                                    reason = 36;
                                }
                                // Success rests on the last in-app answer alone: 0 marks the
                                // client connected with state 2 and passes apiLevel21Supported to
                                // any connection listener, and anything else resets it to state 0
                                // with no service.
                                if (responseCode == 0) {
                                    connection.client.connectionState = 2;
                                    if (connection.client.connectionListener != null) {
                                        connection.client.connectionListener.onConnected(connection.client.apiLevel21Supported);
                                    }
                                } else {
                                    connection.client.connectionState = 0;
                                    connection.client.service = null;
                                }
                                debugMessage = null;
                                break setup;
                            } catch (Exception e) {
                                // Any exception while probing, including one thrown from the
                                // onConnected callback, leaves the loop and falls through to the
                                // classification below.
                                error = e;
                                break;
                            }
                        }
                    }
                    p_2.g("BillingClient", "Exception while checking if billing is supported; try to reconnect", error);
                    // DeadObjectException is tested before RemoteException because it is a
                    // subclass of it, so the more specific code 101 is kept; any exception outside
                    // these three gets 42.
                    if (error instanceof DeadObjectException) {
                        reason = 101;
                    } else if (error instanceof RemoteException) {
                        reason = 100;
                    } else if (error instanceof SecurityException) {
                        reason = 102;
                    } else {
                        reason = 42;
                    }
                    // Only code 42 gets a debug message: the simple class name, a colon and the
                    // message (empty when null), cut to 70 characters. For example, an
                    // IllegalStateException with no message gives "IllegalStateException: ".
                    if (reason == 42) {
                        String simpleName = error.getClass().getSimpleName();
                        String message = error.getMessage();
                        debugMessage = Strings.concat(simpleName, ": ", message == null ? "" : message);
                        if (debugMessage.length() > 70) {
                            debugMessage = debugMessage.substring(0, 70);
                        }
                    } else {
                        debugMessage = null;
                    }
                    // Any exception also resets the client to state 0 without a service, the same
                    // as a non-zero answer.
                    connection.client.connectionState = 0;
                    connection.client.service = null;
                }
                g7.l_2 result;
                // The outcome follows responseCode: 0 logs a success event built from 6 and
                // reports ok, and any other value logs a failure payload and reports failure.
                if (responseCode == 0) {
                    connection.client.logSuccess(BillingLogs.successEvent(6));
                    result = BillingOutcomes.ok;
                } else {
                    BillingClientCore client = connection.client;
                    g7.l_2 failure = BillingOutcomes.failure;
                    int eventVersion = BillingLogs.eventVersion;
                    f2_2 payload;
                    // The payload carries the failure outcome's fields, the reason code, the debug
                    // message when there is one, and the same 6 used for success. If building it
                    // throws, null goes to logFailure and the listener still receives the failure.
                    try {
                        j2_2 detailsBuilder = l2_2.s();
                        int code = failure.a;
                        detailsBuilder.d();
                        l2_2.o((l2_2) detailsBuilder.K, code);
                        String message = failure.b;
                        detailsBuilder.d();
                        l2_2.p((l2_2) detailsBuilder.K, message);
                        detailsBuilder.d();
                        l2_2.r((l2_2) detailsBuilder.K, reason);
                        if (debugMessage != null) {
                            detailsBuilder.d();
                            l2_2.q((l2_2) detailsBuilder.K, debugMessage);
                        }
                        e2_2 eventBuilder = f2_2.s();
                        eventBuilder.g(detailsBuilder);
                        eventBuilder.d();
                        f2_2.r((f2_2) eventBuilder.K, 6);
                        payload = (f2_2) eventBuilder.b();
                    } catch (Exception e) {
                        p_2.g("BillingLogger", "Unable to create logging payload", e);
                        payload = null;
                    }
                    client.logFailure(payload);
                    result = BillingOutcomes.failure;
                }
                // The listener is read and called under the same lock checked at the start, and is
                // skipped when null; type 1 always returns null.
                synchronized (connection.lock) {
                    SetupListener listener = connection.listener;
                    if (listener != null) {
                        listener.onBillingSetupFinished(result);
                    }
                }
                return null;
            }
            case 2:
                ServiceClient serviceClient = (ServiceClient) obj;
                // Holds the client's monitor across the check, refresh and disconnect, so no other
                // code synchronized on the client runs between the idle test and the reset of
                // pendingCount; a client with no service is left alone.
                synchronized (serviceClient) {
                    if (serviceClient.service != null) {
                        serviceClient.refresh();
                        if (serviceClient.isIdle()) {
                            serviceClient.disconnect();
                            serviceClient.pendingCount = 0;
                        }
                    }
                    return null;
                }
            case 4:
                UriHandler handler = UriLoader.defaultHandler;
                UriLoader loader = AdServices.instance.uriLoader;
                return UriLoader.load((Uri) obj);
            case 5:
                AdClientConfig config = (AdClientConfig) obj;
                String str = config.options.identifier;
                Context context = config.context;
                ab_2.t(context, false);
                return new bb_2(new ab_2(context, str, false));
            case 6:
                return ((SignalView) obj).getViewSignals();
            case 7:
                SignalSource source = (SignalSource) obj;
                // getClass() serves only as a null check: a null source throws
                // NullPointerException before anything reaches the shared TaskRunner. Types 8 and
                // 9 do the same for their own task types.
                source.getClass();
                return TaskRunner.shared.run(source.signal);
            case 8:
                SignalTask signalTask = (SignalTask) obj;
                signalTask.getClass();
                return TaskRunner.shared.run(signalTask.signal);
            case 9:
                CardSignalTask cardSignalTask = (CardSignalTask) obj;
                cardSignalTask.getClass();
                return TaskRunner.shared.run(cardSignalTask.signal);
            case 10:
                SessionState sessionState = (SessionState) obj;
                return new y5(sessionState.payload);
            // Types 11 to 15 all delegate to delete(), which switches on type again; 15 reaches
            // its default case.
            case 11:
                return delete();
            case 12:
                return delete();
            case 13:
                return delete();
            case 14:
                return delete();
            case 15:
                return delete();
        }
        // Types with no case, such as 3 or any code above 15, return value unchanged, just as
        // apply() does.
        return obj;
    }
}
