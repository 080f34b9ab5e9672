/*
 * Rewarded ad load callback shared by two view models. For the home model, a failed load starts
 * another load with a fresh listener of the same id, and a loaded ad is only logged. For the shop
 * model, a failure clears rewardedAd and asks the shop to load again, and a loaded ad is stored on
 * rewardedAd.
 */
package app.callback;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.teldenia.football.viewmodel.HomeScreenViewModel;
import com.teldenia.football.viewmodel.ShopViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final Context context;
    public final ViewModel model;

    /**
     * id 0 serves HomeScreenViewModel and any other id ShopViewModel; model must match that type
     * or the casts below throw.
     */
    public RewardedAdLoadListener(ViewModel model, Context context, int id) {
        this.id = id;
        this.model = model;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (this.id) {
            case 0:
                Log.d("StoreViewModel", adError.toString());
                HomeScreenViewModel homeScreenViewModel = (HomeScreenViewModel) model;
                homeScreenViewModel.getClass();
                AdRequest.Builder builder = new AdRequest.Builder();
                // Each failure issues a new request with a new listener for the same model and
                // context, so repeated failures keep requesting one after another.
                RewardedAd.load(context, "ca-app-pub-0000000000000000/0000000000", builder.build(), new RewardedAdLoadListener(homeScreenViewModel, context, 0));
                break;
            default:
                Log.d("StoreViewModel", adError.toString());
                ShopViewModel shopViewModel = (ShopViewModel) model;
                // Clearing rewardedAd first means the shop holds no earlier ad while
                // loadRewardedAd runs.
                shopViewModel.rewardedAd = null;
                shopViewModel.loadRewardedAd(context);
                break;
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        switch (this.id) {
            case 0:
                // Fails fast if rewardedAd arrives as null, before anything is logged.
                Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                Log.d("StoreViewModel", "Ad was loaded.");
                HomeScreenViewModel homeScreenViewModel = (HomeScreenViewModel) model;
                homeScreenViewModel.getClass();
                break;
            default:
                Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                Log.d("StoreViewModel", "Ad was loaded.");
                ((ShopViewModel) model).rewardedAd = rewardedAd;
                break;
        }
    }

    public final int id;
}
