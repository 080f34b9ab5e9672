/*
 * Starts the application. Once Hilt has injected its dependencies, it launches an app-open ad job,
 * sets up the purchases SDK, asks for customer info once from the shared instance and once through
 * the subscription manager, and starts the seeding and migration jobs in separate coroutines. It
 * also gives WorkManager a configuration built around the injected worker factory, and offers
 * suspending helpers that refresh kits, fetch favorite players and raise the stored usage count.
 */
package com.teldenia.football.application

import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.ralraren.ClubBadgesKeys
import app.ralraren.DeleteOldKitsKeys
import app.seed.FavoritePlayersLoader
import app.ralraren.MigrateFavoritePlayersKeys
import app.ralraren.SeedFlagsKeys
import app.ralraren.SeedLegendsKeys
import app.ralraren.SeedRendersKeys
import app.di.appOpenAd
import app.di.appStartup
import app.di.BaseApplication
import app.di.deleteOldKits
import app.di.migrateFavoritePlayers
import app.di.seedClubBadges
import app.di.seedFlags
import app.di.seedLegends
import app.di.seedPlayers
import app.di.seedClubJerseys
import app.getusage.GetAppUsageCountUseCase
import app.main.AppOpenAdManager
import app.ralraren.DbUpdateKeys
import app.seed.KitCache
import app.setusage.SetAppUsageCountUseCase
import app.billing.SubscriptionManager
import app.billing.CustomerInfoListener as SubscriptionStatusCallback
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@HiltAndroidApp
class Application : BaseApplication(), Configuration.Provider {

    /**
     * lateinit means any read of this field, including through workManagerConfiguration, throws if
     * it happens before injection.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var seedClubBadgesManager: ClubBadgesKeys

    @Inject
    lateinit var seedLegendsManager: SeedLegendsKeys

    @Inject
    lateinit var seedFlagsManager: SeedFlagsKeys

    @Inject
    lateinit var seedRendersManager: SeedRendersKeys

    @Inject
    lateinit var deleteOldKitsManager: DeleteOldKitsKeys

    @Inject
    lateinit var setAppUsageCountUseCase: SetAppUsageCountUseCase

    @Inject
    lateinit var getAppUsageCountUseCase: GetAppUsageCountUseCase

    @Inject
    lateinit var appOpenAdManager: AppOpenAdManager

    @Inject
    internal lateinit var subscriptionRepository: SubscriptionManager

    @Inject
    lateinit var migrateFavoritePlayersManager: MigrateFavoritePlayersKeys

    @Inject
    lateinit var seedDatabaseManager: DbUpdateKeys

    @Inject
    lateinit var kitCache: KitCache

    @Inject
    lateinit var favoritePlayersLoader: FavoritePlayersLoader


    // WorkManager builds the seed workers through the worker factory that BaseApplication injects.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    /**
     * This delegates to the kit cache. It is suspending, so callers must be inside a coroutine.
     */
    suspend fun deleteOldKits() = kitCache.refreshKits()

    suspend fun migrateFavoritePlayers() = favoritePlayersLoader.fetchFavorites()

    companion object {
        const val INITIAL_USAGE_COUNT: Int = 0
    }

    // Stores the current app usage count increased by one
    suspend fun incrementAppUsageCount() {
        val usageCount = getAppUsageCountUseCase()
        // The count is read and then written in two separate suspending calls. For example, a
        // stored 4 becomes 5.
        setAppUsageCountUseCase(usageCount + 1)
    }

    override fun onCreate() {
        // Hilt fills the @Inject fields during super.onCreate, so every use of an injected field
        // below must come after this call.
        super.onCreate()

        // This runs on the IO dispatcher and is not awaited. It may still be running while the
        // purchases SDK is being configured.
        MainScope().launch(Dispatchers.IO) { appOpenAd(this@Application) }

        // Configure RevenueCat
        Purchases.logLevel = LogLevel.DEBUG
        // configure must run before Purchases.sharedInstance is read in the next call, because
        // that instance exists only after configuration.
        Purchases.configure(
            PurchasesConfiguration.Builder(
            this,
                    "YOUR_REVENUECAT_API_KEY"
        ).build()

        )
        // CACHE_ONLY answers from the SDK's cached customer info and makes no network request.
        Purchases.sharedInstance.getCustomerInfo(
            fetchPolicy = CacheFetchPolicy.CACHE_ONLY,
            callback = object : ReceiveCustomerInfoCallback {
                override fun onReceived(customerInfo: CustomerInfo) {
                }

                override fun onError(error: PurchasesError) {
                }
            }
        )


        // The listener is built around the same subscription manager whose purchases object makes
        // the request.
        subscriptionRepository.purchases.getCustomerInfo(
            SubscriptionStatusCallback(subscriptionRepository)
        )

        // The first two seeding jobs take their dispatcher from the scope MainScope returns,
        // while the rest run on Dispatchers.IO. None of these jobs is awaited, so they run
        // concurrently in no fixed order.
        MainScope().launch { seedPlayers(this@Application) }
        MainScope().launch { seedLegends(this@Application) }
        MainScope().launch(Dispatchers.IO) { seedFlags(this@Application) }
        MainScope().launch(Dispatchers.IO) { seedClubBadges(this@Application) }
        MainScope().launch(Dispatchers.IO) { appStartup(this@Application) }
        MainScope().launch(Dispatchers.IO) { migrateFavoritePlayers(this@Application) }
        MainScope().launch(Dispatchers.IO) { seedClubJerseys(this@Application) }
        // This resolves to the app.di function that takes the application, not to the member
        // deleteOldKits, which takes no argument. The same goes for migrateFavoritePlayers above.
        MainScope().launch(Dispatchers.IO) { deleteOldKits(this@Application) }

    }


}
