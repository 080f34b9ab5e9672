package app.session;

import app.checks.RuntimeChecks;
import app.util.AwaitSuspendLambda;

/**
 * Equality and hash use sessionId only; the constructor rejects a null id, so hashCode never sees
 * null.
 */
public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        RuntimeChecks.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SessionDetails) {
            return RuntimeChecks.areEqual(this.sessionId, ((SessionDetails) obj).sessionId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        // Gives text like "SessionDetails(sessionId=abc)".
        return AwaitSuspendLambda.appendClosing(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
