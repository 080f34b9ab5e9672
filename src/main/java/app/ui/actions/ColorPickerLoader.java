/*
 * Builds the coroutine body that starts a color load for a ColorPickerViewModel. create makes a
 * fresh instance bound to the same view model for each run. invoke builds one and runs it at once.
 * invokeSuspend launches a ColorLoadJob on the view model's scope and the IO dispatcher, then
 * returns Unit without waiting for that job.
 */
package app.ui.actions;

import com.teldenia.football.ui.components.color_picker.ColorPickerViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;

public final class ColorPickerLoader extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Held so that create can hand the same view model to every new instance.
     */
    public final ColorPickerViewModel viewModel;

    public ColorPickerLoader(ColorPickerViewModel colorPickerViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = colorPickerViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ColorPickerLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ColorPickerLoader colorPickerLoader = (ColorPickerLoader) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously, and Unit comes back right after the launch because
        // invokeSuspend never suspends.
        colorPickerLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this body is resumed with a failed result, before anything is launched.
        ResultKt.throwOnFailure(obj);
        ColorPickerViewModel colorPickerViewModel = this.viewModel;
        // Throws NullPointerException here if the view model is null.
        colorPickerViewModel.getClass();
        CoroutineScope scope = ViewModelKt.getViewModelScope(colorPickerViewModel);
        // read only for its side effect of loading the dispatchers holder
        Dispatchers dispatcher = Dispatchers.INSTANCE;
        // The job runs off the caller's thread and is cancelled together with the view model's
        // scope.
        BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ColorLoadJob(colorPickerViewModel, null));
        return Unit.INSTANCE;
    }
}
