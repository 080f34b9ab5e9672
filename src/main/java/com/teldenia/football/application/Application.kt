package com.teldenia.football.application

import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import app.bootstrap.AppBootstrap
import app.card.PickerUtils
import app.ralraren.AuthSession
import app.ralraren.DeleteOldKitsKeys
import app.seed.FavoritePlayersLoader
import app.ralraren.MigrateFavoritePlayersKeys
import app.ralraren.SeedFlagsKeys
import app.ralraren.SeedLegendsKeys
import app.di.AppOpenAdCoroutine
import app.di.AppStartupCoroutine
import app.di.BaseApplication
import app.di.DeleteOldKitsCoroutine
import app.di.MigrateFavoritePlayersCoroutine
import app.di.SeedClubBadgesCoroutine
import app.di.SeedClubJerseysCoroutine
import app.di.SeedFlagsCoroutine
import app.di.SeedLegendsCoroutine
import app.di.SeedPlayersCoroutine
import app.getusage.GetAppUsageCountUseCase
import app.main.AppOpenAdManager
import app.ralraren.DbUpdateKeys
import app.seed.KitCache
import app.setusage.SetAppUsageCountUseCase
import app.billing.SubscriptionManager
import app.subscription2.SubscriptionStatusCallback
import app.work.AppComponent
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltAndroidApp
class Application : BaseApplication(), AppComponent {

    @Inject
    lateinit var appBootstrap: AppBootstrap

    @Inject
    lateinit var authSession: AuthSession

    @Inject
    lateinit var analyticsTracker: SeedLegendsKeys

    @Inject
    lateinit var remoteConfig: SeedFlagsKeys

    @Inject
    lateinit var notificationManager: DeleteOldKitsKeys

    @Inject
    lateinit var setAppUsageCountUseCase: SetAppUsageCountUseCase

    @Inject
    lateinit var getAppUsageCountUseCase: GetAppUsageCountUseCase

    @Inject
    lateinit var sessionStore: AppOpenAdManager

    @Inject
    lateinit var subscriptionRepository: SubscriptionManager

    @Inject
    lateinit var userPreferences: MigrateFavoritePlayersKeys

    @Inject
    lateinit var adConfig: DbUpdateKeys

    @Inject
    lateinit var billingClient: KitCache

    @Inject
    lateinit var featureFlags: FavoritePlayersLoader


    companion object {
        const val INITIAL_USAGE_COUNT: Int = 0
    }

    // Stores the current app usage count increased by one
    suspend fun incrementAppUsageCount() {
        // A stored count of 4 becomes 5. At Int.MAX_VALUE the addition wraps to Int.MIN_VALUE.
        val usageCount = getAppUsageCountUseCase()
        setAppUsageCountUseCase(usageCount + 1)
    }

    override fun onCreate() {
        // This must run first: with @HiltAndroidApp this call fills the @Inject fields, and
        // subscriptionRepository is read further down.
        super.onCreate()

        // launch returns at once, so onCreate never waits for the app-open ad work, which runs on
        // Dispatchers.IO.
        PickerUtils.createMainScope().launch(Dispatchers.IO, block = AppOpenAdCoroutine(this))

        // Configure RevenueCat
        Purchases.logLevel = LogLevel.DEBUG
        // Purchases.configure must come before any use of Purchases.sharedInstance, which is not
        // available until it has run.
        Purchases.configure(
            PurchasesConfiguration.Builder(
            this,
                    "YOUR_REVENUECAT_API_KEY"
        ).build()

        )
        // CACHE_ONLY reads only cached customer info and makes no network request.
        Purchases.sharedInstance.getCustomerInfo(
            fetchPolicy = CacheFetchPolicy.CACHE_ONLY,
            callback = object : ReceiveCustomerInfoCallback {
                override fun onReceived(customerInfo: CustomerInfo) {
                }

                override fun onError(error: PurchasesError) {
                }
            }
        )


        // This second customer-info request goes through subscriptionRepository's own Purchases
        // instance, and SubscriptionStatusCallback receives the result.
        subscriptionRepository.purchases.value.getCustomerInfo(
            SubscriptionStatusCallback(subscriptionRepository)
        )

        // The first two seeding jobs take their dispatcher from the scope createMainScope returns,
        // while the rest run on Dispatchers.IO. None of these jobs is awaited, so they run
        // concurrently in no fixed order.
        PickerUtils.createMainScope().launch(block = SeedPlayersCoroutine(this))
        PickerUtils.createMainScope().launch(block = SeedLegendsCoroutine(this))
        PickerUtils.createMainScope().launch(Dispatchers.IO, block = SeedFlagsCoroutine(this))
        PickerUtils.createMainScope().launch(Dispatchers.IO, block = SeedClubBadgesCoroutine(this))
        PickerUtils.createMainScope().launch(Dispatchers.IO, block = AppStartupCoroutine(this))
        PickerUtils.createMainScope().launch(Dispatchers.IO, block = MigrateFavoritePlayersCoroutine(this))
        PickerUtils.createMainScope().launch(Dispatchers.IO, block = SeedClubJerseysCoroutine(this))
        PickerUtils.createMainScope().launch(Dispatchers.IO, block = DeleteOldKitsCoroutine(this))

    }


}
