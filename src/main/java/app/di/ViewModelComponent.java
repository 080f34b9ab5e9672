/*
 * Gives Hilt's view model factory one provider per view model for a single view-model scope. The
 * constructor builds seventeen SwitchingProviders, each holding the app component, this component
 * and an id from 0 to 16, and keeps the SavedStateHandle that cases 8 and 14 of SwitchingProvider
 * read. getHiltViewModelMap pairs the providers, in field order, with the class names in
 * VIEW_MODELS. The provider array, each provider's id and the name table must therefore all list
 * the models in the same order.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * As the factories entry point, this is the object HiltViewModelFactory asks for the provider map
 * and the assisted map.
 */
public final class ViewModelComponent
        implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    /**
     * One field per view model. Each provider is built once in the constructor, but its get()
     * builds a new model on every call.
     */
    public SwitchingProvider adBannerDialogProvider;
    public SwitchingProvider buildProvider;
    public SwitchingProvider cardDesignProvider;
    public SwitchingProvider alviBexProvider;
    public SwitchingProvider welteFenProvider;
    public SwitchingProvider colorPickerProvider;
    public SwitchingProvider createdKitsPickerProvider;
    public SwitchingProvider flagPickerProvider;
    public SwitchingProvider homeScreenProvider;
    public SwitchingProvider kitDesignProvider;
    public SwitchingProvider mainActivityProvider;
    public SwitchingProvider menuProvider;
    public SwitchingProvider playerDesignProvider;
    public SwitchingProvider playerSearchDialogProvider;
    public SwitchingProvider savedScreenProvider;
    public SwitchingProvider shopProvider;
    public SwitchingProvider subscriptionProvider;

    /**
     * Fixed for the life of this component; every model built in cases 8 and 14 by these providers
     * receives this same handle.
     */
    public final SavedStateHandle savedStateOwner;

    public ViewModelComponent(
            AppComponent appComponent,
            ActivityRetainedComponentImpl handle,
            SavedStateHandle owner
    ) {

        this.savedStateOwner = owner;

        // SwitchingProviders
        adBannerDialogProvider = new SwitchingProvider(appComponent, this, 0);
        // Each id must equal the position of the matching class name in VIEW_MODELS. For example,
        // homeScreenProvider gets 8, and VIEW_MODELS[8] is the HomeScreenViewModel name.
        buildProvider = new SwitchingProvider(appComponent, this, 1);
        cardDesignProvider = new SwitchingProvider(appComponent, this, 2);
        alviBexProvider = new SwitchingProvider(appComponent, this, 3);
        welteFenProvider = new SwitchingProvider(appComponent, this, 4);
        colorPickerProvider = new SwitchingProvider(appComponent, this, 5);
        createdKitsPickerProvider = new SwitchingProvider(appComponent, this, 6);
        flagPickerProvider = new SwitchingProvider(appComponent, this, 7);
        homeScreenProvider = new SwitchingProvider(appComponent, this, 8);
        kitDesignProvider = new SwitchingProvider(appComponent, this, 9);
        mainActivityProvider = new SwitchingProvider(appComponent, this, 10);
        menuProvider = new SwitchingProvider(appComponent, this, 11);
        playerDesignProvider = new SwitchingProvider(appComponent, this, 12);
        playerSearchDialogProvider = new SwitchingProvider(appComponent, this, 13);
        savedScreenProvider = new SwitchingProvider(appComponent, this, 14);
        shopProvider = new SwitchingProvider(appComponent, this, 15);
        subscriptionProvider = new SwitchingProvider(appComponent, this, 16);
    }

    /** The class names of the view models this component builds, in SwitchingProvider's id order. */
    static final String[] VIEW_MODELS = {
            "com.teldenia.football.ui.components.ad_banner_dialog.AdBannerDialogViewModel",
            "com.teldenia.football.ui.screens.build.BuildViewModel",
            "com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel",
            "com.teldenia.football.ui.screens.build.screens.card.components.AlviBexViewModel",
            "com.teldenia.football.ui.components.club_badge_dialog.WelteFenViewModel",
            "com.teldenia.football.ui.components.color_picker.ColorPickerViewModel",
            "com.teldenia.football.ui.components.created_kits_picker.CreatedKitsPickerViewModel",
            "com.teldenia.football.ui.components.flag_picker_dialog.FlagPickerViewModel",
            "com.teldenia.football.viewmodel.HomeScreenViewModel",
            "com.teldenia.football.ui.screens.build.screens.kit.KitDesignViewModel",
            "com.teldenia.football.viewmodel.MainActivityViewModel",
            "com.teldenia.football.viewmodel.MenuViewModel",
            "com.teldenia.football.ui.screens.build.screens.player.PlayerDesignViewModel",
            "com.teldenia.football.ui.components.player_search_dialog.PlayerSearchDialogViewModel",
            "com.teldenia.football.viewmodel.SavedScreenViewModel",
            "com.teldenia.football.viewmodel.ShopViewModel",
            "com.teldenia.football.ui.components.subscription.SubscriptionViewModel",
    };

    /** Every view model above mapped to false: none is built with assisted arguments. */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        // Rebuilt from VIEW_MODELS on each call, so adding a name to that table adds its key here
        // as well.
        Map<String, Boolean> keys = new HashMap<>();
        for (String name : VIEW_MODELS) keys.put(name, Boolean.FALSE);
        // LazyClassKeyMap keys entries by class name string, so building this map loads no view
        // model class.
        return LazyClassKeyMap.of(keys);
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Index i in this array pairs with the name at index i in VIEW_MODELS, and the provider at
        // that index was built with id i.
        SwitchingProvider[] providers = {adBannerDialogProvider, buildProvider, cardDesignProvider, alviBexProvider,
                welteFenProvider, colorPickerProvider, createdKitsPickerProvider, flagPickerProvider, homeScreenProvider,
                kitDesignProvider, mainActivityProvider, menuProvider, playerDesignProvider, playerSearchDialogProvider,
                savedScreenProvider, shopProvider, subscriptionProvider};
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        // Runs providers.length times, which is seventeen. A VIEW_MODELS table shorter than this
        // array would throw ArrayIndexOutOfBoundsException. The raw Provider cast is needed
        // because SwitchingProvider implements the raw Provider type.
        for (int i = 0; i < providers.length; i++) map.put(VIEW_MODELS[i], (Provider) providers[i]);
        return LazyClassKeyMap.of(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty, in line with viewModelKeys, which marks no model as assisted.
        return Collections.emptyMap();
    }
}
