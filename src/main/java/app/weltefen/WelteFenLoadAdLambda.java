package app.weltefen;

import android.content.Context;

import app.ads.AdCallbacks;
import app.ads.AdListenerAdapter;
import app.ads.AdSizes;
import app.ads.BannerAd;
import app.base.Unit;
import app.coroutine.Continuation;
import app.coroutines.CoroutineScope;
import app.flow.MutableStateFlow;
import app.football.ui.FootballUiKt;
import app.functions.SuspendState;
import app.functiontypes.Function2;
import app.suspend.SuspendLambdaBase;
import com.teldenia.football.ui.components.club_badge_dialog.WelteFenViewModel;

/**
 * Builds a banner ad, publishes it in the state, and then marks the model initialized.
 */
public final class WelteFenLoadAdLambda extends SuspendLambdaBase implements Function2 {
    public final Context context;
    public final WelteFenViewModel model;

    public WelteFenLoadAdLambda(Context context, WelteFenViewModel welteFenViewModel, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.model = welteFenViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WelteFenLoadAdLambda welteFenLoadAdLambda = (WelteFenLoadAdLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        welteFenLoadAdLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        FootballUiKt.throwOnFailure(obj);
        BannerAd bannerAd = new BannerAd(this.context);
        bannerAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        bannerAd.setAdSize(AdSizes.BANNER);
        bannerAd.setAdListener(new AdListenerAdapter(new AdCallbacks()));
        WelteFenViewModel welteFenViewModel = this.model;
        MutableStateFlow mutableStateFlow = welteFenViewModel.badgeState;
        Object value2;
        do {
        } while (!mutableStateFlow.compareAndSet(value2 = mutableStateFlow.getValue(), WelteFenState.copy((WelteFenState) value2, bannerAd, null, null, 6)));
        // Set only after the ad is in the state. WelteFenInitLambda reads this to skip creating
        // another ad.
        welteFenViewModel.isInitialized = true;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WelteFenLoadAdLambda(this.context, this.model, continuation);
    }
}
