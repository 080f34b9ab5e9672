/*
 * contextModule is the only constructor input; every other binding is a provider field, and each
 * DependencyProvider is handed this component and its index. retainedComponentBuilder starts the
 * chain that reaches view models: it builds an ActivityRetainedComponentImpl, whose builder makes
 * ActivityComponentImpl, which in turn makes ViewModelScopeBuilder instances over this component.
 * The remaining methods build small objects on each call around the shared data store or
 * subscription manager.
 */
package app.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import app.di2.DoubleCheck;
import app.di2.SingleCheck;
import app.billing.SubscriptionManager;
import app.data.DataHolder;
import app.database.CardAssetDao;
import app.database.EmptyDao;
import app.database.FavoriteDao;
import app.database.LegendDao;
import app.database.PlayerDao;
import app.database.PlayerRenderDao;
import app.database.SettingsDao;
import app.database.TeamDao;
import app.database.UltimateCardAssetDao;
import app.ralraren.ColorHistoryKeys;
import app.ralraren.DarkModeKeys;
import app.ralraren.DataStoreSeedInitializer;
import app.ralraren.SubscriptionOnboardingKeys;
import app.subscription2.ObserveSubscriptionUseCase;
import app.database.FavoritePlayerDao;
import app.database.KitDao2;
import app.database.LegendPlayerDao;
import app.database.PlayerRenderTableDao;
import app.database.PlayerTableDao;
import app.database.ProfileDao;
import app.main.AppOpenAdManager;
import app.ralraren.ClubBadgesKeys;
import app.ralraren.MigrateFavoritePlayersKeys;
import app.ralraren.SeedFlagsKeys;
import app.ralraren.SeedRendersKeys;
import app.ralraren.UmpDialogKeys;
import app.ralraren.DbUpdateKeys;
import com.teldenia.football.database.LocalDatabase;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

/**
 * The application's singleton component: one provider per binding, each a DependencyProvider
 * index. Scoped bindings (the database, the data store, the scope, the subscription and ad
 * managers) are cached by DoubleCheck, the worker factories by SingleCheck; DAOs and keys are
 * made anew on each get().
 */
public final class AppComponent implements ApplicationInjector, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    public final ApplicationContextModule contextModule;

    /**
     * Field initialisers run before the constructor body, so contextModule is still null while
     * these providers are created; no provider may be asked for a value until construction has
     * finished.
     */
    public final Provider seedClubBadgesWorkerProvider = SingleCheck.of(new DependencyProvider(this, 0));
    public final Provider<ProfileDao> clubBadgeDaoProvider = (Provider) new DependencyProvider(this, 1);
    public final Provider<LocalDatabase> localDatabaseProvider = DoubleCheck.of(new DependencyProvider(this, 2));
    public final Provider<ClubBadgesKeys> clubBadgesKeysProvider = (Provider) new DependencyProvider(this, 3);
    public final Provider<DataStore<Preferences>> dataStoreProvider = DoubleCheck.of(new DependencyProvider(this, 4));
    public final Provider seedLegendsWorkerProvider = SingleCheck.of(new DependencyProvider(this, 5));
    public final Provider<LegendPlayerDao> legendPlayerDaoProvider = (Provider) new DependencyProvider(this, 6);
    public final Provider<FavoritePlayerDao> favoritePlayerDaoProvider = (Provider) new DependencyProvider(this, 7);
    public final Provider seedPlayersWorkerProvider = SingleCheck.of(new DependencyProvider(this, 8));
    public final Provider<PlayerTableDao> playerDao2Provider = (Provider) new DependencyProvider(this, 9);
    public final Provider seedRendersWorkerProvider = SingleCheck.of(new DependencyProvider(this, 10));
    public final Provider<PlayerRenderTableDao> playerRenderTableDaoProvider = (Provider) new DependencyProvider(this, 11);
    public final Provider<SeedRendersKeys> seedRendersKeysProvider = (Provider) new DependencyProvider(this, 12);
    public final Provider seedFlagsWorkerProvider = SingleCheck.of(new DependencyProvider(this, 13));
    public final Provider<FavoriteDao> flagDaoProvider = (Provider) new DependencyProvider(this, 14);
    public final Provider<SeedFlagsKeys> seedFlagsKeysProvider = (Provider) new DependencyProvider(this, 15);
    /**
     * ActivityComponentImpl.injectMainActivity reads this provider, so every MainActivity gets the
     * one instance it caches.
     */
    public final Provider<AppOpenAdManager> appOpenAdManagerProvider = DoubleCheck.of(new DependencyProvider(this, 16));
    public final Provider<kotlinx.coroutines.CoroutineScope> applicationScopeProvider = DoubleCheck.of(new DependencyProvider(this, 17));
    /**
     * Both subscriptionRepo and observeSubscriptionUseCase read this provider, so they share one
     * SubscriptionManager.
     */
    public final Provider<SubscriptionManager> subscriptionApiProvider = DoubleCheck.of(new DependencyProvider(this, 18));
    public final Provider<UmpDialogKeys> umpDialogManagerProvider = (Provider) new DependencyProvider(this, 19);
    public final Provider<KitDao2> kitDaoProvider = (Provider) new DependencyProvider(this, 20);
    public final Provider<MigrateFavoritePlayersKeys> migrateFavoritePlayersKeysProvider = (Provider) new DependencyProvider(this, 21);
    public final Provider<CardAssetDao> cardAssetDaoProvider = (Provider) new DependencyProvider(this, 22);
    public final Provider<UltimateCardAssetDao> ultimateCardAssetDaoProvider = (Provider) new DependencyProvider(this, 23);
    public final Provider<ColorHistoryKeys> colorHistoryKeysProvider = (Provider) new DependencyProvider(this, 24);
    public final Provider<PlayerDao> createdKitDaoProvider = (Provider) new DependencyProvider(this, 25);
    public final Provider<TeamDao> teamDaoProvider = (Provider) new DependencyProvider(this, 26);
    public final Provider<LegendDao> legendDaoProvider = (Provider) new DependencyProvider(this, 27);
    public final Provider<PlayerRenderDao> playerRenderDaoProvider = (Provider) new DependencyProvider(this, 28);
    public final Provider<SettingsDao> settingsDaoProvider = (Provider) new DependencyProvider(this, 29);
    public final Provider<DataStoreSeedInitializer> dataStoreSeedInitializerProvider = DoubleCheck.of(new DependencyProvider(this, 30));
    public final Provider<SubscriptionOnboardingKeys> subscriptionOnboardingKeysProvider = (Provider) new DependencyProvider(this, 31);
    public final Provider<EmptyDao> emptyDaoProvider = (Provider) new DependencyProvider(this, 32);
    /**
     * Like the DAO and key providers, these three have no caching wrapper around them.
     */
    public final Provider notificationManagerProvider = new DependencyProvider(this, 33);
    public final Provider notificationBuilderProvider = new DependencyProvider(this, 34);
    public final Provider notificationManagerCompatProvider = new DependencyProvider(this, 35);

    public AppComponent(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
    }

    /** favorite_player_table's DAO under the name the favourites sink is given it by. */
    public final Provider<FavoritePlayerDao> favoritesDaoProvider = favoritePlayerDaoProvider;
    /** The DAOs under the names the view models are given them by. */
    public final Provider<ProfileDao> clubDaoProvider = clubBadgeDaoProvider;
    /**
     * Java runs field initialisers in textual order, so these aliases copy providers that are
     * already set. Each alias is the same object as its original, so caching and results are
     * shared under both names.
     */
    public final Provider<PlayerTableDao> playerDaoProvider = playerDao2Provider;
    public final Provider<SettingsDao> formationDaoProvider = settingsDaoProvider;

    /**
     * Each call makes a new DataHolder and DarkModeKeys, both over the one cached DataStore, so
     * all holders see the same preferences.
     */
    public DataHolder dataHolder() {
        return new DataHolder(new DarkModeKeys(dataStoreProvider.get()));
    }

    /**
     * The method is static and takes the component explicitly; each call wraps the one cached
     * SubscriptionManager in a new use case.
     */
    public static ObserveSubscriptionUseCase observeSubscriptionUseCase(AppComponent component) {
        return new ObserveSubscriptionUseCase(component.subscriptionApiProvider.get());
    }

    /** Builds the component that one activity's view models share. */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The builder keeps no state: build() may be called any number of times, each time making
        // a new retained component over this singleton component.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The SavedStateHandleHolder is not kept; the builder returns itself for chaining.
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // AppComponent.this is the outer component, not the anonymous builder.
                return new ActivityRetainedComponentImpl(AppComponent.this);
            }
        };
    }

    public DbUpdateKeys dbUpdateKeys() {
        // Each call makes a new DbUpdateKeys over the shared DataStore.
        return new DbUpdateKeys(dataStoreProvider.get());
    }

    /** player_table's DAO, which the favourites migration and the player searches read. */
    public PlayerTableDao databaseProvider() {
        // Reads the same provider as playerDaoProvider, which has no caching wrapper.
        return playerDao2Provider.get();
    }

    /** The subscription manager, shared by everything that asks for the subscription API. */
    public static SubscriptionManager subscriptionRepo(AppComponent component) {
        return component.subscriptionApiProvider.get();
    }
}
