/*
 * Suspend block that stores a fixed boolean under the seededFlag key of a CardAssetSeedCheck, in a
 * MutablePreferences. create copies keys and value into a new instance bound to the given
 * continuation, with the preferences in editor; invoke runs create, then invokeSuspend.
 */
package app.ralraren;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ExternalFlagSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final CardAssetSeedCheck keys;
    public final boolean value;

    public ExternalFlagSaver(CardAssetSeedCheck cardAssetSeedCheck, boolean value, Continuation continuation) {
        super(2, continuation);
        this.keys = cardAssetSeedCheck;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExternalFlagSaver externalFlagSaver = new ExternalFlagSaver(this.keys, this.value, continuation);
        // editor is set only here, so invokeSuspend must run on an instance that came from create.
        externalFlagSaver.editor = obj;
        return externalFlagSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExternalFlagSaver) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result. invoke passes Unit, so the write follows and the block
        // returns without suspending.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(this.keys.seededFlag, this.value);
        return Unit.INSTANCE;
    }
}
