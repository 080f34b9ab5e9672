package app.seed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.teldenia.football.job.SeedClubBadges;

/**
 * Suspension frame for SeedClubBadges.doWork; sentinel receives the value each resume delivers.
 */
public final class SeedClubBadgesSeedContinuation extends ContinuationImpl {
    public Object sentinel;
    public final com.teldenia.football.job.SeedClubBadges type;
    public com.teldenia.football.job.SeedClubBadges worker;
    public int label;

    public SeedClubBadgesSeedContinuation(com.teldenia.football.job.SeedClubBadges seedClubBadges, Continuation completion) {
        super(completion);
        this.type = seedClubBadges;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.sentinel = obj;
        // Sets the top bit of label, keeping its lower bits, then re-enters doWork with this frame
        // and returns its result.
        this.label |= Integer.MIN_VALUE;
        obj2 = this.type.doWork(this);
        return obj2;
    }
}
