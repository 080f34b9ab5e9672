/*
 * Routes view-model creation between two factories. Class names found in the activity component's
 * key set are built by a HiltViewModelFactoryImpl, and all others go to the delegate. The static
 * create method takes the key set and the saved-state and store owners from the activity's
 * component. It wraps the owners in a ComponentBuilder, which the constructor keeps as the
 * provider for the Hilt path.
 */
package app.hilt;

import android.app.Activity;

import java.util.Set;

import injection.ViewModelEntryPoint;

import components.ComponentBuilder;

import app.card.MessagingUtils;

import provision.ComponentProvider;

import viewmodel.DefaultViewModelFactory;
import viewmodel.ManagedViewModel;
import viewmodel.ViewModelFactory;

import creation.CreationExtras;

/**
 * View model factory that creates Hilt view models for class names in its key set and hands
 * every other class to the delegate factory.
 */
public final class HiltViewModelFactory implements ViewModelFactory {

    public final Set<String> hiltKeys;
    public final ViewModelFactory delegate;
    public final HiltViewModelFactoryImpl hiltFactory;

    /**
     * The activity's component must expose ViewModelFactoryEntryPoint, and the cast to
     * ViewModelEntryPoint assumes that same object also carries the keys and both owners.
     */
    public static HiltViewModelFactory create(
            Activity activity, DefaultViewModelFactory delegate) {
        ViewModelFactoryEntryPoint entryPoint =
                (ViewModelFactoryEntryPoint) MessagingUtils.castComponent(
                        ViewModelFactoryEntryPoint.class, activity);
        ViewModelEntryPoint activityComponent = (ViewModelEntryPoint) entryPoint;
        return new HiltViewModelFactory(
                activityComponent.getViewModelKeys(), delegate,
                new ComponentBuilder(activityComponent.savedStateOwner, activityComponent.viewModelStoreOwner));
    }

    public HiltViewModelFactory(Set<String> hiltKeys,
            ViewModelFactory delegate, ComponentProvider factoryProvider) {
        this.hiltKeys = hiltKeys;
        this.delegate = delegate;
        this.hiltFactory = new HiltViewModelFactoryImpl(factoryProvider);
    }

    @Override
    public final ManagedViewModel create(Class modelClass) {
        String name = modelClass.getName();
        // Matching uses getName, the binary name, so a nested class appears as Outer$Inner and
        // must be stored in the key set in that form.
        if (this.hiltKeys.contains(name)) {
            return this.hiltFactory.create(modelClass);
        }
        return this.delegate.create(modelClass);
    }

    @Override
    public final ManagedViewModel create(Class cls, CreationExtras creationExtras) {
        if (this.hiltKeys.contains(cls.getName())) {
            return this.hiltFactory.create(cls, creationExtras);
        }
        return this.delegate.create(cls, creationExtras);
    }
}
