/*
 * Lets SeedDatabaseWithPlayers.doWork continue after a suspension by handing this same frame back
 * into it, with label carrying the step to continue from.
 */
package app.seed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.teldenia.football.job.SeedDatabaseWithPlayers;

/**
 * Suspension frame for SeedDatabaseWithPlayers.doWork; result receives each resumed value.
 */
public final class SeedPlayersContinuation extends ContinuationImpl {
    public final com.teldenia.football.job.SeedDatabaseWithPlayers owner;
    public Object result;
    public int label;

    public SeedPlayersContinuation(com.teldenia.football.job.SeedDatabaseWithPlayers seedDatabaseWithPlayers, Continuation completion) {
        super(completion);
        this.owner = seedDatabaseWithPlayers;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE is idempotent: label 3 becomes -2147483645, and applying it
        // again leaves that value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
