/*
 * A hand-written coroutine state machine. invoke copies the lambda for the new scope and runs
 * invokeSuspend, which at label 0 sets label 1 and calls delay. If delay suspends, the method
 * returns the suspension marker and is called again at label 1 when the delay ends. Either path
 * then starts MainActivity and finishes the splash.
 */
package app.main;

import android.app.Activity;
import android.content.Intent;
import com.teldenia.football.ui.main.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine body SplashActivity launches below API 31: keeps the splash content up for a moment,
 * then starts MainActivity and finishes the splash so Back does not return to it.
 */
public final class SplashDelayTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /** How long the splash stays up, in milliseconds. */
    public static final long DELAY_MILLIS = 1000L;

    public final Activity activity;
    /**
     * 0 before the first run, 1 once the delay has been started; any other value throws.
     */
    public int label;

    public SplashDelayTask(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashDelayTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke works on a fresh copy, so one SplashDelayTask can be launched more than once
        // without sharing label.
        return ((SplashDelayTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (DelayKt.delay(DELAY_MILLIS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A cancelled or failed delay resumes with a failure, which this rethrows, so
                // MainActivity is not started.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
        return Unit.INSTANCE;
    }
}
