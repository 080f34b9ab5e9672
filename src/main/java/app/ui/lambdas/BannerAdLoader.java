/*
 * Creates a standard-size banner AdView, starts an ad request on it, stores the view in the view
 * model's adState flow, and then marks the view model as loaded. AdsStartCoroutine launches it,
 * and it does all of this in one step without suspending. Because loadAd returns before the ad
 * arrives, the view is published while its request is still pending.
 */
package app.ui.lambdas;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class BannerAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final RatingViewModel viewModel;

   public BannerAdLoader(Context context, RatingViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.context = context;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new BannerAdLoader(this.context, this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Builds a fresh loader for the given continuation and runs it immediately; the result is
      // always Unit.
      BannerAdLoader loader = (BannerAdLoader)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      BaseAdView adView = new AdView(this.context);
      adView.setAdUnitId("YOUR_AD_UNIT_ID");
      adView.setAdSize(AdSize.BANNER);
      AdRequest.Builder requestBuilder = new AdRequest.Builder();
      adView.loadAd(new AdRequest(requestBuilder));
      RatingViewModel model = this.viewModel;
      MutableStateFlow adState = model.adState;

      // Publish the view through a compare-and-set loop
      Object current;
      // The loop replaces whatever value is present and repeats only if another writer changes the
      // flow between the read and the compareAndSet.
      do {
         current = adState.getValue();
      } while(!adState.compareAndSet(current, adView));

      // The flag is raised only after the view is stored; AdsStartCoroutine checks it to decide
      // whether to start another load.
      model.adLoaded = true;
      return Unit.INSTANCE;
   }
}
