/*
 * Coroutine body that rebuilds the home screen state with a pitch list made of PitchSetOne's
 * pitches followed by PitchSetTwo's. invoke makes a fresh instance through create and runs it at
 * once. The body has no suspension point, so the update is done when invoke returns.
 */
package app.callback;

import app.home.HomeScreenState;
import app.pitch.PitchSetOne;
import app.pitch.PitchSetTwo;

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

public final class HomeScreenClearLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HomeScreenViewModel $model;

    public HomeScreenClearLambda(HomeScreenViewModel $model2, Continuation continuation) {
        super(2, continuation);
        this.$model = $model2;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each run gets its own instance bound to the same view model; the scope argument is not
        // kept.
        return new HomeScreenClearLambda(this.$model, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        HomeScreenClearLambda lambda = (HomeScreenClearLambda) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        // The return of invokeSuspend is dropped and Unit is returned, which holds because the
        // body never suspends.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before uiState is read.
        ResultKt.throwOnFailure($result);
        MutableStateFlow uiState = this.$model.uiState;
        Object current;
        HomeScreenState homeScreenState;
        Collection pitches;
        // Retry until the copied state replaces the value it was built from
        do {
            Object value;
            current = value = uiState.getValue();
            homeScreenState = (HomeScreenState) value;
            pitches = (Collection) PitchSetTwo.pitches;
        }
        // If another writer changed uiState between the read and compareAndSet, the swap fails and
        // the loop rebuilds from the newer value, so that write is not lost. plus joins the two
        // sets in order: three pitches then two give a five-item list.
        while (!uiState.compareAndSet(current,
                HomeScreenState.copy(homeScreenState, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
                null, null, 0, null, 0, null, CollectionsKt.plus((Iterable) PitchSetOne.pitches, pitches), null, null, false, false, -1, -1025,
                127)));
        return Unit.INSTANCE;
    }
}
