package app.seed;

import app.coroutine.ResumeCallback;
import app.coroutineimpl.SuspendFrame;

import com.teldenia.football.job.SeedDatabaseWithRenders;

/**
 * Suspension frame for SeedDatabaseWithRenders.seedRenders, keeping the worker and a pending value
 * between steps; token receives each resumed value.
 */
public final class SeedRendersTableContinuation extends SuspendFrame {
    public com.teldenia.football.job.SeedDatabaseWithRenders worker;
    public final com.teldenia.football.job.SeedDatabaseWithRenders owner;
    public Object token;
    public Object pending;
    public int label;

    public SeedRendersTableContinuation(com.teldenia.football.job.SeedDatabaseWithRenders seedDatabaseWithRenders, ResumeCallback completion) {
        super(completion);
        this.owner = seedDatabaseWithRenders;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int sentinelValue;
        Object outcome;
        this.token = obj;
        // Sets the top bit of label, leaving its lower bits, then calls seedRenders with this
        // frame and returns the outcome.
        this.label |= Integer.MIN_VALUE;
        sentinelValue = SeedDatabaseWithRenders.sentinel;
        outcome = this.owner.seedRenders(this);
        return outcome;
    }
}
