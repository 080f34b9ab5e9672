/*
 * Caches the first result of a wrapped provider so every later get returns that object without
 * calling the source again. Readers check the volatile value field without locking; a caller that
 * still sees the UNINITIALIZED marker locks, rechecks, calls the delegate once, publishes the
 * result and drops the delegate.
 */
package app.scope;

import inject.InstanceProvider;

public final class ScopedProvider implements InstanceProvider {

    /**
     * Marker distinct from any real result, so even a null result counts as cached.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile InstanceProvider delegate;
    public volatile Object value = UNINITIALIZED;

    public ScopedProvider(ScopedSource delegate) {
        this.delegate = delegate;
    }

    /**
     * Wraps an appropriate provider when you have something providing a scoped object.
     * <p>
     * Returns the source itself if it already is a scoped provider.
     */
    public static InstanceProvider of(ScopedSource delegate) {
        return ((Object) delegate instanceof ScopedProvider) ? delegate : new ScopedProvider(delegate);
    }

    @Override
    public final Object get() {
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    // The lock is reentrant, so a delegate that calls back into get on this thread
                    // can store a value before this call continues, which the check below
                    // compares.
                    result = delegate.get();

                    Object currentValue = value;

                    if (currentValue != UNINITIALIZED && currentValue != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning "
                                + "different results: " + currentValue + " & " + result + ". This is likely due "
                                + "to a circular dependency.");
                    }

                    value = result;
                    delegate = null;
                }
            }
        }
        return result;
    }

}
