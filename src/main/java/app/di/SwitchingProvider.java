/*
 * Turns one integer id into a freshly built view model, gathering that model's dependencies from
 * the shared AppComponent on every get() call. ViewModelComponent creates seventeen of these, with
 * ids 0 to 16, each matched by index to a class name in its VIEW_MODELS table, and Hilt's view
 * model factory reaches them through that component's map. Most cases pull DAOs and stores from
 * AppComponent's provider fields and wrap them in repository or key objects built right here, so
 * those wrapper objects are never shared between models. Only cases 8 and 14 read this provider's
 * ViewModelComponent, to get its SavedStateHandle.
 */
package app.di;

import android.content.Context;

import app.billing.SubscriptionApi;
import app.builder.BuilderDataRepository;
import app.ralraren.AppUsageKeys;
import app.ralraren.CardAssetSeedCheck;
import app.ralraren.ColorHistoryKeys;
import app.ralraren.DataStoreSeedInitializer;
import app.ralraren.DbUpdateKeys;
import app.ralraren.PitchResetKeys;
import app.ralraren.SubscriptionOnboardingKeys;
import app.data.DataHolder;
import app.database.CardAssetDao;
import app.database.FavoritePlayerDao;
import app.database.LegendDao;
import app.database.LegendPlayerDao;
import app.database.FavoriteDao;
import app.database.PlayerTableDao;
import app.database.KitDao2;
import app.database.ProfileDao;
import app.database.PlayerDao;
import app.database.PlayerRenderDao;
import app.database.SettingsDao;
import app.database.TeamDao;
import app.database.UltimateCardAssetDao;
import app.favorites.FavoritePlayersRepository;
import app.favoritessink.FavoritesSinkImpl;
import app.network.ConnectivityChecker;
import app.player.data.PlayerDaoImpl;
import app.seed.SeedDependencies;
import app.subscription.SubscriptionServiceImpl;
import app.subscription2.ObserveSubscriptionUseCase;
import app.subscription2.SubscriptionRepositoryHolder;
import app.subscriptionstatus.SubscriptionStatusRepository;
import app.usage.AppUsageCountUseCase;

import com.teldenia.football.ui.components.ad_banner_dialog.AdBannerDialogViewModel;
import com.teldenia.football.ui.components.club_badge_dialog.WelteFenViewModel;
import com.teldenia.football.ui.components.color_picker.ColorPickerViewModel;
import com.teldenia.football.ui.components.created_kits_picker.CreatedKitsPickerViewModel;
import com.teldenia.football.ui.components.flag_picker_dialog.FlagPickerViewModel;
import com.teldenia.football.ui.components.player_search_dialog.PlayerSearchDialogViewModel;
import com.teldenia.football.ui.components.subscription.SubscriptionViewModel;
import com.teldenia.football.ui.screens.build.BuildViewModel;
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel;
import com.teldenia.football.ui.screens.build.screens.card.components.AlviBexViewModel;
import com.teldenia.football.ui.screens.build.screens.kit.KitDesignViewModel;
import com.teldenia.football.ui.screens.build.screens.player.PlayerDesignViewModel;
import com.teldenia.football.viewmodel.HomeScreenViewModel;
import com.teldenia.football.viewmodel.MainActivityViewModel;
import com.teldenia.football.viewmodel.MenuViewModel;
import com.teldenia.football.viewmodel.SavedScreenViewModel;
import com.teldenia.football.viewmodel.ShopViewModel;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a new instance of the view model selected by {@code id} on every call.
 */
public final class SwitchingProvider implements Provider {
    /**
     * Supplies every DAO, DataStore and subscription dependency, as well as the application
     * context read in cases 2, 8, 10 and 15.
     */
    public final AppComponent appComponent;
    /**
     * Read only for its savedStateOwner, in cases 8 and 14. Each ViewModelComponent builds its own
     * providers, so a model receives the SavedStateHandle of the component that created its
     * provider.
     */
    public final ViewModelComponent viewModelComponent;
    /**
     * Selects the case in get(). Valid values are 0 to 16, matching the index of the class name in
     * ViewModelComponent.VIEW_MODELS; any other value makes get() throw AssertionError.
     */
    public final int id;

    /**
     * Stores its arguments without checking them, so a null component fails only when get()
     * dereferences it.
     */
    public SwitchingProvider(AppComponent appComponent, ViewModelComponent viewModelComponent, int id) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
        }

    @Override
    public final Object get() {
        // Nothing is cached between calls. Each case repeats its provider lookups and constructor
        // calls, so two get() calls with the same id return two distinct view models whose wrapper
        // objects are distinct too.
        switch (id) {

            /* ---------------------------------------------------------
             * 1. AdBannerDialogViewModel
             * --------------------------------------------------------- */
            case 0: {
                // observeSubscriptionUseCase is a static helper on AppComponent that takes the
                // component as its argument. Cases 0, 1, 8, 11 and 13 get their subscription
                // observer through it.
                ObserveSubscriptionUseCase observe = AppComponent.observeSubscriptionUseCase(appComponent);
                return new AdBannerDialogViewModel(observe);
                }

            /* ---------------------------------------------------------
             * 2. BuildViewModel
             * --------------------------------------------------------- */
            case 1: {
                ObserveSubscriptionUseCase observe = AppComponent.observeSubscriptionUseCase(appComponent);
                DataHolder dataHolder = appComponent.dataHolder();
                // Cases 1, 2, 8 and 13 each build their own BuilderDataRepository around
                // dataHolder(), so these models share a holder only if that method returns one
                // instance.
                BuilderDataRepository repo = new BuilderDataRepository(dataHolder);
                return new BuildViewModel(observe, repo);
            }

            /* ---------------------------------------------------------
             * 3. CardDesignViewModel
             * --------------------------------------------------------- */
            case 2: {
                // Each time this switch reads the application context, checkNotNullFromProvides is called on it
                // before it is used. Keep that pairing when a case gains a context argument.
                Context context = appComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(context);

                CardAssetDao cardAssetDao = appComponent.cardAssetDaoProvider.get();
                FavoriteDao flagDao = appComponent.flagDaoProvider.get();
                PlayerTableDao playerDao = appComponent.playerDaoProvider.get();

                DataHolder dataHolder = appComponent.dataHolder();
                BuilderDataRepository builderDataRepo = new BuilderDataRepository(dataHolder);

                // This case builds two CardAssetSeedCheck objects, each over its own
                // dataStoreProvider.get() result. This one goes straight to the view model and the
                // other goes inside SeedDependencies, so the model and SeedDependencies never hold
                // the same checker object.
                CardAssetSeedCheck seedCheck = new CardAssetSeedCheck(appComponent.dataStoreProvider.get());

                // The context is read and checked a second time, not reused from the first local,
                // before it goes into SeedDependencies.
                Context seedContext = appComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(seedContext);

                // Bundles the context, the ultimate card asset DAO and a seed check of its own.
                SeedDependencies seedDeps = new SeedDependencies(
                        seedContext,
                        appComponent.ultimateCardAssetDaoProvider.get(),
                        new CardAssetSeedCheck(appComponent.dataStoreProvider.get())
                );

                // Built on the first context local, the same object passed to the model as its
                // first argument.
                ConnectivityChecker connectivity = new ConnectivityChecker(context);

                return new CardDesignViewModel(
                        context,
                        cardAssetDao,
                        flagDao,
                        playerDao,
                        builderDataRepo,
                        seedCheck,
                        seedDeps,
                        connectivity
                );
            }

            /* ---------------------------------------------------------
             * 4. AlviBexViewModel
             * --------------------------------------------------------- */
            case 3: {
                // Cases 3 to 7 each pass a single DAO or key store from its provider straight to
                // the model, with no wrapper.
                UltimateCardAssetDao ultimateDao = appComponent.ultimateCardAssetDaoProvider.get();
                return new AlviBexViewModel(ultimateDao);
            }

            /* ---------------------------------------------------------
             * 5. WelteFenViewModel
             * --------------------------------------------------------- */
            case 4: {
                ProfileDao clubDao = appComponent.clubDaoProvider.get();
                return new WelteFenViewModel(clubDao);
            }

            /* ---------------------------------------------------------
             * 6. ColorPickerViewModel
             * --------------------------------------------------------- */
            case 5: {
                ColorHistoryKeys colorHistoryKeys = appComponent.colorHistoryKeysProvider.get();
                return new ColorPickerViewModel(colorHistoryKeys);
                    }

            /* ---------------------------------------------------------
             * 7. CreatedKitsPickerViewModel
             * --------------------------------------------------------- */
            case 6: {
                // createdKitDaoProvider yields a PlayerDao; cases 8 and 9 use the same provider
                // for their kit DAO.
                PlayerDao kitDao = appComponent.createdKitDaoProvider.get();
                return new CreatedKitsPickerViewModel(kitDao);
        }

            /* ---------------------------------------------------------
             * 8. FlagPickerViewModel
             * --------------------------------------------------------- */
            case 7: {
                // Uses the same flagDaoProvider as case 2.
                FavoriteDao flagDao = appComponent.flagDaoProvider.get();
                return new FlagPickerViewModel(flagDao);
    }

            /* ---------------------------------------------------------
             * 9. HomeScreenViewModel
             * --------------------------------------------------------- */
            case 8: {
                // The context is checked before any DAO is fetched, so a null context fails before
                // any database provider is touched.
                Context context = appComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(context);

                TeamDao teamDao = appComponent.teamDaoProvider.get();
                LegendDao legendDao = appComponent.legendDaoProvider.get();
                PlayerDao kitDao = appComponent.createdKitDaoProvider.get();
                PlayerRenderDao renderDao = appComponent.playerRenderDaoProvider.get();
                SettingsDao pitchDao = appComponent.settingsDaoProvider.get();

                // PitchResetKeys is built here over a fresh DataStore lookup. The seeder comes
                // ready-made from dataStoreSeedInitializerProvider, the provider BaseApplication
                // also calls at startup.
                PitchResetKeys pitchReset = new PitchResetKeys(appComponent.dataStoreProvider.get());

                ObserveSubscriptionUseCase observe = AppComponent.observeSubscriptionUseCase(appComponent);

                DataHolder dataHolder = appComponent.dataHolder();
                BuilderDataRepository builderDataRepo = new BuilderDataRepository(dataHolder);

                DataStoreSeedInitializer seeder = appComponent.dataStoreSeedInitializerProvider.get();

                // SubscriptionStatusRepository wraps the SubscriptionApi; cases 15 and 16 build
                // theirs the same way.
                SubscriptionApi api = appComponent.subscriptionApiProvider.get();
                SubscriptionStatusRepository subRepo = new SubscriptionStatusRepository(api);

                // The handle belongs to the ViewModelComponent that created this provider, so this
                // model is tied to that component's saved state.
                SavedStateHandle savedStateOwnerRef = this.viewModelComponent.savedStateOwner;

                // Takes twelve arguments in this order: the context, the five DAOs, then the pitch
                // reset keys, the subscription observer, the builder repository, the seeder, the
                // status repository and the saved-state handle.
                return new HomeScreenViewModel(
                        context,
                        teamDao,
                        legendDao,
                        kitDao,
                        renderDao,
                        pitchDao,
                        pitchReset,
                        observe,
                        builderDataRepo,
                        seeder,
                        subRepo,
                        savedStateOwnerRef
                );
                }

            /* ---------------------------------------------------------
             * 10. KitDesignViewModel
             * --------------------------------------------------------- */
            case 9: {
                // Takes the DataHolder directly rather than wrapped in a BuilderDataRepository as
                // cases 1, 2, 8 and 13 do.
                PlayerDao kitDao = appComponent.createdKitDaoProvider.get();
                DataHolder dataHolder = appComponent.dataHolder();
                return new KitDesignViewModel(kitDao, dataHolder);
            }

            /* ---------------------------------------------------------
             * 11. MainActivityViewModel
             * --------------------------------------------------------- */
            case 10: {
                SubscriptionApi api = appComponent.subscriptionApiProvider.get();
                DataHolder dataHolder = appComponent.dataHolder();

                // Builds a new AppUsageKeys and AppUsageCountUseCase for each model, separate from
                // the two use cases BaseApplication stores on the application at startup.
                AppUsageKeys usage = new AppUsageKeys(appComponent.dataStoreProvider.get());
                AppUsageCountUseCase usageRepo = new AppUsageCountUseCase(usage);

                // The context is used only to build the ConnectivityChecker; the model itself
                // receives no context.
                Context connContext = appComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(connContext);
                ConnectivityChecker conn = new ConnectivityChecker(connContext);
                // Comes from the same provider that case 16 passes to SubscriptionViewModel.
                SubscriptionOnboardingKeys onboarding = appComponent.subscriptionOnboardingKeysProvider.get();

                return new MainActivityViewModel(api, dataHolder, usageRepo, conn, onboarding);
            }

            /* ---------------------------------------------------------
             * 12. MenuViewModel
             * --------------------------------------------------------- */
            case 11: {
                DataHolder dataHolder = appComponent.dataHolder();
                ObserveSubscriptionUseCase observe = AppComponent.observeSubscriptionUseCase(appComponent);
                return new MenuViewModel(dataHolder, observe);
    }

            /* ---------------------------------------------------------
             * 13. PlayerDesignViewModel
             * --------------------------------------------------------- */
            case 12: {
                PlayerTableDao playerDao = appComponent.playerDaoProvider.get();
                DataHolder dataHolder = appComponent.dataHolder();
                return new PlayerDesignViewModel(playerDao, dataHolder);
            }

            /* ---------------------------------------------------------
             * 14. PlayerSearchDialogViewModel
             * --------------------------------------------------------- */
            case 13: {
                // Builds four PlayerDaoImpl objects, each over its own databaseProvider() call.
                // They fill the first, second, fifth and sixth constructor slots, so their order
                // in the argument list is the only thing that tells them apart.
                PlayerDaoImpl teamSearch = new PlayerDaoImpl(appComponent.databaseProvider());
                PlayerDaoImpl playerSearch = new PlayerDaoImpl(appComponent.databaseProvider());

                // The two FavoritePlayerDao values come from different providers.
                // favoritePlayerDaoProvider feeds FavoritePlayersRepository and
                // favoritesDaoProvider feeds FavoritesSinkImpl, the same pairing BaseApplication
                // uses for FavoritePlayersLoader's sink.
                FavoritePlayerDao favPlayers = appComponent.favoritePlayerDaoProvider.get();
                FavoritePlayersRepository favoritePlayers = new FavoritePlayersRepository(favPlayers);

                FavoritePlayerDao favPlayersService = appComponent.favoritesDaoProvider.get();
                FavoritesSinkImpl favoritesSink = new FavoritesSinkImpl(favPlayersService);

                PlayerDaoImpl ratingSearch = new PlayerDaoImpl(appComponent.databaseProvider());
                PlayerDaoImpl sortByUC = new PlayerDaoImpl(appComponent.databaseProvider());

                ObserveSubscriptionUseCase observe = AppComponent.observeSubscriptionUseCase(appComponent);
                DataHolder dataHolder = appComponent.dataHolder();
                BuilderDataRepository playerSearchRepo = new BuilderDataRepository(dataHolder);

                // The same component method BaseApplication stores on the application as its seed
                // database manager.
                DbUpdateKeys updateKeys = appComponent.dbUpdateKeys();

                return new PlayerSearchDialogViewModel(
                        teamSearch,
                        playerSearch,
                        favoritePlayers,
                        favoritesSink,
                        ratingSearch,
                        sortByUC,
                        observe,
                        playerSearchRepo,
                        updateKeys
                );
            }

            /* ---------------------------------------------------------
             * 15. SavedScreenViewModel
             * --------------------------------------------------------- */
            case 14: {
                TeamDao teamDao = appComponent.teamDaoProvider.get();
                DataHolder dataHolder = appComponent.dataHolder();

                CardAssetDao cardAssetDao = appComponent.cardAssetDaoProvider.get();
                // The second of the two cases that read the ViewModelComponent's SavedStateHandle.
                SavedStateHandle savedOwner = this.viewModelComponent.savedStateOwner;

                return new SavedScreenViewModel(
                        teamDao,
                        dataHolder,
                        cardAssetDao,
                        savedOwner
                );
            }

            /* ---------------------------------------------------------
             * 16. ShopViewModel
             * --------------------------------------------------------- */
            case 15: {
                KitDao2 kitDao = appComponent.kitDaoProvider.get();
                SettingsDao formationDao = appComponent.formationDaoProvider.get();
                PlayerRenderDao pitchDao = appComponent.playerRenderDaoProvider.get();
                PlayerTableDao playerDao = appComponent.playerDaoProvider.get();
                LegendPlayerDao legendPlayerDao = appComponent.legendPlayerDaoProvider.get();

                // Three separate SubscriptionApi lookups feed three wrappers: a status repository,
                // a service and a repository holder. Case 16 builds this trio in exactly the same
                // way.
                SubscriptionApi api = appComponent.subscriptionApiProvider.get();
                SubscriptionStatusRepository repo = new SubscriptionStatusRepository(api);

                SubscriptionApi api2 = appComponent.subscriptionApiProvider.get();
                SubscriptionServiceImpl subServ = new SubscriptionServiceImpl(api2);

                SubscriptionApi api3 = appComponent.subscriptionApiProvider.get();
                SubscriptionRepositoryHolder holder = new SubscriptionRepositoryHolder(api3);

                // The context is checked last here and passed as the final argument, not the first
                // as in cases 2 and 8.
                Context context = appComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(context);

                return new ShopViewModel(
                        kitDao,
                        formationDao,
                        pitchDao,
                        playerDao,
                        legendPlayerDao,
                        repo,
                        subServ,
                        holder,
                        context
                );
            }

            /* ---------------------------------------------------------
             * 17. SubscriptionViewModel
             * --------------------------------------------------------- */
            case 16: {
                SubscriptionApi api = appComponent.subscriptionApiProvider.get();
                SubscriptionStatusRepository repo = new SubscriptionStatusRepository(api);

                SubscriptionApi api2 = appComponent.subscriptionApiProvider.get();
                SubscriptionServiceImpl subsServ = new SubscriptionServiceImpl(api2);

                SubscriptionApi api3 = appComponent.subscriptionApiProvider.get();
                SubscriptionRepositoryHolder holder = new SubscriptionRepositoryHolder(api3);

                // Comes from the same provider that case 10 uses for MainActivityViewModel.
                SubscriptionOnboardingKeys onboarding = appComponent.subscriptionOnboardingKeysProvider.get();

                return new SubscriptionViewModel(
                        repo,
                        subsServ,
                        holder,
                        onboarding
                );
                }

            /* ---------------------------------------------------------
             * DEFAULT
             * --------------------------------------------------------- */
            default:
                // Any id outside 0 to 16 ends here, and the AssertionError carries that id as its
                // message.
                throw new AssertionError(id);
        }
    }
}
