/*
 * Requests the app set ID from Google Play services through the GMS API client. Before any remote
 * call it runs an availability check against a minimum Play services version. If the check passes,
 * it builds a call descriptor naming the required feature, a remote-call lambda and a method key,
 * and hands it to execute. Otherwise it returns an already-failed task holding an ApiException.
 */
package appset;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import app.billing.tasks.UiActionLambda;

import app.work2.ApiDefinition;

import app.football.ui.TaskResults;

import app.card.AppSetFeatures;

import apikeys.ClientKey;

import appsetid.AppSetIdClient;

import gmsapi.ApiClient;
import gmsapi.ApiException;
import gmsapi.ApiSettings;
import gmsapi.NoApiOptions;

import gmsclients.ClientBuilder;

import invoke.RemoteCallLambda;

import playservices.Feature;
import playservices.PlayServicesAvailability;

import tasks.ContinuationTask;

public final class AppSetClient extends ApiClient implements AppSetIdClient {
    public final Context context;
    public final PlayServicesAvailability availability;
    /**
     * A single static definition shared by all instances and passed to the superclass constructor.
     */
    public static final ApiDefinition API = new ApiDefinition("AppSet.API", new ClientBuilder(1), new ClientKey());

    public AppSetClient(Context context, PlayServicesAvailability availability) {
        super(context, API, NoApiOptions.instance, ApiSettings.defaults);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final ContinuationTask getAppSetId() {
        // The remote call goes ahead only when checkAvailability returns 0; any other result
        // produces a failed task without contacting the service.
        if (this.availability.checkAvailability(this.context, 212800000) == 0) {
            UiActionLambda builder = new UiActionLambda(0);
            builder.features = new Feature[]{AppSetFeatures.appSetId};
            builder.call = new RemoteCallLambda(17, this);
            builder.autoResolve = false;
            builder.methodKey = 27601;
            return execute(0, new UiActionLambda(builder, (Feature[]) builder.features, builder.autoResolve, builder.methodKey));
        }
        return TaskResults.failed(new ApiException(new Status(17, null, null, null)));
    }
}
