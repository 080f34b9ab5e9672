/*
 * A work state that keeps the failure's Throwable, constructed with 0; its text shows that
 * throwable's message.
 */
package app.work;

public final class FailureState extends WorkState {

    public final Throwable cause;

    public FailureState(Throwable cause) {
        super(0);
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + cause.getMessage() + ")";
    }

}
