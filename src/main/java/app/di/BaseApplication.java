/*
 * Wires up the app's Hilt application component and, once per instance, copies objects from it
 * into fields of the running application before the platform's own onCreate runs.
 * ApplicationComponentManager builds the component from a lambda that wraps this application in an
 * ApplicationContextModule, and both c() and generatedComponent() return that component. onCreate
 * first builds a worker factory from five worker providers keyed by class name. It then fills the
 * seed managers, the usage-count use cases, the app-open ad manager, the subscription repository,
 * the kit cache and the favorite-players loader, each taken from a component provider or built
 * around a DataStore taken from it.
 */
package app.di;

import android.app.Application;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.billing.SubscriptionManager;
import app.ralraren.AppUsageKeys;
import app.ralraren.DeleteOldKitsKeys;
import app.ralraren.SeedLegendsKeys;
import app.database.FavoritePlayerDao;
import app.database.KitDao2;
import app.favoritessink.FavoritesSinkImpl;
import app.network.ConnectivityChecker;
import app.seed.FavoritePlayersLoader;
import app.seed.KitCache;
import app.database.PlayerTableDao;
import app.usage.AppUsageCountUseCase;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {

    /**
     * The lambda does not run here: the manager calls it the first time the component is requested
     * through c() or generatedComponent(), and returns that same component on later requests.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(new ApplicationContextModule(this)));

    /**
     * Guards onCreate so the injection block runs at most once per instance. It is set before any
     * injection step, so if a step throws, the flag stays true and a repeat call skips the whole
     * block.
     */
    public boolean initialized = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    /**
     * Gives the same result as generatedComponent(). onCreate uses it to fetch the component it
     * then casts.
     */
    public final Object c() {
        return componentManager.generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {

        if (!initialized) {
            initialized = true;

            // 1️⃣ Bootstrap providers (KEYED), stored as alternating keys and values
            Object[] keysAndValues = new Object[10];

            // Keys are worker class names. Each key sits at an even index with its provider right
            // after it, so the ten slots hold five pairs: 0/1, 2/3, 4/5, 6/7 and 8/9.
            java.lang.String k1 = "com.teldenia.football.job.SeedClubBadges";
            keysAndValues[0] = k1;

            // The component object must be both an ApplicationInjector and an AppComponent; the
            // cast just below reaches its provider fields.
            ApplicationInjector injector = (ApplicationInjector) c();
            // The cast below requires the running application to be
            // com.teldenia.football.application.Application; otherwise it throws ClassCastException.
            Application app = (Application) this;
            AppComponent appComponent = (AppComponent) injector;

            // Stores the provider itself, not an instance obtained from it.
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

            // Each null check uses the worker class name as its message, so a missing provider
            // fails here with an exception naming that job, not later when the map is read.
            Objects.requireNonNull(v1, k1);
            Objects.requireNonNull(v2, k2);
            Objects.requireNonNull(v3, k3);
            Objects.requireNonNull(v4, k4);
            Objects.requireNonNull(v5, k5);

            Map providerMap = new HashMap();
            // Pairs each even index with the next odd one: i = 0 maps slot 0 to slot 1, and the
            // last step, i = 8, maps slot 8 to slot 9. The five keys differ, so no entry is
            // overwritten, and the worker factory below is built from this finished map.
            for (int i = 0; i < 10; i += 2) providerMap.put(keysAndValues[i], keysAndValues[i + 1]);

            ((com.teldenia.football.application.Application) app).workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(providerMap);

            ((com.teldenia.football.application.Application) app).seedDatabaseManager =
                    appComponent.dbUpdateKeys();

            // 4️⃣ Core singletons
            appComponent.dataStoreSeedInitializerProvider.get();

            // Each DataStore wrapper in this method gets its own dataStoreProvider.get() call.
            // Whether those calls return one shared store depends on how that provider is bound.
            androidx.datastore.core.DataStore dataStore =
                    appComponent.dataStoreProvider.get();

            ((com.teldenia.football.application.Application) app).seedLegendsManager =
                    new SeedLegendsKeys(dataStore);

            ((com.teldenia.football.application.Application) app).seedFlagsManager =
                    appComponent.seedFlagsKeysProvider.get();

            ((com.teldenia.football.application.Application) app).seedRendersManager =
                    appComponent.seedRendersKeysProvider.get();

            ((com.teldenia.football.application.Application) app).migrateFavoritePlayersManager =
                    appComponent.migrateFavoritePlayersKeysProvider.get();

            // 5️⃣ Use cases
            androidx.datastore.core.DataStore dataStore2 =
                    appComponent.dataStoreProvider.get();

            ((com.teldenia.football.application.Application) app).setAppUsageCountUseCase =
                    new AppUsageCountUseCase(
                            new AppUsageKeys(dataStore2)
                    );

            // The setter and getter use cases are two separate AppUsageCountUseCase objects, each
            // built over its own AppUsageKeys.
            androidx.datastore.core.DataStore dataStore3 =
                    appComponent.dataStoreProvider.get();

            ((com.teldenia.football.application.Application) app).getAppUsageCountUseCase =
                    new AppUsageCountUseCase(
                            new AppUsageKeys(dataStore3)
                    );

            ((com.teldenia.football.application.Application) app).appOpenAdManager =
                    appComponent.appOpenAdManagerProvider.get();

            // 6️⃣ UMP
            Object unused =
                    ConnectivityChecker.TAG;

            appComponent.umpDialogManagerProvider.get();

            // 7️⃣ Subscription
            ((com.teldenia.football.application.Application) app).subscriptionRepository =
                    (SubscriptionManager) appComponent.subscriptionApiProvider.get();

            // deleteOldKitsManager and the DeleteOldKitsKeys inside KitCache are two separate
            // instances.
            androidx.datastore.core.DataStore dataStore4 =
                    appComponent.dataStoreProvider.get();

            ((com.teldenia.football.application.Application) app).deleteOldKitsManager =
                    new DeleteOldKitsKeys(dataStore4);

            // KitCache receives this DAO together with a DeleteOldKitsKeys built on a further
            // dataStoreProvider.get() result.
            KitDao2 kitDao =
                    appComponent.kitDaoProvider.get();

            androidx.datastore.core.DataStore dataStore5 =
                    appComponent.dataStoreProvider.get();

            ((com.teldenia.football.application.Application) app).kitCache =
                    new KitCache(
                            kitDao,
                            new DeleteOldKitsKeys(dataStore5)
                    );

            // databaseProvider() is a method on the component, not a provider field. Its
            // PlayerTableDao and a FavoritesSinkImpl over the favorites DAO go into the
            // FavoritePlayersLoader.
            PlayerTableDao databaseProvider =
                    appComponent.databaseProvider();

            FavoritePlayerDao favoritesService =
                    appComponent.favoritesDaoProvider.get();

            ((com.teldenia.football.application.Application) app).favoritePlayersLoader =
                    new FavoritePlayersLoader(
                            databaseProvider,
                            new FavoritesSinkImpl(favoritesService)
                    );

            ((com.teldenia.football.application.Application) app).seedClubBadgesManager =
                    appComponent.clubBadgesKeysProvider.get();
        }

        // Reached after the fields are set on the first call, and directly on any repeat call.
        super.onCreate();
    }
}
