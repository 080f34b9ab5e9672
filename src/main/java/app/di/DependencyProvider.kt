package app.di

import app.main.AppOpenAdManager
import android.app.NotificationManager
import app.billing.SubscriptionManager
import com.teldenia.football.R
import com.teldenia.football.database.LocalDatabase
import contexts.ContextUtils
import coroutines.DispatcherRegistry
import datastore.MigrationRunner
import datastore.StoreImpl
import datastorecore.ReplacingCorruptionHandler
import dispatchers.MainDispatcherHolder
import factories.SharedLambdas
import files.ContextFileProducer
import inject.ValueProvider
import notifications.ChannelNotificationBuilder
import notifications.NotificationManagerHelper
import app.ralraren.ColorHistoryKeys
import app.ralraren.DataStoreSeedInitializer
import app.ralraren.MigrateFavoritePlayersKeys
import preferences.SeedColorsKeys
import app.ralraren.SeedFlagsKeys
import app.ralraren.SeedRendersKeys
import app.ralraren.SubscriptionOnboardingKeys
import app.ralraren.UmpDialogKeys
import preferencestore.FileProducerAdapter
import preferencestore.PreferenceStoreWrapper
import prefsmigration.MigrateStep
import prefsmigration.MigrationKeys
import prefsmigration.ShouldRunMigrationStep
import scheduling.IoScheduler
import shared.CollectionUtils
import shared.DatabaseBuilders
import shared.JobFactory
import shared.ProvisionChecks
import shared.ScopeUtils
import sharedprefs.SharedPrefsMigration
import sharedprefs.SharedPrefsMigrationDefaults

// Creates the app's dependencies, one per provider index.
class DependencyProvider(val componentRef: AppComponent, val providerIndex: Int) : ValueProvider<Any?> {
    /**
     * Each index yields one kind of object; an index outside 0..35 throws AssertionError carrying
     * the index.
     */
    override fun get(): Any? = when (providerIndex) {
        // Indices 0, 5, 8, 10 and 13 return factories that call back into this provider with their
        // own ids 0 to 4.
        0 -> ProviderFactory(this, 0)
        1 -> {
            // Every DAO case takes the database from localDatabaseProvider rather than building
            // one, and checks the DAO before returning it.
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.cardDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        2 -> {
            val context = componentRef.contextModule.context
            ProvisionChecks.requireProvided(context)
            val lock = LocalDatabase.lock
            // The cached instance is read outside the lock; only the build and the store into
            // LocalDatabase run inside it.
            var database = LocalDatabase.instance
            // Builds the database once and caches it on LocalDatabase.
            if (database == null) {
                synchronized(lock) {
                    // The application context is used because the cached database outlives any
                    // single component.
                    val applicationContext = context.applicationContext
                    val builder = DatabaseBuilders.newBuilder(applicationContext, LocalDatabase::class.java, "local_database")
                    // With these settings a schema change needs no migration, and a version
                    // downgrade may drop existing data rather than fail.
                    builder.requireMigration = false
                    builder.allowDestructiveMigrationOnDowngrade = true
                    database = builder.build() as LocalDatabase
                    LocalDatabase.instance = database
                }
            }
            database
        }
        // Each Keys class is handed the preference store from dataStoreProvider.
        3 -> SeedColorsKeys(componentRef.dataStoreProvider.get())
        4 -> {
            val context = componentRef.contextModule.context
            ProvisionChecks.requireProvided(context)
            // If the stored file cannot be read, it is replaced with CORRUPTION_FALLBACK so reads
            // do not fail.
            val corruptionHandler = ReplacingCorruptionHandler(SharedLambdas.CORRUPTION_FALLBACK)
            val keysToMigrate = MigrationKeys.allKeys
            val shouldRunMigration = ShouldRunMigrationStep(keysToMigrate, null)
            val migrate = MigrateStep(0, null)
            val sharedPreferencesKeys = SharedPrefsMigrationDefaults.keys
            // The only migration copies the listed SharedPreferences keys into the store.
            val migrations = CollectionUtils.singletonListOf(SharedPrefsMigration(context, sharedPreferencesKeys, shouldRunMigration, migrate))
            DispatcherRegistry.defaultDispatcher
            val ioDispatcher = IoScheduler.instance
            val job = JobFactory.newSupervisorJob()
            // Store work runs on the IO dispatcher under a supervisor job.
            val scope = ScopeUtils.createScope(ContextUtils.mergeContexts(ioDispatcher, job))
            val fileProducer = ContextFileProducer(context, 1)
            val storage = FileProducerAdapter(fileProducer, 0)
            // The migration is given to the store as its initializer, through MigrationRunner.
            val initializers = CollectionUtils.singletonListOf(MigrationRunner(migrations, null))
            // Storage, initializer, corruption handler and scope must all exist before the store
            // is built; callers receive the wrapper.
            val store = StoreImpl(storage, initializers, corruptionHandler, scope)
            PreferenceStoreWrapper(store)
        }
        5 -> ProviderFactory(this, 1)
        6 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.playerDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        7 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.clubDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        8 -> ProviderFactory(this, 2)
        9 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.playerDao2()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        10 -> ProviderFactory(this, 3)
        11 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.matchDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        12 -> SeedRendersKeys(componentRef.dataStoreProvider.get())
        13 -> ProviderFactory(this, 4)
        14 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.formationDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        15 -> SeedFlagsKeys(componentRef.dataStoreProvider.get())
        16 -> {
            val scope = componentRef.applicationScopeProvider.get()
            val subscriptionRepo = AppComponent.subscriptionRepo(componentRef)
            AppOpenAdManager(scope, subscriptionRepo)
        }
        17 -> {
            DispatcherRegistry.defaultDispatcher
            // This scope runs on the main dispatcher and, unlike the store scope, is given no
            // supervisor job.
            ScopeUtils.createScope(MainDispatcherHolder.dispatcher)
        }
        18 -> SubscriptionManager()
        19 -> UmpDialogKeys(componentRef.dataStoreProvider.get())
        20 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.kitDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        21 -> MigrateFavoritePlayersKeys(componentRef.dataStoreProvider.get())
        22 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.cardAssetDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        23 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.ultimateCardAssetDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        24 -> ColorHistoryKeys(componentRef.dataStoreProvider.get())
        25 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.createdKitDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        26 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.teamDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        27 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.legendDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        28 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.playerRenderDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        29 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.settingsDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        30 -> {
            val dataStore = componentRef.dataStoreProvider.get()
            val subscriptionRepo = AppComponent.subscriptionRepo(componentRef)
            DataStoreSeedInitializer(dataStore, subscriptionRepo)
        }
        31 -> SubscriptionOnboardingKeys(componentRef.dataStoreProvider.get())
        32 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.emptyDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        33 -> {
            val context = componentRef.contextModule.context
            ProvisionChecks.requireProvided(context)
            // "notification" is the system service name for NotificationManager; the cast fails if
            // another service type comes back.
            context.getSystemService("notification") as NotificationManager
        }
        34 -> {
            val context = componentRef.contextModule.context
            ProvisionChecks.requireProvided(context)
            // The channel id is read from string resources each time a builder is created.
            val channelId = context.resources.getString(R.string.notification_channel_id)
            ChannelNotificationBuilder(context, channelId)
        }
        35 -> {
            val context = componentRef.contextModule.context
            ProvisionChecks.requireProvided(context)
            NotificationManagerHelper(context)
        }
        else -> throw AssertionError(providerIndex)
    }
}
