/*
 * Resume frame for SeedClubBadges.seedClubBadges. Each invokeSuspend records the delivered value,
 * flags label as a resumed call and re-enters seedClubBadges with this frame, returning whatever
 * that call returns.
 */
package app.seed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

import com.teldenia.football.job.SeedClubBadges;

public final class SeedClubBadgesTableContinuation extends ContinuationImpl {
    public com.teldenia.football.job.SeedClubBadges worker;
    /**
     * worker and sentinel are held here for the owning method between steps; this class itself
     * never reads or writes them.
     */
    public Object sentinel;
    public final com.teldenia.football.job.SeedClubBadges owner;
    public Object result;
    public int label;

    public SeedClubBadgesTableContinuation(com.teldenia.football.job.SeedClubBadges seedClubBadges, Continuation completion) {
        super(completion);
        this.owner = seedClubBadges;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineDispatcher dispatcherHolder;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        dispatcherHolder = SeedClubBadges.Companion.getDispatcher();
        return this.owner.seedClubBadges(this);
    }
}
