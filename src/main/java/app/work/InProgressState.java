/*
 * A work state with no data of its own, constructed with 0 and printed as IN_PROGRESS.
 */
package app.work;

public final class InProgressState extends WorkState {

    public InProgressState() {
        super(0);
    }

    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }

}
