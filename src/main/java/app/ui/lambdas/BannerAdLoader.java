package app.ui.lambdas;

import android.content.Context;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.AdSizes;
import ads.AdView;
import ads.BaseAdView;

import app.coroutine.Continuation;

import coroutines.CoroutineScope;

import coroutinesupport.UiActionLambda;

import flow.MutableStateFlow;

import functions.Function2;

import app.football.ui.FootballUiKt;

import stdlib.Unit;

import app.functions.SuspendState;

/**
 * Creates a banner view, starts its load, publishes the view in the view model's adState and then
 * marks the model as loaded.
 */
public final class BannerAdLoader extends UiActionLambda implements Function2 {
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
      BannerAdLoader loader = (BannerAdLoader)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // This body never suspends. It runs to completion in one call and returns Unit.
      SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
      FootballUiKt.throwOnFailure(result);
      BaseAdView adView = new AdView(this.context);
      adView.setAdUnitId("YOUR_AD_UNIT_ID");
      adView.setAdSize(AdSizes.bannerSize);
      AdRequestBuilder requestBuilder = new AdRequestBuilder();
      // The request is only started here. The view is published right away, without waiting for
      // the load to complete.
      adView.loadAd(new AdRequest(requestBuilder));
      RatingViewModel model = this.viewModel;
      MutableStateFlow adState = model.adState;

      // Publish the view through a compare-and-set loop
      Object current;
      do {
         current = adState.getValue();
      } while(!adState.compareAndSet(current, adView));

      // Set only after adState holds the view, so adLoaded being true implies the view has been
      // published.
      model.adLoaded = true;
      return Unit.INSTANCE;
   }
}
