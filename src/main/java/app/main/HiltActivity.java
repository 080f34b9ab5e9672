/*
 * Base activity that sets up Hilt injection. It adds a context-available listener at construction
 * and builds its activity component only on first request. It also supplies a view-model factory
 * driven by the component's view-model keys. EntryPoints.get asks this activity for its generated
 * component, so requesting the factory also creates the component manager if needed.
 */
package app.main;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.compat.ContextAvailableListener;
import app.di.ActivityComponentImpl;
import app.scopes.ViewModelScopeBuilder;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Map;
import java.util.Objects;

public abstract class HiltActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check sees a manager fully published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivity() {
        // Added in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, the
        // inner one stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ActivityComponentImpl component = (ActivityComponentImpl) EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class);
        Map<Class<?>, Boolean> keys = component.viewModelKeys();
        ViewModelScopeBuilder scopeBuilder = new ViewModelScopeBuilder(component.singletonComponent, component.retainedComponent);
        // The platform default factory serves view models not listed in keys; requireNonNull fails
        // at once if the superclass returned null.
        return new HiltViewModelFactory(keys, Objects.requireNonNull(defaultViewModelProviderFactory), scopeBuilder);
    }
}
