package app.ui.lambdas;

import android.content.Context;

import builders.CoroutineBuilders;

import xb.Intrinsics;

import composables.ViewModelScopes;

import app.coroutine.Continuation;

import coroutines.CoroutineScope;

import coroutinesupport.UiActionLambda;

import dispatchers.MainDispatcherHolder;

import functions.Function2;

import app.football.ui.FootballUiKt;

import stdlib.Unit;

import app.functions.SuspendState;

import viewmodelscope.CloseableScope;

/**
 * Coroutine body behind the ad effect. It launches BannerAdLoader on the view model's scope unless
 * a banner was already loaded.
 */
public final class AdsStartCoroutine extends UiActionLambda implements Function2 {
   public final Context context;
   public final RatingViewModel viewModel;

   public AdsStartCoroutine(Context context, RatingViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new AdsStartCoroutine(this.context, this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each run works on a fresh instance built by create, so the receiver here is only a
      // template.
      AdsStartCoroutine coroutine = (AdsStartCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
      FootballUiKt.throwOnFailure(result);
      RatingViewModel model = this.viewModel;
      model.getClass();
      Context appContext = this.context;
      Intrinsics.checkNotNullParameter(appContext, "context");
      // Start loading the banner only once per view model
      if (!model.adLoaded) {
         CloseableScope scope = ViewModelScopes.scopeOf(model);
         // The scope comes from the view model, so the load is tied to the view model and not to
         // the composition that started it.
         CoroutineBuilders.launch(scope, MainDispatcherHolder.dispatcher, null, new BannerAdLoader(appContext, model, null), 2);
      }

      return Unit.INSTANCE;
   }
}
