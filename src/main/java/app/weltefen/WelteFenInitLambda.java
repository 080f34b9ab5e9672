package app.weltefen;

import android.content.Context;

import app.base.Unit;
import app.card.ViewModelScopeProvider;
import app.compose.ComposeUtilsKt;
import app.context.EmptyContext;
import app.coroutine.Continuation;
import app.coroutines.CoroutineScope;
import kotlinx.coroutines.jobs.MainDispatchers;
import app.dispatchers.CoroutineDispatcher;
import app.dispatchers.DispatchTypes;
import app.football.ui.FootballUiKt;
import app.functions.SuspendState;
import app.functiontypes.Function2;
import xb.Intrinsics;
import app.lifecycle.ViewModelCoroutineScope;
import app.suspend.SuspendLambdaBase;
import com.teldenia.football.ui.components.club_badge_dialog.WelteFenViewModel;

/**
 * Starts the club badge dialog's loading. The banner ad is loaded only until the model is marked
 * initialized, but badges are reloaded on every run.
 */
public final class WelteFenInitLambda extends SuspendLambdaBase implements Function2 {
    public final WelteFenViewModel model;
    public final Context context;

    public WelteFenInitLambda(Context context, WelteFenViewModel welteFenViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = welteFenViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy bound to the given continuation, so this instance's captured fields
        // are never shared between runs.
        WelteFenInitLambda welteFenInitLambda = (WelteFenInitLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        welteFenInitLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        FootballUiKt.throwOnFailure(obj);
        WelteFenViewModel welteFenViewModel = this.model;
        welteFenViewModel.getClass();
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // isInitialized is set only after the ad lambda has published its banner. A second run
        // before that finishes can start another ad load.
        if (!welteFenViewModel.isInitialized) {
            ViewModelCoroutineScope scope = ViewModelScopeProvider.scopeFor(welteFenViewModel);
            CoroutineDispatcher dispatcher = MainDispatchers.DEFAULT;
            // The ad load runs in the model's scope, so it is cancelled with the view model.
            ComposeUtilsKt.asyncDeferred(scope, EmptyContext.INSTANCE, null, new WelteFenLoadAdLambda(context, welteFenViewModel, null), 2);
        }
        ViewModelCoroutineScope scope = ViewModelScopeProvider.scopeFor(welteFenViewModel);
        CoroutineDispatcher dispatcher = MainDispatchers.DEFAULT;
        // Badges load in parallel with the ad load. The two lambdas touch different state fields
        // through compare-and-set, so neither overwrites the other.
        ComposeUtilsKt.asyncDeferred(scope, DispatchTypes.MAIN, null, new WelteFenLoadBadgesLambda(welteFenViewModel, null), 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WelteFenViewModel welteFenViewModel = this.model;
        return new WelteFenInitLambda(this.context, welteFenViewModel, continuation);
    }
}
