/*
 * Runs one of many small background jobs, picked by an integer branch code, so a single Runnable
 * type can be handed to executors, schedulers and task callbacks for unrelated work. The
 * constructors store the code plus two untyped slots, and run() switches on the code to cast those
 * slots to the types that branch expects and do its work. One group of branches carries
 * task-chaining results: it runs continuations, forwards success, failure and cancellation to
 * waiting tasks, and calls listeners under the listener's lock. The other branches cover sign-in
 * results, app-set ID storage, measurement and upload-service startup, consent and session
 * updates, reference cleanup and guarded execution. Each branch depends on the caller having
 * stored matching object types in the slots; a mismatch ends in a ClassCastException at run time.
 */
package app.tasks2;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.gt;
import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.internal.measurement.oa_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import platform.Platform;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.card.CardDesignKt;
import app.card.ComposeDialogsKt;

import preconditions.Checks;

import app.compose.AnalyticsUtils;
import app.compose.AppMeasurement;
import app.compose.AppStateHelper;
import app.compose.BaseComponent;
import app.compose.CallContext;
import app.compose.ComponentHost;
import app.compose.ConfigHelper;
import app.compose.ConfigKeys;
import app.compose.ConfigReader;
import app.compose.ConsentBundle;
import app.compose.ConsentListener;
import app.compose.ConsentSettings;
import app.compose.ConsentType;
import app.compose.ConsentValue;
import app.compose.DefaultParamsRequest;
import app.compose.EngagementTracker;
import app.compose.EventHandler;
import app.compose.FirstOpenStore;
import app.compose.Flags;
import app.compose.FlushHelper;
import app.compose.IdentityHelper;
import app.compose.InitParams;
import app.compose.ItemRequest;
import app.compose.LifecycleHelper;
import app.compose.ListenerRegistrar;
import app.compose.LogSink;
import app.compose.Logger;
import app.compose.MeasurementService;
import app.compose.MetadataSource;
import app.compose.Scheduler;
import app.compose.ScreenState;
import app.compose.ScreenTracker;
import app.compose.ServiceBinder;
import app.compose.ServiceBinder2;
import app.compose.ServiceManager;
import app.compose.ServiceTask;
import app.compose.ServiceTask2;
import app.compose.ServiceWrapper;
import app.compose.StorageHelper;
import app.compose.SwitchTask;
import app.compose.ThreadHelper;
import app.compose.TimestampedLabel;
import app.compose.UploadTask;
import app.compose.UploadTaskHelper;

import app.work2.EventInterceptor;
import app.work2.TriggerRegistration;

import app.mlkit.CleanupReference;

import appset.AppSetException;
import appset.AppSetProvider;
import appsetresult.AppSetResult;

import app.task.ToStringHelper;

import tasks.ChainedTask;
import tasks.Continuation;
import tasks.ContinuationTask;
import tasks.Executors2;
import tasks.FailureListener;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskException;
import tasks.TaskListener;
import tasks.TaskResult;
import tasks.TaskSource;
import tasks.ValueListener;

import support.EventLogger;
import support.ScreenReceiver;
import support.TaskExecutor;

import batch.BatchCounter;
import cache.ObjectCache;
import cache.ValueCache;
import guard.RunnableGuard;
import mlkit.MlKitException;
import futures.FutureWrapper;
import dispatch.Dispatcher;
import accounts.AccountAccessorHolder;
import accounts.IAccountAccessor;
import accounts.ResolveResult;
import accounts.SignInProxy;
import responses.ConnectionHolder;
import signin.SignInCoordinator;
import clients.ClientHandler;
import connection.ConnectionResult;
import receivers.CompatReceiver;
import receivers.CompatReceiverLegacy;
import receivers.ReceiverVersion;
import clock.TimeSource;
import permissions.PermissionChecker;
import session.SessionRoot;

/**
 * Immutable once built: all three fields are final, so the same instance can be posted more than
 * once, as branch 4 does when it re-posts itself from the main thread.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Branch selector read by run() and toString(); codes 0 to 28 have dedicated cases, and any
     * value with no case runs runGuarded().
     */
    public final int classId;
    /**
     * Primary object for the chosen branch, such as the pending task, chained task, helper or
     * service; its real type differs per branch and is only cast inside run().
     */
    public final Object target;
    /**
     * Secondary input for the chosen branch, such as the finished task result, callable, future,
     * consent bundle or component name; it may legitimately be null in branches 9, 11 and 13.
     */
    public final Object argument;

    /**
     * Takes target before the code and argument after; fields are filled exactly as passed, with
     * no check that the code matches the slot types.
     */
    public TaskRunnable(Object target, int classId, Object argument) {
        this.classId = classId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Same fields as the other general constructor, only with the argument first, so callers whose
     * data is in that order need not reorder it.
     */
    public TaskRunnable(Object argument, Object target, int classId) {
        this.classId = classId;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Fixes the code to 15, which makes run() add the runnable to the manager's pending task list
     * and then process that list on the worker thread.
     */
    public TaskRunnable(ServiceManager serviceManager, Runnable runnable) {
        this.classId = 15;
        this.argument = serviceManager;
        this.target = runnable;
    }

    /**
     * Completes the pending task's result task with what the continuation returns for the finished
     * task held in argument; a canceled source cancels the result without calling the
     * continuation.
     */
    private final void deliverResult() {
        PendingTask pendingTask = (PendingTask) this.target;
        // Cancellation is checked before the continuation runs, so a continuation never sees a
        // canceled input in this path.
        if (((ContinuationTask) (TaskResult) this.argument).canceled) {
            pendingTask.resultTask.setCanceled();
            return;
        }
        Object result;
        try {
            // Any exception from the continuation completes the result task with an exception and
            // returns early, so setResult is reached only on normal return.
            result = pendingTask.continuation.then((TaskResult) this.argument);
        } catch (TaskException e) {
            // A TaskException that wraps another Exception is unwrapped so callers see the
            // original failure; a wrapped Error or a missing cause leaves the TaskException itself
            // as the failure.
            if (e.getCause() instanceof Exception) {
                pendingTask.resultTask.setException((Exception) e.getCause());
                return;
            }
            pendingTask.resultTask.setException(e);
            return;
        } catch (Exception e2) {
            pendingTask.resultTask.setException(e2);
            return;
        }
        // A null return value is allowed here and becomes a successful null result, unlike
        // continueWithTask where null is a failure.
        pendingTask.resultTask.setResult(result);
    }

    /**
     * Runs a continuation that returns another task, then wires the pending task to that task's
     * outcome instead of completing it directly.
     */
    private final void continueWithTask() {
        PendingTask pendingTask = (PendingTask) this.target;
        TaskResult nextTask;
        try {
            // Same exception unwrapping as deliverResult; there is no canceled check first, so the
            // continuation always runs here.
            nextTask = (TaskResult) pendingTask.continuation.then((TaskResult) this.argument);
        } catch (TaskException e) {
            if (e.getCause() instanceof Exception) {
                pendingTask.resultTask.setException((Exception) e.getCause());
                return;
            }
            pendingTask.resultTask.setException(e);
            return;
        } catch (Exception e2) {
            pendingTask.resultTask.setException(e2);
            return;
        }
        // A continuation must return a task; null is turned into a NullPointerException failure on
        // the pending task rather than being thrown.
        if (nextTask == null) {
            pendingTask.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The direct executor makes the listeners fire on whatever thread completes the next task,
        // with no extra hop.
        TaskExecutor executor = Executors2.DIRECT;
        nextTask.addSuccessListener(executor, pendingTask);
        nextTask.addFailureListener(executor, pendingTask);
        ContinuationTask continuationTask = (ContinuationTask) nextTask;
        // Besides success and failure listeners, a ChainedTask wrapping the pending task is
        // queued, and flushListeners is called right away so an already-finished next task
        // delivers at once instead of waiting.
        ChainedTask chainedTask = new ChainedTask(executor, (TaskListener) pendingTask);
        continuationTask.listenerQueue.add(chainedTask);
        continuationTask.flushListeners();
    }

    /**
     * Calls the completion listener stored in the ChainedTask with the finished task; does nothing
     * when that listener field is null.
     */
    private final void notifyListener() {
        // Holding the ChainedTask's callback lock makes the null check and the call one step with
        // respect to other code that locks the same object.
        synchronized (((ChainedTask) this.target).callback) {
            SuccessListener successListener = (SuccessListener) ((ChainedTask) this.target).listener;
            if (successListener != null) {
                successListener.onComplete((TaskResult) this.argument);
            }
        }
    }

    /**
     * Passes the finished task's exception to the failure listener; the task in argument must have
     * failed, because checkNotNull rejects a null exception.
     */
    private final void notifyFailure() {
        synchronized (((ChainedTask) this.target).callback) {
            FailureListener failureListener = (FailureListener) ((ChainedTask) this.target).listener;
            if (failureListener != null) {
                Exception exception = ((TaskResult) this.argument).getException();
                Checks.checkNotNull(exception);
                failureListener.onFailure(exception);
            }
        }
    }

    /**
     * Delivers the finished task's result value to the value listener, under the same callback
     * lock and null guard as the other notify methods.
     */
    private final void notifySuccess() {
        synchronized (((ChainedTask) this.target).callback) {
            ValueListener valueListener = (ValueListener) ((ChainedTask) this.target).listener;
            if (valueListener != null) {
                valueListener.onSuccess(((TaskResult) this.argument).getResult());
            }
        }
    }

    /**
     * Like continueWithTask, but the callback receives the plain result value and failures are
     * reported on the ChainedTask itself.
     */
    private final void chainTask() {
        ChainedTask chainedTask = (ChainedTask) this.target;
        ContinuationTask continuationTask;
        try {
            // getResult is called inside the try, so a failure raised while reading the result is
            // caught by the handlers below as well.
            continuationTask = ((Continuation) chainedTask.callback).then(((TaskResult) this.argument).getResult());
        } catch (TaskException e) {
            if (e.getCause() instanceof Exception) {
                chainedTask.onFailure((Exception) e.getCause());
                return;
            }
            chainedTask.onFailure(e);
            return;
        } catch (CancellationException unused) {
            // A CancellationException from the continuation marks the chain canceled instead of
            // failed, the only branch here that maps to onCanceled.
            chainedTask.onCanceled();
            return;
        } catch (Exception e2) {
            chainedTask.onFailure(e2);
            return;
        }
        // A null continuation task is reported as a NullPointerException failure on the chained
        // task.
        if (continuationTask == null) {
            chainedTask.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // Subscribes the chained task to the returned task on the direct executor and flushes at
        // once, mirroring continueWithTask.
        TaskExecutor executor = Executors2.DIRECT;
        continuationTask.addSuccessListener(executor, chainedTask);
        continuationTask.addFailureListener(executor, chainedTask);
        ChainedTask listenerTask = new ChainedTask(executor, (TaskListener) chainedTask);
        continuationTask.listenerQueue.add(listenerTask);
        continuationTask.flushListeners();
    }

    /**
     * Runs the callable and completes the task in argument with its value or failure; Throwables
     * that are not Exceptions are wrapped in RuntimeException, so the task always finishes once
     * the callable returns or throws.
     */
    private final void runCallable() {
        try {
            ((ContinuationTask) this.argument).setResult(((Callable) this.target).call());
        } catch (Exception e) {
            ((ContinuationTask) this.argument).setException(e);
        } catch (Throwable th) {
            ((ContinuationTask) this.argument).setException(new RuntimeException(th));
        }
    }

    /**
     * Finishes an asynchronous trigger-URI registration after its future completes, reporting
     * failure to the registration or updating the handler's registration state.
     */
    private void completeRegistration() {
        TriggerRegistration registration = (TriggerRegistration) this.target;
        Future future = (Future) this.argument;
        if (future instanceof FutureWrapper) {
            ((FutureWrapper) future).getClass();
        }
        try {
            // getUnchecked on the future; an ExecutionException reports its cause, while
            // RuntimeException or Error from the wait are reported directly, and both paths return
            // before any state changes.
            CardDesignKt.getUnchecked((Future) this.argument);
        } catch (ExecutionException e) {
            registration.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error th) {
            registration.onFailure(th);
            return;
        }
        ((EventHandler) registration.handler).checkOnWorkerThread();
        // With the registration-status flag on, the handler's state is set to 1 after prepare();
        // with it off only the pending flag is cleared; both paths call registerTriggers so the
        // next pending trigger can be processed.
        if (((EventHandler) registration.handler).config().isEnabled(null, Flags.TRIGGER_REGISTRATION_STATUS)) {
            registration.prepare();
            EventHandler eventHandler = (EventHandler) registration.handler;
            // Clearing the pending flag before registerTriggers lets that call start another
            // registration instead of seeing one still in flight.
            eventHandler.triggerRegistrationPending = false;
            eventHandler.triggerRegistrationState = 1;
            Logger logger = eventHandler.logger();
            String uri = ((TimestampedLabel) registration.trigger).uri;
            logger.debug.log(uri, "Successfully registered trigger URI");
            ((EventHandler) registration.handler).registerTriggers();
            return;
        }
        // Flag-off path: same pending reset and re-registration, logged with a different message
        // and without calling prepare() or changing triggerRegistrationState.
        EventHandler eventHandler2 = (EventHandler) registration.handler;
        eventHandler2.triggerRegistrationPending = false;
        eventHandler2.registerTriggers();
        Logger logger2 = ((EventHandler) registration.handler).logger();
        String uri2 = ((TimestampedLabel) registration.trigger).uri;
        logger2.debug.log(uri2, "registerTriggerAsync ran. uri");
    }

    /**
     * Waits on the reference queue and runs cleanup actions until the set of tracked references
     * (target) is empty, blocking this thread for that whole time.
     */
    private final void drainReferenceQueue() {
        ReferenceQueue referenceQueue = (ReferenceQueue) this.argument;
        // Loop ends only when the set is empty, so each tracked reference must eventually be
        // enqueued and removed for this loop to finish.
        while (!((Set) this.target).isEmpty()) {
            try {
                // remove() blocks until the garbage collector enqueues a reference; an interrupt
                // is caught and the loop simply waits again.
                CleanupReference cleanupReference = (CleanupReference) referenceQueue.remove();
                // Cleanup runs only when the reference was still in its set, so a reference
                // already taken out of the set is not cleaned up again here.
                if (cleanupReference.references.remove(cleanupReference)) {
                    cleanupReference.clear();
                    cleanupReference.cleanup.run();
                }
            } catch (InterruptedException unused) {
            }
        }
    }

    /**
     * Runs the callable (argument) and completes the task source (target) with its value; a
     * MlKitException passes through as is, and any other Exception is wrapped in a MlKitException
     * with a fixed internal-error message.
     */
    private final void runMlKitTask() {
        TaskSource taskSource = (TaskSource) this.target;
        Object result;
        try {
            result = ((Callable) this.argument).call();
        } catch (MlKitException e) {
            taskSource.setException(e);
            return;
        } catch (Exception e2) {
            taskSource.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", e2));
            return;
        }
        taskSource.setResult(result);
    }

    /**
     * Completes one task of a batch: decrements the pending count, and when it reaches zero
     * releases the batch and marks it inactive.
     */
    private final void finishTaskBatch() {
        BatchCounter batchCounter = (BatchCounter) this.argument;
        TaskSource taskSource = (TaskSource) this.target;
        // Example: with pending at 2, two calls leave 1 then 0, and only the second call releases;
        // a third call would make it -1 and fail checkState.
        int remaining = ((AtomicInteger) batchCounter.pending).decrementAndGet();
        Checks.checkState(remaining >= 0);
        if (remaining == 0) {
            batchCounter.release();
            ((AtomicBoolean) batchCounter.active).set(false);
        }
        // Both caches are cleared on every call, not only when the batch finishes, and the task
        // source is then completed with null.
        ObjectCache.entries.clear();
        ValueCache.entries.clear();
        taskSource.setResult(null);
    }

    /**
     * Runs the runnable in target while recording the current thread in the guard, then clears
     * that record and runs the guard's pending work, on normal exit and on a throw alike.
     */
    private final void runGuarded() {
        RunnableGuard runnableGuard = (RunnableGuard) this.argument;
        // getAndSet installs this thread and returns the previous holder; a non-null previous
        // value means another run is active and checkState throws before the runnable starts.
        Checks.checkState((Thread) ((AtomicReference) runnableGuard.runningThread).getAndSet(Thread.currentThread()) == null);
        Runnable runnable = (Runnable) this.target;
        try {
            runnable.run();
        } catch (Throwable th) {
            // On failure the thread slot is still cleared and pending work still runs; a second
            // failure there is attached as suppressed so the original Throwable is what
            // propagates.
            try {
                ((AtomicReference) runnableGuard.runningThread).set(null);
                runnableGuard.runPending();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        ((AtomicReference) runnableGuard.runningThread).set(null);
        // Normal exit mirrors the failure path: the slot is cleared first so pending work sees no
        // active runner.
        runnableGuard.runPending();
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts target and argument to the types its caller stored; the numbered cases
        // below list the work done for each code.
        switch (this.classId) {
            // Handles a sign-in reply: checks the outer result, then the account-resolve result,
            // then builds an account accessor and hands it to the coordinator.
            case 0: {
                ClientConfig clientConfig = (ClientConfig) this.target;
                ConnectionHolder connectionHolder = (ConnectionHolder) this.argument;
                IAccountAccessor accountAccessor = null;
                ConnectionResult connectionResult = connectionHolder.connectionResult;
                // A non-zero error code in the outer connection result fails sign-in without
                // looking at the resolve result.
                if (connectionResult.errorCode != 0) {
                    clientConfig.callbacks.onSignInFailed(connectionResult);
                } else {
                    ResolveResult resolveResult = connectionHolder.resolveResult;
                    // On outer success the resolve result is required; checkNotNull throws if the
                    // reply lacks it.
                    Checks.checkNotNull(resolveResult);
                    ConnectionResult connectionResult2 = resolveResult.connectionResult;
                    if (connectionResult2.errorCode != 0) {
                        String valueOf = String.valueOf(connectionResult2);
                        Exception exc = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exc);
                        clientConfig.callbacks.onSignInFailed(connectionResult2);
                    } else {
                        SignInCoordinator signInCoordinator = clientConfig.callbacks;
                        IBinder iBinder = resolveResult.accountAccessorBinder;
                        // A null binder leaves the accessor null, which later sends the flow into
                        // the failure branch with ConnectionResult(4).
                        if (iBinder != null) {
                            int accessorVersion = AccountAccessorHolder.VERSION;
                            // If the binder lives in this process its local interface is used
                            // directly; otherwise calls go through a SignInProxy over the binder.
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (queryLocalInterface instanceof IAccountAccessor) {
                                accountAccessor = (IAccountAccessor) queryLocalInterface;
                            } else {
                                accountAccessor = new SignInProxy(iBinder);
                            }
                        }
                        signInCoordinator.getClass();
                        Set set;
                        // Both an accessor and scopes are needed to store credentials; the remote
                        // service is fetched now only when the coordinator is already connected,
                        // otherwise the stored values wait for a later connection.
                        if (accountAccessor != null && (set = clientConfig.scopes) != null) {
                            signInCoordinator.accountAccessor = accountAccessor;
                            signInCoordinator.scopes = set;
                            if (signInCoordinator.connected) {
                                ((ClientHandler) signInCoordinator.client).getRemoteService(accountAccessor, set);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            signInCoordinator.onSignInFailed(new ConnectionResult(4));
                        }
                    }
                }
                // Reached on every path through this case, so the sign-in client is disconnected
                // whether sign-in succeeded or failed.
                clientConfig.signInClient.disconnect();
                return;
            }
            case 1:
                ((CardCallbacks) this.target).getClass();
                return;
            // Returns the stored app set ID if it is still fresh, or creates, stores and returns a
            // new random UUID; storage failures complete the task with an AppSetException.
            case 2: {
                AppSetProvider appSetProvider = (AppSetProvider) this.argument;
                TaskSource taskSource = (TaskSource) this.target;
                String str = null;
                Context context = appSetProvider.context;
                // Missing keys give null for the ID and -1 for the last-used time, both of which
                // force a new ID below.
                String string = context.getSharedPreferences("app_set_id_storage", 0).getString("app_set_id", null);
                long lastUsedTime = appSetProvider.context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
                // Example: a last-used time of 1000 gives an expiry of 33696001000; a last-used
                // time of -1 keeps expiry at -1, which the current time never fits under, so a new
                // ID is made.
                long expiryTime = lastUsedTime != -1L ? 33696000000L + lastUsedTime : -1L;
                if (string != null && System.currentTimeMillis() <= expiryTime) {
                    try {
                        // Reusing the stored ID refreshes its last-used time, so regular use keeps
                        // moving the expiry forward.
                        AppSetProvider.touchLastUsedTime(context);
                        str = string;
                    } catch (AppSetException e) {
                        taskSource.setException(e);
                        return;
                    }
                } else {
                    // A new random ID is made when none is stored or the old one has expired.
                    String uuid = UUID.randomUUID().toString();
                    try {
                        // commit() is synchronous and reports success; a failed write throws an
                        // AppSetException that the catch below turns into a task failure.
                        if (AppSetProvider.getPreferences(context).edit().putString("app_set_id", uuid).commit()) {
                            AppSetProvider.touchLastUsedTime(context);
                            SharedPreferences preferences = AppSetProvider.getPreferences(context);
                            long currentTimeMillis = System.currentTimeMillis();
                            // The creation time is recorded only after the ID itself was stored;
                            // the ID is returned only if both writes succeed.
                            if (preferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                                str = uuid;
                            } else {
                                String packageName = String.valueOf(context.getPackageName());
                                StringBuilder sb = new StringBuilder(packageName.length() + 65);
                                sb.append("Failed to store app set ID creation time for App ");
                                sb.append(packageName);
                                Log.e("AppSet", sb.toString());
                                throw new AppSetException("Failed to store the app set ID creation time.");
                            }
                        } else {
                            String packageName2 = String.valueOf(context.getPackageName());
                            StringBuilder sb2 = new StringBuilder(packageName2.length() + 53);
                            sb2.append("Failed to store app set ID generated for App ");
                            sb2.append(packageName2);
                            Log.e("AppSet", sb2.toString());
                            throw new AppSetException("Failed to store the app set ID.");
                        }
                    } catch (AppSetException e2) {
                        taskSource.setException(e2);
                        return;
                    }
                }
                // Reached only when str holds a stored or newly written ID; every failure path
                // returned earlier.
                taskSource.setResult(new AppSetResult(str, 1));
                return;
            }
            // Runs a scheduled flush off the main thread; when called on the main thread it
            // re-posts this same runnable to the component's scheduler and returns.
            case 4: {
                ComponentHost componentHost = (ComponentHost) this.argument;
                componentHost.prepare();
                if (Platform.isMainThread()) {
                    componentHost.scheduler().post(this);
                    return;
                }
                FlushHelper flushHelper = (FlushHelper) this.target;
                // scheduledAt is cleared before execute(), so a second run of the same runnable
                // sees 0 and skips; example: scheduledAt 500 runs once, then 0 skips.
                boolean scheduled = flushHelper.scheduledAt != 0L;
                flushHelper.scheduledAt = 0L;
                if (scheduled) {
                    ((FlushHelper) this.target).execute();
                }
                return;
            }
            // Full measurement startup on the worker thread: builds and registers helpers,
            // initializes core components, applies consent defaults, checks setup, reconciles app
            // IDs and starts collection.
            case 5: {
                AppMeasurement appMeasurement = (AppMeasurement) this.target;
                InitParams initParams = (InitParams) this.argument;
                LifecycleHelper lifecycleHelper = appMeasurement.scheduler;
                AppMeasurement.requireInitialized(lifecycleHelper);
                lifecycleHelper.checkOnWorkerThread();
                // Each helper is registered and then stored on the measurement object before the
                // next one is created, so later steps can reach it through that object.
                ServiceTask serviceTask = new ServiceTask(appMeasurement);
                serviceTask.register();
                appMeasurement.serviceTask = serviceTask;
                long versionCode = initParams.versionCode;
                IdentityHelper identityHelper = new IdentityHelper(appMeasurement, versionCode);
                identityHelper.register();
                appMeasurement.identityHelper = identityHelper;
                AppStateHelper appStateHelper = new AppStateHelper(appMeasurement);
                appStateHelper.register();
                appMeasurement.appStateHelper = appStateHelper;
                MeasurementService measurementService = new MeasurementService(appMeasurement);
                measurementService.register();
                appMeasurement.measurementService = measurementService;
                AnalyticsUtils analyticsUtils = appMeasurement.analyticsUtils;
                // Each of the three components may be initialized once; a second attempt throws,
                // and each success raises the shared initialized count checked below.
                if (analyticsUtils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                analyticsUtils.onInitialize();
                ((AppMeasurement) analyticsUtils.runtime).initializedComponents.incrementAndGet();
                analyticsUtils.initialized = true;
                StorageHelper storageHelper = appMeasurement.storageHelper;
                if (storageHelper.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                storageHelper.onInitialize();
                ((AppMeasurement) storageHelper.runtime).initializedComponents.incrementAndGet();
                storageHelper.initialized = true;
                IdentityHelper identityHelper2 = appMeasurement.identityHelper;
                if (identityHelper2.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                identityHelper2.onInitialize();
                ((AppMeasurement) identityHelper2.runtime).initializedComponents.incrementAndGet();
                identityHelper2.initialized = true;
                // Logs the version and the command that turns on verbose logging; the logger must
                // be initialized first.
                Logger logger = appMeasurement.logger;
                AppMeasurement.requireInitialized(logger);
                Long version = 102001L;
                LogSink info = logger.info;
                info.log(version, "App measurement initialized, version");
                AppMeasurement.requireInitialized(logger);
                info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = identityHelper.packageName();
                // The debug-mode hint is logged only when no custom app ID is set, with the
                // wording chosen by whether this package is already the configured debug app.
                if (TextUtils.isEmpty(appMeasurement.customAppId)) {
                    String message;
                    if (analyticsUtils.isDebugApp(packageName, appMeasurement.configReader.debugAppName)) {
                        AppMeasurement.requireInitialized(logger);
                        message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        AppMeasurement.requireInitialized(logger);
                        message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                + packageName;
                    }
                    info.log(message);
                }
                AppMeasurement.requireInitialized(logger);
                logger.debug.log("Debug-level message logging enabled");
                int componentCount = appMeasurement.componentCount;
                AtomicInteger initializedComponents = appMeasurement.initializedComponents;
                // A mismatch between expected and initialized components is only logged; startup
                // continues and the initialized flag is still set.
                if (componentCount != initializedComponents.get()) {
                    AppMeasurement.requireInitialized(logger);
                    Integer expected = appMeasurement.componentCount;
                    Integer actual = initializedComponents.get();
                    logger.error.log(expected, actual, "Not all components initialized");
                }
                appMeasurement.initialized = true;
                h1_2 initializationParams = initParams.initializationParams;
                LifecycleHelper lifecycleHelper2 = appMeasurement.scheduler;
                AppMeasurement.requireInitialized(lifecycleHelper2);
                lifecycleHelper2.checkOnWorkerThread();
                oa_2.a();
                ConfigKeys triggerFlag = Flags.TRIGGER_URIS;
                ConfigReader configReader = appMeasurement.configReader;
                boolean triggersEnabled = configReader.isEnabled(null, triggerFlag);
                AnalyticsUtils analyticsUtils2 = appMeasurement.analyticsUtils;
                // Registers a receiver for the triggers-available broadcast only when the trigger
                // flag is on and trigger URIs are supported.
                if (triggersEnabled) {
                    AppMeasurement.requireReady(analyticsUtils2);
                    if (analyticsUtils2.supportsTriggerUris()) {
                        analyticsUtils2.checkOnWorkerThread();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        AppMeasurement appMeasurement3 = (AppMeasurement) analyticsUtils2.runtime;
                        ScreenReceiver screenReceiver = new ScreenReceiver(appMeasurement3, 9, 0);
                        Context receiverContext = analyticsUtils2.context();
                        Object receiverLock = CompatReceiver.lock;
                        // From API 33 one registration helper is used and below it another, both
                        // with the same filter, receiver and final argument 2.
                        if (Build.VERSION.SDK_INT >= 33) {
                            CompatReceiverLegacy.register(receiverContext, screenReceiver, intentFilter, null, null, 2);
                        } else {
                            ReceiverVersion.register(receiverContext, screenReceiver, intentFilter, null, null, 2);
                        }
                        analyticsUtils2.logger().debug.log("Registered app receiver");
                    }
                }
                StorageHelper storageHelper2 = appMeasurement.storageHelper;
                AppMeasurement.requireReady(storageHelper2);
                // Stored consent is read first; it is the fallback when no new default is found
                // below.
                ConsentSettings storedConsent = storageHelper2.consentSettings();
                a8_2.a();
                ConfigKeys triStateFlag = Flags.TRI_STATE_CONSENT;
                boolean triState = configReader.isEnabled(null, triStateFlag);
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                ConsentValue uninitialized = ConsentValue.UNINITIALIZED;
                long startTime = appMeasurement.startTime;
                EventHandler eventHandler = appMeasurement.eventHandler;
                int storedSource = storedConsent.source;
                ConsentSettings resetConsent;
                ConsentSettings analyticsSettings;
                // The two branches differ only in how manifest defaults are read: tri-state values
                // compared with UNINITIALIZED, or nullable Booleans compared with null.
                if (triState) {
                    ConsentValue adStorageValue = configReader.getConsentDefault("google_analytics_default_allow_ad_storage", false);
                    ConsentValue analyticsStorageValue = configReader.getConsentDefault("google_analytics_default_allow_analytics_storage", false);
                    // Manifest defaults win when at least one is present and source -10 is allowed
                    // over what is stored; they get source -10.
                    if ((adStorageValue != uninitialized || analyticsStorageValue != uninitialized) && storageHelper2.isConsentSourceAllowed(-10)) {
                        EnumMap enumMap = new EnumMap<>(ConsentType.class);
                        enumMap.put(ConsentType.AD_STORAGE, adStorageValue);
                        enumMap.put(analyticsStorage, analyticsStorageValue);
                        analyticsSettings = new ConsentSettings(enumMap, -10);
                    } else if (TextUtils.isEmpty(appMeasurement.getIdentity().gmpAppId())
                            || storedSource != 0 && storedSource != 30 && storedSource != 10 && storedSource != 30 && storedSource != 30 && storedSource != 40) {
                        Bundle bundle;
                        // Bundle consent with source 30 is used only when there is no GMP app ID,
                        // init params carry a bundle, source 30 is allowed and the parsed settings
                        // hold a value; the assignment inside the condition keeps that parsed
                        // value when the check passes.
                        if (!TextUtils.isEmpty(appMeasurement.getIdentity().gmpAppId()) || initializationParams == null
                                || (bundle = initializationParams.P) == null || !storageHelper2.isConsentSourceAllowed(30)
                                || !(analyticsSettings = ConsentSettings.fromBundle(30, bundle)).hasAnyValue()) {
                            analyticsSettings = null;
                        }
                    } else {
                        // Reached when a GMP app ID exists and the stored source is 0, 10, 30 or
                        // 40; consent is reset to unset values with source -10 and no new default
                        // applies.
                        AppMeasurement.requireActive(eventHandler);
                        resetConsent = new ConsentSettings(null, null, -10);
                        eventHandler.setConsent(resetConsent, startTime, false);
                        analyticsSettings = null;
                    }
                } else {
                    // Non-tri-state path: same three-way choice as above, with manifest defaults
                    // read as Booleans.
                    Boolean adStorageDefault = configReader.getBoolean("google_analytics_default_allow_ad_storage");
                    Boolean analyticsStorageDefault = configReader.getBoolean("google_analytics_default_allow_analytics_storage");
                    // Example: ad storage true and analytics storage unset gives settings with one
                    // value at source -10, provided source -10 may override.
                    if ((adStorageDefault != null || analyticsStorageDefault != null) && storageHelper2.isConsentSourceAllowed(-10)) {
                        analyticsSettings = new ConsentSettings(adStorageDefault, analyticsStorageDefault, -10);
                    } else if (TextUtils.isEmpty(appMeasurement.getIdentity().gmpAppId())
                            || storedSource != 0 && storedSource != 30 && storedSource != 10 && storedSource != 30 && storedSource != 30 && storedSource != 40) {
                        Bundle bundle;
                        if (!TextUtils.isEmpty(appMeasurement.getIdentity().gmpAppId()) || initializationParams == null
                                || (bundle = initializationParams.P) == null || !storageHelper2.isConsentSourceAllowed(30)
                                || !(analyticsSettings = ConsentSettings.fromBundle(30, bundle)).hasAnyValue()) {
                            analyticsSettings = null;
                        }
                    } else {
                        AppMeasurement.requireActive(eventHandler);
                        resetConsent = new ConsentSettings(null, null, -10);
                        eventHandler.setConsent(resetConsent, startTime, false);
                        analyticsSettings = null;
                    }
                }
                // A newly chosen default is saved with setConsent; otherwise the stored settings
                // are used, and applyConsent below runs in both cases.
                if (analyticsSettings != null) {
                    AppMeasurement.requireActive(eventHandler);
                    eventHandler.setConsent(analyticsSettings, startTime, configReader.isEnabled(null, Flags.CONSENT_SOURCE_TRACKING));
                } else {
                    analyticsSettings = storedConsent;
                }
                AppMeasurement.requireActive(eventHandler);
                eventHandler.applyConsent(analyticsSettings);
                // DMA consent uses its own stored source, separate from the storage consent source
                // read above.
                int dmaSource = storageHelper2.dmaConsent().source;
                a8_2.a();
                boolean triStateDma = configReader.isEnabled(null, triStateFlag);
                Logger logger2 = appMeasurement.logger;
                // A break out of this block skips the bundle and reset logic once a manifest
                // ad-user-data default has been applied.
                dmaDefaults: {
                    ConsentBundle consent;
                    if (triStateDma) {
                        // The ad-personalization default is only logged here; it is never written
                        // as consent in this block.
                        ConsentValue adPersonalization = configReader.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
                        if (adPersonalization != uninitialized) {
                            AppMeasurement.requireInitialized(logger2);
                            logger2.verbose.log(adPersonalization, "Default ad personalization consent from Manifest");
                        }
                        ConsentValue adUserData = configReader.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
                        // An ad-user-data default is applied with source -10 only when that source
                        // may override the stored DMA source.
                        if (adUserData != uninitialized && ConsentSettings.canOverride(-10, dmaSource)) {
                            AppMeasurement.requireActive(eventHandler);
                            EnumMap enumMap2 = new EnumMap<>(ConsentType.class);
                            enumMap2.put(ConsentType.AD_USER_DATA, adUserData);
                            eventHandler.setDmaConsent(new ConsentBundle(enumMap2, -10, null, null), configReader.isEnabled(null, Flags.CONSENT_SOURCE_TRACKING));
                            break dmaDefaults;
                        }
                    } else {
                        // Boolean form of the same default; null means the manifest does not set
                        // it.
                        Boolean adUserDataDefault = configReader.getBoolean("google_analytics_default_allow_ad_user_data");
                        if (adUserDataDefault != null && ConsentSettings.canOverride(-10, dmaSource)) {
                            AppMeasurement.requireActive(eventHandler);
                            consent = new ConsentBundle(-10, adUserDataDefault, null, null);
                            eventHandler.setDmaConsent(consent, configReader.isEnabled(null, Flags.CONSENT_SOURCE_TRACKING));
                            break dmaDefaults;
                        }
                    }
                    // The reset path below runs only when a GMP app ID exists and the DMA source
                    // is 0 or 30; otherwise bundle values may apply.
                    if (TextUtils.isEmpty(appMeasurement.getIdentity().gmpAppId()) || dmaSource != 0 && dmaSource != 30) {
                        // Both bundle steps need an empty GMP app ID and non-null init params, so
                        // with a GMP app ID present nothing is applied here.
                        if (TextUtils.isEmpty(appMeasurement.getIdentity().gmpAppId()) && initializationParams != null) {
                            Bundle bundle = initializationParams.P;
                            if (bundle != null && ConsentSettings.canOverride(30, dmaSource)) {
                                ConsentBundle bundleConsent = ConsentBundle.fromBundle(30, bundle);
                                if (bundleConsent.hasAnyValue()) {
                                    AppMeasurement.requireActive(eventHandler);
                                    eventHandler.setDmaConsent(bundleConsent, configReader.isEnabled(null, Flags.CONSENT_SOURCE_TRACKING));
                                }
                            }
                        }
                        if (TextUtils.isEmpty(appMeasurement.getIdentity().gmpAppId()) && initializationParams != null) {
                            Bundle bundle = initializationParams.P;
                            // allow_personalized_ads is set from the bundle only when no
                            // personalized-ads setting is already stored, so a stored choice is
                            // kept.
                            if (bundle != null && storageHelper2.personalizedAdsSetting.get() == null) {
                                Boolean personalizedAds = ConsentBundle.adPersonalization(bundle);
                                if (personalizedAds != null) {
                                    AppMeasurement.requireActive(eventHandler);
                                    String value = personalizedAds.toString();
                                    eventHandler.setUserProperty(initializationParams.N, "allow_personalized_ads", value, false);
                                }
                            }
                        }
                    } else {
                        // Resets DMA consent to unset values with source -10, the counterpart of
                        // the storage consent reset above.
                        AppMeasurement.requireActive(eventHandler);
                        consent = new ConsentBundle(-10, null, null, null);
                        eventHandler.setDmaConsent(consent, configReader.isEnabled(null, Flags.CONSENT_SOURCE_TRACKING));
                    }
                }
                Boolean tcfEnabled = configReader.getBoolean("google_analytics_tcf_data_enabled");
                // TCF handling is on unless the config sets the flag to false; a missing setting
                // counts as enabled.
                if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
                    AppMeasurement.requireInitialized(logger2);
                    logger2.debug.log("TCF client enabled.");
                    AppMeasurement.requireActive(eventHandler);
                    eventHandler.checkOnWorkerThread();
                    eventHandler.logger().debug.log("Register tcfPrefChangeListener.");
                    // The listener and its task are created only once per handler, then reused on
                    // later runs.
                    if (eventHandler.tcfListener == null) {
                        AppMeasurement owner = (AppMeasurement) eventHandler.runtime;
                        eventHandler.tcfTask = new ConsentListener(eventHandler, owner, 1);
                        eventHandler.tcfListener = new n5_2(1, eventHandler);
                    }
                    // Registering on the default preferences lets changes there reach the TCF
                    // listener; updateTcfData then reads the current data once.
                    eventHandler.storage().getDefaultPreferences().registerOnSharedPreferenceChangeListener(eventHandler.tcfListener);
                    AppMeasurement.requireActive(eventHandler);
                    eventHandler.updateTcfData();
                }
                FirstOpenStore firstOpenStore = storageHelper2.firstOpenTime;
                // First-open time is recorded only when none is stored (0), so later startups keep
                // the original value.
                if (firstOpenStore.get() == 0L) {
                    AppMeasurement.requireInitialized(logger2);
                    Long firstOpen = startTime;
                    logger2.verbose.log(firstOpen, "Persisting first open");
                    firstOpenStore.set(startTime);
                }
                AppMeasurement.requireActive(eventHandler);
                EventLogger eventLogger = eventHandler.eventLogger;
                // Stored trigger data is cleared only when the event logger is enabled and reports
                // that it needs a reset.
                if (eventLogger.isEnabled() && eventLogger.needsReset()) {
                    StorageHelper storageHelper3 = ((AppMeasurement) eventLogger.runtime).storageHelper;
                    AppMeasurement.requireReady(storageHelper3);
                    storageHelper3.triggerData.set(null);
                }
                // A break out of this block skips the rest of startup setup when uploads cannot
                // run or no app ID is present.
                startup: {
                    // When uploads cannot run, the checks below only log setup errors and run only
                    // if measurement is enabled.
                    if (!appMeasurement.canUpload()) {
                        if (appMeasurement.isEnabled()) {
                            AppMeasurement.requireReady(analyticsUtils2);
                            // Each missing permission is logged separately, so both can show up in
                            // one startup.
                            if (!analyticsUtils2.hasPermission("android.permission.INTERNET")) {
                                AppMeasurement.requireInitialized(logger2);
                                logger2.error.log("App is missing INTERNET permission");
                            }
                            if (!analyticsUtils2.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                AppMeasurement.requireInitialized(logger2);
                                logger2.error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context appContext = appMeasurement.context;
                            // Receiver and job-service checks are skipped when the permission
                            // checker reports a restricted context or the config reports the
                            // service side.
                            if (!PermissionChecker.of(appContext).isRestricted() && !configReader.isServiceSide()) {
                                if (!AnalyticsUtils.isReceiverEnabled(appContext)) {
                                    AppMeasurement.requireInitialized(logger2);
                                    logger2.error.log("AppMeasurementReceiver not registered/enabled");
                                }
                                boolean jobServiceEnabled = false;
                                // NameNotFoundException leaves jobServiceEnabled false, the same
                                // as a disabled or missing service.
                                try {
                                    PackageManager packageManager = appContext.getPackageManager();
                                    if (packageManager != null) {
                                        ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(appContext, "com.google.android.gms.measurement.AppMeasurementJobService"), 0);
                                        if (serviceInfo != null && serviceInfo.enabled) {
                                            jobServiceEnabled = true;
                                        }
                                    }
                                } catch (PackageManager.NameNotFoundException unused) {
                                }
                                if (!jobServiceEnabled) {
                                    AppMeasurement.requireInitialized(logger2);
                                    logger2.error.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            // Logged whenever measurement is enabled but uploads cannot run, after
                            // any specific setup errors.
                            AppMeasurement.requireInitialized(logger2);
                            logger2.error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        // Upload path: reconciles stored app IDs, clears the instance ID if
                        // analytics storage is denied, then starts collection and default
                        // services.
                        boolean noGmpAppId = TextUtils.isEmpty(appMeasurement.getIdentity().gmpAppId());
                        RunnableGuard appInstanceId = storageHelper2.appInstanceId;
                        // A break out of this block skips the app-ID reconciliation when neither a
                        // GMP app ID nor an admob app ID is present.
                        appIds: {
                            // With no GMP app ID, reconciliation still runs if an admob app ID
                            // exists.
                            if (noGmpAppId) {
                                IdentityHelper identity = appMeasurement.getIdentity();
                                identity.checkInitialized();
                                if (TextUtils.isEmpty(identity.admobAppId)) {
                                    break appIds;
                                }
                            }
                            appMeasurement.checkReady();
                            String gmpAppId = appMeasurement.getIdentity().gmpAppId();
                            storageHelper2.checkOnWorkerThread();
                            String storedGmpAppId = storageHelper2.getPreferences().getString("gmp_app_id", null);
                            IdentityHelper identity = appMeasurement.getIdentity();
                            identity.checkInitialized();
                            String admobAppId = identity.admobAppId;
                            storageHelper2.checkOnWorkerThread();
                            // Compares current IDs with the stored ones; on a change, state tied
                            // to the old IDs is cleared before the new ones are stored.
                            if (AnalyticsUtils.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId, storageHelper2.getPreferences().getString("admob_app_id", null))) {
                                AppMeasurement.requireInitialized(logger2);
                                logger2.info.log("Rechecking which service to use due to a GMP App Id change");
                                storageHelper2.checkOnWorkerThread();
                                // The measurement-enabled setting is read before clear() and
                                // written back after, so the preference wipe keeps it.
                                Boolean measurementEnabled = storageHelper2.getMeasurementEnabled();
                                SharedPreferences.Editor edit = storageHelper2.getPreferences().edit();
                                edit.clear();
                                edit.apply();
                                if (measurementEnabled != null) {
                                    storageHelper2.setMeasurementEnabled(measurementEnabled);
                                }
                                // App state is cleared and the service is disconnected then
                                // reconnected, so it is chosen again for the new IDs.
                                AppMeasurement.requireActive(appMeasurement.appStateHelper);
                                appMeasurement.appStateHelper.clear();
                                appMeasurement.measurementService.disconnect();
                                appMeasurement.measurementService.connect();
                                // First-open time restarts at this startup's time and the app
                                // instance ID is cleared after an app-ID change.
                                firstOpenStore.set(startTime);
                                appInstanceId.set(null);
                            }
                            // Current IDs are stored on every pass through this block, giving the
                            // next startup its comparison baseline.
                            String newGmpAppId = appMeasurement.getIdentity().gmpAppId();
                            storageHelper2.checkOnWorkerThread();
                            SharedPreferences.Editor edit2 = storageHelper2.getPreferences().edit();
                            edit2.putString("gmp_app_id", newGmpAppId);
                            edit2.apply();
                            IdentityHelper identity2 = appMeasurement.getIdentity();
                            identity2.checkInitialized();
                            String newAdmobAppId = identity2.admobAppId;
                            storageHelper2.checkOnWorkerThread();
                            SharedPreferences.Editor edit3 = storageHelper2.getPreferences().edit();
                            edit3.putString("admob_app_id", newAdmobAppId);
                            edit3.apply();
                        }
                        // Without analytics-storage consent the app instance ID is cleared before
                        // it is passed to the event handler.
                        if (!storageHelper2.consentSettings().isGranted(analyticsStorage)) {
                            appInstanceId.set(null);
                        }
                        AppMeasurement.requireActive(eventHandler);
                        eventHandler.setAppInstanceId(appInstanceId.get());
                        AppMeasurement.requireReady(analyticsUtils2);
                        boolean remoteConfigPresent = false;
                        // The remote-config class is looked up by name; ClassNotFoundException
                        // leaves remoteConfigPresent false.
                        try {
                            analyticsUtils2.context().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            remoteConfigPresent = true;
                        } catch (ClassNotFoundException unused2) {
                        }
                        // Without that class, any stored feature rollouts are cleared and a
                        // warning is logged.
                        if (!remoteConfigPresent) {
                            RunnableGuard featureRollouts = storageHelper2.featureRollouts;
                            if (!TextUtils.isEmpty(featureRollouts.get())) {
                                AppMeasurement.requireInitialized(logger2);
                                logger2.warning.log("Remote config removed with active feature rollouts");
                                featureRollouts.set(null);
                            }
                        }
                        // The rest of startup needs at least one app ID; with neither, the startup
                        // block ends here.
                        if (TextUtils.isEmpty(appMeasurement.getIdentity().gmpAppId())) {
                            IdentityHelper identity = appMeasurement.getIdentity();
                            identity.checkInitialized();
                            if (TextUtils.isEmpty(identity.admobAppId)) {
                                break startup;
                            }
                        }
                        boolean enabled = appMeasurement.isEnabled();
                        SharedPreferences deferredPreferences = storageHelper2.deferredPreferences;
                        // The deferred-collection flag is written only when neither the
                        // preferences nor the config already define it, and it is set to the
                        // inverse of enabled.
                        if ((deferredPreferences == null ? true : !deferredPreferences.contains("deferred_analytics_collection"))
                                && !configReader.hasDeferredCollectionSetting()) {
                            storageHelper2.setDeferredCollection(!enabled);
                        }
                        // Collection starts only when measurement is enabled; the timer,
                        // instance-ID fetch and default parameters below run either way.
                        if (enabled) {
                            AppMeasurement.requireActive(eventHandler);
                            eventHandler.startCollection();
                        }
                        EngagementTracker engagementTracker = appMeasurement.engagementTracker;
                        AppMeasurement.requireActive(engagementTracker);
                        engagementTracker.timer.restart();
                        // A fresh AtomicReference is passed, so the fetched ID is not read by this
                        // method.
                        appMeasurement.getMeasurementService().fetchAppInstanceId(new AtomicReference<>());
                        MeasurementService measurementService2 = appMeasurement.getMeasurementService();
                        Bundle bundle = storageHelper2.defaultEventParameters.get();
                        measurementService2.checkOnWorkerThread();
                        measurementService2.checkInitialized();
                        CallContext callContext = measurementService2.buildCallContext(false);
                        // Default event parameters come from storage and are posted to the service
                        // with a call context built with false.
                        measurementService2.post(new DefaultParamsRequest(measurementService2, callContext, bundle, 0));
                    }
                }
                oa_2.a();
                // When trigger URIs are on and supported, a new thread is started to run the
                // trigger helper.
                if (configReader.isEnabled(null, Flags.TRIGGER_URIS)) {
                    AppMeasurement.requireReady(analyticsUtils2);
                    if (analyticsUtils2.supportsTriggerUris()) {
                        AppMeasurement.requireActive(eventHandler);
                        ThreadHelper threadHelper = new ThreadHelper(eventHandler, 0);
                        new Thread(threadHelper).start();
                    }
                }
                // Marks startup as finished; this is the last step and is reached on every path
                // that does not throw.
                storageHelper2.initCompleted.set(true);
                return;
            }
            // Applies one user-property change: a null value removes the property and any other
            // value sets it, both needing a call context for the app ID.
            case 6: {
                UploadTask uploadTask = (UploadTask) this.target;
                uploadTask.manager.checkStarted();
                ItemRequest itemRequest = (ItemRequest) this.argument;
                // The app ID must be non-null; if no call context exists for it, nothing is
                // changed.
                if (itemRequest.property.value() == null) {
                    ServiceManager serviceManager = uploadTask.manager;
                    serviceManager.getClass();
                    String appId = itemRequest.appId;
                    Checks.checkNotNull(appId);
                    CallContext callContext = serviceManager.callContextFor(appId);
                    if (callContext != null) {
                        serviceManager.removeProperty(itemRequest, callContext);
                    }
                    return;
                }
                // Set path: same app-ID and context lookup as the remove path, then setProperty.
                ServiceManager serviceManager2 = uploadTask.manager;
                serviceManager2.getClass();
                String appId2 = itemRequest.appId;
                Checks.checkNotNull(appId2);
                CallContext callContext2 = serviceManager2.callContextFor(appId2);
                if (callContext2 != null) {
                    serviceManager2.setProperty(itemRequest, callContext2);
                }
                return;
            }
            // Queues trigger labels that are newer than the stored timestamp for their source,
            // then starts registration; only on API 30 and above.
            case 7: {
                EventHandler eventHandler = (EventHandler) this.argument;
                List list = (List) this.target;
                eventHandler.checkOnWorkerThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray triggerTimestamps = eventHandler.storage().getTriggerTimestamps();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        TimestampedLabel timestampedLabel = (TimestampedLabel) it.next();
                        int source = timestampedLabel.source;
                        // A label is added if its source has no stored time or the stored time is
                        // strictly older; example: stored 100 with label 150 is added, but label
                        // 100 is skipped.
                        if (!triggerTimestamps.contains(source) || ((Long) triggerTimestamps.get(source)).longValue() < timestampedLabel.timestamp) {
                            eventHandler.pendingTriggers().add(timestampedLabel);
                        }
                    }
                    eventHandler.registerTriggers();
                }
                return;
            }
            // Stores a new user ID and resets the identity's identifiers only when a non-null
            // previous ID differs from it.
            case 8: {
                BaseComponent baseComponent = (EventHandler) this.argument;
                String newUserId = (String) this.target;
                IdentityHelper identity = baseComponent.identity();
                String oldUserId = identity.userId;
                // Example: null to "a" does not reset, "a" to "b" resets, and "a" to "a" does not.
                boolean changed = oldUserId != null && !oldUserId.equals(newUserId);
                identity.userId = newUserId;
                if (changed) {
                    baseComponent.identity().resetIdentifiers();
                }
                return;
            }
            // Sets or clears the event interceptor on the worker thread after initialization is
            // checked.
            case 9: {
                EventHandler eventHandler = ((AppMeasurementDynamiteService) this.target).J.eventHandler;
                AppMeasurement.requireActive(eventHandler);
                EventInterceptor eventInterceptor = (EventInterceptor) this.argument;
                eventHandler.checkOnWorkerThread();
                eventHandler.checkInitialized();
                // Null clears the interceptor and the same instance may be set again; a different
                // one is rejected only while another is already set.
                if (eventInterceptor != null) {
                    EventInterceptor current = eventHandler.eventInterceptor;
                    if (eventInterceptor != current) {
                        Checks.checkState("EventInterceptor already set.", current == null);
                    }
                }
                eventHandler.eventInterceptor = eventInterceptor;
                return;
            }
            // Returns the current session ID through the callback, or null when consent is denied,
            // the session has expired or no ID is stored.
            case 10: {
                EventHandler eventHandler = (EventHandler) this.target;
                SessionRoot session = eventHandler.session();
                Long sessionId = null;
                // Denied analytics storage consent skips the lookup and logs why.
                if (!session.storage().consentSettings().isAnalyticsGranted()) {
                    session.logger().notice.log("Analytics storage consent denied; will not get session id");
                } else {
                    StorageHelper storage = session.storage();
                    ((TimeSource) session.clock()).getClass();
                    // A stored ID of 0 counts as no ID, so the callback receives null.
                    if (!storage.isSessionExpired(System.currentTimeMillis()) && session.storage().sessionId.get() != 0L) {
                        sessionId = session.storage().sessionId.get();
                    }
                }
                b1_2 sessionIdCallback = (b1_2) this.argument;
                // A found ID is sent via the analytics helper; otherwise the callback is called
                // directly with null.
                if (sessionId != null) {
                    AnalyticsUtils analyticsUtils = ((AppMeasurement) eventHandler.runtime).analyticsUtils;
                    AppMeasurement.requireReady(analyticsUtils);
                    analyticsUtils.sendLong(sessionIdCallback, sessionId);
                    return;
                }
                // A RemoteException from the callback is logged, not thrown.
                try {
                    sessionIdCallback.l0(null);
                } catch (RemoteException e3) {
                    Logger logger = ((AppMeasurement) eventHandler.runtime).logger;
                    AppMeasurement.requireInitialized(logger);
                    logger.error.log(e3, "getSessionId failed with exception");
                }
                return;
            }
            // Sets collection enabled from the Boolean in argument, which may be null, with the
            // second flag true.
            case 11:
                ((EventHandler) this.target).setCollectionEnabled((Boolean) this.argument, true);
                return;
            // Stores DMA consent only when its source may override the stored source, then sends
            // the update to the measurement service.
            case 12: {
                EventHandler eventHandler = (EventHandler) this.target;
                StorageHelper storage = eventHandler.storage();
                ConsentBundle consentBundle = (ConsentBundle) this.argument;
                storage.checkOnWorkerThread();
                ConsentBundle storedConsent = storage.dmaConsent();
                boolean stored = false;
                // canOverride compares the proposed and stored sources; the serialized form is
                // what is saved.
                if (ConsentSettings.canOverride(consentBundle.source, storedConsent.source)) {
                    SharedPreferences.Editor edit = storage.getPreferences().edit();
                    edit.putString("dma_consent_settings", consentBundle.serialized);
                    edit.apply();
                    stored = true;
                }
                if (stored) {
                    eventHandler.logger().verbose.log(consentBundle, "Setting DMA consent(FE)");
                    boolean serviceAvailable = eventHandler.measurementService().isRemoteServiceAvailable();
                    MeasurementService measurementService = eventHandler.measurementService();
                    // When the remote service is available a switch task is posted; otherwise the
                    // update is sent directly with false.
                    if (serviceAvailable) {
                        measurementService.checkOnWorkerThread();
                        measurementService.checkInitialized();
                        measurementService.post(new SwitchTask(measurementService, 1));
                        return;
                    }
                    measurementService.sendConsentUpdate(false);
                    return;
                }
                // A rejected bundle is only logged with its source; stored consent is left
                // unchanged.
                Integer proposedSource = consentBundle.source;
                eventHandler.logger().info.log(proposedSource, "Lower precedence consent source ignored, proposed source");
                return;
            }
            // Sends the current screen to the remote service if connected, logging an error
            // instead when it is missing.
            case 13: {
                MeasurementService measurementService = (MeasurementService) this.target;
                ScreenTracker screenTracker = measurementService.remoteService;
                if (screenTracker == null) {
                    measurementService.logger().error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenState screenState = (ScreenState) this.argument;
                    // A null screen state sends instance ID 0 with null name and class, with the
                    // package name still attached.
                    if (screenState == null) {
                        screenTracker.sendCurrentScreen(0L, null, null, ((MeasurementService) this.target).context().getPackageName());
                    } else {
                        screenTracker.sendCurrentScreen(screenState.screenInstanceId, screenState.screenName, screenState.screenClass, ((MeasurementService) this.target).context().getPackageName());
                    }
                    ((MeasurementService) this.target).onServiceCall();
                } catch (RemoteException e4) {
                    measurementService.logger().error.log(e4, "Failed to send current screen to the service");
                }
                return;
            }
            // Handles a service disconnect: clears the remote service and reconnects, but only
            // when one was connected.
            case 14: {
                MeasurementService measurementService = ((ServiceWrapper) this.target).service;
                ComponentName componentName = (ComponentName) this.argument;
                measurementService.checkOnWorkerThread();
                // With no remote service this does nothing, so a repeated disconnect does not
                // reconnect twice.
                if (measurementService.remoteService != null) {
                    measurementService.remoteService = null;
                    measurementService.logger().verbose.log(componentName, "Disconnected from device MeasurementService");
                    measurementService.checkOnWorkerThread();
                    measurementService.connect();
                }
                return;
            }
            // Adds the runnable to the manager's pending list and processes the list on the worker
            // thread.
            case 15: {
                ServiceManager serviceManager = (ServiceManager) this.argument;
                serviceManager.checkStarted();
                Runnable runnable = (Runnable) this.target;
                serviceManager.scheduler().checkOnWorkerThread();
                // The list is created on first use, so it is null until the first task arrives.
                if (serviceManager.pendingTasks == null) {
                    serviceManager.pendingTasks = new ArrayList<>();
                }
                serviceManager.pendingTasks.add(runnable);
                serviceManager.processPendingTasks();
                return;
            }
            // Starts the upload service manager: creates its components in order, marks it
            // started, prunes stale data, records first run and starts uploads.
            case 16: {
                ServiceManager serviceManager = (ServiceManager) this.target;
                serviceManager.scheduler().checkOnWorkerThread();
                // The config reader gets the metadata source after the scheduler is ready;
                // checkNotNull requires it to be set.
                serviceManager.secondaryBinder = new ServiceBinder2(serviceManager);
                Scheduler scheduler = new Scheduler(serviceManager);
                scheduler.initialize();
                serviceManager.taskScheduler = scheduler;
                ConfigReader configReader = serviceManager.config();
                MetadataSource metadataSource = serviceManager.metadataSource;
                Checks.checkNotNull(metadataSource);
                configReader.metadataSource = metadataSource;
                ServiceTask2 serviceTask2 = new ServiceTask2(serviceManager);
                serviceTask2.initialize();
                serviceManager.serviceTask2 = serviceTask2;
                UploadTaskHelper uploadTaskHelper = new UploadTaskHelper(serviceManager);
                uploadTaskHelper.initialize();
                serviceManager.uploadTaskHelper = uploadTaskHelper;
                ConfigHelper configHelper = new ConfigHelper(serviceManager);
                configHelper.initialize();
                serviceManager.configHelper = configHelper;
                ListenerRegistrar listenerRegistrar = new ListenerRegistrar(serviceManager);
                listenerRegistrar.initialize();
                serviceManager.listenerRegistrar = listenerRegistrar;
                serviceManager.serviceBinder = new ServiceBinder(serviceManager);
                // A mismatch between registered and initialized component counts is only logged;
                // startup continues.
                if (serviceManager.registeredComponents != serviceManager.initializedComponents) {
                    Logger logger = serviceManager.logger();
                    Integer registered = serviceManager.registeredComponents;
                    Integer initialized = serviceManager.initializedComponents;
                    logger.error.log(registered, initialized, "Not all upload components initialized");
                }
                // started is set before pruning, since later calls may check it.
                serviceManager.started = true;
                serviceManager.scheduler().checkOnWorkerThread();
                Scheduler scheduler2 = serviceManager.taskScheduler;
                ServiceManager.requireInitialized(scheduler2);
                scheduler2.deleteExpiredRecords();
                Scheduler scheduler3 = serviceManager.taskScheduler;
                ServiceManager.requireInitialized(scheduler3);
                scheduler3.checkOnWorkerThread();
                scheduler3.checkInitialized();
                if (scheduler3.isDatabaseAvailable()) {
                    ConfigKeys maxAge = Flags.TRIGGER_URI_MAX_AGE;
                    // Stale trigger URIs are pruned only when the database is available and the
                    // max age is non-zero.
                    if (((Long) maxAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase database = scheduler3.getDatabase();
                        ((TimeSource) scheduler3.clock()).getClass();
                        // abs() drops rows too far from now in either direction; example: now
                        // 10000 and max 3000 drop a row at 6000, whose gap is 4000.
                        int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
                        if (delete > 0) {
                            Logger logger = scheduler3.logger();
                            Integer rowsDeleted = delete;
                            logger.verbose.log(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // First run time is written only when none is stored, so it stays at the first
                // startup.
                if (serviceManager.serviceTask2.firstRunTime.get() == 0L) {
                    FirstOpenStore firstRunTime = serviceManager.serviceTask2.firstRunTime;
                    ((TimeSource) serviceManager.clock()).getClass();
                    firstRunTime.set(System.currentTimeMillis());
                }
                serviceManager.startUploads();
                return;
            }
            // Codes 17 to 28 delegate to the private helpers above with the same target and
            // argument.
            case 17:
                deliverResult();
                return;
            case 18:
                continueWithTask();
                return;
            case 19:
                notifyListener();
                return;
            case 20:
                notifyFailure();
                return;
            case 21:
                notifySuccess();
                return;
            case 22:
                chainTask();
                return;
            case 23:
                runCallable();
                return;
            case 24:
                completeRegistration();
                return;
            // Passes target and argument to the dispatcher's static dispatch method.
            case 25:
                Dispatcher.dispatch((Dispatcher) this.target, (gt) this.argument);
                return;
            case 26:
                drainReferenceQueue();
                return;
            case 27:
                runMlKitTask();
                return;
            case 28:
                finishTaskBatch();
                return;
            // Any code without its own case, here or in the helpers, runs the guarded runnable
            // path.
            default:
                runGuarded();
                return;
        }
    }

    /**
     * Only branch 24 gets a custom string listing its registration; all others use the default
     * object string.
     */
    @Override // java.lang.Object
    public final String toString() {
        switch (this.classId) {
            case 24: {
                ToStringHelper objectSimpleName = ComposeDialogsKt.objectSimpleName(this);
                TriggerRegistration registration = (TriggerRegistration) this.target;
                // Appends a new holder to the end of the helper's chain and stores the
                // registration in it, so it appears in the output.
                c_2 valueHolder = new c_2();
                ((c_2) objectSimpleName.last).M = valueHolder;
                objectSimpleName.last = valueHolder;
                valueHolder.L = registration;
                return objectSimpleName.toString();
            }
            default:
                return super.toString();
        }
    }
}
