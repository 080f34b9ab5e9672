/*
 * The entry point for fetching the app set ID. It pairs an AppSetClient with a process-wide
 * AppSetIdStore and passes the client's task through a continuation that also receives this
 * manager.
 */
package appset;

import android.content.Context;

import appsetid.AppSetIdClient;

import continuations.ContinuationLambda;

import playservices.PlayServicesAvailability;

import tasks.ContinuationTask;
import tasks.Executors2;

public final class AppSetManager implements AppSetIdClient {
    public final AppSetClient client;
    public final AppSetIdStore store;

    public AppSetManager(Context context) {
        PlayServicesAvailability availability = PlayServicesAvailability.instance;
        this.client = new AppSetClient(context, availability);
        AppSetIdStore appSetIdStore;
        // Locking on the class means concurrent constructors create at most one store. The store
        // is built from the application context, not the caller's context.
        synchronized (AppSetIdStore.class) {
            if (AppSetIdStore.instance == null) {
                AppSetIdStore.instance = new AppSetIdStore(context.getApplicationContext());
            }
            appSetIdStore = AppSetIdStore.instance;
        }
        this.store = appSetIdStore;
    }

    @Override
    public final ContinuationTask getAppSetId() {
        ContinuationTask task = this.client.getAppSetId();
        ContinuationLambda continuation = new ContinuationLambda(18, this);
        // The continuation runs on Executors2.defaultExecutor after the client task completes, and
        // its task is what callers receive.
        return task.continueWith(Executors2.defaultExecutor, continuation);
    }
}
