package app.di;

import android.app.Application;

import bc.z_2;

import app.billing.SubscriptionManager;
import app.ralraren.AppUsageKeys;
import app.ralraren.DeleteOldKitsKeys;
import app.ralraren.SeedLegendsKeys;
import app.database.FavoritesDao;
import app.database.KitDao;
import app.favoritessink.FavoritesSinkImpl;
import app.network.ConnectivityChecker;
import app.seed.FavoritePlayersLoader;
import app.seed.KitCache;
import app.storage.DatabaseProvider;
import app.usage.AppUsageCountUseCase;

public abstract class BaseApplication extends Application implements yh.b_2 {

    /**
     * Created during field initialisation, so it exists before onCreate runs and before c() is
     * first called.
     */
    public final wh.g_2 componentManager =
            new wh.g_2(new o6.g_2(28, this));

    /**
     * Makes the setup below run at most once per application instance.
     */
    public boolean initialized = false;

    /**
     * Returns the component from componentManager. onCreate casts the result to both
     * ApplicationInjector and AppComponent.
     */
    @Override
    public final Object c() {
        return componentManager.c();
    }

    @Override
    public void onCreate() {

        // The flag is set before the work starts. If setup throws partway through, a later
        // onCreate will not retry it.
        if (!initialized) {
            initialized = true;

            // 1️⃣ Bootstrap providers (KEYED), stored as alternating keys and values
            Object[] keysAndValues = new Object[10];

            java.lang.String k1 = "com.teldenia.football.job.SeedClubBadges";
            keysAndValues[0] = k1;

            ApplicationInjector injector = (ApplicationInjector) c();
            // The cast below requires the running application to be
            // com.teldenia.football.application.Application; otherwise it throws ClassCastException.
            Application app = (Application) this;
            AppComponent appComponent = (AppComponent) injector;

            // Pairs alternate in the array: key i sits at index 2i and its provider at 2i+1. For
            // example, SeedFlags is at 8 and its provider at 9.
            Object v1 = keysAndValues[1] = appComponent.seedClubBadgesWorkerProvider;

            java.lang.String k2 = "com.teldenia.football.job.SeedDatabaseWithLegends";
            keysAndValues[2] = k2;
            Object v2 = keysAndValues[3] = appComponent.seedLegendsWorkerProvider;

            java.lang.String k3 = "com.teldenia.football.job.SeedDatabaseWithPlayers";
            keysAndValues[4] = k3;
            Object v3 = keysAndValues[5] = appComponent.seedPlayersWorkerProvider;

            java.lang.String k4 = "com.teldenia.football.job.SeedDatabaseWithRenders";
            keysAndValues[6] = k4;
            Object v4 = keysAndValues[7] = appComponent.seedRendersWorkerProvider;

            java.lang.String k5 = "com.teldenia.football.job.SeedFlags";
            keysAndValues[8] = k5;
            Object v5 = keysAndValues[9] = appComponent.seedFlagsWorkerProvider;

            ef.b_2.b(k1, v1);
            ef.b_2.b(k2, v2);
            ef.b_2.b(k3, v3);
            ef.b_2.b(k4, v4);
            ef.b_2.b(k5, v5);

            // The count 5 must equal the number of key/value pairs, which is half of the 10 array
            // slots.
            z_2 providerMap = z_2.b(5, keysAndValues, null);

            ((com.teldenia.football.application.Application) app).appBootstrap = new w4.a_2(providerMap);

            ((com.teldenia.football.application.Application) app).authSession =
                    appComponent.dbUpdateKeys();

            // 4️⃣ Core singletons
            appComponent.seedRunnerProvider.get();

            // Each wrapper in this method is built over its own dataStoreProvider.get() result
            // rather than one shared local.
            l4.i_2 dataStore =
                    appComponent.dataStoreProvider.get();

            ((com.teldenia.football.application.Application) app).analyticsTracker =
                    new SeedLegendsKeys(dataStore);

            ((com.teldenia.football.application.Application) app).remoteConfig =
                    appComponent.remoteConfigProvider.get();

            ((com.teldenia.football.application.Application) app).notificationManager =
                    appComponent.notificationManagerProvider.get();

            // 5️⃣ Use cases
            l4.i_2 dataStore2 =
                    appComponent.dataStoreProvider.get();

            ((com.teldenia.football.application.Application) app).setAppUsageCountUseCase =
                    new AppUsageCountUseCase(
                            new AppUsageKeys(dataStore2)
                    );

            // appUsageCountUseCase and setAppUsageCountUseCase are separate instances, each with
            // its own AppUsageKeys.
            l4.i_2 dataStore3 =
                    appComponent.dataStoreProvider.get();

            ((com.teldenia.football.application.Application) app).appUsageCountUseCase =
                    new AppUsageCountUseCase(
                            new AppUsageKeys(dataStore3)
                    );

            ((com.teldenia.football.application.Application) app).sessionStore =
                    appComponent.sessionStoreProvider.get();

            // 6️⃣ UMP
            Object unused =
                    ConnectivityChecker.TAG;

            // Only the call matters here, because the returned instance is not stored.
            appComponent.umpDialogManagerProvider.get();

            // 7️⃣ Subscription
            ((com.teldenia.football.application.Application) app).subscriptionRepository =
                    (SubscriptionManager) appComponent.subscriptionApiProvider.get();

            // userPreferences and the DeleteOldKitsKeys inside KitCache are two separate
            // instances.
            l4.i_2 dataStore4 =
                    appComponent.dataStoreProvider.get();

            ((com.teldenia.football.application.Application) app).userPreferences =
                    new DeleteOldKitsKeys(dataStore4);

            // The kit DAO is fetched before the data store, then both are passed into KitCache.
            KitDao kitDao =
                    appComponent.kitDaoProvider.get();

            l4.i_2 dataStore5 =
                    appComponent.dataStoreProvider.get();

            ((com.teldenia.football.application.Application) app).adConfig =
                    new KitCache(
                            kitDao,
                            new DeleteOldKitsKeys(dataStore5)
                    );

            // FavoritePlayersLoader receives the database provider together with a favorites sink
            // built over the favorites DAO.
            DatabaseProvider databaseProvider =
                    appComponent.databaseProvider();

            FavoritesDao favoritesService =
                    appComponent.favoritesDaoProvider.get();

            ((com.teldenia.football.application.Application) app).billingClient =
                    new FavoritePlayersLoader(
                            databaseProvider,
                            new FavoritesSinkImpl(favoritesService)
                    );

            ((com.teldenia.football.application.Application) app).settingsKeys =
                    appComponent.settingsKeysProvider.get();
        }

        // Every field is assigned before the platform onCreate runs. A subclass that calls
        // super.onCreate() finds them all set once it returns.
        super.onCreate();
    }
}
