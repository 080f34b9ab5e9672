/*
 * Checks the subscription flow under Robolectric. It covers how customer info sets
 * SubscriptionManager's state, whether a purchase reports payment, and when the paywall appears on
 * a second launch. It also covers how the bar's Subscribe entries end and when the app-open ad
 * shows. Purchases entitlements and MobileAds fill are set through their test switches and reset
 * after each test, along with static app state. The file also holds shared Compose helpers:
 * launchMain() starts the app as the launcher does. shownNodes() and texts() read the window's and
 * any shown dialog's semantics trees. tap() and tapBar() run click actions and then idle a second.
 */
package com.teldenia.football

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.billing.CustomerInfoListener
import app.billing.SubscriptionManager
import app.di.appOpenAd
import app.billing.SubscriptionStatus
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesErrorCode
import com.teldenia.football.application.Application
import com.teldenia.football.ui.components.subscription.SubscriptionViewModel
import com.teldenia.football.ui.main.MainActivity
import com.teldenia.football.ui.main.SplashActivity
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** RevenueCat (stand-in, unpaid unless a test marks Premium active), the subscription screen, the paywall and the app-open ad. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private lateinit var app: Application
    private lateinit var manager: SubscriptionManager

    @Before
    fun start() {
        app = RuntimeEnvironment.getApplication() as Application
        TestApps.awaitStartupJobs()
        // Waits for a usage count of exactly 1, so a single increment later makes the next launch
        // the second.
        waitUntil("the start-up usage count") { read { app.getAppUsageCountUseCase.currentCount() } == 1 }
        // This is the manager the app-open ad manager holds, so state set on it is the state the
        // ad check reads.
        manager = app.appOpenAdManager.subscriptionRepo
    }

    @After
    fun forgetStaticInstances() {
        Purchases.setActiveEntitlementsForTest(emptySet())
        MobileAds.setAdsFillForTest(false)
        TestApps.forgetStaticInstances()
    }

    private fun <T> read(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** The stand-in offering's package, as the subscription screen names it. */
    private val pkg = "\$rc_monthly"

    /** As the app does at start: customer info from RevenueCat into the subscription state. */
    private fun premiumBought() {
        // Only the Premium entitlement is made active; the hook resets it to none.
        Purchases.setActiveEntitlementsForTest(setOf("Premium"))
        // getCustomerInfo hands the info to a CustomerInfoListener on manager, which sets its
        // state.
        Purchases.sharedInstance.getCustomerInfo(CustomerInfoListener(manager))
    }

    /**
     * Returns whether purchase called its success callback. The looper is idled after the view
     * model is made and after the purchase, so callbacks posted to it have run.
     */
    private fun buy(): Boolean {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[SubscriptionViewModel::class.java]
        ShadowLooper.idleMainLooper()
        // The package is set directly rather than through the screen, with the same identifier as
        // pkg.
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

    /** Starts the app for the second time from the launcher: whether the paywall shows after half a second, not before. */
    private fun paywallOfSecondLaunch(): Boolean {
        read { app.incrementAppUsageCount() }
        val main = launchMain()
        // 400 ms and then 600 more: the paywall must be absent at 0.4 s and, for the result to be
        // true, present by 1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertFalse(pkg in main.texts())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        return pkg in main.texts()
    }

    @Test
    fun fromTheSecondLaunchAnUnsubscribedUserIsShownThePaywallAfterHalfASecond() {
        assertTrue(paywallOfSecondLaunch())
    }

    @Test
    fun aSubscribedUserIsNotShownThePaywall() {
        premiumBought()
        assertFalse(paywallOfSecondLaunch())
    }

    /**
     * Subscribe of the bottom bar's item [barItem] opens the subscription screen; there the
     * store-less purchase is refused and the user is told.
     */
    private fun subscribeFromTheBar(barItem: Int) {
        val main = launchMain()
        main.tapBar(barItem)
        main.tap(main.getString(R.string.subscribe_to_pro))
        waitUntil("the offering's package") { pkg in main.texts() }
        // Index 1 skips the first clickable with this text, the entry tapped just before.
        main.tap(main.getString(R.string.subscribe_to_pro), 1)
        // The toast must carry the error's description text exactly.
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == PurchasesErrorCode.PurchaseNotAllowedError.description }
    }

    /**
     * Bar item 1 is Build and item 3 is Menu, in the order tapBar gives.
     */
    @Test
    fun buildsSubscribeOpensTheSubscriptionScreenWhosePurchaseIsRefused() = subscribeFromTheBar(1)

    @Test
    fun theMenusSubscribeOpensTheSubscriptionScreenWhosePurchaseIsRefused() = subscribeFromTheBar(3)

    /** The start-up job, off the main thread as the app runs it: it loads the ad on the main thread. */
    private fun startAppOpenAd() {
        // The job runs on IO and is polled until complete, then the main looper is idled so the ad
        // load it posted there runs.
        val job = CoroutineScope(Dispatchers.IO).launch { appOpenAd(app) }
        waitUntil("the app-open ad job") { job.isCompleted }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun atLaunchTheAppOpenAdShowsOnlyForAnUnsubscribedUser() {
        MobileAds.setAdsFillForTest(true)
        premiumBought()
        startAppOpenAd()
        // A subscribed user leaves no ad in the state flow.
        assertNull(app.appOpenAdManager.adStateFlow.value)

        // Clearing the entitlement and refreshing customer info makes the user unsubscribed before
        // the job runs again.
        Purchases.setActiveEntitlementsForTest(emptySet())
        Purchases.sharedInstance.getCustomerInfo(CustomerInfoListener(manager))
        startAppOpenAd()
        var shown = false
        // The callback is set before launchMain, so the ad's showing during the launch is
        // recorded.
        app.appOpenAdManager.adStateFlow.value!!.fullScreenContentCallback =
            object : FullScreenContentCallback() { override fun onAdShowedFullScreenContent() { shown = true } }
        launchMain()
        assertTrue(shown)
    }
}

/** The launcher's start: SplashActivity, then the MainActivity it opens, shown. */
internal fun launchMain(): MainActivity {
    // Woken before any activity is built, as the other tests do in their hooks.
    TestApps.wakeComposeDispatcher()
    val app = RuntimeEnvironment.getApplication()
    val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    // MainActivity gets exactly the intent the splash started.
    val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().visible().get()
    ShadowLooper.idleMainLooper()
    return main
}

/** The merged semantics nodes of the main window, then of each shown dialog. */
internal fun MainActivity.shownNodes(): List<SemanticsNode> {
    val roots = mutableListOf<ViewRootForTest>()
    fun find(view: View) {
        // The search stops at the first ViewRootForTest on a branch, so views inside it are not
        // searched.
        if (view is ViewRootForTest) roots += view else if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
    }
    find(window.decorView)
    // Only dialogs still showing count, because the shadow's list also keeps dismissed ones.
    ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { find(it.window!!.decorView) }
    // Pre-order: each node comes before its descendants, so texts keep tree order.
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    // rootSemanticsNode is the merged tree, so a clickable carries its children's texts, which
    // tap() relies on to match a clickable by text.
    return roots.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
}

/**
 * A node without text gives an empty list, so orEmpty keeps flatMap working.
 */
internal fun MainActivity.texts() = shownNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

/** Runs a second of the main looper's time, so that animations end. */
internal fun idleFrames() = repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

/**
 * The OnClick action is called directly instead of through touch; indexing throws if the node has
 * none.
 */
private fun MainActivity.tapNode(node: SemanticsNode) {
    node.config[SemanticsActions.OnClick].action!!()
    idleFrames()
}

/** Taps the index-th clickable node that shows [text]. */
internal fun MainActivity.tap(text: String, index: Int = 0) = tapNode(
    shownNodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }[index]
)

/** Taps the bottom bar's item [index] (Home, Build, Saved, Menu): the first clickables with neither text nor description. */
internal fun MainActivity.tapBar(index: Int) = tapNode(
    shownNodes().filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && listOf(SemanticsProperties.Text, SemanticsProperties.ContentDescription, SemanticsProperties.ToggleableState).all { n.config.getOrNull(it) == null } }[index]
)
