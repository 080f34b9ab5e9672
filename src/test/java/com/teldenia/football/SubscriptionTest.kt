package com.teldenia.football

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.billing.CustomerInfoListener
import app.billing.SubscriptionManager
import app.di.appOpenAd
import app.main.SubscriptionRoute
import app.billing.SubscriptionStatus
import com.google.android.gms.ads.MobileAds
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.teldenia.football.application.Application
import com.teldenia.football.ui.components.subscription.SubscriptionViewModel
import com.teldenia.football.ui.main.MainActivity
import com.teldenia.football.viewmodel.MainActivityViewModel
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** RevenueCat (stand-in, unpaid unless a test marks Premium active), the paywall route and the app-open ad. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private lateinit var app: Application
    private lateinit var manager: SubscriptionManager

    @Before
    fun start() {
        app = RuntimeEnvironment.getApplication() as Application
        TestApps.awaitStartupJobs()
        waitUntil("the start-up usage count") { read { app.getAppUsageCountUseCase.currentCount() } == 1 }
        manager = app.appOpenAdManager.subscriptionRepo
    }

    @After
    fun forgetStaticInstances() {
        Purchases.setActiveEntitlementsForTest(emptySet())
        MobileAds.setAdsFillForTest(false)
        TestApps.forgetStaticInstances()
    }

    private fun <T> read(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** As the app does at start: customer info from RevenueCat into the subscription state. */
    private fun premiumBought() {
        Purchases.setActiveEntitlementsForTest(setOf("Premium"))
        Purchases.sharedInstance.getCustomerInfo(CustomerInfoListener(manager))
    }

    private fun buy(): Boolean {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[SubscriptionViewModel::class.java]
        ShadowLooper.idleMainLooper()
        vm.selectedPackage.value = Package("\$rc_monthly", PackageType.MONTHLY, "default")
        var paid = false
        vm.purchase(activity) { paid = true }
        ShadowLooper.idleMainLooper()
        return paid
    }

    @Test
    fun withoutAStoreThePurchaseIsAnsweredUnpaid() {
        assertEquals(SubscriptionStatus.NOT_SUBSCRIBED, manager.state.value)
        assertFalse(buy())
        assertEquals(SubscriptionStatus.NOT_SUBSCRIBED, manager.state.value)
    }

    @Test
    fun anActivePremiumEntitlementSubscribesTheUserAndCompletesThePurchase() {
        premiumBought()
        assertEquals(SubscriptionStatus.SUBSCRIBED, manager.state.value)
        assertTrue(buy())
    }

    /** Starts the app for the second time and collects the main view model's events for a second. */
    private fun eventsOfSecondLaunch(): List<Any> {
        read { app.incrementAppUsageCount() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[MainActivityViewModel::class.java]
        val events = mutableListOf<Any>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { vm.eventFlow.collect { events += it } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(emptyList<Any>(), events)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        scope.cancel()
        return events
    }

    @Test
    fun fromTheSecondLaunchAnUnsubscribedUserIsSentToThePaywallAfterHalfASecond() {
        assertEquals(listOf<Any>(SubscriptionRoute.INSTANCE), eventsOfSecondLaunch())
    }

    @Test
    fun aSubscribedUserIsNotSentToThePaywall() {
        premiumBought()
        assertEquals(emptyList<Any>(), eventsOfSecondLaunch())
    }

    /** The start-up job, off the main thread as the app runs it: it loads the ad on the main thread. */
    private fun startAppOpenAd() {
        val job = CoroutineScope(Dispatchers.IO).launch { appOpenAd(app) }
        waitUntil("the app-open ad job") { job.isCompleted }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theAppOpenAdLoadsOnlyForAnUnsubscribedUser() {
        MobileAds.setAdsFillForTest(true)
        premiumBought()
        startAppOpenAd()
        assertNull(app.appOpenAdManager.adStateFlow.value)

        Purchases.setActiveEntitlementsForTest(emptySet())
        Purchases.sharedInstance.getCustomerInfo(CustomerInfoListener(manager))
        startAppOpenAd()
        assertNotNull(app.appOpenAdManager.adStateFlow.value)
    }
}
