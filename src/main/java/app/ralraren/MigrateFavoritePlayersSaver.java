/*
 * Suspend block that stores a fixed boolean under MigrateFavoritePlayersKeys.key in a
 * MutablePreferences. The constructor only captures keys and value. create copies them into a new
 * instance bound to the given continuation, with the preferences in editor, and invoke runs
 * create, then invokeSuspend.
 */
package app.ralraren;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MigrateFavoritePlayersSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final MigrateFavoritePlayersKeys keys;
    public final boolean value;

    public MigrateFavoritePlayersSaver(MigrateFavoritePlayersKeys migrateFavoritePlayersKeys, boolean value, Continuation continuation) {
        super(2, continuation);
        this.keys = migrateFavoritePlayersKeys;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MigrateFavoritePlayersSaver migrateFavoritePlayersSaver = new MigrateFavoritePlayersSaver(this.keys, this.value, continuation);
        // editor is set only here, so invokeSuspend must run on an instance that came from create
        // and not on one built by the constructor alone.
        migrateFavoritePlayersSaver.editor = obj;
        return migrateFavoritePlayersSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MigrateFavoritePlayersSaver) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
