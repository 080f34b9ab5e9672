/*
 * invokeSuspend records the delivered value, flags label by setting its sign bit, and re-enters
 * SeedDatabaseWithRenders.seedRenders with this frame. The value seedRenders returns goes straight
 * back to whoever resumed the frame.
 */
package app.seed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.teldenia.football.job.SeedDatabaseWithRenders;

/**
 * Suspension frame for SeedDatabaseWithRenders.seedRenders, keeping the worker and a pending value
 * between steps; result receives each resumed value.
 */
public final class SeedRendersTableContinuation extends ContinuationImpl {
    public com.teldenia.football.job.SeedDatabaseWithRenders worker;
    public final com.teldenia.football.job.SeedDatabaseWithRenders owner;
    public Object result;
    public Object pending;
    public int label;

    public SeedRendersTableContinuation(com.teldenia.football.job.SeedDatabaseWithRenders seedDatabaseWithRenders, Continuation completion) {
        super(completion);
        this.owner = seedDatabaseWithRenders;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object sentinelValue;
        Object outcome;
        this.result = result;
        // The step number stays in the low 31 bits; for example, label 1 becomes -2147483647, and
        // setting the bit again changes nothing.
        this.label |= Integer.MIN_VALUE;
        sentinelValue = SeedDatabaseWithRenders.Companion.getDispatcher();
        outcome = this.owner.seedRenders(this);
        return outcome;
    }
}
