/*
 * Suspend block that stores a fixed int under AppUsageKeys.key in a MutablePreferences. create
 * copies keys and value into a new instance bound to the given continuation, with the preferences
 * object in editor; invoke runs create, then invokeSuspend.
 */
package app.ralraren;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AppUsageCountSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final AppUsageKeys keys;
    public final int value;

    public AppUsageCountSaver(AppUsageKeys appUsageKeys, int i, Continuation continuation) {
        super(2, continuation);
        this.keys = appUsageKeys;
        this.value = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppUsageCountSaver appUsageCountSaver = new AppUsageCountSaver(this.keys, this.value, continuation);
        // editor is set only here, so invokeSuspend must run on an instance that came from create.
        appUsageCountSaver.editor = obj;
        return appUsageCountSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppUsageCountSaver) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result. invoke passes Unit, so the value is then boxed to
        // Integer to match the key's type and written, and the block returns without suspending.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(this.keys.key, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
