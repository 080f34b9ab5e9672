package app.main;

import app.compose.ComposableLambdas;
import app.compose.TrackedLambda;
import app.compose2.ComposeLambda;
import app.databinding.ActivityMainBinding;
import com.teldenia.football.ui.main.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that installs the main Compose content into the activity's binding. It never
 * suspends.
 */
public final class MainContentCoroutine extends SuspendLambda implements Function2 {
    public final MainActivity activity;

    public MainContentCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainContentCoroutine(this.activity, continuation);
    }

    /**
     * Runs a fresh copy of the body at once and returns Unit whatever the body produced.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((MainContentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, before the activity is touched.
        ResultKt.throwOnFailure(obj);
        MainActivity activity = this.activity;
        ActivityMainBinding binding = activity.binding;
        // The binding must be inflated before this coroutine starts. Otherwise it throws instead
        // of setting content.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ComposeLambda composeLambda = new ComposeLambda(23, activity);
        Object marker = ComposableLambdas.marker;
        binding.composeView.setContent(new TrackedLambda(24347709, composeLambda, true));
        return Unit.INSTANCE;
    }
}
