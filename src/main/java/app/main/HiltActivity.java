package app.main;

import android.app.Activity;

import app.card.MessagingUtils;
import app.collect.ViewModelKeys;
import app.compat.CompatActivity;
import app.compat.ContextAvailableListener;
import app.di.ActivityComponentImpl;
import app.hilt.ViewModelEntryPoint;
import app.hilt.ViewModelFactoryAdapter;
import app.hilt.internal.ComponentSource;
import app.hilt.managers.ActivityComponents;
import app.lifecycle.ViewModelFactory;
import app.scopes.ViewModelScopeBuilder;
import java.util.Objects;

/**
 * Activity base that creates its dependency component lazily and supplies a view-model factory
 * drawing on it.
 */
public abstract class HiltActivity extends CompatActivity implements ComponentSource {
    public volatile ActivityComponents componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivity() {
        addContextAvailableListener(new ContextAvailableListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the unlocked read see a fully built
        // manager, and the lock ensures only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponents((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelFactory defaultViewModelFactory() {
        ViewModelFactory defaultViewModelProviderFactory = super.defaultViewModelFactory();
        // Wraps the default factory so view models get their keys and scopes from this activity's
        // component. The cast throws if the component is another type.
        ActivityComponentImpl component = (ActivityComponentImpl) ((ViewModelEntryPoint) MessagingUtils.castComponent(ViewModelEntryPoint.class, this));
        ViewModelKeys keys = component.viewModelKeys();
        ViewModelScopeBuilder scopeBuilder = new ViewModelScopeBuilder(component.singletonComponent, component.retainedComponent);
        // requireNonNull throws if the superclass returns no default factory.
        return new ViewModelFactoryAdapter(keys, Objects.requireNonNull(defaultViewModelProviderFactory), scopeBuilder);
    }
}
