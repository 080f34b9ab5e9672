/*
 * Coroutine body that resets an item list in the home screen state to Defaults.items followed by
 * ExtraDefaults.items. invoke builds a new instance through create and runs invokeSuspend at once.
 * With no suspension point, the update is done when invoke returns.
 */
package app.callback;

import app.defaults.Defaults;
import app.defaults.ExtraDefaults;
import app.home.HomeScreenState;

import com.teldenia.football.viewmodel.HomeScreenViewModel;

import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class HomeScreenResetLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HomeScreenViewModel $model;

    public HomeScreenResetLambda(HomeScreenViewModel $model2, Continuation continuation) {
        this.$model = $model2;
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each call yields a new lambda tied to the same model.
        return new HomeScreenResetLambda(this.$model, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        HomeScreenResetLambda lambda = (HomeScreenResetLambda) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        // Unit is returned whatever invokeSuspend yields, as the body never suspends.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this lambda was resumed with a failure, before uiState is read.
        ResultKt.throwOnFailure($result);
        MutableStateFlow uiState = this.$model.uiState;
        Object current;
        HomeScreenState homeScreenState;
        Collection extras;
        // Retry until the copied state replaces the value it was built from
        do {
            Object value;
            current = value = uiState.getValue();
            homeScreenState = (HomeScreenState) value;
            extras = (Collection) ExtraDefaults.items;
        }
        // The joined list is built from the freshly read state on each pass. If compareAndSet
        // fails because another writer got in first, the loop reads again, keeping that writer's
        // change. Two defaults plus one extra give a three-item list, with the defaults first.
        while (!uiState.compareAndSet(current,
                HomeScreenState.copy(homeScreenState, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
                null, null, 0, null, 0, CollectionsKt.plus((Iterable) Defaults.items, extras), null, null, null, false, false, -1, -513,
                127)));
        return Unit.INSTANCE;
    }
}
