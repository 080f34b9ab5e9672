/*
 * Resume frame for SeedDatabaseWithRenders.doWork. invokeSuspend hands this frame back to doWork
 * after flagging label, and forwards doWork's return value to the caller that resumed it.
 */
package app.seed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.teldenia.football.job.SeedDatabaseWithRenders;

/**
 * Suspension frame for SeedDatabaseWithRenders.doWork; result receives the value delivered on
 * each resume.
 */
public final class SeedRendersContinuation extends ContinuationImpl {
    public com.teldenia.football.job.SeedDatabaseWithRenders worker;
    public final com.teldenia.football.job.SeedDatabaseWithRenders owner;
    public Object result;
    public int label;

    public SeedRendersContinuation(com.teldenia.football.job.SeedDatabaseWithRenders seedDatabaseWithRenders, Continuation completion) {
        super(completion);
        this.owner = seedDatabaseWithRenders;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; for example, label 2 becomes -2147483646, still carrying step
        // 2 in its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
