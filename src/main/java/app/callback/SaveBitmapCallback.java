/*
 * Full-screen content callback for an interstitial shown before a bitmap is saved. When the ad
 * appears, the save runs as a coroutine in the model's scope and a saved-to-gallery toast is
 * shown. Activity, bitmap and model are fixed at construction and handed on to SaveImageLambda.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import app.card.CardDesignKt;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.teldenia.football.R;
import com.teldenia.football.viewmodel.HomeScreenViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Interstitial callbacks around saving bitmap; failure and dismissal both drop the used ad and
 * request another.
 */
public final class SaveBitmapCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final Bitmap bitmap;
    public final HomeScreenViewModel model;

    public SaveBitmapCallback(HomeScreenViewModel model, Activity activity, Bitmap bitmap) {
        this.model = model;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // The save starts only here, when the ad is shown; a show failure does not start it in
        // this class.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveImageLambda(this.model, this.activity, this.bitmap, null));
        Context applicationContext = this.activity.getApplicationContext();
        // checkNotNullExpressionValue throws if getApplicationContext returns null, before any
        // toast.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        String message = this.activity.getApplicationContext().getString(R.string.saved_to_gallery);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        // The toast appears as soon as launch returns, without waiting for SaveImageLambda to
        // finish.
        CardDesignKt.showToast(applicationContext, message);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.model.interstitialAd = null;
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // loadInterstitialAd receives the application context rather than the activity.
        this.model.loadInterstitialAd(applicationContext);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.model.interstitialAd = null;
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.model.loadInterstitialAd(applicationContext);
    }
}
