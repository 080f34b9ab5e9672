/*
 * Resume frame for SeedFlags.doWork. Each invokeSuspend keeps the delivered value in result, marks
 * label by setting its sign bit, then calls doWork with this frame and returns what it returns.
 */
package app.seed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.teldenia.football.job.SeedFlags;

public final class SeedFlagsContinuation extends ContinuationImpl {
    public com.teldenia.football.job.SeedFlags worker;
    public final com.teldenia.football.job.SeedFlags owner;
    public Object result;
    public int label;

    public SeedFlagsContinuation(com.teldenia.football.job.SeedFlags seedFlags, Continuation completion) {
        super(completion);
        this.owner = seedFlags;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
