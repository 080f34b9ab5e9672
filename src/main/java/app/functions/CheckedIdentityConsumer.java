package app.functions;

import app.football.ui.FootballUiKt;

import pj.c_2;

public final class CheckedIdentityConsumer extends c_2 {
    @Override
    public final Object j(Object o) {
        // Same as CheckedIdentityFunction: check o with throwOnFailure, then return it.
        FootballUiKt.throwOnFailure(o);
        return o;
    }

    protected CheckedIdentityConsumer() {
        super(null);
    }
}
