/*
 * Resume frame for SeedDatabaseWithLegends.seedLegends. invokeSuspend saves the value delivered on
 * resume, sets the sign bit of label so the step number survives in the low bits, and re-enters
 * seedLegends with this frame.
 */
package app.seed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

import com.teldenia.football.job.SeedDatabaseWithLegends;

import java.util.ArrayList;

public final class SeedLegendsListContinuation extends ContinuationImpl {
    public com.teldenia.football.job.SeedDatabaseWithLegends worker;
    /**
     * token and worker are never written in this class; they stay null unless the owning method
     * sets them.
     */
    public ArrayList token;
    public final com.teldenia.football.job.SeedDatabaseWithLegends owner;
    public Object result;
    public int label;

    public SeedLegendsListContinuation(com.teldenia.football.job.SeedDatabaseWithLegends seedDatabaseWithLegends, Continuation completion) {
        super(completion);
        this.owner = seedDatabaseWithLegends;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineDispatcher dispatcherHolder;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        dispatcherHolder = SeedDatabaseWithLegends.Companion.getDispatcher();
        return this.owner.seedLegends(this);
    }
}
