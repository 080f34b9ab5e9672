/*
 * Lets SeedClubBadges.doWork resume after a suspension. invokeSuspend stores the delivered value,
 * marks label, and passes this same frame back into doWork, then forwards whatever doWork returns.
 */
package app.seed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.teldenia.football.job.SeedClubBadges;

/**
 * Suspension frame for SeedClubBadges.doWork; result receives the value each resume delivers.
 */
public final class SeedClubBadgesSeedContinuation extends ContinuationImpl {
    public Object result;
    public final com.teldenia.football.job.SeedClubBadges owner;
    public com.teldenia.football.job.SeedClubBadges worker;
    public int label;

    public SeedClubBadgesSeedContinuation(com.teldenia.football.job.SeedClubBadges seedClubBadges, Continuation completion) {
        super(completion);
        this.owner = seedClubBadges;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit but keeps the step number in the low bits; for example, label 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
