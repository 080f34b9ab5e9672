package app.functions;

import app.football.ui.FootballUiKt;

import pj.f_2;

public final class CheckedIdentityFunction extends f_2 {
    @Override
    public final Object j(Object o) {
        // Passes o through FootballUiKt.throwOnFailure, then returns the same o unchanged.
        FootballUiKt.throwOnFailure(o);
        return o;
    }

    protected CheckedIdentityFunction() {
        super(null);
    }
}
