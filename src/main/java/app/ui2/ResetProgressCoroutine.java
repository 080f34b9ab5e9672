/*
 * invoke builds a fresh instance through g carrying the receiver, then runs its body j with Unit
 * at once; j checks the incoming result for failure and calls a(0.0F) on the receiver, and invoke
 * returns Unit.
 */
package app.ui2;

import app.football.ui.FootballUiKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import pj.h_2;

/** Suspend block that sets its receiver back to 0. */
public final class ResetProgressCoroutine extends h_2 implements Function2 {
    public Object receiver;

    public ResetProgressCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation g(Object o, Continuation continuation) {
        ResetProgressCoroutine coroutine = new ResetProgressCoroutine(continuation);
        coroutine.receiver = o;
        return coroutine;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // A new instance per call keeps one receiver from leaking into another call; the cast
        // requires o to be a z.x0_2.
        ResetProgressCoroutine coroutine = (ResetProgressCoroutine) g((z.x0_2) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object o) {
        FootballUiKt.throwOnFailure(o);
        ((z.n_2) (z.x0_2) receiver).a(0.0F);
        return Unit.INSTANCE;
    }
}
