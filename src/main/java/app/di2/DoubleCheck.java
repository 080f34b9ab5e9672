/*
 * Wraps a provider so its value is computed at most once and then cached, using double-checked
 * locking on a volatile field. The private sentinel marks "not yet computed", so a provider that
 * returns null still counts as computed and is not called again.
 */
package app.di2;

import javax.inject.Provider;

public final class DoubleCheck implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider provider;

    public DoubleCheck(Provider pageRequest) {
        this.provider = pageRequest;
    }

    public static Provider of(Provider pageRequest) {
        // An existing DoubleCheck is returned as is, since wrapping it again would add nothing.
        return pageRequest instanceof DoubleCheck ? pageRequest : new DoubleCheck(pageRequest);
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    obj = this.provider.get();
                    Object obj3 = this.instance;
                    boolean z10 = true;
                    // The lock is reentrant, so a provider that calls back into get() on the same
                    // thread can store a value first; that is accepted only when both calls
                    // produced the very same object.
                    if (obj3 == obj2 || obj3 == obj) {
                        z10 = false;
                    }
                    if (z10) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    // Clearing the provider lets it be garbage collected once the value is cached.
                    this.provider = null;
                }
            }
        }
        return obj;
    }
}
