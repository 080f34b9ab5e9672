/*
 * Builds one Hilt view model per request from a keyed table of providers. Each call stores the
 * saved-state handle and a fresh MainThreadSet on the shared ComponentBuilder. It then builds a
 * ViewModelComponent from the builder's owners and that handle, and looks the requested class name
 * up among the component's 17 providers. The created model gets a closeable registered on its
 * tracker that runs the set's clearAll.
 */
package app.hilt;

import com.google.android.gms.internal.ads.fn1;

import preconditions.CollectPreconditions;

import java.io.Closeable;
import java.util.Map;
import java.util.Set;

import inject.Provider;

import injection.SavedStateOwner;
import app.di.ViewModelComponent;
import injection.ViewModelStoreOwner;

import sync.Lock;

import components.ComponentBuilder;

import app.card.MessagingUtils;

import provision.ComponentProvider;

import viewmodel.AbstractSavedStateFactory;
import viewmodel.ManagedViewModel;
import viewmodel.SavedStateHandle;

import lifecycle.CloseableTracker;

public final class HiltViewModelFactoryImpl extends AbstractSavedStateFactory {
    public final ComponentProvider factoryProvider;

    public HiltViewModelFactoryImpl(final ComponentProvider provider) {
        super();
        this.factoryProvider = provider;  // store the provider for creation
    }

    @Override
    public final ManagedViewModel create(final String key, final Class clazz, final SavedStateHandle handle) {
        MainThreadSet mainSet = new MainThreadSet();
        // The provider is assumed to be a ComponentBuilder; its handle and set fields are
        // overwritten on every call, so they reflect only the most recent creation.
        ComponentBuilder scopedBuilder = (ComponentBuilder) this.factoryProvider;
        // These getClass calls act as null checks, throwing NullPointerException before any
        // builder field is written.
        scopedBuilder.getClass();
        handle.getClass();
        scopedBuilder.savedStateHandle = handle;
        scopedBuilder.mainThreadSet = mainSet;

        // Create view model component
        ViewModelComponent compInterface1 = (ViewModelComponent) (ComponentInterface) MessagingUtils.castComponent(
                ComponentInterface.class,
                new ViewModelComponent(
                        (SavedStateOwner) scopedBuilder.savedStateOwner,
                        (ViewModelStoreOwner) scopedBuilder.viewModelStoreOwner,
                        handle
                )
        );
        ViewModelComponent compInterface = compInterface1;
        compInterface.getClass();
        // The expected size matches the 17 entries added below, so adding a view model means
        // adding its entry and raising this number here and in the constructor call.
        CollectPreconditions.checkNonnegative(17, "expectedSize");

        fn1 viewModelMap = new fn1(17);

        // Keys are fully qualified class names and must equal what Class.getName returns for the
        // requested class; each is paired with that view model's provider on this call's
        // component.
        viewModelMap.d("com.teldenia.football.ui.components.ad_banner_dialog.AdBannerDialogViewModel", compInterface.adBannerDialogProvider);
        viewModelMap.d("com.teldenia.football.ui.screens.build.BuildViewModel", compInterface.buildProvider);
        viewModelMap.d("com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel", compInterface.cardDesignProvider);
        viewModelMap.d("com.teldenia.football.ui.screens.build.screens.card.components.AlviBexViewModel", compInterface.alviBexProvider);
        viewModelMap.d("com.teldenia.football.ui.components.club_badge_dialog.WelteFenViewModel", compInterface.welteFenProvider);
        viewModelMap.d("com.teldenia.football.ui.components.color_picker.ColorPickerViewModel", compInterface.colorPickerProvider);
        viewModelMap.d("com.teldenia.football.ui.components.created_kits_picker.CreatedKitsPickerViewModel", compInterface.createdKitsPickerProvider);
        viewModelMap.d("com.teldenia.football.ui.components.flag_picker_dialog.FlagPickerViewModel", compInterface.flagPickerProvider);
        viewModelMap.d("com.teldenia.football.viewmodel.HomeScreenViewModel", compInterface.homeScreenProvider);
        viewModelMap.d("com.teldenia.football.ui.screens.build.screens.kit.KitDesignViewModel", compInterface.kitDesignProvider);
        viewModelMap.d("com.teldenia.football.viewmodel.MainActivityViewModel", compInterface.mainActivityProvider);
        viewModelMap.d("com.teldenia.football.viewmodel.MenuViewModel", compInterface.menuProvider);
        viewModelMap.d("com.teldenia.football.ui.screens.build.screens.player.PlayerDesignViewModel", compInterface.playerDesignProvider);
        viewModelMap.d("com.teldenia.football.ui.components.player_search_dialog.PlayerSearchDialogViewModel", compInterface.playerSearchDialogProvider);
        viewModelMap.d("com.teldenia.football.viewmodel.SavedScreenViewModel", compInterface.savedScreenProvider);
        viewModelMap.d("com.teldenia.football.viewmodel.ShopViewModel", compInterface.shopProvider);
        viewModelMap.d("com.teldenia.football.ui.components.subscription.SubscriptionViewModel", compInterface.subscriptionProvider);

        Map mapData = viewModelMap.b();
        String lookupName = clazz.getName();
        Provider provideItem = (Provider) mapData.get(lookupName);

        // A class sent here by the outer factory's key set but absent from this table fails with
        // this exception instead of falling back to another factory.
        if (provideItem == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + clazz.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }

        ManagedViewModel modelInstance = (ManagedViewModel) provideItem.get();
        // The closeable captures this call's MainThreadSet, so clearing is tied to the single
        // model built here.
        Closeable pendingItems = mainSet::clearAll;
        modelInstance.getClass();
        CloseableTracker tracker = modelInstance.closeableTracker;
        // With no tracker the closeable is not registered at all. If the tracker is already closed
        // it runs at once, otherwise it is added to the tracker's closeables while holding its
        // lock.
        if (tracker != null) {
            if (tracker.closed) {
                CloseableTracker.closeNow((Closeable) pendingItems);
            } else {
                synchronized ((Lock) tracker.lock) {
                    ((Set) tracker.closeables).add((Closeable) pendingItems);
                }
            }
        }
        return modelInstance;
    }
}
