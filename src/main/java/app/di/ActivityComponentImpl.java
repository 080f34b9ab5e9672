/*
 * ActivityRetainedComponentImpl's builder creates one of these per activity. It keeps the
 * singleton and retained components and passes both into each ViewModelScopeBuilder it creates, so
 * view models draw on the app-wide providers and are never given the activity. Injection sets only
 * appOpenAdManager.
 */
package app.di;

import android.app.Activity;

import app.scopes.ViewModelScopeBuilder;

import com.teldenia.football.ui.main.MainActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

/**
 * One activity's component (Hilt's ActivityC): injects MainActivity and tells the view-model
 * factory which view models the app's DI builds.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl retainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    public void injectMainActivity(MainActivity mainActivity) {
        // The provider is wrapped in DoubleCheck in AppComponent, so every MainActivity, recreated
        // or not, receives the same AppOpenAdManager.
        mainActivity.appOpenAdManager = singletonComponent.appOpenAdManagerProvider.get();
    }

    /** The view-model classes ViewModelComponent provides, each mapped to false (none is assisted). */
    public Map<Class<?>, Boolean> viewModelKeys() {
        // The key getter and the internal factory both read this one map, so they always agree on
        // which view models exist.
        return ViewModelComponent.viewModelKeys();
    }

    // What hiltViewModel() in a NavHost destination asks for (HiltViewModelFactory.createInternal).
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        return viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder is made on each call, and it receives only the two components, never the
        // activity.
        return new ViewModelScopeBuilder(singletonComponent, retainedComponent);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(),
                new ViewModelScopeBuilder(singletonComponent, retainedComponent));
    }
}
