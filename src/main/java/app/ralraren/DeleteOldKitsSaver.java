/*
 * Suspend block that stores a fixed boolean under DeleteOldKitsKeys.key in a MutablePreferences.
 * create copies keys and value into a new instance bound to the given continuation, with the
 * preferences object in editor; invoke runs create, then invokeSuspend.
 */
package app.ralraren;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeleteOldKitsSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final DeleteOldKitsKeys keys;
    public final boolean value;

    public DeleteOldKitsSaver(DeleteOldKitsKeys deleteOldKitsKeys, boolean value, Continuation continuation) {
        super(2, continuation);
        this.keys = deleteOldKitsKeys;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeleteOldKitsSaver deleteOldKitsSaver = new DeleteOldKitsSaver(this.keys, this.value, continuation);
        // editor is set only here, so invokeSuspend must run on an instance that came from create.
        deleteOldKitsSaver.editor = obj;
        return deleteOldKitsSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteOldKitsSaver) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result. invoke passes Unit, so the write follows and the block
        // returns without suspending.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(this.keys.key, this.value);
        return Unit.INSTANCE;
    }
}
