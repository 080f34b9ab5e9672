/*
 * Coroutine body that installs MainActivity's Compose UI into the activity's view binding. create
 * makes a fresh instance for each start and invoke runs it straight through, with no suspension
 * point. binding must be set before it runs. It then fetches the activity's MainActivityViewModel
 * and sets the compose view's content to MainContent.render over that model.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelProvider;
import app.databinding.ActivityMainBinding;
import app.shared.MainContent;
import com.teldenia.football.viewmodel.MainActivityViewModel;
import com.teldenia.football.ui.main.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class MainContentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MainContentCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainContentCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((MainContentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure, before touching any UI.
        ResultKt.throwOnFailure(obj);
        MainActivity activity = this.activity;
        ActivityMainBinding binding = activity.binding;
        // An unset binding throws UninitializedPropertyAccessException naming "binding"; the throw
        // null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The activity's view model (the one `by viewModels()` gives MainActivity). The content is
        // MainContent.render over it; the original switch (app/compose2/ComposeLambda.kt kind 23)
        // also showed an alternate screen from alternateScreenFlow, which this view model lacks.
        MainActivityViewModel viewModel = new ViewModelProvider(activity).get(MainActivityViewModel.class);
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            MainContent.render(viewModel, composer, 8);
            return Unit.INSTANCE;
        };
        // Key 24347709 identifies this lambda across recompositions, and true marks it tracked so
        // a changed lambda can trigger recomposition.
        binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(24347709, true, content));
        return Unit.INSTANCE;
    }
}
