/*
 * Resume frame for SeedDatabaseWithLegends.doWork. invokeSuspend stores the delivered value, sets
 * the sign bit of label and re-enters doWork with this frame, passing back that call's return
 * value.
 */
package app.seed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.teldenia.football.job.SeedDatabaseWithLegends;

public final class SeedLegendsContinuation extends ContinuationImpl {
    /**
     * worker is never assigned in this class, unlike owner, which the constructor sets once.
     */
    public com.teldenia.football.job.SeedDatabaseWithLegends worker;
    public final com.teldenia.football.job.SeedDatabaseWithLegends owner;
    public Object result;
    public int label;

    public SeedLegendsContinuation(com.teldenia.football.job.SeedDatabaseWithLegends seedDatabaseWithLegends, Continuation completion) {
        super(completion);
        this.owner = seedDatabaseWithLegends;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
