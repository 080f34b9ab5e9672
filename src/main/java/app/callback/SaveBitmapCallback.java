package app.callback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import app.card.AdCallback;
import app.card.CardDesignKt;
import app.card.ViewModelScopeProvider;
import app.coroutine.CoroutineLauncher;

import com.google.android.gms.ads.AdError;
import com.teldenia.football.R;
import com.teldenia.football.viewmodel.HomeScreenViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Interstitial callbacks around saving $bitmap; failure and dismissal both drop the used ad and
 * request another.
 */
public final class SaveBitmapCallback extends AdCallback {
    public final Activity $activity;
    public final Bitmap $bitmap;
    public final HomeScreenViewModel $model;

    public SaveBitmapCallback(HomeScreenViewModel $model2, Activity $activity2, Bitmap $bitmap2) {
        this.$model = $model2;
        this.$activity = $activity2;
        this.$bitmap = $bitmap2;
    }

    @Override
    public final void onSaved() {
        // The save is launched, not awaited, so the toast can appear while the image is still
        // being written.
        CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(this.$model), null, null, new SaveImageLambda(this.$model, this.$activity, this.$bitmap, null), 3);
        Context applicationContext = this.$activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        String string = this.$activity.getApplicationContext().getString(R.string.saved_to_gallery);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        CardDesignKt.showToast(applicationContext, string);
    }

    @Override
    public final void onAdFailed(AdError adError) {
        // Drops the ad and loads a new one with the application context, so the next show never
        // reuses this ad.
        this.$model.interstitialAd = null;
        Context applicationContext = this.$activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.$model.loadInterstitialAd(applicationContext);
    }

    @Override
    public final void onAdDismissed() {
        // Dismissal gets the same reset as a failure, so each shown ad is followed by a fresh
        // load.
        this.$model.interstitialAd = null;
        Context applicationContext = this.$activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.$model.loadInterstitialAd(applicationContext);
    }
}
