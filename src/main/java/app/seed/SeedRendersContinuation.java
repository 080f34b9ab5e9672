package app.seed;

import app.coroutine.ResumeCallback;
import app.coroutineimpl.SuspendFrame;

import com.teldenia.football.job.SeedDatabaseWithRenders;

/**
 * Suspension frame for SeedDatabaseWithRenders.doWork; success receives the value delivered on
 * each resume.
 */
public final class SeedRendersContinuation extends SuspendFrame {
    public com.teldenia.football.job.SeedDatabaseWithRenders worker;
    public final com.teldenia.football.job.SeedDatabaseWithRenders seedSource;
    public Object success;
    public int label;

    public SeedRendersContinuation(com.teldenia.football.job.SeedDatabaseWithRenders seedDatabaseWithRenders, ResumeCallback completion) {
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
