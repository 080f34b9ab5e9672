/*
 * Coroutine body that builds a banner AdView with a fixed ad unit and the standard banner size,
 * then puts it into the view model's badgeState. The state is replaced through a compare-and-set
 * retry loop, so a badge list written at the same time by the badge-loading coroutine is kept. The
 * view model's isInitialized flag is set afterwards.
 */
package app.weltefen;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.teldenia.football.ui.components.club_badge_dialog.WelteFenViewModel;

public final class WelteFenLoadAdLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final WelteFenViewModel model;

    public WelteFenLoadAdLambda(Context context, WelteFenViewModel welteFenViewModel, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.model = welteFenViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes a fresh instance for the caller's continuation and runs the body straight away;
        // the result is always Unit.
        WelteFenLoadAdLambda welteFenLoadAdLambda = (WelteFenLoadAdLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        welteFenLoadAdLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resumed value before any view is built.
        ResultKt.throwOnFailure(obj);
        // Builds the AdView from the context that was captured when this coroutine was created.
        AdView bannerAd = new AdView(this.context);
        bannerAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        bannerAd.setAdSize(AdSize.BANNER);
        // The listener overrides no callbacks, so ad events cause no change to state.
        bannerAd.setAdListener(new AdListener() { });
        WelteFenViewModel welteFenViewModel = this.model;
        // Mask 6 keeps both badge lists and replaces only bannerAd. If another writer changed the
        // state between the read and the write, compareAndSet fails and the loop copies the newer
        // value again.
        MutableStateFlow mutableStateFlow = welteFenViewModel.badgeState;
        Object oldState;
        do {
        } while (!mutableStateFlow.compareAndSet(oldState = mutableStateFlow.getValue(), WelteFenState.copy((WelteFenState) oldState, bannerAd, null, null, 6)));
        // Set only after the ad is in the state. WelteFenInitLambda reads this to skip creating
        // another ad.
        welteFenViewModel.isInitialized = true;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a new instance with the same context and view model.
        return new WelteFenLoadAdLambda(this.context, this.model, continuation);
    }
}
