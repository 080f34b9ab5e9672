package app.seed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.teldenia.football.job.SeedDatabaseWithRenders;

/**
 * Suspension frame for SeedDatabaseWithRenders.doWork; success receives the value delivered on
 * each resume.
 */
public final class SeedRendersContinuation extends ContinuationImpl {
    public com.teldenia.football.job.SeedDatabaseWithRenders worker;
    public final com.teldenia.football.job.SeedDatabaseWithRenders seedSource;
    public Object success;
    public int label;

    public SeedRendersContinuation(com.teldenia.football.job.SeedDatabaseWithRenders seedDatabaseWithRenders, Continuation completion) {
        super(completion);
        this.seedSource = seedDatabaseWithRenders;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.success = obj;
        // Top bit of label is set before doWork resumes with this same frame; whatever doWork
        // returns is handed back.
        this.label |= Integer.MIN_VALUE;
        obj2 = this.seedSource.doWork(this);
        return obj2;
    }
}
