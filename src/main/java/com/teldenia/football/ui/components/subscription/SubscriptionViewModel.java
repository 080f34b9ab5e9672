package com.teldenia.football.ui.components.subscription;

import android.app.Activity;

import billing.BillingManager;
import app.subscription.SubscriptionServiceImpl;

import app.card.ViewModelScopeProvider;

import app.ralraren.SubscriptionOnboardingKeys;

import app.compose.ComposeUtilsKt;

import flow.MutableStateFlow;
import flow.StateFlowKt;

import functions.Function0;

import lifecycle.ViewModel;

import paywall.LoadSelectedPackage;
import paywall.PurchasePackage;

import repository.SubscriptionRepository;
import repository.SubscriptionRepositoryImpl;

import xb.Intrinsics;

import app.subscription2.SubscriptionRepositoryHolder;
import usecase.SubscriptionUseCase;

public final class SubscriptionViewModel extends ViewModel {
    public final SubscriptionOnboardingKeys subscriptionOnboardingManager;
    public final MutableStateFlow selectedPackage;
    public final SubscriptionUseCase subscriptionUseCase;
    public final SubscriptionRepository subscriptionRepository;
    public final BillingManager billingManager;

    public SubscriptionViewModel(SubscriptionRepositoryImpl subscriptionRepository, SubscriptionServiceImpl billingManager, SubscriptionRepositoryHolder subscriptionUseCase, SubscriptionOnboardingKeys subscriptionOnboardingManager) {
        Intrinsics.checkNotNullParameter(subscriptionOnboardingManager, "subscriptionOnboardingManager");
        this.subscriptionRepository = subscriptionRepository;
        this.billingManager = billingManager;
        this.subscriptionUseCase = subscriptionUseCase;
        this.subscriptionOnboardingManager = subscriptionOnboardingManager;
        // selectedPackage is null until LoadSelectedPackage, started just below, sets a package.
        this.selectedPackage = StateFlowKt.MutableStateFlow(null);
        ComposeUtilsKt.asyncDeferred(ViewModelScopeProvider.getViewModelScope(this), null, null, new LoadSelectedPackage(this, null), 3);
    }

    /**
     * Does nothing when no package is selected yet; onSuccess is then never called and no error is
     * reported.
     */
    public final void purchase(Activity activity, Function0 onSuccess) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // The package is read once here, so a later change to selectedPackage does not affect a
        // purchase already started.
        com.revenuecat.purchases.Package selected = (com.revenuecat.purchases.Package) this.selectedPackage.getValue();
        if (selected != null) {
            // The purchase runs in the view model scope and needs the activity for the billing
            // flow; onSuccess is passed to PurchasePackage to invoke.
            ComposeUtilsKt.asyncDeferred(ViewModelScopeProvider.getViewModelScope(this), null, null, new PurchasePackage(this, activity, selected, onSuccess, null), 3);
        }
    }
}
