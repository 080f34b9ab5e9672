/*
 * Collector for two main activity flows, picked by $id. Id 0 forwards a Boolean to isPremium. Any
 * other id unboxes a subscription result, stores a successful Package in errorState and logs any
 * exception.
 */
package app.callback;

import android.util.Log;

import app.result.ResultBox;
import app.result.ResultFailure;

import com.revenuecat.purchases.Package;
import com.teldenia.football.viewmodel.MainActivityViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MainActivitySubscriptionCollector implements FlowCollector {
    public final MainActivityViewModel $model;

    public MainActivitySubscriptionCollector(MainActivityViewModel $model, int $id) {
        this.$id = $id;
        this.$model = $model;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int id = $id;
        MainActivityViewModel mainActivityViewModel = $model;
        switch (id) {
            case 0:
                mainActivityViewModel.isPremium.setValue((Boolean) value);
                return unit;
            default:
                // The unboxed value is checked: a ResultFailure stays out of errorState, and any
                // throwable from exceptionOrNull is logged instead.
                Object main = ResultBox.unbox(value);
                if (!(main instanceof ResultFailure)) {
                    mainActivityViewModel.errorState.setValue((Package) main);
                }
                Throwable error = ResultBox.exceptionOrNull(main);
                if (error != null) {
                    Log.e(MainActivityViewModel.TAG, "collectSubscriptionFlow: " + error.getMessage());
                }
                return unit;
        }
    }

    /**
     * Fixed at construction, so each instance takes only one branch of emit.
     */
    public final int $id;
}
