/*
 * Holds the process-wide ML Kit component runtime as a lock-guarded singleton. initialize must run
 * once before getInstance or get. It builds a uc.h_2 runtime from the components found through
 * MlKitComponentDiscoveryService, adds the context and the new instance itself as dependencies,
 * and then calls j(true) on the runtime. get and getContext resolve classes from that runtime, and
 * get first checks that this object is still the stored singleton.
 */
package app.mlkit;

import android.content.Context;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import de.n_2;

import j.r0;

import java.util.ArrayList;

import q5.c1_2;

import xa.q_2;

public final class MlKitContext {
    public static MlKitContext instance;
    public static final Object lock = new Object();
    public uc.h_2 componentRuntime;

    public static MlKitContext getInstance() {
        MlKitContext mlKitContext;
        synchronized (lock) {
            c1_2.s("MlKitContext has not been initialized", instance != null);
            mlKitContext = instance;
            c1_2.p(mlKitContext);
        }
        return mlKitContext;
    }

    public static MlKitContext initialize(Context context, q_2 taskExecutor) {
        synchronized (lock) {
            c1_2.s("MlKitContext is already initialized", instance == null);
            MlKitContext mlKitContext = new MlKitContext();
            // instance is published before its runtime exists. get takes no lock, so until the
            // runtime is assigned below it can still see a null componentRuntime.
            instance = mlKitContext;
            Context applicationContext = context.getApplicationContext();
            // Uses the application context when there is one and falls back to the given context
            // when it is null.
            if (applicationContext != null) {
                context = applicationContext;
            }
            ArrayList components = new uc.d_2(context, new r0(MlKitComponentDiscoveryService.class)).a();
            ArrayList components2 = new ArrayList();
            ArrayList dependencies = new ArrayList();
            n_2 registrarProcessor = uc.f_2.F;
            components2.addAll(components);
            dependencies.add(uc.a_2.c(context, Context.class));
            dependencies.add(uc.a_2.c(mlKitContext, MlKitContext.class));
            // The discovered components are copied into a new list, and Context and MlKitContext
            // are supplied as ready-made dependencies.
            mlKitContext.componentRuntime = new uc.h_2(taskExecutor, components2, dependencies, registrarProcessor);
            mlKitContext.componentRuntime.j(true);
            return instance;
        }
    }

    public final Object get(Class cls) {
        c1_2.s("MlKitContext has been deleted", instance == this);
        c1_2.p(this.componentRuntime);
        return this.componentRuntime.b(cls);
    }

    public final Context getContext() {
        // Resolves the Context that initialize registered, which is the application context
        // whenever one was available.
        return (Context) get(Context.class);
    }
}
