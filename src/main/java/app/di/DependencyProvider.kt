/*
 * Maps each integer index to one dependency: Room DAOs taken from the local database, key holders
 * built on the DataStore, the database and DataStore themselves, notification objects, coroutine
 * scopes, and ad, subscription and seed helpers. get() is the only entry point, and one when over
 * providerIndex, fixed at construction, picks what is built. Many branches do not build their
 * input but read another provider on componentRef, such as localDatabaseProvider or
 * dataStoreProvider, so those indices need the component's providers in place first. Indices 0, 5,
 * 8, 10 and 13 instead return a ProviderFactory bound to this object with sub-indices 0 to 4.
 */
package app.di

import app.main.AppOpenAdManager
import android.app.NotificationManager
import app.billing.SubscriptionManager
import com.teldenia.football.R
import com.teldenia.football.database.LocalDatabase
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.ralraren.ColorHistoryKeys
import app.ralraren.DataStoreSeedInitializer
import app.ralraren.MigrateFavoritePlayersKeys
import app.ralraren.ClubBadgesKeys
import app.ralraren.SeedFlagsKeys
import app.ralraren.SeedRendersKeys
import app.ralraren.SubscriptionOnboardingKeys
import app.ralraren.UmpDialogKeys

// Creates the app's dependencies, one per provider index.
class DependencyProvider(val componentRef: AppComponent, val providerIndex: Int) : Provider<Any?> {
    /**
     * An index outside 0 to 35 reaches the else branch and throws AssertionError carrying the
     * index, so a new dependency needs its own branch and an unused index.
     */
    override fun get(): Any? = when (providerIndex) {
        0 -> ProviderFactory(this, 0)
        1 -> {
            // Every DAO branch follows this pattern: get the database from the component's
            // provider, ask it for one DAO, and let checkNotNullFromProvides throw a
            // NullPointerException if the accessor returned null, so callers never receive a null
            // DAO.
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.cardDao()
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        2 -> {
            val context = componentRef.contextModule.context
            // Checking here makes a null context fail at this point rather than later inside Room.
            Preconditions.checkNotNullFromProvides(context)
            val lock = LocalDatabase.lock
            // The cached instance is read first; when it is already set, the lock is skipped and
            // that instance is returned as is.
            var database = LocalDatabase.instance
            // Builds the database once and caches it on LocalDatabase.
            if (database == null) {
                synchronized(lock) {
                    val applicationContext = context.applicationContext
                    val builder = Room.databaseBuilder(applicationContext, LocalDatabase::class.java, "local_database")
                    // When no migration path exists between schema versions, Room drops and
                    // recreates the tables instead of failing, so stored rows are lost on such
                    // upgrades; the next line does the same for downgrades.
                    builder.fallbackToDestructiveMigration()
                    builder.fallbackToDestructiveMigrationOnDowngrade()
                    database = builder.build()
                    // Storing the result on LocalDatabase lets later calls to this branch take the
                    // fast path above.
                    LocalDatabase.instance = database
                }
            }
            database
        }
        // Like the other Keys branches, this wraps the DataStore obtained from the component's
        // provider instead of creating one.
        3 -> ClubBadgesKeys(componentRef.dataStoreProvider.get())
        4 -> {
            val context = componentRef.contextModule.context
            Preconditions.checkNotNullFromProvides(context)
            // If the stored file cannot be read, it is replaced with empty preferences so reads
            // do not fail.
            val corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
            // The only migration copies the SharedPreferences of the same name into the store.
            val migrations = listOf(SharedPreferencesMigration(context, "data_store"))
            // Store work runs on the IO dispatcher under a supervisor job.
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            // The file lambda resolves a file named from data_store in the app's DataStore
            // directory, the same name the migration reads from SharedPreferences.
            PreferenceDataStoreFactory.create(corruptionHandler, migrations, scope) {
                context.preferencesDataStoreFile("data_store")
            }
        }
        5 -> ProviderFactory(this, 1)
        6 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.playerDao()
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        7 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.clubDao()
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        8 -> ProviderFactory(this, 2)
        9 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.playerDao2()
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        10 -> ProviderFactory(this, 3)
        11 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.matchDao()
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        12 -> SeedRendersKeys(componentRef.dataStoreProvider.get())
        13 -> ProviderFactory(this, 4)
        14 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.formationDao()
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        15 -> SeedFlagsKeys(componentRef.dataStoreProvider.get())
        16 -> {
            val scope = componentRef.applicationScopeProvider.get()
            // AppOpenAdManager gets the application scope from the component's provider and the
            // subscription repository from a static accessor on AppComponent.
            val subscriptionRepo = AppComponent.subscriptionRepo(componentRef)
            AppOpenAdManager(scope, subscriptionRepo)
        }
        17 -> {
            // A new Main-dispatcher scope is made on each call of this branch; with no Job passed,
            // CoroutineScope adds its own, so cancelling one returned scope leaves others running.
            CoroutineScope(Dispatchers.Main)
        }
        18 -> SubscriptionManager()
        19 -> UmpDialogKeys(componentRef.dataStoreProvider.get())
        20 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.kitDao()
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        21 -> MigrateFavoritePlayersKeys(componentRef.dataStoreProvider.get())
        22 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.cardAssetDao()
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        23 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.ultimateCardAssetDao()
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        24 -> ColorHistoryKeys(componentRef.dataStoreProvider.get())
        25 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.createdKitDao()
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        26 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.teamDao()
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        27 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.legendDao()
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        28 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.playerRenderDao()
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        29 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.settingsDao()
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        30 -> {
            val dataStore = componentRef.dataStoreProvider.get()
            val subscriptionRepo = AppComponent.subscriptionRepo(componentRef)
            // The initializer takes the same two inputs as the ad manager's repository path: the
            // component's DataStore and the subscription repository from AppComponent.
            DataStoreSeedInitializer(dataStore, subscriptionRepo)
        }
        31 -> SubscriptionOnboardingKeys(componentRef.dataStoreProvider.get())
        32 -> {
            val database = componentRef.localDatabaseProvider.get()
            val dao = database.emptyDao()
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        33 -> {
            val context = componentRef.contextModule.context
            Preconditions.checkNotNullFromProvides(context)
            // The literal is the system service name for notifications; if the lookup returns null
            // the cast throws instead of yielding null.
            context.getSystemService("notification") as NotificationManager
        }
        34 -> {
            val context = componentRef.contextModule.context
            Preconditions.checkNotNullFromProvides(context)
            // The channel id comes from a string resource, and each call returns a new builder
            // tied to that channel.
            val channelId = context.resources.getString(R.string.notification_channel_id)
            NotificationCompat.Builder(context, channelId)
        }
        35 -> {
            val context = componentRef.contextModule.context
            Preconditions.checkNotNullFromProvides(context)
            // Each call asks NotificationManagerCompat for a manager on the checked context.
            NotificationManagerCompat.from(context)
        }
        else -> throw AssertionError(providerIndex)
    }
}
