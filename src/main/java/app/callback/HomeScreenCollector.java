/*
 * One collector class serves several home screen flows, chosen by $id. Id 0 takes a subscription
 * result and stores the package in subscriptionState. Ids 1 and 2 pass a Boolean to _boundary, and
 * any other id launches a draft team save on the IO dispatcher. _boundary writes id 1's flag into
 * uiState through a compare-and-set copy, and it writes any other id's flag into flagState.
 */
package app.callback;

import android.util.Log;

import app.card.ViewModelScopeProvider;
import app.coroutine.CoroutineLauncher;
import app.home.HomeScreenState;
import app.result.ResultBox;
import app.result.ResultFailure;

import com.revenuecat.purchases.Package;
import com.teldenia.football.viewmodel.HomeScreenViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class HomeScreenCollector implements FlowCollector {
    /**
     * $id picks the branch in both emit and _boundary, and it is final, so one instance always
     * handles one kind of value.
     */
    public final int $id;
    public final HomeScreenViewModel $model;

    public HomeScreenCollector(HomeScreenViewModel $model, int $id) {
        this.$id = $id;
        this.$model = $model;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int id = $id;
        HomeScreenViewModel homeScreenViewModel = $model;
        switch (id) {
            case 0:
                Object main = ((ResultBox) value).value;
                // A ResultFailure is never cast to Package; only a success reaches
                // subscriptionState.
                if (!(main instanceof ResultFailure)) {
                    homeScreenViewModel.subscriptionState.setValue((Package) main);
                }
                // Whether or not a package was stored, a throwable from exceptionOrNull is logged
                // with its message.
                Throwable error = ResultBox.exceptionOrNull(main);
                if (error != null) {
                    Log.e(HomeScreenViewModel.TAG, "collectSubscriptionFlow: " + error.getMessage());
                }
                return unit;
            case 1:
                _boundary((Boolean) value, continuation);
                return unit;
            case 2:
                _boundary((Boolean) value, continuation);
                return unit;
            default:
                String tag = HomeScreenViewModel.TAG;
                Log.d(tag, "saveDraftTeamOnStateChange: ");
                // The emitted value is ignored; each emission only triggers a new
                // SaveDraftTeamLambda in the model's scope.
                CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(homeScreenViewModel), Dispatchers.getIO(), null, new SaveDraftTeamLambda(homeScreenViewModel, null), 2);
                return unit;
        }
    }

    public final Object _boundary(boolean z, Continuation<? super Unit> continuation) {
        Unit unit = Unit.INSTANCE;
        int id = $id;
        HomeScreenViewModel homeScreenViewModel = $model;
        switch (id) {
            case 1: {
                MutableStateFlow uiState = homeScreenViewModel.uiState;
                Object current;
                // Retry until the copied state replaces the value it was built from
                do {
                    current = uiState.getValue();
                }
                // The new flag goes into the copy. A failed compareAndSet means uiState changed
                // meanwhile, and the copy is rebuilt from the newer value.
                while (!uiState.compareAndSet(current, HomeScreenState.copy((HomeScreenState) current, null, null, null, null, null, null, null, null, null, null, null,
                        0, null, null, null, false, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, false, null, null, null, null, 0, null, 0, null, null, null, null, z,
                        false, -1, -1, 95)));
                return unit;
            }
            default:
                // Reached by id 2 from emit; the flag replaces flagState's value directly, without
                // a compare-and-set.
                homeScreenViewModel.flagState.setValue(z);
                return unit;
        }
    }
}
