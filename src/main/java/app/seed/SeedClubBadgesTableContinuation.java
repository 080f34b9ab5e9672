package app.seed;

import app.coroutine.ResumeCallback;
import app.coroutineimpl.SuspendFrame;
import app.dispatch.DispatcherHolder;

import com.teldenia.football.job.SeedClubBadges;

/**
 * Suspension frame for SeedClubBadges.seedClubBadges, keeping the worker, a sentinel and the
 * resumed result between steps.
 */
public final class SeedClubBadgesTableContinuation extends SuspendFrame {
    public com.teldenia.football.job.SeedClubBadges worker;
    public Object sentinel;
    public final com.teldenia.football.job.SeedClubBadges type;
    public Object result;
    public int label;

    public SeedClubBadgesTableContinuation(com.teldenia.football.job.SeedClubBadges seedClubBadges, ResumeCallback completion) {
        super(completion);
        this.type = seedClubBadges;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DispatcherHolder dispatcherHolder;
        Object obj2;
        this.result = obj;
        // Top bit of label is set on each resume; seedClubBadges then runs with this same frame
        // and its return value is handed back.
        this.label |= Integer.MIN_VALUE;
        dispatcherHolder = SeedClubBadges.dispatcher;
        obj2 = this.type.seedClubBadges(this);
        return obj2;
    }
}
