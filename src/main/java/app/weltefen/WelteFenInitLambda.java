/*
 * Coroutine body that starts the badge dialog's view model. If the view model's isInitialized flag
 * is not set, it launches the banner-ad setup in the view model scope. On every run it also
 * launches the badge load on the IO dispatcher. The two launched coroutines run on their own and
 * each merges its result into the shared badgeState through a compare-and-set loop, so either may
 * finish first.
 */
package app.weltefen;

import android.content.Context;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.teldenia.football.ui.components.club_badge_dialog.WelteFenViewModel;

public final class WelteFenInitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WelteFenViewModel model;
    public final Context context;

    /**
     * The 2 is the arity expected by SuspendLambda: a scope and a continuation.
     */
    public WelteFenInitLambda(Context context, WelteFenViewModel welteFenViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = welteFenViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a fresh instance bound to the caller's continuation, then runs the body
        // at once with Unit as the resumed value.
        WelteFenInitLambda welteFenInitLambda = (WelteFenInitLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        welteFenInitLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resumed value instead of running the body.
        ResultKt.throwOnFailure(obj);
        WelteFenViewModel welteFenViewModel = this.model;
        welteFenViewModel.getClass();
        Context context = this.context;
        // Fails at once on a null context, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(context, "context");
        if (!welteFenViewModel.isInitialized) {
            CoroutineScope scope = ViewModelKt.getViewModelScope(welteFenViewModel);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // The ad setup takes no dispatcher of its own, so it runs on the view model scope's
            // own dispatcher and not on a background pool.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WelteFenLoadAdLambda(context, welteFenViewModel, null));
        }
        CoroutineScope scope = ViewModelKt.getViewModelScope(welteFenViewModel);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The badge load reads the database with a blocking query, so it goes to the IO dispatcher
        // and not the scope's own dispatcher.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new WelteFenLoadBadgesLambda(welteFenViewModel, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WelteFenViewModel welteFenViewModel = this.model;
        return new WelteFenInitLambda(this.context, welteFenViewModel, continuation);
    }
}
