/*
 * Tells the base GmsServiceClient how to reach the app set service: what to bind to (descriptor
 * and start action) and what to require (feature list, minimum APK version, Play requirement).
 * Once bound, the IBinder is wrapped into an AppSetServiceProxy.
 */
package appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.card.AppSetFeatures;

import app.tasks2.ConnectionCallbacks;
import app.tasks2.TransformLambda;

import gmscommon.ClientSettings;
import gmscommon.GmsServiceClient;

import playservices.Feature;

public final class AppSetServiceClient extends GmsServiceClient {
    public AppSetServiceClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks connectionCallbacks, TransformLambda transformLambda) {
        super(context, looper, 300, settings, connectionCallbacks, transformLambda);
    }

    @Override
    public final int getMinApkVersion() {
        // The same minimum version that AppSetClient passes to checkAvailability, so the pre-check
        // and the connection require the same Play services version.
        return 212800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        // A local interface that is already an AppSetServiceProxy is reused as is; otherwise a new
        // proxy wraps the binder.
        return localInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) localInterface : new AppSetServiceProxy(binder);
    }

    @Override
    public final Feature[] getFeatures() {
        return AppSetFeatures.all;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean isGooglePlayRequired() {
        return true;
    }
}
