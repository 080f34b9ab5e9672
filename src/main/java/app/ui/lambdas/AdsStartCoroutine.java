/*
 * Runs as the body of a composition effect. Unless the view model already reports a loaded ad, it
 * starts a BannerAdLoader coroutine in the view model's own scope on the main dispatcher. The only
 * state it reads is the view model's adLoaded flag, which BannerAdLoader sets after publishing the
 * banner.
 */
package app.ui.lambdas;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;


public final class AdsStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
      // Each call builds a fresh instance bound to the given continuation and runs its body at
      // once; the body never suspends, so Unit is always the result.
      AdsStartCoroutine coroutine = (AdsStartCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      RatingViewModel model = this.viewModel;
      model.getClass();
      Context appContext = this.context;
      Intrinsics.checkNotNullParameter(appContext, "context");
      // Start loading the banner only once per view model
      if (!model.adLoaded) {
         // viewModelScope ties the loader to the view model's lifetime rather than to the effect,
         // so leaving the composition does not cancel a load already under way; the main
         // dispatcher is used because the loader creates an Android view.
         CoroutineScope scope = ViewModelKt.getViewModelScope(model);
         BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new BannerAdLoader(appContext, model, null));
      }

      return Unit.INSTANCE;
   }
}
