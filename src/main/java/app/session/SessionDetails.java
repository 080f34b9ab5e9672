/*
 * Immutable value holding a non-null session id. Equality, hash and string form all derive from
 * that id alone; for example, id abc prints as SessionDetails(sessionId=abc).
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        // A null id is rejected with an exception before the field is set.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SessionDetails) {
            return Intrinsics.areEqual(this.sessionId, ((SessionDetails) obj).sessionId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("SessionDetails(sessionId=").append(this.sessionId).append(')').toString();
    }
}
