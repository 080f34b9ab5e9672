/*
 * Caches a provider's first result without locking. Concurrent first calls may each invoke the
 * provider, and whichever write lands last stays in instance.
 */
package app.di2;

import app.di.DependencyProvider;
import javax.inject.Provider;

public final class SingleCheck implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider provider;

    public SingleCheck(DependencyProvider dependencyProvider) {
        this.provider = dependencyProvider;
    }

    public static Provider of(DependencyProvider dependencyProvider) {
        // Providers that already cache, SingleCheck or DoubleCheck, are returned without a new
        // wrapper.
        return (((Object) dependencyProvider instanceof SingleCheck) || ((Object) dependencyProvider instanceof DoubleCheck)) ? dependencyProvider : new SingleCheck(dependencyProvider);
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        if (obj != UNINITIALIZED) {
            return obj;
        }
        Provider pageRequest = this.provider;
        // A null provider means another call has already stored its result and then cleared the
        // provider, so the stored instance is returned.
        if (pageRequest == null) {
            return this.instance;
        }
        Object obj2 = pageRequest.get();
        this.instance = obj2;
        this.provider = null;
        return obj2;
    }
}
