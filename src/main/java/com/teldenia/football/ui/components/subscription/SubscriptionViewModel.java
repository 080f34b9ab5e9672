/*
 * Drives the paywall. selectedPackage holds a RevenueCat Package and starts null. The constructor
 * launches LoadSelectedPackage with this view model in viewModelScope. purchase later reads the
 * package and launches PurchasePackage with the activity, that package and onSuccess. Both jobs
 * run on viewModelScope's main dispatcher and are cancelled when the view model is cleared.
 */
package com.teldenia.football.ui.components.subscription;

import android.app.Activity;

import app.subscription.SubscriptionServiceImpl;

import androidx.lifecycle.ViewModelKt;

import app.ralraren.SubscriptionOnboardingKeys;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModel;

import paywall.LoadSelectedPackage;
import paywall.PurchasePackage;

import app.subscriptionstatus.SubscriptionStatusRepository;

import kotlin.jvm.internal.Intrinsics;

import app.subscription2.SubscriptionRepositoryHolder;

public final class SubscriptionViewModel extends ViewModel {
    public final SubscriptionOnboardingKeys subscriptionOnboardingManager;
    public final MutableStateFlow<com.revenuecat.purchases.Package> selectedPackage;
    public final SubscriptionRepositoryHolder subscriptionUseCase;
    public final SubscriptionStatusRepository subscriptionRepository;
    public final SubscriptionServiceImpl billingManager;

    public SubscriptionViewModel(SubscriptionStatusRepository subscriptionRepository, SubscriptionServiceImpl billingManager, SubscriptionRepositoryHolder subscriptionUseCase, SubscriptionOnboardingKeys subscriptionOnboardingManager) {
        // Only this parameter is checked for null; the repository, billing manager and use case
        // are stored as given.
        Intrinsics.checkNotNullParameter(subscriptionOnboardingManager, "subscriptionOnboardingManager");
        this.subscriptionRepository = subscriptionRepository;
        this.billingManager = billingManager;
        this.subscriptionUseCase = subscriptionUseCase;
        this.subscriptionOnboardingManager = subscriptionOnboardingManager;
        // The cast on null picks the flow's element type.
        this.selectedPackage = StateFlowKt.MutableStateFlow((com.revenuecat.purchases.Package) null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSelectedPackage(this, null));
    }

    public final void purchase(Activity activity, Function0 onSuccess) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // The package is read when purchase is called: if it is still null, nothing is launched
        // and onSuccess is never called.
        com.revenuecat.purchases.Package selected = (com.revenuecat.purchases.Package) this.selectedPackage.getValue();
        if (selected != null) {
            // The job keeps the activity until it finishes or the scope is cancelled.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchasePackage(this, activity, selected, onSuccess, null));
        }
    }
}
