package app.session;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.sessions.api.SessionSubscriber;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

/**
 * Pairs a mutex with an optional subscriber; equality and hash use both, and a null subscriber is
 * allowed.
 */
public final class Dependency {
    public final Mutex mutex;
    public SessionSubscriber subscriber;

    public Dependency(MutexImpl mutexLock) {
        this.mutex = mutexLock;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        if (Intrinsics.areEqual(this.mutex, dependency.mutex) && Intrinsics.areEqual(this.subscriber, dependency.subscriber)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // mutex must be non-null, or this throws. subscriber is mutable and part of the hash, so
        // changing it while used as a hash key loses the entry.
        int result = this.mutex.hashCode() * 31;
        SessionSubscriber subscriber = this.subscriber;
        return result + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
