package app.seed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.teldenia.football.job.SeedDatabaseWithPlayers;

/**
 * Suspension frame for SeedDatabaseWithPlayers.doWork; token receives each resumed value.
 */
public final class SeedPlayersContinuation extends ContinuationImpl {
    public final com.teldenia.football.job.SeedDatabaseWithPlayers context;
    public Object token;
    public int label;

    public SeedPlayersContinuation(com.teldenia.football.job.SeedDatabaseWithPlayers seedDatabaseWithPlayers, Continuation completion) {
        super(completion);
        this.context = seedDatabaseWithPlayers;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.token = obj;
        // Sets label's top bit, keeping the lower bits, then re-enters doWork with this frame and
        // returns its result.
        this.label |= Integer.MIN_VALUE;
        obj2 = this.context.doWork(this);
        return obj2;
    }
}
