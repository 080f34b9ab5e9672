/*
 * Pairs a mutex lock with an optional subscriber and gives the pair value semantics: two instances
 * are equal when both fields match, and the hash mixes both.
 */
package app.session;

import app.checks.RuntimeChecks;
import app.subscriber.Subscriber;
import app.sync.MutexLock;
import app.sync.MutexLockImpl;

public final class Dependency {
    public final MutexLock mutex;
    /**
     * Mutable and null after construction; changing it changes the results of equals and hashCode.
     */
    public Subscriber subscriber;

    public Dependency(MutexLockImpl mutexLock) {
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
        if (RuntimeChecks.areEqual(this.mutex, dependency.mutex) && RuntimeChecks.areEqual(this.subscriber, dependency.subscriber)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The mutex hash times 31, plus the subscriber hash or 0 when subscriber is null; a mutex
        // hashing to 5 with no subscriber gives 155.
        int result = this.mutex.hashCode() * 31;
        Subscriber subscriber = this.subscriber;
        return result + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
